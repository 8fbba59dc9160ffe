/*
 * Broadcast receiver that makes sure a verse of the day exists for today and posts it as a
 * notification. On each broadcast it opens the database, lets setTOD replace the stored verse when
 * the saved date differs from today, reads the first verse of the day for the selected language,
 * closes the database and builds the notification. Tapping the notification opens MainActivity.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import java.io.IOException;

public class SlokamReceiver extends BroadcastReceiver {
    private DataBaseUser mDBUtil;
    private GitaContentModel mVerseModel;


    @Override
    public void onReceive(Context context, Intent intent) {


        // setDB must run before setTOD, which uses mDBUtil.
        setDB(context);
        // Runs before the query below so that the verse shown is the one stored for today.
        setTOD(context);
        long when = System.currentTimeMillis();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the top instead of stacking a
        // new copy over it.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri alarmSound = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        mVerseModel = mDBUtil.getVerseOfDay(AppUtils.AppSharedPreferenceUtility.getInstance(context).getInt("language_selection", 25)
        ).get(0);
        // Closed here because nothing below reads the database.
        mDBUtil.close();
        String description = context.getResources().getString(R.string.Holy) + " " + mVerseModel.getChapter() + ":" + mVerseModel.getVerse() + "\n\n" + mVerseModel.getTranslation().replaceAll("\\<.*?>", "").replaceAll("&nbsp;", "");

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getResources().getString(R.string.Slogam))
                .setContentText(description)
                .setSound(alarmSound)
                .setAutoCancel(true)
                .setWhen(when)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .build();

        // A fixed id means each new notification replaces the one posted before.
        notificationManager.notify(5, notification);
    }

    public void setTOD(Context context) {
        String date = AppUtils.getCurrentDate();
        // At most one new verse per day: when the stored date equals today, case ignored, the
        // current verse is kept.
        if (AppUtils.AppSharedPreferenceUtility.getInstance(context).getString("sloka_of_day").equalsIgnoreCase(date)) {
            return;
        } else {
            // The date is saved before the database change, so a failed insert is not retried the
            // same day.
            AppUtils.AppSharedPreferenceUtility.getInstance(context).putString("sloka_of_day", date);
            mDBUtil.deleteLastVerse();
            // Asks for one non-duplicate random verse in the selected language and stores the
            // first result.
            mDBUtil.insertVerseOfDay(mDBUtil.getNonDuplicateRandomVerse(AppUtils.AppSharedPreferenceUtility.getInstance(context).getInt("language_selection", 25), 1).get(0));
        }
    }

    private void setDB(Context context) {
        try {
            mDBUtil = new DataBaseUser(context);
            mDBUtil.CreateDataBase();
            mDBUtil.OpenDataBase();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }
}
