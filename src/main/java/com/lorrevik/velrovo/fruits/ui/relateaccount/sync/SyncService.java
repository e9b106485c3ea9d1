/*
 * Exposes the binder of one shared SyncAdapter to whoever binds this service.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 承载SyncAdapter的服务：系统同步框架绑定它来执行同步（res/xml/syncadapter.xml）。
 */
public class SyncService extends Service {
    private static final Object sSyncAdapterLock = new Object();
    private static SyncAdapter sSyncAdapter = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static lock and the null check make every instance in the process share one adapter,
        // created by the first onCreate.
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                // The application context is used so the static adapter does not keep a reference
                // to this service.
                sSyncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
