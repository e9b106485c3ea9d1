/*
 * Walks the account flows against the in-process server: SMS-code login followed by gesture setup,
 * a code resend after the countdown, and setting, entering, changing and turning off the gesture
 * lock. It also covers logout from settings and forced logout when the server no longer accepts
 * the token. The helpers draw gestures with touch events on LockActivity's pad. They read the next
 * started screen together with its lock mode, so one assertion checks where a screen leads.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.persistence.SettingConstant;
import com.lorrevik.velrovo.fruits.service.TokenService;
import com.lorrevik.velrovo.fruits.ui.core.MainPageActivity;
import com.lorrevik.velrovo.fruits.ui.other.SettingActivity;
import com.lorrevik.velrovo.fruits.ui.redbag.NewRedBagActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.view.locus.LocusPassWordView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PHONE = "13800001111";

    @Rule
    public StandInRule server = new StandInRule();

    /** Draws the gesture through the pad's points (0-8, row by row) as a finger does. */
    private static void draw(LockActivity lock, int... points) {
        LocusPassWordView v = lock.mLpv;
        long t = SystemClock.uptimeMillis();
        // Runs from -1 to points.length inclusive, clamping the index at both ends: -1 is
        // ACTION_DOWN on the first point, each index a MOVE, and points.length an ACTION_UP on the
        // last. For points 0,3,6 this gives DOWN@0, MOVE@0, MOVE@3, MOVE@6, UP@6.
        for (int i = -1; i <= points.length; i++) {
            int p = points[Math.max(0, Math.min(i, points.length - 1))];
            int action = i < 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Puts each point at the centre of its cell in a 3x3 grid, column p % 3 and row p / 3,
            // at fraction (2c+1)/6. Point 7 is column 1, row 2, so x = width*3/6 and y =
            // height*5/6.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() * (p % 3 * 2 + 1) / 6f, v.getHeight() * (p / 3 * 2 + 1) / 6f, 0));
        }
    }

    private static LockActivity lock(Intent intent) {
        return Robolectric.buildActivity(LockActivity.class, intent).setup().get();
    }

    private static String next(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Joins class name and lock_mode, which is 0 when absent, into one string so one
        // assertEquals covers both; null once no started screen is left.
        return i == null ? null : i.getComponent().getClassName() + ":" + i.getIntExtra("lock_mode", 0);
    }

    @Test
    public void logsInBySmsCodeAndSetsAGesture() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        // This request is what makes the lock screen start NewRedBagActivity below; the login
        // intent it starts is drained on the next line, so the later read sees only what the login
        // itself starts.
        IntentUtil.toLoginActivity(login, "com.lorrevik.velrovo.fruits.ui.redbag", "NewRedBagActivity");
        shadowOf(login).getNextStartedActivity();
        login.username.setText(PHONE);
        // Entering the phone number alone requests the code, with no button press; the sent-SMS
        // toast confirms the server issued one.
        StandInRule.await(() -> "已发送短信".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.store.smsCodes.get(PHONE);
        // Picks a code sure to differ from the real one, 1111 if the real one is 0000 and 0000
        // otherwise; the refused login must leave usn unset.
        login.authcode.setText(code.equals("0000") ? "1111" : "0000");
        StandInRule.await(() -> "账号或动态密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", Settings.get("usn"));
        login.authcode.setText(code);
        // Setting the right code completes the login with no button press, and the screen finishes
        // once the server accepts it.
        StandInRule.await(login::isFinishing);
        assertEquals(PHONE, Settings.get("usn"));
        Intent intent = shadowOf(login).getNextStartedActivity();
        // A fresh login goes on to the lock screen in setting mode, to create a gesture.
        assertEquals(LockActivity.MODE_LOGIN_SETTING, intent.getIntExtra("lock_mode", 0));
        controller.destroy();

        LockActivity lock = lock(intent);
        // The same pattern twice, first to propose and then to confirm; only after both is it
        // saved as comma-separated point indexes.
        draw(lock, 0, 3, 6, 7, 8);
        draw(lock, 0, 3, 6, 7, 8);
        assertEquals("0,3,6,7,8", Settings.get("signalcode"));
        assertEquals(NewRedBagActivity.class.getName() + ":0", next(lock)); // over the main page
        assertEquals(MainPageActivity.class.getName() + ":0", next(lock));
        // The requested destination is cleared once used, so a later login does not reopen it.
        assertEquals("", Settings.get("LoginTo"));
        assertEquals("", UserHelper.fetchUserCache(lock, PHONE, SettingConstant.TOKEN)); // no "null" token to send
    }

    @Test
    public void onceTheCountdownEndsTheButtonSendsANewCode() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.username.setText(PHONE);
        StandInRule.await(() -> server.store.smsCodes.containsKey(PHONE));
        // Advances the looper clock by 60 s so the resend countdown runs out without real waiting,
        // and the button returns to its idle label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取", login.btnGetCode.getText().toString());
        // Removing the old code first means the wait below can only pass on a fresh request made
        // by the button.
        server.store.smsCodes.remove(PHONE);
        login.btnGetCode.performClick();
        StandInRule.await(() -> server.store.smsCodes.containsKey(PHONE));
        controller.destroy();
    }

    @Test
    public void gestureIsSetEnteredChangedAndTurnedOff() {
        Settings.set("usn", PHONE);
        ManagePasswrodActivity manage = Robolectric.buildActivity(ManagePasswrodActivity.class).setup().get();
        // With no gesture yet, the switch opens the lock screen to set one.
        manage.btnPushSwitch.performClick();
        LockActivity lock = lock(shadowOf(manage).getNextStartedActivity());
        draw(lock, 0, 1, 2);
        draw(lock, 0, 1, 2);
        assertEquals("0,1,2", Settings.get("signalcode"));

        // on return to the app (ui.Main): a wrong gesture costs a try, the right one enters
        lock = lock(new Intent().putExtra("lock_mode", LockActivity.MODE_ENTER));
        // One wrong pattern leaves four more draws, five tries in all.
        draw(lock, 0, 4, 8);
        assertEquals("密码错误，还可以绘制4次", lock.mLockAgain.getText().toString());
        draw(lock, 0, 1, 2);
        assertEquals(MainPageActivity.class.getName() + ":0", next(lock));

        // Change mode first asks for the current pattern, then takes the new one twice.
        lock = lock(new Intent().putExtra("lock_mode", LockActivity.MODE_CHANGE));
        draw(lock, 0, 1, 2);
        draw(lock, 2, 5, 8);
        draw(lock, 2, 5, 8);
        assertEquals("2,5,8", Settings.get("signalcode"));

        // With a gesture saved, the switch opens the lock to check it; drawing it right finishes
        // the lock and clears the saved gesture.
        manage = Robolectric.buildActivity(ManagePasswrodActivity.class).setup().get();
        manage.btnPushSwitch.performClick();
        lock = lock(shadowOf(manage).getNextStartedActivity());
        draw(lock, 2, 5, 8);
        assertTrue(lock.isFinishing());
        assertEquals("", Settings.get("signalcode"));
    }

    @Test
    public void turningOffChecksUpToFiveTriesAndWithNoGestureOpensNothing() {
        Settings.set("signalcode", "0,1,2");
        LockActivity lock = lock(new Intent().putExtra("lock_mode", LockActivity.MODE_CHECK_CODE));
        // Four wrong draws keep the lock open; the fifth uses up the tries and closes it without
        // clearing the gesture.
        for (int i = 1; i <= 4; i++) draw(lock, 6, 7, 8);
        assertFalse(lock.isFinishing());
        draw(lock, 6, 7, 8);
        assertTrue(lock.isFinishing());
        assertEquals("0,1,2", Settings.get("signalcode"));

        Settings.set("signalcode", "");
        ManagePasswrodActivity manage = Robolectric.buildActivity(ManagePasswrodActivity.class).setup().get();
        manage.btnPushSwitch.performClick();
        // With the gesture empty, only the first tap starts a screen; the second starts none.
        assertEquals(LockActivity.class.getName() + ":1", next(manage));
        manage.btnPushSwitch.performClick();
        assertNull(next(manage));
    }

    @Test
    public void logOutFromSettingsOpensTheLoginAsRoot() {
        Settings.set("usn", PHONE);
        Settings.set("signalcode", "0,1,2");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_exit).performClick();
        // Confirms the logout dialog, and idling lets the posted work run before the started
        // intent is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals("activity", intent.getStringExtra("source"));
        // Built from this intent, the login acts as root: one back press shows the
        // press-again-to-exit toast instead of finishing.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // The user and gesture are already cleared by the time the login screen is shown.
        assertEquals("", Settings.get("usn"));
        assertEquals("", Settings.get("signalcode"));
        login.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(login.get().isFinishing());
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        login.destroy();
    }

    @Test
    public void anExpiredTokenLogsOutAndNotifies() throws Exception {
        Settings.set("usn", PHONE);
        Settings.set("signalcode", "0,1,2");
        // Gives the phone a server-side token that differs from the app's, so the app's token
        // check is refused.
        server.store.register(PHONE).token = "issued-to-another-phone";
        ServiceController<TokenService> service = Robolectric.buildService(TokenService.class).create();
        NotificationManager nm = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until the service stops itself. The checks then expect one notification, a cleared
        // user and gesture, and a notification intent that opens LoginActivity.
        StandInRule.await(() -> shadowOf(service.get()).isStoppedBySelf());
        assertEquals(1, shadowOf(nm).size());
        assertEquals("", Settings.get("usn"));
        assertEquals("", Settings.get("signalcode"));
        assertEquals(LoginActivity.class.getName(), shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent)
                .getSavedIntent().getComponent().getClassName());
        service.destroy();
    }
}
