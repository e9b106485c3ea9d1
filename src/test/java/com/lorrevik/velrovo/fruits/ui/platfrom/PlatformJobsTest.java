/*
 * Drives the platform screens under Robolectric against the StandInRule server. Each test builds
 * an activity from an intent, waits for loaded data to reach a list or view, clicks rows and
 * buttons, and checks the intent each click starts. The helpers read a TextView's text, count a
 * list's rows, and pop the next started activity while checking its class. Most tests first set
 * the usn setting. The recharge test seeds the rule's store, then reads it back to see what the
 * screens wrote.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.platfrom.shopplat.PlatformListActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductDetailActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductPlatformMiscActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductSimpleListActivity;
import com.lorrevik.velrovo.fruits.ui.tool.CalculatorActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.WebViewSaveDataActivity;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.dbmodel.PlatformBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {
    /**
     * Logged-in user name. It is written to the usn setting and used as the key into the rule's
     * store sets.
     */
    private static final String USN = "13800000000";
    @Rule
    public StandInRule server = new StandInRule();

    /**
     * Looks the id up under row when one is given, else on the whole screen, so one helper reads
     * both list rows and screen fields. The view found must be a TextView, or the cast fails.
     */
    private static String text(Activity a, View row, int id) {
        return ((TextView) (row == null ? a.findViewById(id) : row.findViewById(id))).getText().toString();
    }

    /** The rows of a list the screen shows (its fragments' lists appear once the pager lays them out). */
    private static int rows(Activity a, int id) {
        ListView list = (ListView) a.findViewById(id);
        // Returns -1 instead of throwing while the list is not yet inflated. An await condition
        // built on it just stays false until the pager has laid the fragment out.
        return list == null ? -1 : list.getAdapter().getCount();
    }

    private static Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns. Successive calls therefore see
        // started activities in order, and each click must be checked before the next one.
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Compares class names, so a wrong target fails here with both names in the message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void detailShowsThePlatformAndOpensEachKindOfProduct() throws Exception {
        Settings.set("usn", USN);
        PlatformDetailActivity screen = Robolectric.buildActivity(PlatformDetailActivity.class, new Intent()
                .putExtra("platformCode", "hengyi").putExtra("platformName", "Hengyi Lending")).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.mPlatLv);
        // Three adapter rows: the header at position 0 and two products at 1 and 2.
        StandInRule.await(() -> list.getAdapter().getCount() == 3);
        assertEquals("100元起投", text(screen, null, R.id.tv_qitou));
        // The two product rows lead to different screens: row 1 to ProductDetailActivity and row 2
        // to NBActivity, each carrying its own productId.
        list.getAdapter().getView(1, null, list).findViewById(R.id.ll).performClick();
        assertEquals("1001", next(screen, ProductDetailActivity.class).getStringExtra("productId"));
        list.getAdapter().getView(2, null, list).findViewById(R.id.ll).performClick();
        assertEquals("2001", next(screen, NBActivity.class).getStringExtra("productId"));
        list.getAdapter().getView(0, null, list).performClick(); // the header opens the summary page
        assertEquals("hengyi", next(screen, PlatformInfoActivity.class).getStringExtra("intor"));
    }

    /**
     * A product of months: its detail (opened as the home page's recommended products open it) shows its
     * progress in percent and lists its platform's activities, and the calculator counts months.
     */
    @Test
    public void productOfMonthsIsCalculatedInMonths() throws Exception {
        Settings.set("usn", USN);
        Activity detail = Robolectric.buildActivity(ProductDetailActivity.class, new Intent().putExtra("productId", "1002")).setup().get();
        ViewGroup activities = (ViewGroup) detail.findViewById(R.id.ll_product_activity);
        // The activity section is filled only after loading, so the test waits for its single
        // child before reading it.
        StandInRule.await(() -> activities.getChildCount() == 1);
        assertEquals("Lanfeng 30-day note", text(detail, activities, R.id.tv_activity_detail));
        assertEquals("75.0％", text(detail, null, R.id.tv_pb));
        // The percentage text is checked at once, but the bar's progress is awaited because it
        // reaches 74 only after the looper runs.
        StandInRule.await(() -> ((ProgressBar) detail.findViewById(R.id.pb)).getProgress() == 74);
        detail.findViewById(R.id.iv_calculator).performClick();
        // The calculator is built from the very intent the icon started, so it receives whatever
        // extras the detail put there.
        Activity calculator = Robolectric.buildActivity(CalculatorActivity.class, next(detail, CalculatorActivity.class)).setup().get();
        ((TextView) calculator.findViewById(R.id.inputNumEt)).setText("20000");
        // Lets a second of main-looper work run after typing; the click below gets two more
        // seconds before the result is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        calculator.findViewById(R.id.calBtTv).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("480.00", text(calculator, null, R.id.productProfitTv));
        detail.findViewById(R.id.tv_buy).performClick(); // not cooperating: the in-app browser's 购买 loads buyUrl
        // Product 1002 belongs to Lanfeng, so the same buy URL is expected in the search and
        // product-group tests.
        assertEquals("http://www.platform.example/lanfeng/buy/1002", next(detail, CommWebviewActivity.class).getStringExtra("buyUrl"));
    }

    /** The products of a platform (by id) and of some platforms (by code). */
    @Test
    public void productListsOfPlatformsListTheirProducts() throws Exception {
        // One list is selected by platform id "2"; the other by a comma-separated list of platform
        // codes.
        Activity one = Robolectric.buildActivity(ProductSimpleListActivity.class, new Intent()
                .putExtra("platformid", "2").putExtra("title", "Lanfeng Finance")).setup().get();
        Activity some = Robolectric.buildActivity(ProductPlatformMiscActivity.class, new Intent()
                .putExtra("filter_platform_codes", "lanfeng,qiaoxin")).setup().get();
        // getRefreshableView unwraps the pull-to-refresh view to the inner ListView whose count
        // and rows are checked.
        ListView products = ((PullToRefreshListView) one.findViewById(R.id.lv_store_list)).getRefreshableView();
        // Two products for platform 2; the row at index 1 is Lanfeng Quarter.
        StandInRule.await(() -> products.getCount() == 2);
        assertEquals("Lanfeng Quarter", text(one, products.getAdapter().getView(1, null, products), R.id.tv_store_name));
        ListView more = ((PullToRefreshListView) some.findViewById(R.id.lv_store_list)).getRefreshableView();
        // Three products across lanfeng and qiaoxin, with Qiaoxin Year last at index 2.
        StandInRule.await(() -> more.getCount() == 3);
        assertEquals("Qiaoxin Year", text(some, more.getAdapter().getView(2, null, more), R.id.tv_store_name));
    }

    @Test
    public void infoListIsSortedAndItsSearchOpensTheFoundPlatform() throws Exception {
        Settings.set("usn", USN);
        PlatFormInfoListActivity screen = Robolectric.buildActivity(PlatFormInfoListActivity.class).setup().get();
        // Three platforms sorted by letter (H, L, Q), so Q's platform is at position 2 and L's at
        // 1.
        StandInRule.await(() -> screen.mSelectRelatLv.getAdapter().getCount() == 3);
        assertEquals("Q", ((PlatformBean) screen.mSelectRelatLv.getAdapter().getItem(2)).getSortLetters());
        // Compared as sets, so the side bar's order and any repeats are not checked; ↑ appears
        // alongside the three initials.
        assertEquals(new HashSet<>(Arrays.asList("↑", "H", "L", "Q")), new HashSet<>(screen.mSideBar.wordList));
        screen.mSideBar.draw(new Canvas()); // rows ↑ H L Q, centred: just below the middle is L
        // With four letters centred, y = height / 2 + 2 falls in the third row. Touching there
        // selects L's first platform, which is list position 1.
        float middle = screen.mSideBar.getHeight() / 2f + 2;
        screen.mSideBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, middle, 0));
        assertEquals(1, screen.mSelectRelatLv.getSelectedItemPosition());
        screen.serachTopLl.performClick();
        // Idles a second after the tap before the started intent is taken.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        SeachPlatInfoActivity search = Robolectric.buildActivity(SeachPlatInfoActivity.class,
                next(screen, SeachPlatInfoActivity.class)).setup().get();
        ((TextView) search.findViewById(R.id.mFilterEdit)).setText("Lan");
        ListView found = (ListView) search.findViewById(R.id.mSelectRelatLv);
        assertEquals(1, found.getAdapter().getCount());
        // Clicking the one found row opens that platform's detail, and the detail is built from
        // that intent.
        found.performItemClick(null, 0, 0);
        PlatformDetailActivity detail = Robolectric.buildActivity(PlatformDetailActivity.class,
                next(search, PlatformDetailActivity.class)).setup().get();
        // The name is awaited because the detail fills it only after loading.
        StandInRule.await(() -> "Lanfeng Finance".equals(text(detail, null, R.id.tv_platform_name)));
        ListView products = (ListView) detail.findViewById(R.id.mPlatLv);
        StandInRule.await(() -> products.getAdapter().getCount() == 3);
        // Row 1 of Lanfeng's detail is product 1002, whose buy link opens the in-app browser.
        products.getAdapter().getView(1, null, products).findViewById(R.id.ll).performClick();
        assertEquals("http://www.platform.example/lanfeng/buy/1002", next(detail, CommWebviewActivity.class).getStringExtra("buyUrl"));
    }

    @Test
    public void servicePhonesCallAfterConfirmAndSearchFindsByName() throws Exception {
        PlatformServiceActivity screen = Robolectric.buildActivity(PlatformServiceActivity.class).setup().get();
        StandInRule.await(() -> screen.mSelectRelatLv.getAdapter().getCount() == 3);
        // Tapping a service row first asks for confirmation. Only the positive button, once the
        // looper idles, starts the tel: intent with the first platform's number.
        screen.mSelectRelatLv.performItemClick(null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("tel:400-820-1001", shadowOf(screen).getNextStartedActivity().getData().toString());
        // The search screen is built directly, without an intent from the list.
        SeachPlatSeviceActivity search = Robolectric.buildActivity(SeachPlatSeviceActivity.class).setup().get();
        ((TextView) search.findViewById(R.id.mFilterEdit)).setText("Lanfeng");
        ListView found = (ListView) search.findViewById(R.id.mSelectRelatLv);
        assertEquals("400-820-2002", text(search, found.getAdapter().getView(0, null, found), R.id.platServiceTelTv));
        ((TextView) search.findViewById(R.id.mFilterEdit)).setText("Zz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.titleLayoutNoFriendsTv).getVisibility());
    }

    @Test
    public void shopListsAllAndCooperatingPlatformsAndOpensTheDetail() throws Exception {
        Settings.set("usn", USN);
        PlatformListActivity screen = Robolectric.buildActivity(PlatformListActivity.class).setup().get();
        // Both lists are awaited together: all platforms in mPlatLv (3 rows) and cooperating ones
        // in lv (1 row). rows returns -1 until each list exists.
        StandInRule.await(() -> rows(screen, R.id.mPlatLv) == 3 && rows(screen, R.id.lv) == 1);
        ListView all = (ListView) screen.findViewById(R.id.mPlatLv);
        View row = all.getAdapter().getView(1, null, all);
        assertEquals("Lanfeng Finance", text(screen, row, R.id.platNameTv));
        // Clicking Lanfeng's row starts the detail with its code rather than its name.
        row.performClick();
        assertEquals("lanfeng", next(screen, PlatformDetailActivity.class).getStringExtra("platformCode"));
    }

    @Test
    public void summaryLoadsThePlatformsPageAndSharesIt() throws Exception {
        StandInRule.await(() -> "http://phpapi.company.example".equals(Settings.get("urlPre"))); // loaded at start
        PlatformInfoActivity screen = Robolectric.buildActivity(PlatformInfoActivity.class,
                new Intent().putExtra("intor", "hengyi")).setup().get();
        String url = shadowOf((ProgressX5WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        // The URL ends in an r= parameter whose value is not fixed, so only the prefix is checked.
        assertTrue(url, url.startsWith("http://phpapi.company.example/summary/html/hengyi?r="));
        final String[] shared = new String[1];
        // A listener on the WeChat platform records the platform's name when a share completes,
        // which lets the test see that the share went through.
        ShareSDK.getPlatform(Wechat.NAME).setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform p, int action, HashMap<String, Object> res) {
                shared[0] = p.getName();
            }

            public void onError(Platform p, int action, Throwable t) {
            }

            public void onCancel(Platform p, int action) {
            }
        });
        // Idles a second before tapping the share button.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.right_btn).performClick();
        shadowOf(getMainLooper()).idle(); // the tap's debounce re-enables ButterKnife clicks, as between a user's taps
        // The WeChat entry of the share dialog starts the share that the listener observes.
        ShadowDialog.getLatestDialog().findViewById(R.id.platinfoWechatLl).performClick();
        assertEquals(Wechat.NAME, shared[0]);
    }

    @Test
    public void rechargeHubOpensAPlatformAndTakesBackOneAdded() throws Exception {
        Settings.set("usn", USN);
        // Seeds the user's recharge platform set with lanfeng before the hub loads, so the hub's
        // list reflects it.
        server.store.set("rechargePlatforms:RECHARGE", USN).add("lanfeng");
        RechargeWithdrawalActivity hub = Robolectric.buildActivity(RechargeWithdrawalActivity.class,
                new Intent().putExtra("fromFlag", "recharge")).setup().get();
        ListView list = (ListView) hub.findViewById(R.id.mPlatLv);
        // Two rows for one seeded platform; the row at position 1 is lanfeng, as the click below
        // shows.
        StandInRule.await(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 1, 1);
        assertEquals("http://www.platform.example/lanfeng/recharge",
                next(hub, WebViewSaveDataActivity.class).getStringExtra("URL"));
        // Opening a platform also appends "RECHARGE|usn|code" to the bookUsedPlatforms list. This
        // write is awaited rather than checked at once.
        StandInRule.await(() -> server.store.list("bookUsedPlatforms").contains("RECHARGE|" + USN + "|lanfeng"));
        hub.findViewById(R.id.serachTopLl).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Activity search = Robolectric.buildActivity(RechargeSearchPlatformActivity.class, next(hub, RechargeSearchPlatformActivity.class)).setup().get();
        // Before any typing, the search list holds one row.
        assertEquals(1, ((ListView) search.findViewById(R.id.mSelectRelatLv)).getCount()); // before any typing
        // The add screen receives the codes the hub already has in codeList.
        RechargeActivty add = Robolectric.buildActivity(RechargeActivty.class, new Intent().putExtra("fromFlag", "recharge")
                .putStringArrayListExtra("codeList", new ArrayList<>(Arrays.asList("lanfeng")))).setup().get();
        ListView others = (ListView) add.findViewById(R.id.mPlatLv);
        // mSourceDateList is static, so its size is read from the class; two candidates are
        // listed.
        StandInRule.await(() -> RechargeActivty.mSourceDateList.size() == 2);
        // Choosing row 0 finishes the screen and adds hengyi to the user's stored set.
        others.performItemClick(null, 0, 0);
        StandInRule.await(add::isFinishing);
        assertTrue(server.store.set("rechargePlatforms:RECHARGE", USN).contains("hengyi"));
        // The result is handed back by hand, with 100 as the request code. The hub's list then
        // grows from two rows to three.
        hub.onActivityResult(100, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(3, list.getAdapter().getCount());
    }
}
