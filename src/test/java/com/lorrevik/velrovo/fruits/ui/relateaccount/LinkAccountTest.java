/*
 * Covers linking an account on a lending platform: picking or searching a platform, logging in to
 * it, then refreshing, opening and deleting the linked account. It also covers a failed refresh, a
 * failed binding and a logged-out user. Before each test a user is registered in the rule's store
 * and set as usn. Results are read from the UI, by finding text anywhere in the window, and from
 * the store's BOUND_PLATFORMS set. The login helper builds the platform bean from a code and
 * submits credentials; the tab and row helpers reach into the pager fragments and the bill list.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.velrovo.model.dbmodel.PlatformBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest {
    private static final String USN = "13800002222";

    @Rule
    public StandInRule server = new StandInRule();

    @Before
    public void logIn() {
        // Registering before setting usn gives each test a known logged-in user; the logged-out
        // test clears usn afterwards.
        server.store.register(USN);
        Settings.set("usn", USN);
    }

    /** The view under v whose text starts with the given one (AlertView draws into the screen's content). */
    static View find(View v, String text) {
        // Depth-first search: a TextView matches by prefix, and only ViewGroups are descended, so
        // the first match in child order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) return v;
        // Because instanceof sits in the loop condition, a view that is not a group runs zero
        // iterations and the method returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static boolean shows(android.app.Activity a, String text) {
        // Searches from the decor view, so text drawn into the content by the alert view is
        // included.
        return find(a.getWindow().getDecorView(), text) != null;
    }

    private static ThridLoginActivity login(String code, String name, String user, String password) {
        PlatformBean p = new PlatformBean();
        // Only lanfeng gets id "2", the key the picking test checks in mOnlyCheckMap; every other
        // code gets "1".
        p.setPlatformId(code.equals("lanfeng") ? "2" : "1");
        p.setPlatformCode(code);
        p.setPlatformName(name);
        ThridLoginActivity login = Robolectric.buildActivity(ThridLoginActivity.class, new Intent().putExtra("platform", p)).setup().get();
        login.userEdit.setText(user);
        login.passwdEdit.setText(password);
        // Runs a second of pending main-looper work before the login button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.loginButton.performClick();
        return login;
    }

    /** The list of the linked account's tab (投资记录 or 交易记录), null while the pager has not made it. */
    private static ListView tab(RelatAccGradActivity grad, Class<?> type) {
        for (android.app.Fragment f : grad.getFragmentManager().getFragments()) {
            // Any matching fragment that is not a TransFragment is cast to InvestFragment, so type
            // must be one of the two.
            if (type.isInstance(f)) return (f instanceof TransFragment ? ((TransFragment) f).lv : ((InvestFragment) f).pllToRefreshLv).getRefreshableView();
        }
        return null;
    }

    /** The first list row (after the pull-to-refresh header) as the adapter builds it. */
    private static View row(OnlineBillListActivity bills) {
        ListView lv = bills.mRelatAccLv.getRefreshableView();
        return lv.getAdapter().getView(1, null, lv);
    }

    @Test
    public void picksAndSearchesAPlatformToLink() throws Exception {
        // qiaoxin is passed in delCodes, yet the list below still shows three rows.
        Intent intent = new Intent().putStringArrayListExtra("delCodes", new ArrayList<>(Collections.singletonList("qiaoxin")));
        SelectRelatPlatActivity select = Robolectric.buildActivity(SelectRelatPlatActivity.class, intent).setup().get();
        StandInRule.await(() -> select.mSelectRelatLv.getCount() == 3);
        ListAdapter rows = select.mSelectRelatLv.getAdapter();
        int lanfeng = 0;
        while (!"lanfeng".equals(((PlatformBean) rows.getItem(lanfeng)).getPlatformCode())) lanfeng++;
        rows.getView(lanfeng, null, select.mSelectRelatLv).performClick();
        // mOnlyCheckMap is static and keyed by platform id, so lanfeng's entry is "2".
        assertTrue(SelectRelatPlatActivity.mOnlyCheckMap.get("2").isCheck());
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(ThridLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lanfeng", ((PlatformBean) next.getSerializableExtra("platform")).getPlatformCode());

        SeachRelatPlatActivity search = Robolectric.buildActivity(SeachRelatPlatActivity.class).setup().get();
        // The search starts with all three platforms and filters on each setText, leaving one for
        // "Lan".
        assertEquals(3, search.mSelectRelatLv.getCount());
        search.mFilterEdit.setText("Lan");
        assertEquals(1, search.mSelectRelatLv.getCount());
        search.mSelectRelatLv.performItemClick(null, 0, 0);
        // Picking from the search unchecks lanfeng in the same static map the select screen set.
        assertFalse(SelectRelatPlatActivity.mOnlyCheckMap.get("2").isCheck());
    }

    @Test
    public void logsInToAPlatformAndManagesTheLinkedAccount() throws Exception {
        ThridLoginActivity login = login("lanfeng", "Lanfeng Finance", "lf-user", "secret1");
        // Success is read as text in the window, and the platform code must also land in the
        // user's BOUND_PLATFORMS set.
        StandInRule.await(() -> shows(login, "绑定成功"));
        assertTrue(server.store.set(Store.BOUND_PLATFORMS, USN).contains("lanfeng"));

        OnlineBillListActivity bills = Robolectric.buildActivity(OnlineBillListActivity.class).setup().get();
        StandInRule.await(() -> "20500.00".equals(((TextView) row(bills).findViewById(R.id.total_balance)).getText().toString()));
        View row = row(bills);
        assertEquals("Lanfeng Finance", ((TextView) row.findViewById(R.id.vendor_name)).getText().toString());
        // Two refreshes in a row: the first succeeds, and the second falls inside the cooldown and
        // gets that toast.
        for (String toast : new String[]{"刷新成功", "刷新冷却中"}) {
            row.findViewById(R.id.edit_handle).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tryAgainBt).performClick();
            // String.valueOf turns a missing toast into "null", so the check does not throw before
            // any toast is shown.
            StandInRule.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(toast));
        }
        // onItemClick is called directly with position 1, the first row after the header.
        bills.onItemClick(null, row, 1, 1);
        Intent detail = shadowOf(bills).getNextStartedActivity();
        assertEquals("RelatAccActivity", detail.getStringExtra("flag"));
        RelatAccGradActivity grad = Robolectric.buildActivity(RelatAccGradActivity.class, detail).setup().get();
        // The transaction tab is awaited until it exists and has three rows; the invest tab is
        // read after that.
        StandInRule.await(() -> tab(grad, TransFragment.class) != null && tab(grad, TransFragment.class).getCount() == 3);
        ListView invests = tab(grad, InvestFragment.class);
        StandInRule.await(() -> invests.getCount() == 2);
        View invest = invests.getAdapter().getView(1, null, invests);
        assertEquals("Lanfeng Car Loan 60", ((TextView) invest.findViewById(R.id.productNameTv)).getText().toString());
        assertEquals("432.86", ((TextView) invest.findViewById(R.id.incomeTv)).getText().toString());

        // Deleting goes through the row's dialog and then a confirming alert. Afterwards only the
        // header row is left and the store no longer holds lanfeng.
        row.findViewById(R.id.edit_handle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delBt).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StandInRule.await(() -> bills.mRelatAccLv.getRefreshableView().getAdapter().getCount() == 1);
        assertFalse(server.store.set(Store.BOUND_PLATFORMS, USN).contains("lanfeng"));

        // Hengyi's account is linked next, and its invest row shows income and amount taken.
        ThridLoginActivity hengyi = login("hengyi", "Hengyi Lending", "hy-user", "secret1");
        StandInRule.await(() -> shows(hengyi, "绑定成功"));
        OnlineBillListActivity again = Robolectric.buildActivity(OnlineBillListActivity.class).setup().get();
        StandInRule.await(() -> "12000.00".equals(((TextView) row(again).findViewById(R.id.total_balance)).getText().toString()));
        again.onItemClick(null, row(again), 1, 1);
        RelatAccGradActivity ended = Robolectric.buildActivity(RelatAccGradActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        StandInRule.await(() -> tab(ended, InvestFragment.class) != null && tab(ended, InvestFragment.class).getCount() == 2);
        View end = tab(ended, InvestFragment.class).getAdapter().getView(1, null, tab(ended, InvestFragment.class));
        assertEquals("960.00", ((TextView) end.findViewById(R.id.incomeTv)).getText().toString());
        assertEquals("10960.00", ((TextView) end.findViewById(R.id.alreadyTakeTv)).getText().toString());
    }

    @Test
    public void aFailedRefreshIsShown() throws Exception {
        ThridLoginActivity login = login("lanfeng", "Lanfeng Finance", "lf-user", "secret1");
        StandInRule.await(() -> shows(login, "绑定成功"));
        OnlineBillListActivity bills = Robolectric.buildActivity(OnlineBillListActivity.class).setup().get();
        StandInRule.await(() -> "20500.00".equals(((TextView) row(bills).findViewById(R.id.total_balance)).getText().toString()));
        // Stopping the rule's server makes the refresh request fail, which shows 刷新失败.
        server.server.stop();
        row(bills).findViewById(R.id.edit_handle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tryAgainBt).performClick();
        StandInRule.await(() -> "刷新失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aFailedBindingWaitsInTheListForARetry() throws Exception {
        ThridLoginActivity first = login("lanfeng", "Lanfeng Finance", "lf-user", "secret1");
        StandInRule.await(() -> shows(first, "绑定成功"));
        // A second user tries the same lanfeng account with a wrong password. The error shows on
        // the login screen and stays on that user's bill row.
        server.store.register("13800003333");
        Settings.set("usn", "13800003333");
        ThridLoginActivity other = login("lanfeng", "Lanfeng Finance", "lf-user", "wrong");
        StandInRule.await(() -> shows(other, "账号或密码错误"));

        OnlineBillListActivity bills = Robolectric.buildActivity(OnlineBillListActivity.class).setup().get();
        View row = row(bills);
        assertEquals("账号或密码错误", ((TextView) row.findViewById(R.id.bound_tips)).getText().toString());
        row.findViewById(R.id.edit_handle).performClick();
        // For a failed binding, the dialog's retry button reads 重新绑定.
        assertEquals("重新绑定", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tryAgainBt)).getText().toString());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogIn() {
        Settings.set("usn", "");
        SelectRelatPlatActivity select = Robolectric.buildActivity(SelectRelatPlatActivity.class).setup().get();
        // The prompt text starts with 您还没有登录, not 登录. find then takes the first text that starts
        // with 登录, whose click opens login.
        assertTrue(shows(select, "您还没有登录"));
        find(select.getWindow().getDecorView(), "登录").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
