/*
 * On each received broadcast, opens the verse database, refreshes the stored verse of the day when
 * the date has changed, and posts that verse as a high-priority notification that opens MainScreen
 * when tapped. setDB must run first because setTOD and the verse lookup both use mDBUtil. setTOD
 * runs before the lookup so that the notification shows the new day's verse. The language for both
 * comes from the language_selection preference, default 25.
 */
package com.prilezo.offline.free.malayalam;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.IOException;

public class BootCompletedReceiver extends BroadcastReceiver {

    private GitaContentModel mVerseModel;
    private DataBaseUser mDBUtil;
    private Context mContext;
    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;
        setDB(context);
        setTOD(mContext);
        // Takes the first row; an empty result throws IndexOutOfBoundsException and no
        // notification is posted.
        mVerseModel = mDBUtil.getVerseOfDay(AppUtils.AppSharedPreferenceUtility
                .getInstance(mContext).getInt("language_selection", 25)).get(0);

        // Strips each tag with the non-greedy pattern and removes &nbsp;, so
        // "<i>Text</i>&nbsp;here" becomes "Texthere".
        String message = context.getResources().getString(R.string.Holy) + " " + mVerseModel.
                getChapter() + ":" + mVerseModel.getVerse() + "\n\n" + mVerseModel.getTranslation().
                replaceAll("\\<.*?>", "").replaceAll("&nbsp;", "");

        Uri notifySound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(
                        mContext.getApplicationContext(), "notify_001");

        Intent notificationIntent = new Intent(mContext.getApplicationContext(), MainScreen.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);
        bigText.setBigContentTitle("Today's Bhagavad Gita Sloka");
        bigText.setSummaryText("Quick Sloka");

        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setSmallIcon(R.drawable.ic_app_notification);

        mBuilder.setContentTitle("Today's Bhagavad Gita Sloka");
        mBuilder.setContentText(message);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setStyle(bigText);
        mBuilder.setSound(notifySound);
        mBuilder.setAutoCancel(true);

        mNotificationManager =
                (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O onward a notification needs a channel. Channel 2032 replaces the
        // notify_001 id given to the builder; on older versions no channel is created and the
        // builder's own sound and priority apply.
        String channelId = "2032";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationChannel notificationChannel =
                    new NotificationChannel(channelId, context.getString(R.string.app_name),
                            NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setSound(notifySound, audioAttributes);
            notificationChannel.setDescription(message);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);

            mBuilder.setAutoCancel(true);

            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }

            mBuilder.setChannelId(channelId);
        }

        // The fixed id 500 makes each new post replace the previous verse notification instead of
        // adding another.
        mNotificationManager.notify(500, mBuilder.build());

    }

    /**
     * Runs the refresh at most once per calendar day. When the stored sloka_of_day differs from
     * today's yyyyMMdd stamp (including the empty default on first run), it records today, deletes
     * the last stored verse and inserts the first verse returned for the selected language. The
     * date is saved before the database change, so a failure there is not retried until the next
     * day.
     */
    public void setTOD(Context context) {
        String currentDate = AppUtils.getCurrentDate();
        if (!AppUtils.AppSharedPreferenceUtility.getInstance(context).getString(
                "sloka_of_day").equalsIgnoreCase(currentDate)) {
            AppUtils.AppSharedPreferenceUtility.getInstance(context).putString(
                    "sloka_of_day", currentDate);

            mDBUtil.deleteLastVerse();
            mDBUtil.insertVerseOfDay(mDBUtil.getNonDuplicateRandomVerse(AppUtils.
                    AppSharedPreferenceUtility.getInstance(context).getInt("language_selection", 25), 1).get(0));
        }
    }

    /**
     * Creates, prepares and opens the database helper; an IOException is only printed, which
     * leaves mDBUtil constructed but possibly not opened.
     */
    private void setDB(Context context) {
        try {
            mDBUtil = new DataBaseUser(context);
            mDBUtil.CreateDataBase();
            mDBUtil.OpenDataBase();

        } catch (IOException io) {
            io.printStackTrace();
        }
    }

}
