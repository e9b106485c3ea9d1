/*
 * Runs a platform sync as a started IntentService: each handled intent launches
 * LoadPlatformRunnable on a separate thread, and a timer stops the service ten seconds later.
 */
package com.lorrevik.velrovo.fruits.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.lorrevik.velrovo.fruits.service.load.LoadPlatformRunnable;
import com.jr360.timber.log.Timber;

import java.util.Timer;
import java.util.TimerTask;

public class SysncService extends IntentService {



    /**
     * Delay before stopSelf, in milliseconds: 10 * 1000 = 10 seconds.
     */
    private static final int DELAY_CLOSE_TIME = 10 * 1000;




    public SysncService() {
        super("com.lorrevik.velrovo.fruits.service.SyncService");
        Timber.d("com.lorrevik.velrovo.fruits.service.SyncService is constructed");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }




    @Override
    protected void onHandleIntent(Intent intent) {
         // The load runs on its own thread, so it keeps going after onHandleIntent returns.
         new Thread(new LoadPlatformRunnable(getApplicationContext())).start();
        delayStopSelf(DELAY_CLOSE_TIME);
    }


    private void delayStopSelf(int time){
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                stopSelf();
                // Cancelling the timer lets its background thread end after this single run.
                timer.cancel();
            }
        },time);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
