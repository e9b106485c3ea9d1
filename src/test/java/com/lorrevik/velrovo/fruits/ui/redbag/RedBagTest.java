/*
 * Logs in through Book and claims packet 501 on the rule's server. It then opens NewRedBagActivity
 * with segIndex 0, 1 and 2 and reads the rows of each tab's list. Rows come from the pager's
 * fragments, with the pull-to-refresh header adapter unwrapped. Dialogs are reached through
 * ShadowDialog and CouponTest.dialog. The store sets authorizedPlatforms and usedRedPackets tie
 * the UI steps to what the server holds. A second test covers the logged-out prompt and the
 * guide_tiyanjin setting it changes.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.account.MyAccountActivity;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.coupon.CouponTest;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedBagTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** The red packets screen as Router's deep link opens it (segIndex), one tab's list. */
    private static NewRedBagActivity open(String segIndex) {
        // An explicit component intent with the segIndex extra; a null segIndex is put in as is.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewRedBagActivity.class).putExtra("segIndex", segIndex);
        return Robolectric.buildActivity(NewRedBagActivity.class, i).setup().get();
    }

    private static Adapter tab(Activity a, int i) {
        int pager = a.findViewById(R.id.viewPager).getId();
        // FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>",
        // so this finds tab i only once the pager has created it.
        View v = a.getFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + i).getView();
        ListView list = ((PullToRefreshListView) v.findViewById(R.id.notice_list_view)).getRefreshableView();
        // The list's adapter is a HeaderViewListAdapter because of the pull-to-refresh header. The
        // wrapped adapter counts data rows only, so its positions start at the first real row.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static View row(Adapter a, int i) {
        // A null convertView makes every call build a fresh row, so a clicked row and a later-read
        // row are separate views.
        return a.getView(i, null, null);
    }

    /** A packet claimed on the home page and the experience money offers, under their section headers;
     * collecting, then using through the authorisation dialog moves the money to the used tab. */
    @Test
    public void unusedUsedAndExpiredTabs() throws Exception {
        Book.login(server);
        Book.post(server, "/web-inner/acrosstime/api/v1/pullRewardingAdvertise",
                "{\"usn\":\"" + Book.USN + "\",\"rewardingAdvertiseId\":\"501\"}");
        NewRedBagActivity a = open("0");
        Adapter unused = tab(a, 0);
        // Five rows, with section headers at 0 (体验金) and 3 (红包); the claimed 20-yuan packet is row
        // 4.
        await(() -> unused.getCount() == 5);
        assertEquals("体验金", Wealth.text(row(unused, 0), R.id.catgory_title));
        // A header row hides its content_frame.
        assertEquals(View.GONE, row(unused, 0).findViewById(R.id.content_frame).getVisibility());
        assertEquals("Hengyi trial 5000", Wealth.text(row(unused, 1), R.id.show_name));
        assertEquals("红包", Wealth.text(row(unused, 3), R.id.catgory_title));
        assertEquals("Hengyi 20 yuan", Wealth.text(row(unused, 4), R.id.show_name));
        assertEquals("20.0", Wealth.text(row(unused, 4), R.id.money));

        // Collecting shows a dialog that closes when the request ends. The screen is then reopened
        // to read the new state.
        row(unused, 1).findViewById(R.id.right_top_get).performClick();
        Dialog collecting = ShadowDialog.getLatestDialog();
        await(() -> !collecting.isShowing());
        NewRedBagActivity b = open("0");
        // After collecting, the trial offer sits at row 2, so the await checks both the count and
        // that position.
        await(() -> tab(b, 0).getCount() == 5 && "Hengyi trial 5000".equals(Wealth.text(row(tab(b, 0), 2), R.id.show_name)));
        row(tab(b, 0), 2).findViewById(R.id.right_top_get).performClick();
        Dialog using = ShadowDialog.getLatestDialog();
        // Using first shows an agreement dialog named after the platform. Agreeing closes the
        // using dialog and records hengyi among the user's authorized platforms.
        await(() -> CouponTest.dialog(b) != null && CouponTest.dialog(b).findViewById(R.id.oneKeyRegisterTv) != null);
        Dialog agreement = CouponTest.dialog(b);
        assertEquals("Hengyi Lending服务协议", ((TextView) agreement.findViewById(R.id.tv_xieyi)).getText().toString());
        agreement.findViewById(R.id.oneKeyRegisterTv).performClick();
        await(() -> !using.isShowing());
        assertTrue(server.store.set("authorizedPlatforms", Book.USN).contains("hengyi"));

        server.store.set("usedRedPackets", Book.USN).add("501"); // as its platform reports the use
        NewRedBagActivity c = open("1");
        // segIndex 1 checks the used button.
        assertTrue(((RadioButton) c.findViewById(R.id.segmented_used)).isChecked());
        Adapter used = tab(c, 1);
        // Four rows in the used tab, with the used trial money at row 1.
        await(() -> used.getCount() == 4);
        assertEquals("Hengyi trial 5000", Wealth.text(row(used, 1), R.id.show_name));
        assertEquals("5000", Wealth.text(row(used, 1), R.id.money));
        // catgory_hand on row 2 opens the account screen.
        row(used, 2).findViewById(R.id.catgory_hand).performClick();
        assertEquals(MyAccountActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());

        NewRedBagActivity d = open("2");
        // segIndex 2 moves the pager to the overdue page as well as checking its button.
        assertEquals(2, ((ViewPager) d.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(((RadioButton) d.findViewById(R.id.segmented_overdue)).isChecked());
    }

    /** Logged out with the guide just seen, the screen offers to log in once. */
    @Test
    public void loggedOutUserIsAskedToLogIn() {
        Settings.set("usn", "");
        // guide_tiyanjin starts at "1"; tapping the register icon opens login and sets it to "3".
        Settings.set("guide_tiyanjin", "1");
        NewRedBagActivity a = open(null);
        Dialog prompt = CouponTest.dialog(a);
        prompt.findViewById(R.id.bjsRegisterIv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("3", Settings.get("guide_tiyanjin"));
    }
}
