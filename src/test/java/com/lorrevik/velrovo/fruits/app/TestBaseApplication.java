package com.lorrevik.velrovo.fruits.app;

import android.content.pm.PackageManager;
import android.widget.ProgressBar;

import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.utils.Misc;

import butterknife.internal.DebouncingOnClickListener;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric creates this in place of BaseApplication for each test (its "Test" prefix rule). Before the
 * app starts, things stand as on a phone: the permissions the manifest asks for are granted (as at
 * install), and the stand-in server is up with a fresh store, reached through the HTTP proxy setting.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        try {
            shadowOf(this).grantPermissions(getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
            StandInRule.startServer();
            // A new process starts with ButterKnife's click debounce open, and with Misc's last tap long past (on a
            // phone the first tap comes long after boot); a test that ended right after a tap would otherwise leave
            // them shut for the next one.
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field lastClick = Misc.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, -1000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        // AppCompatActivity's resources (support 23's TintResources) load framework drawables named by class
        // (the progress spinners) through the JVM's class loader, outside Robolectric's sandbox; one spinner made
        // here with the app's own resources caches the sandbox's class for them.
        new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
    }
}
