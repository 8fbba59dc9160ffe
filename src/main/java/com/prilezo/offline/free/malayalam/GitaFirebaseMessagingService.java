package com.prilezo.offline.free.malayalam;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class GitaFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Only messages carrying a data payload schedule work. Notification-only messages are
            // ignored here.
            scheduleJob();
        }
    }

    /**
     * Called whenever messaging issues or rotates the registration token.
     */
    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
    }

    /**
     * Schedule async work using WorkManager.
     */
    private void scheduleJob() {
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(GitaMessageWorker.class).build();
        // Each message enqueues a separate request with no unique name, so a burst of messages
        // queues several runs.
        WorkManager.getInstance().beginWith(work).enqueue();
    }

    private void handleNow() {
    }

    private void sendRegistrationToServer(String token) {
    }
}
