/*
 * Hosts FortuneFragment in a bare activity and checks the wealth tab. It covers the totals for a
 * logged-in user with a bound platform, hiding them with the eye, the screens the rows start, the
 * row count after detach and attach offline, and the logged-out state whose tiles start the login
 * screen. open() is the shared entry: it sets the activity and list fields that the assertions
 * then read.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.ui.account.CashFlowActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FortuneFragmentTest {
    @Rule
    public StandInRule server = new StandInRule();
    /**
     * Set by open(). Every test calls open() before reading these fields.
     */
    private Activity activity;
    private ListView list;

    /** The tab as MainPageActivity hosts it; rows: pull header, header_fortune, label, manual, platforms. */
    private View open(int rows) throws Exception {
        // The fragment is added to a plain Activity's content view and committed with commitNow,
        // so its view and list exist as soon as the call returns.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, new FortuneFragment()).commitNow();
        list = Wealth.list(activity, R.id.lv_listview);
        // rows counts the pull header, header_fortune, a label, the manual row and one row per
        // platform, so 5 means one platform.
        await(() -> list.getAdapter().getCount() == rows);
        // Row 1 is the header_fortune view, which holds the totals.
        return list.getAdapter().getView(1, null, list);
    }

    @Test
    public void totalsHideWithTheEyeAndRowsOpenTheirScreens() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        View header = open(5);
        assertEquals("12000.00", Wealth.text(header, R.id.item_ff_total_assets_tv));
        assertEquals("4003.20", Wealth.text(header, R.id.item_ff_current_deposit_tv));
        assertEquals("12000.00", Wealth.text(list, 4, R.id.fp_platform_balance));

        // The click hides every sum: the total becomes ****** and the platform balance empty. The
        // choice is saved in the user cache under isTotalAssetsHide.
        header.findViewById(R.id.local_item_ff_title_total_assets).performClick();
        assertEquals("******", Wealth.text(header, R.id.item_ff_total_assets_tv));
        assertEquals("", Wealth.text(list, 4, R.id.fp_platform_balance));
        assertTrue(UserHelper.fetchUserCacheToBoolean(activity, Book.USN, "isTotalAssetsHide"));

        // The platform row starts its account screen with the platform code as iPlatformCode.
        list.getAdapter().getView(4, null, list).findViewById(R.id.fp_parent_item_lay).performClick();
        Intent platform = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecycleMoneyByPlatformActivity.class.getName(), platform.getComponent().getClassName());
        assertEquals("hengyi", platform.getStringExtra("iPlatformCode"));
        header.findViewById(R.id.local_item_list).performClick();
        assertEquals(CashFlowActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The tab left and opened again (the pager detaches it) offline shows its rows once, as a tab opened offline does. */
    @Test
    public void theTabOpenedAgainOfflineListsItsRowsOnce() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        open(5);
        // The network is switched off before the detach and attach, so the rebuilt view cannot
        // load from the server.
        Wealth.offline();
        android.app.Fragment tab = activity.getFragmentManager().findFragmentById(android.R.id.content);
        activity.getFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getFragmentManager().beginTransaction().attach(tab).commitNow();
        // Four rows where the online open showed five. A list that kept its earlier rows and added
        // the rebuilt ones would count more.
        assertEquals(4, Wealth.list(activity, R.id.lv_listview).getAdapter().getCount());
    }

    @Test
    public void loggedOutItShowsZerosAndTilesAskForLogin() throws Exception {
        // With no login, the totals read 0.00.
        View header = open(5);
        assertEquals("0.00", Wealth.text(header, R.id.item_ff_total_assets_tv));
        // Both clicks start LoginActivity. The two getNextStartedActivity calls take the two
        // intents in the order they were started.
        list.getAdapter().getView(4, null, list).findViewById(R.id.fp_platform_add).performClick();
        header.findViewById(R.id.local_item_total_assets).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
