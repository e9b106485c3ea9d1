package com.lorrevik.velrovo.fruits;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import standin.StandIn;
import standin.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the job tests. The stand-in server is started in-process, on a free port with a fresh store
 * from the seed file, before the app of each test starts (TestBaseApplication); the app's HTTP proxy and
 * LogReport's syslog target point at 127.0.0.1. Use: {@code @Rule public StandInRule server = new StandInRule();}
 */
public class StandInRule extends ExternalResource {
    private static StandIn current;
    public StandIn server;
    public Store store;

    /** Stops the previous test's server; the proxy setting always names a port of this machine. */
    public static void startServer() throws Exception {
        if (current != null) current.stop();
        System.setProperty("logreport.host", "127.0.0.1");
        current = new StandIn(Store.load()).start(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(current.port()));
    }

    @Override
    protected void before() {
        server = current;
        store = current.store;
    }

    /**
     * Idles the main looper (where Retrofit callbacks and AndroidSchedulers.mainThread() post) until the
     * condition holds; fails after 30 s.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            Thread.sleep(20);
        }
    }

    /** Idles the main looper for 2 s of real time, for an answer that leaves nothing new to wait for. */
    public static void settle() throws Exception {
        long end = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > end);
    }
}
