/*
 * Robolectric tests of the app's start: the splash image, the lock screen, the main page's tabs
 * and back key, and the call sent when the app comes back from the background. Splash tests
 * advance the main looper by SplashActivity.SPLASH_TIME and then read which activity, if any, the
 * splash started. Main page tests build MainPageActivity from that Intent or directly, driving its
 * lifecycle through ActivityController.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.service.WelComeImageDownloadService;
import com.lorrevik.velrovo.fruits.ui.account.LockActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StandInRule server = new StandInRule();

    @Test
    public void splashShowsTheDownloadedImageThenTheMainPageOpensOnTheHomeTab() throws Exception {
        // handleIntent runs the download service on the spot; the await then waits for Settings
        // "imgurl" to name the downloaded file.
        Robolectric.buildIntentService(WelComeImageDownloadService.class, new Intent()).create().handleIntent();
        StandInRule.await(() -> Settings.get("imgurl").endsWith("/splash-spring.png"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = (ImageView) splash.findViewById(R.id.iv_splash);
        StandInRule.await(() -> image.getDrawable() != null);
        // Advancing the main looper by SPLASH_TIME runs the splash's delayed step that opens the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIME));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class, next).setup().get();
        // The FragmentPagerAdapter tag for position 0 must resolve to the home tab's
        // NavigationFragment.
        assertTrue(main.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":0") instanceof NavigationFragment);
        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.rg_tabs);
        // Tapping tab 1 and then tab 0 moves the pager each time, and the radio group must end
        // with only rb_home checked.
        tabs.getChildAt(1).performClick();
        assertEquals(1, main.vp.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, main.vp.getCurrentItem());
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
        assertFalse(((RadioButton) tabs.getChildAt(1)).isChecked());
        // A single back press shows the double-click-exit toast instead of leaving.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.double_click_exit_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leftBeforeItsTimeTheSplashOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is destroyed before SPLASH_TIME elapses, so idling afterwards must start
        // nothing.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIME));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void withAGestureSetTheSplashAsksForItBeforeTheMainPage() {
        // With a gesture code stored in Settings, the splash must open LockActivity in MODE_ENTER
        // instead of the main page.
        Settings.set("signalcode", "1235");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIME));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LockActivity.MODE_ENTER, next.getIntExtra("lock_mode", 0));
    }

    @Test
    public void comingBackFromTheBackgroundSendsTheWakeUpCall() throws Exception {
        Settings.set("usn", "13800000000");
        ActivityController<MainPageActivity> main = Robolectric.buildActivity(MainPageActivity.class).setup();
        ActivityManager am = (ActivityManager) main.get().getSystemService(Context.ACTIVITY_SERVICE);
        // The running process list is emptied before the activity goes through stop and restart.
        shadowOf(am).setProcesses(Collections.<ActivityManager.RunningAppProcessInfo>emptyList());
        main.pause().stop().restart().start().resume();
        // The server's wakeUps list must come to contain this user.
        StandInRule.await(() -> server.store.list("wakeUps").contains("13800000000"));
    }
}
