/*
 * Keeps one Otto Bus per identifier in an enum singleton and records which objects are registered
 * on which bus. A bus is created on first registration for its identifier, using that call's
 * ThreadEnforcer; later enforcers for the same identifier are ignored. Registrations are keyed as
 * identifier + "@" + identityHashCode, so the same object can be registered once per bus.
 * Unregistering removes the key first, then the subscriber. The bus itself stays in the pool.
 */
package com.velrovo.event;

import android.util.Log;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public enum BusProviderNew {
    instance;

    private static final String TAG = "BusProviderNew";

    private final ConcurrentMap<String, Bus> busPool = new ConcurrentHashMap<String, Bus>();
    private final ConcurrentMap<String, Boolean> busRegisters = new ConcurrentHashMap<String, Boolean>();

    public boolean isBusRegister(String identifier) {
        // Takes a composite key, not a bare identifier, when called by register and unregister.
        return busRegisters.containsKey(identifier);
    }

    /**
     * Uses the "default" bus with main-thread enforcement.
     */
    public Bus register(Object o) {
        return register(o, "default", ThreadEnforcer.MAIN);
    }

    public Bus register(Object o, String identifier) {
        return register(o, identifier, ThreadEnforcer.MAIN);
    }

    public Bus register(Object o, String identifier, ThreadEnforcer threadEnforcer) {
        Log.e(TAG, "register bus succuess.. identifier is " + identifier);
        Bus bus = busPool.get(identifier);
        if (null == bus) {
            bus = new Bus(threadEnforcer, identifier);
            busPool.put(identifier, bus);
        }
        // For example, identifier "default" and hash 12345 give key "default@12345"; a repeat
        // register with the same key skips bus.register and returns the same bus.
        if (!isBusRegister(identifier + "@" + System.identityHashCode(o))) {
            bus.register(o);
            busRegisters.put(identifier + "@" + System.identityHashCode(o), true);
        }
        return bus;
    }

    public void unregister(Object o) {
        Log.e(TAG, "unregister bus start..");
        unregister(o, "default");
    }

    public void unregister(Object o, String identifier) {
        Log.e(TAG, "unregister bus start.. identifier is " + identifier);
        // Returns without action if no object was ever registered under this identifier.
        Bus bus = busPool.get(identifier);
        if (null == bus)
            return;
        if (isBusRegister(identifier + "@" + System.identityHashCode(o))) {
            try {
                busRegisters.remove(identifier + "@" + System.identityHashCode(o));
            } catch (Exception e) {
                Log.e(TAG, "remove bus error.. identifier is " + identifier);
            }
            // A failure here is logged after the key is gone, so the object may stay subscribed
            // while recorded as unregistered.
            try {
                bus.unregister(o);
            } catch (Exception e) {
                Log.e(TAG, "unregister bus error.. identifier is " + identifier);
            }
        }
    }

    /**
     * Returns null for an identifier that has never been registered.
     */
    public Bus getBus(String identifier) {
        return busPool.get(identifier);
    }
}
