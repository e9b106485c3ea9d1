/*
 * Wraps a single Otto Bus whose post always delivers on the main thread and tracks one registered
 * object at a time. From a background thread, post queues a Runnable on the main Handler, and that
 * Runnable calls post again, which now delivers directly. register does nothing while an object is
 * already recorded. unregister clears the record.
 */
package com.velrovo.event;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public final class BusProvider {

    private static Object registerObject;
    private static Map<String, Bus> busPool = new HashMap<String, Bus>();
    private static final Bus BUS = new Bus() {
        private final Handler mainThread = new Handler(Looper.getMainLooper());

        @Override
        public void post(final Object event) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.post(event);
            } else {
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        post(event);
                    }
                });
            }
        }
    };

    public static boolean isBusRegister(){
        return registerObject!=null;
    }

    public static void register(Object o){
        if(!isBusRegister()) {
            getBus().register(o);
            registerObject=o;
        }
    }

    /**
     * The identifier bus is created and registered but not kept, so events are only reachable
     * through the shared BUS.
     */
    public static void register(Object o, String identifier){
        if(!isBusRegister()) {
            Bus bus = new Bus(identifier);
            bus.register(o);
            getBus().register(o);
            registerObject=o;
        }
    }

    /**
     * Clears the record whichever object is passed; exceptions from the bus are swallowed.
     */
    public static void unregister(Object o){
        try {
            if (isBusRegister()) {
                getBus().unregister(o);
                registerObject = null;
            }
        }catch (Exception e){
        }
    }


    public static Bus getBus() {
       return BUS;
    }

    private BusProvider() {
        // No instances.
    }
}
