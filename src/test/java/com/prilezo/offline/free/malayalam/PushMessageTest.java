/*
 * Checks that the messaging service enqueues GitaMessageWorker only for a message with data. A
 * bare message must leave no work under the worker's tag, while one carrying a "verse" entry must
 * yield exactly one work item that runs to SUCCEEDED. WorkManager has to be started through the
 * start-up provider and pruned before the service is created and given the two messages in turn.
 */
package com.prilezo.offline.free.malayalam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void dataMessageRunsTheWorkerAndOtherMessagesScheduleNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app's main process, with WorkManager set up by the manifest's start-up provider
        ShadowApplication.setProcessName(app.getApplicationInfo().processName);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        WorkManager workManager = WorkManager.getInstance(app);
        workManager.pruneWork().getResult().get(); // WorkManager outlives a test: drop earlier finished work
        GitaFirebaseMessagingService service = Robolectric.setupService(GitaFirebaseMessagingService.class);

        service.onMessageReceived(new RemoteMessage.Builder("gita@fcm.googleapis.com").build());
        // WorkManager tags each request with its worker's class name, so this tag finds the
        // worker's work whatever else is queued.
        assertEquals(0, workManager.getWorkInfosByTag(GitaMessageWorker.class.getName()).get().size());

        service.onMessageReceived(new RemoteMessage.Builder("gita@fcm.googleapis.com").addData("verse", "2.47").build());
        List<WorkInfo> work = workManager.getWorkInfosByTag(GitaMessageWorker.class.getName()).get();
        // The worker runs off the main thread, so this polls up to 200 times, 10 ms apart,
        // draining the main looper each time, for about two seconds in all; get(0) throws if
        // nothing was enqueued.
        for (int i = 0; i < 200 && !work.get(0).getState().isFinished(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            work = workManager.getWorkInfosByTag(GitaMessageWorker.class.getName()).get();
        }
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }
}
