/*
 * Checks what app start-up leaves in place under Robolectric. The default uncaught-exception
 * handler becomes the crash HTTP reporter, and the image loader is initialised. Four services are
 * started in a fixed order, and one DAO session is shared rather than rebuilt.
 */
package com.lorrevik.velrovo.fruits.app;

import android.content.Intent;

import com.jr360.crashhandler.reporter.httpreporter.CrashHttpReporter;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void startUpInstallsCrashReporterAndImageLoaderAndStartsTheServices() {
        BaseApplication app = BaseApplication.getInstance();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHttpReporter);
        assertTrue(ImageLoader.getInstance().isInited());
        List<String> started = new ArrayList<>();
        // getNextStartedService removes each intent as it returns it, so the loop ends at null and
        // the list keeps the order in which the services were started.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getShortClassName());
        }
        assertEquals(Arrays.asList(".service.LogService", ".service.TokenService", ".service.SysncService",
                ".service.WelComeImageDownloadService"), started);
        // assertSame on two calls shows getDaoSession hands back one cached instance rather than a
        // new session per call.
        assertSame(BaseApplication.getDaoSession(), BaseApplication.getDaoSession());
    }
}
