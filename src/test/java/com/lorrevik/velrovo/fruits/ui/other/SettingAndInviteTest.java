/*
 * Robolectric tests for the settings, developer and invite screens. Each test builds a screen and
 * drives it with taps that idle the main looper before and after the click. Effects are checked
 * through the shadow activity's started intents, the latest toast or dialog, files on external
 * storage, the "usn" setting and the push library's stopped state. Dialogs are answered through
 * their positive button via confirm. The contacts test registers a content provider for the
 * contacts authority before building the invite screens, so their phone-book queries read the row
 * it serves.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.DebugActivity;
import com.lorrevik.velrovo.fruits.ui.tool.AboutActivity;
import com.lorrevik.velrovo.fruits.ui.tool.SuggestActivity;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingAndInviteTest {

    /**
     * Pops the next intent the screen started and returns its target class name; each call
     * consumes one intent, so successive checks follow the order of the taps.
     */
    private static String next(android.app.Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** A user's tap: what the app had queued has run, and runs again after it. */
    private static void tap(android.view.View v) {
        shadowOf(getMainLooper()).idle();
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Clicks the positive button of the most recently shown dialog and idles so the accepted
     * action completes.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesLeadOnAndLogOut() throws Exception {
        // A single 2048-byte file in the image cache gives a known size to display: 2048 / 1024 is
        // shown as "2.00KB".
        File cache = new File(Environment.getExternalStorageDirectory(), "allinone/img");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "a.png"))) {
            out.write(new byte[2048]);
        }
        Settings.set("usn", "13800000000");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("2.00KB", screen.tvCacheValue.getText().toString());
        tap(screen.rlDeleteCache);
        confirm();
        assertFalse(cache.exists());
        // After the confirmed clear, the cache folder itself is gone and the size label resets to
        // zero bytes.
        assertEquals("0.0Byte(s)", screen.tvCacheValue.getText().toString());
        tap(screen.rlCheckUpdate);
        // The update check reports its result through a toast, read back here as the latest one.
        assertEquals("已经是最新版本啦~", ShadowToast.getTextOfLatestToast());
        tap(screen.rlAboutUs);
        assertEquals(AboutActivity.class.getName(), next(screen));
        tap(screen.rlSuggestion);
        assertEquals(SuggestActivity.class.getName(), next(screen));
        tap(screen.rlShare);
        assertEquals(InviteActivity.class.getName(), next(screen));
        // Logging out needs the dialog confirmed; it then blanks the "usn" setting and sends the
        // user to the login screen with "activity" as the source extra.
        tap(screen.btnExit);
        confirm();
        assertEquals("", Settings.get("usn"));
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.lorrevik.velrovo.fruits.ui.account.LoginActivity", login.getComponent().getClassName());
        assertEquals("activity", login.getStringExtra("source"));
    }

    @Test
    public void pushIsTurnedOffAndOnFromItsRowAndSwitch() {
        // This is the SettingActivity of the tool package, a different class from the one tested
        // above.
        com.lorrevik.velrovo.fruits.ui.tool.SettingActivity screen =
                Robolectric.buildActivity(com.lorrevik.velrovo.fruits.ui.tool.SettingActivity.class).setup().get();
        // Tapping the row stops push and tapping the switch starts it again, as read back from
        // JPushInterface.isPushStopped.
        tap(screen.findViewById(R.id.lay_enable_push));
        assertTrue(JPushInterface.isPushStopped(screen));
        tap(screen.findViewById(R.id.btn_push_switch));
        assertFalse(JPushInterface.isPushStopped(screen));
    }

    @Test
    public void developerModeSignsInTheDeveloperAccount() {
        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The admin button stores the developer account number as the signed-in user.
        tap(screen.findViewById(R.id.btn_admin));
        assertEquals("10000000000", Settings.get("usn"));
    }

    @Test
    public void inviteListsThePhonesContacts() {
        // Registered before the invite screens are built, so every query against the contacts
        // authority gets this provider's cursor whatever the URI or selection.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // MatrixCursor.addRow requires exactly as many values as there are columns, so
                // this holds only while the screen asks for two columns with the name first.
                MatrixCursor phones = new MatrixCursor(projection); // a phone book of one
                phones.addRow(new Object[]{"Li Lei", "13900000000"});
                return phones;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        tap(invite.llInviteTel);
        assertEquals(ContactActivity.class.getName(), next(invite));
        // ContactActivity is built fresh rather than from the captured intent; row 0 shows the
        // name of the one contact served.
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        TextView name = contacts.lvContact.getAdapter().getView(0, null, contacts.lvContact).findViewById(R.id.phone_list_name);
        assertEquals("Li Lei", name.getText().toString());
    }
}
