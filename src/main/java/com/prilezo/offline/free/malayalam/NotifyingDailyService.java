/*
 * Schedules a daily broadcast to BootCompletedReceiver at 19:00 each time the service is started.
 */
package com.prilezo.offline.free.malayalam;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Calendar;

public class NotifyingDailyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setAlarm();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * HOUR 7 with AM_PM set to PM means 19:00 today, and if that time has passed the trigger moves
     * to tomorrow. For example, a start at 20:15 first fires at 19:00 the next day, then every
     * INTERVAL_DAY with RTC_WAKEUP. Request code 10000 with FLAG_UPDATE_CURRENT reuses one
     * PendingIntent, so each new start replaces the earlier alarm instead of adding another.
     */
    public void setAlarm() {

        Calendar trigger = Calendar.getInstance();
        trigger.set(Calendar.HOUR, 7);
        trigger.set(Calendar.MINUTE, 0);
        trigger.set(Calendar.SECOND, 0);
        trigger.set(Calendar.MILLISECOND, 0);
        trigger.set(Calendar.AM_PM, Calendar.PM);

        if (Calendar.getInstance().after(trigger)) {
            trigger.add(Calendar.DATE, 1);
        }

        final Intent notify = new Intent(getApplicationContext(), BootCompletedReceiver.class);
        final PendingIntent alarmIntent = PendingIntent.getBroadcast(getApplicationContext(), 10000, notify, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) getApplicationContext().getSystemService(ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP,trigger.getTimeInMillis(),AlarmManager.INTERVAL_DAY,alarmIntent);

    }
}
