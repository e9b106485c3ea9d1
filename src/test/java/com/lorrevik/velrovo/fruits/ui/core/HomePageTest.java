/*
 * Robolectric tests of the main page's home tab, its 产品 tab and the screens these open, each run
 * with the StandInRule held in the server field. A test builds MainPageActivity and waits with
 * StandInRule.await for text loaded into the page. It then taps views and checks the Intent each
 * tap started, the dialogs left showing, the rows listed or what the server store holds. The
 * helpers text, find, firstProduct and pick locate views by the text they show rather than by
 * position. Login state comes from the "usn" entry in Settings, and tests that leave it unset run
 * logged out.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.msg.NoticeActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductFragment;
import com.lorrevik.velrovo.fruits.ui.redbag.NewRedBagActivity;
import com.lorrevik.velrovo.fruits.ui.tool.proxy.LogKnifeProxyActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.ui.welfare.NewUserMoreActivity;
import com.lorrevik.velrovo.fruits.view.BannerLayout;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.HomePageChInnerBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * Written to Settings "usn" to log the user in, and used as the key when a test reads the
     * user's entries in the server store.
     */
    private static final String USN = "13800000000";

    /**
     * Its store field is read after taps to see what reached the server; the static
     * StandInRule.await used throughout takes the condition to wait for.
     */
    @Rule
    public StandInRule server = new StandInRule();

    /** The texts the view shows, in order. */
    static String text(View v) {
        // A TextView ends the recursion and adds its text plus a newline, so a layout holding
        // TextViews "A" then "B" yields "A\nB\n"; a view that is neither a TextView nor a
        // ViewGroup adds "".
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        // Children are visited in index order, depth first; the loop condition repeats the
        // instanceof check, so for a plain view the loop does not run.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The last view showing the text, climbed up to the ancestor with the id (0: the view itself). */
    static View find(View v, String text, int id) {
        View found = null;
        // The match is on the whole text (contentEquals), not a substring, so "Hengyi" does not
        // match "Hengyi Newcomer 30".
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) found = v;
        // Children are searched after the view itself and each later match overwrites found, so
        // the result is the last match in depth-first order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // Recursive calls pass id 0 so that only the outermost call climbs to the ancestor.
            View f = find(((ViewGroup) v).getChildAt(i), text, 0);
            if (f != null) found = f;
        }
        while (id != 0 && found != null && found.getId() != id) found = (View) found.getParent();
        // With id 0 the climb does not run and the matching TextView itself comes back; when no
        // view shows the text the result is null.
        return found;
    }

    private static String started(ShadowActivity s) {
        // getNextStartedActivity removes the Intent it returns, so successive calls on one shadow
        // read successive starts.
        return s.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homePageShowsTheModulesAndItsProductsNoticesAndFunctionsOpenTheirScreens() throws Exception {
        // Set before the activity is built so that the login is in place when the page first
        // loads.
        Settings.set("usn", USN);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        View nav = main.findViewById(R.id.ll_nav);
        List<String> modules = Arrays.asList("Hengyi Newcomer 30", "Red packets", "Maintenance on Sunday 02:00-04:00",
                "Hengyi 20 yuan", "2017-03-01至2027-12-31", "Newcomer specials");
        StandInRule.await(() -> modules.stream().allMatch(text(nav)::contains)); // each module loads on its own
        ShadowActivity s = shadowOf(main);
        ((View) nav.findViewById(R.id.home_coupon_view).getParent()).performClick();
        StandInRule.await(() -> server.store.set(Store.RED_PACKETS, USN).contains("501"));
        StandInRule.await(() -> text(nav).contains("Lanfeng +0.5%"));
        // Once the packet is claimed the Hengyi 20 yuan offer must be gone from the page.
        assertFalse(text(nav).contains("Hengyi 20 yuan"));
        View banner = null;
        for (int i = 0; i < ((ViewGroup) nav).getChildCount(); i++) {
            // Keeps the last BannerLayout among nav's direct children; banner stays null if there
            // is none.
            if (((ViewGroup) nav).getChildAt(i) instanceof BannerLayout) banner = ((ViewGroup) nav).getChildAt(i);
        }
        // The expected height is 150 dp converted to pixels with a one-pixel delta, e.g. 225 px at
        // density 1.5 and 450 px at density 3.
        assertEquals(150 * main.getResources().getDisplayMetrics().density, banner.getHeight(), 1);

        // find climbs from the product name up to the row with id ll, and that row is what gets
        // tapped.
        find(nav, "Hengyi Newcomer 30", R.id.ll).performClick();
        Intent product = s.getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The detail screen receives the product id and the platform's account URL as extras.
        assertEquals("1001", product.getStringExtra("productId"));
        assertEquals("http://www.platform.example/hengyi/account", product.getStringExtra("accountUrl"));

        find(nav, "Lanfeng Quarter", R.id.ll).performClick();
        Intent buy = s.getNextStartedActivity();
        assertEquals(CommWebviewActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("http://www.platform.example/lanfeng/buy/1002", buy.getStringExtra("buyUrl")); // its 购买 button loads it
        assertEquals("lanfeng", buy.getStringExtra("intor")); // its 平台 button opens that summary page

        find(nav, "Red packets", R.id.ll).performClick();
        // started consumes the Intent this tap produced.
        assertEquals(NewRedBagActivity.class.getName(), started(s));

        nav.findViewById(R.id.notice_more).performClick();
        // The Intent the tap started is handed to buildActivity, so NoticeActivity gets the same
        // extras it would on a device.
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, s.getNextStartedActivity()).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.notice_list_view);
        assertEquals(3, list.getCount());
        // Row 0 is rendered afresh with a null convertView and then tapped.
        list.getAdapter().getView(0, null, list).performClick();
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(CommWebviewActivity.class.getName(), page.getComponent().getClassName());
        // startsWith lets the URL carry further parameters after version=3.
        assertTrue(page.getStringExtra("url").startsWith("http://www.wealthsite.example/notice/1?version=3"));
    }

    /** A banner of a platform the user has not authorised, tapped twice, asks twice; both dialogs close, the first one last. */
    @Test
    public void aTokenBannerTappedTwiceShowsTwoAuthorisationDialogsThatBothClose() throws Exception {
        Settings.set("usn", USN);
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ViewGroup nav = (ViewGroup) main.findViewById(R.id.ll_nav);
        // banner is called again on each check because the pager and its adapter only appear once
        // the banner data loads; three pages are required.
        StandInRule.await(() -> banner(nav) != null && banner(nav).getAdapter() != null && banner(nav).getAdapter().getCount() == 3);
        // instantiateItem builds the page's view directly, so it can be tapped without scrolling
        // the pager.
        View hengyi = (View) banner(nav).getAdapter().instantiateItem(banner(nav), 2); // the Hengyi gift, isUseToken 1
        hengyi.performClick();
        hengyi.performClick();
        // Each tap must give its own dialog, with both showing at once.
        StandInRule.await(() -> authorisations().size() == 2);
        List<Dialog> shown = authorisations();
        // The later dialog is closed first.
        shown.get(1).findViewById(R.id.ll_close).performClick();
        shown.get(0).findViewById(R.id.ll_close).performClick();
        // authorisations only keeps dialogs still showing, so an empty list means both closed.
        assertTrue(authorisations().isEmpty());
    }

    /** The pager of the home page's banner. */
    private static ViewPager banner(ViewGroup nav) {
        for (int i = 0; i < nav.getChildCount(); i++) {
            // Returns child 0 of the first BannerLayout as the pager, or null when nav has none
            // yet.
            if (nav.getChildAt(i) instanceof BannerLayout) return (ViewPager) ((ViewGroup) nav.getChildAt(i)).getChildAt(0);
        }
        return null;
    }

    /** The authorisation dialogs showing, in the order they were shown. */
    private static List<Dialog> authorisations() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps the order of showing; the filter keeps dialogs still on screen
            // that contain the oneKeyRegisterTv view.
            if (d.isShowing() && d.findViewById(R.id.oneKeyRegisterTv) != null) shown.add(d);
        }
        return shown;
    }

    @Test
    public void loggedOutTheHomePageAsksToLogInAndDeepLinksThatNeedLoginOpenTheLoginScreen() throws Exception {
        // No usn is set, so the page runs logged out.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        View nav = main.findViewById(R.id.ll_nav);
        StandInRule.await(() -> text(nav).contains("Hengyi Newcomer 30"));
        assertEquals("登录", ((TextView) main.findViewById(R.id.right_tv)).getText().toString());
        find(nav, "Hengyi Newcomer 30", R.id.ll).performClick();
        // With id 0, find returns the last view reading 登录 under the content root, and tapping it
        // must start LoginActivity.
        find(main.findViewById(android.R.id.content), "登录", 0).performClick();
        ShadowActivity s = shadowOf(main);
        assertEquals(LoginActivity.class.getName(), started(s));

        // The Bind a platform row starts two activities, read one after the other below.
        find(nav, "Bind a platform", R.id.ll).performClick();
        assertEquals(LoginActivity.class.getName(), started(s)); // the latest first
        Intent tag = s.getNextStartedActivity();
        assertEquals(LogKnifeProxyActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("bannerfenxiang", tag.getStringExtra("tag"));
        // isFinishing is already true right after setup, so the proxy screen closes itself once
        // created.
        assertTrue(Robolectric.buildActivity(LogKnifeProxyActivity.class, tag).setup().get().isFinishing());
    }

    @Test
    public void offlineTheHomePageIsRebuiltFromItsCacheWithoutRedPacketsCached() throws Exception {
        // First build, online: the await waits for the module text and for the ad image to have a
        // drawable.
        View online = Robolectric.buildActivity(MainPageActivity.class).setup().get().findViewById(R.id.ll_nav);
        StandInRule.await(() -> text(online).contains("Hengyi Newcomer 30")
                && ((ImageView) online.findViewById(R.id.recommend_ad_img)).getDrawable() != null); // the image is in, its url cached
        Context app = online.getContext().getApplicationContext();
        // Clearing the active network on the application's ConnectivityManager makes the second
        // build see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        View offline = Robolectric.buildActivity(MainPageActivity.class).setup().get().findViewById(R.id.ll_nav);
        // Checked without await, so the cached text has to be on the page as soon as setup
        // returns.
        assertTrue(text(offline).contains("Maintenance on Sunday 02:00-04:00"));
        // The ad image's container must become visible from the cached data.
        StandInRule.await(() -> ((View) offline.findViewById(R.id.recommend_ad_img).getParent()).getVisibility() == View.VISIBLE);
    }

    /**
     * 产品 tab of the main page: the products, hottest first (with the update card); 利率 sorts them by rate;
     * the filter keeps the picked platforms' products of the picked period, also after the tab is left and opened again.
     */
    @Test
    public void productTabListsTheProductsAndSortsThemByRate() throws Exception {
        MainPageActivity host = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioGroup) host.findViewById(R.id.rg_tabs)).getChildAt(3).performClick();
        // firstProduct returns text only once the list holds three products, so this waits for the
        // first load.
        StandInRule.await(() -> firstProduct(host, 3).contains("Hengyi Newcomer 30"));
        assertEquals(1, ((ViewGroup) host.findViewById(R.id.card_container)).getChildCount());
        host.findViewById(R.id.rl_lilv).performClick();
        // The same await also waits for Settings "platform_json" to contain the text "Qiaoxin
        // Capital,3".
        StandInRule.await(() -> firstProduct(host, 3).contains("Qiaoxin Year") && Settings.get("platform_json").contains("Qiaoxin Capital,3"));
        host.findViewById(R.id.tv_serach).performClick();
        StandInRule.await(() -> ShadowDialog.getLatestDialog() != null);
        // The filter dialog is taken as the latest one shown after tapping tv_serach.
        Dialog filter = ShadowDialog.getLatestDialog();
        pick((ListView) filter.findViewById(R.id.lv), "Qiaoxin Capital", "Lanfeng Finance");
        // rl_cycle switches the dialog's lv from platforms to periods, so the second pick reads
        // the same list view.
        filter.findViewById(R.id.rl_cycle).performClick();
        pick((ListView) filter.findViewById(R.id.lv), "1月", "12月");
        StandInRule.await(() -> true); // the tap's debounce re-enables ButterKnife clicks, as between a user's taps
        filter.findViewById(R.id.tv_finish).performClick();
        // After tv_finish the list must shrink to one product.
        StandInRule.await(() -> firstProduct(host, 1).contains("Qiaoxin Year"));
        // Two tabs away the pager drops the tab's view; made again, it lists the same products.
        RadioGroup tabs = (RadioGroup) host.findViewById(R.id.rg_tabs);
        for (int tab : new int[]{4, 5, 3}) tabs.getChildAt(tab).performClick();
        StandInRule.await(() -> firstProduct(host, 1).contains("Qiaoxin Year"));
    }

    /** A search on the 产品 tab: pulling up pages on within the search, not through all products. */
    @Test
    public void productTabSearchPagesWithinTheSearch() throws Exception {
        MainPageActivity host = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        ((RadioGroup) host.findViewById(R.id.rg_tabs)).getChildAt(3).performClick();
        StandInRule.await(() -> firstProduct(host, 3).contains("Hengyi Newcomer 30"));
        EditText search = (EditText) host.findViewById(R.id.et_serach);
        // The field is made the activity's current focus before the search action runs.
        shadowOf(host).setCurrentFocus(search);
        search.setText("Qiaoxin");
        // IME_ACTION_SEARCH starts the search just as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInRule.await(() -> firstProduct(host, 1).contains("Qiaoxin Year"));
        // The stored last_time is kept so that a change shows the pull-up made its own request.
        String searched = Settings.get("last_time");
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", which
        // finds the tab at position 3.
        ProductFragment tab = (ProductFragment) host.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":3");
        // The pull-up handler is called directly with the pull-to-refresh list.
        tab.onPullUpToRefresh((PullToRefreshBase) host.findViewById(R.id.lv_store_list));
        // Idling the main looper for a second runs the work the pull-up posted with a delay.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        StandInRule.await(() -> !searched.equals(Settings.get("last_time")));
        // Still one product, Qiaoxin Year: the next page came from the search, not from the full
        // product list.
        assertTrue(firstProduct(host, 1).contains("Qiaoxin Year"));
    }

    /** The 产品 tab left two tabs away before its list arrives: the list comes when the tab is opened again. */
    @Test
    public void productTabLeftBeforeItsListArrives() throws Exception {
        MainPageActivity host = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) host.findViewById(R.id.rg_tabs);
        tabs.getChildAt(3).performClick();
        StandInRule.await(() -> firstProduct(host, 3).contains("Hengyi Newcomer 30"));
        // Sorting by rate is requested, then the tab is left for tabs 4 and 5 before the answer
        // comes.
        host.findViewById(R.id.rl_lilv).performClick();
        tabs.getChildAt(4).performClick();
        tabs.getChildAt(5).performClick();
        // A wall-clock deadline two seconds ahead; the await returns once it has passed, giving
        // the answer time to arrive while the tab is away.
        long answered = System.currentTimeMillis() + 2000;
        StandInRule.await(() -> System.currentTimeMillis() > answered);
        tabs.getChildAt(3).performClick();
        // Back on the tab, the rate-sorted list must be shown, with Qiaoxin Year first.
        StandInRule.await(() -> firstProduct(host, 3).contains("Qiaoxin Year"));
    }

    /** The texts of the product tab's first row once it lists that many products. */
    private static String firstProduct(Activity host, int products) {
        View v = host.findViewById(R.id.lv_store_list);
        // lv_store_list is null when the tab's view is gone, and the helper then gives "" so
        // awaits can keep checking.
        ListView list = v == null ? null : ((PullToRefreshListView) v).getRefreshableView();
        // The list must hold exactly products + 1 rows, row 0 not being a product: for 3 products
        // it needs 4 rows and returns the texts of row 1; any other count gives "".
        return list == null || list.getCount() != products + 1 ? "" : text(list.getAdapter().getView(1, null, list));
    }

    /** Taps the filter dialog's options of those names. */
    private static void pick(ListView options, String... names) {
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            // Each row is rendered afresh and its texts, trimmed of the trailing newline, are
            // compared with the names.
            View row = options.getAdapter().getView(i, null, options);
            if (Arrays.asList(names).contains(text(row).trim())) row.findViewById(R.id.ll_filter_item).performClick();
        }
    }

    @Test
    public void channelMoreListsTheChannelsItemsFromTheServer() throws Exception {
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        View nav = main.findViewById(R.id.ll_nav);
        StandInRule.await(() -> text(nav).contains("Newcomer specials"));
        // find climbs from the section title to its section_more_rl view, whose tap opens the
        // channel.
        find(nav, "Newcomer specials", R.id.section_more_rl).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals("newcomer", more.getStringExtra("channelId"));

        // Built with the Intent the tap started, so the channel screen sees channelId.
        NewUserMoreActivity channel = Robolectric.buildActivity(NewUserMoreActivity.class, more).setup().get();
        assertEquals("Newcomer specials", ((TextView) channel.findViewById(R.id.mainTitile)).getText().toString());
        ListView list = ((PullToRefreshListView) channel.findViewById(R.id.pullLv)).getRefreshableView();
        // Three rows once loaded; position 1 holds the first server item.
        StandInRule.await(() -> list.getCount() == 3);
        assertEquals("Hengyi newcomer plan", ((HomePageChInnerBean) list.getItemAtPosition(1)).getSummary());
    }
}
