/*
 * Hosts the featured-products fragment in a bare activity and follows it to each screen it leads
 * to: the calculator, the platform detail, the product info page and, with no user logged in, the
 * login screen. The fragment's web view is driven by calling its client's onPageFinished by hand,
 * and the test then checks the javascript URL it loads. Platform data is put into the database by
 * running LoadPlatformRunnable directly before the logo click. The info page's HTML asset is read
 * back to confirm that it defines the function the URL calls.
 */
package com.lorrevik.velrovo.fruits.ui.recomm;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.service.load.LoadPlatformRunnable;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDetailActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductInfoActivity;
import com.lorrevik.velrovo.fruits.ui.tool.CalculatorActivity;
import com.velrovo.model.entities.Product;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Scanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EssenceFragmentTest {
    @Rule
    public StandInRule server = new StandInRule();

    @Test
    public void featuredPageShowsTheRecommendedProductAndLeadsToItsScreens() throws Exception {
        // An empty usn means logged out, which decides where the buy button leads at the end.
        Settings.set("usn", "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EssenceFragment page = new EssenceFragment();
        // commitNow attaches the fragment at once, so its views exist for the lines that follow.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The product is asked for once the page's animation script has loaded.
        shadowOf(page.webview).getWebViewClient().onPageFinished(page.webview, "file:///android_asset/recommend_produce.html");
        TextView name = page.content.findViewById(R.id.tv_name);
        // Waits for both the product name and dotLl, since the dot count is read next.
        StandInRule.await(() -> "Hengyi Newcomer 30".equals(name.getText().toString()) && page.dotLl != null);
        assertEquals(3, page.dotLl.getChildCount());
        assertEquals("javascript:startAnim(0.42)", shadowOf(page.webview).getLastLoadedUrl()); // 42 ％ sold
        page.content.findViewById(R.id.iv_calculator).performClick();
        Intent calculator = shadowOf(host).getNextStartedActivity();
        assertEquals(CalculatorActivity.class.getName(), calculator.getComponent().getClassName());
        // The calculator gets the whole product as a serializable extra; 10.8 is its apr.
        assertEquals(10.8, ((Product) calculator.getSerializableExtra("product")).getApr(), 0.001);
        Activity calc = Robolectric.buildActivity(CalculatorActivity.class, calculator).setup().get();
        ((TextView) calc.findViewById(R.id.inputNumEt)).setText("15000");
        calc.findViewById(R.id.calBtTv).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The expected 133.15 equals 15000 × 0.108 × 30 / 365.
        assertEquals("133.15", ((TextView) calc.findViewById(R.id.productProfitTv)).getText().toString()); // 30 days, not months

        new LoadPlatformRunnable(BaseApplication.getInstance()).run();
        // Waits for three platforms in the DAO and for the page's intor before tapping the logo.
        StandInRule.await(() -> BaseApplication.getDaoSession().getPlatformBeanDao().count() == 3 && page.intor != null);
        page.content.findViewById(R.id.iv_logo).performClick();
        Activity detail = Robolectric.buildActivity(PlatformDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        StandInRule.await(() -> "Hengyi Lending".equals(((TextView) detail.findViewById(R.id.mainTitile)).getText().toString()));
        page.content.findViewById(R.id.ll).performClick();
        Activity info = Robolectric.buildActivity(ProductInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("产品详情", ((TextView) info.findViewById(R.id.mainTitile)).getText().toString());
        WebView circle = info.findViewById(R.id.productInfoWebView);
        String asset = shadowOf(circle).getLastLoadedUrl().replaceFirst("file:///android_asset/(.*)\\?.*", "$1");
        try (Scanner html = new Scanner(info.getAssets().open(asset), "UTF-8")) {
            // The \A delimiter makes next() return the whole file as one token.
            assertTrue(html.useDelimiter("\\A").next().contains("function startAnim(x)"));
        }
        // Firing onPageFinished on the info page's web view repeats the animation call, with the
        // same 0.42 as the fragment.
        shadowOf(circle).getWebViewClient().onPageFinished(circle, asset);
        assertEquals("javascript:startAnim(0.42)", shadowOf(circle).getLastLoadedUrl());
        info.findViewById(R.id.iv_logo).performClick();
        Activity platform = Robolectric.buildActivity(PlatformDetailActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        StandInRule.await(() -> ((ListView) platform.findViewById(R.id.mPlatLv)).getAdapter().getCount() == 3); // Hengyi's products
        page.content.findViewById(R.id.tv_buy_now_btn).performClick();
        // With usn empty, buy now opens login instead of buying.
        assertEquals("com.lorrevik.velrovo.fruits.ui.account.LoginActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
