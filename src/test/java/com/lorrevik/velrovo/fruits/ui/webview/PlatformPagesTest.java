/*
 * Checks the platform web pages. These are the withdraw page with its rule panel, the cooperating
 * recharge page that files an order on the rule's server once the user agrees, and the buy page
 * that offers to link an unlinked platform. Each test logs a user in through the server store and
 * Settings, opens a page with Robolectric and follows started intents with next(). The last test
 * calls BusProviderNew directly: two subscribers on one named channel both receive posts until one
 * of them unregisters.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.Product;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformPagesTest {
    @Rule
    public StandInRule server = new StandInRule();

    @Before
    public void logIn() {
        server.store.register("13800005555");
        Settings.set("usn", "13800005555");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views and web view are ready on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity a, Class<?> expected) throws Exception {
        // Waits until the screen records a started activity, takes it off the queue and checks its
        // class before handing back the intent.
        StandInRule.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void rechargeAndWithdrawPagesShowThePlatformsRules() throws Exception {
        String url = "http://www.platform.example/lanfeng/withdraw";
        WebViewSaveDataActivity page = open(WebViewSaveDataActivity.class, new Intent().putExtra("URL", url)
                .putExtra("TITLE", "提现").putExtra("platformCode", "lanfeng").putExtra("platformName", "Lanfeng Finance"));
        // The title joins the TITLE extra and the platform name with a dash.
        assertEquals("提现-Lanfeng Finance", page.mainTitile.getText().toString());
        assertEquals(url, shadowOf(page.webview).getLastLoadedUrl());
        // The rule name is not there right after opening, so the check waits for it to appear.
        StandInRule.await(() -> "提现规则".equals(page.ruleNameTv.getText().toString()));
        // Tapping the handle opens the rule panel, whose text is the platform's withdraw rule.
        page.touchHandle.performClick();
        assertEquals(View.VISIBLE, page.ruleWebViewLl.getVisibility());
        assertEquals("提现手续费2元/笔", page.tvRule.getText().toString().trim());

        // A cooperating platform's page gets an order through the token hand-off, once the user agrees.
        open(RechargeCooperationWebViewActivity.class, new Intent().putExtra("URL", "http://www.platform.example/hengyi/recharge")
                .putExtra("TITLE", "充值").putExtra("platformCode", "hengyi").putExtra("platformName", "Hengyi Lending"));
        List<Map<String, Object>> orders = server.store.list("noucampOrders");
        // Each pass clicks the agree button of the latest dialog if one is showing, and a pass
        // with no dialog clicks nothing. The wait ends once the server holds an order.
        StandInRule.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View agree = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.oneKeyRegisterTv);
            if (agree != null) agree.performClick();
            return !orders.isEmpty();
        });
        // The order records what the page was opened for and which platform it belongs to.
        assertEquals("recharge", orders.get(0).get("kind"));
        assertEquals("hengyi", orders.get(0).get("platformCode"));
    }

    @Test
    public void buyingOnAnUnlinkedPlatformsPageOffersToLinkIt() throws Exception {
        Product product = new Product();
        product.setPlatformId(2);
        product.setPlatformCode("lanfeng");
        product.setPlatformName("Lanfeng Finance");
        product.setBuyUrl("http://www.platform.example/lanfeng/buy/1002");
        ProductBuyWebViewActicity buy = open(ProductBuyWebViewActicity.class, new Intent().putExtra("productBean", product));
        assertEquals("http://www.platform.example/lanfeng/buy/1002", shadowOf(buy.webview).getLastLoadedUrl());
        // The shake button is not visible right after opening, so the check waits for it before
        // tapping.
        StandInRule.await(() -> buy.shake.getVisibility() == View.VISIBLE);
        buy.shake.performClick();
        // The dialog's smartRecordIv leads to the login screen of the product's platform, passed
        // as a PlatformBean extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.smartRecordIv).performClick();
        assertEquals("lanfeng", ((PlatformBean) next(buy, ThridLoginActivity.class).getSerializableExtra("platform")).getPlatformCode());
    }

    /** A page opened over the product detail shares its channels; both hear them, and the one that closes leaves the other subscribed. */
    @Test
    public void twoScreensOnOneChannelBothHearIt() {
        List<String> heard = new ArrayList<>();
        Object detail = new Object() { @Subscribe public void on(String e) { heard.add("detail " + e); } };
        Object page = new Object() { @Subscribe public void on(String e) { heard.add("page " + e); } };
        BusProviderNew.instance.register(detail, "ProductDetail");
        BusProviderNew.instance.register(page, "ProductDetail");
        // A post goes to each object registered on the channel, so both subscribers hear the first
        // one.
        BusProviderNew.instance.getBus("ProductDetail").post("OK_ACCESSTOKEN");
        BusProviderNew.instance.unregister(page, "ProductDetail");
        // Only detail is still registered here, which is why the expected list has three entries,
        // the last from detail alone.
        BusProviderNew.instance.getBus("ProductDetail").post("BUY_DATA_JSON");
        // Unregistering detail as well leaves no subscriber from this test on the shared channel.
        BusProviderNew.instance.unregister(detail, "ProductDetail");
        assertEquals(Arrays.asList("detail OK_ACCESSTOKEN", "page OK_ACCESSTOKEN", "detail BUY_DATA_JSON"), heard);
    }
}
