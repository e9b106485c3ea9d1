/*
 * Starts a ServerThread on a new thread each time the service is created; onBind returns null, so
 * the service can be started but not bound.
 */
package com.lorrevik.velrovo.fruits.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class ServiceSocket extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        new Thread(new ServerThread()).start();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
