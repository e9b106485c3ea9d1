/*
 * Runs log reporting as an unbound service. onCreate registers it on BusProviderNew under
 * LogReport.TAG and initialises LogReport. Each LogEvent then posted on that bus is forwarded to
 * LogReport as text until onDestroy unregisters it.
 */
package com.lorrevik.velrovo.fruits.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.squareup.otto.Subscribe;
import com.velrovo.core.LogReport;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.LogEvent;

public class LogService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        BusProviderNew.instance.register(this,LogReport.TAG);
        LogReport.getInstance().init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProviderNew.instance.unregister(this,LogReport.TAG);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe
    public void report(LogEvent event){
        // Only the event's toString text reaches LogReport.
        LogReport.getInstance().report(event.toString());
    }
}
