/*
 * A started, unbound service. onStartCommand launches a background thread that reads the ringer
 * mode and sleeps for two seconds, then returns at once with START_STICKY, which asks the system
 * to recreate the service after it is killed.
 */
package com.prilezo.offline.free.malayalam;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class BootService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to the service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Runnable r = new Runnable() {

            @Override
            public void run() {
                AudioManager am = (AudioManager) BootService.this.getSystemService(Context.AUDIO_SERVICE);
                am.getRingerMode();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        };

        Thread mythread = new Thread(r);
        mythread.start();

        return START_STICKY;

    }


    @Override

    public void onDestroy() {
        super.onDestroy();

    }
}
