/*
 * Robolectric tests of the coupon hub, cash red packets, add-rate tickets and experience money,
 * each starting from the logged-in user that claim sets up with two claimed packets. A test taps
 * the take or use button on rows rendered afresh from the adapter and answers the authorisation
 * dialog through agree. It then checks the button text 使用, the server store's activeCoupons set
 * for the user and the Intent started next. Book posts JSON bodies to server paths and Wealth
 * reads view texts and lists by id.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.core.Router;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.ui.guide.GuideExperienceMoneyActivity;
import com.lorrevik.velrovo.fruits.ui.product.ProductActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CooperationWebViewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** A logged-in user who claimed both home-page packets: a cash one (Hengyi) and an add-rate one (Lanfeng). */
    @Before
    public void claim() throws Exception {
        Book.login(server);
        // Claims packets 501 and 502, each with a JSON body built by string concatenation around
        // Book.USN.
        for (String id : new String[]{"501", "502"}) {
            Book.post(server, "/web-inner/acrosstime/api/v1/pullRewardingAdvertise",
                    "{\"usn\":\"" + Book.USN + "\",\"rewardingAdvertiseId\":\"" + id + "\"}");
        }
    }

    /** The row of a list whose platform name is the given one. */
    private static View row(ListView list, String platform) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is rendered afresh with a null convertView, so repeated calls inside an
            // await see the adapter's current data.
            View v = list.getAdapter().getView(i, null, list);
            // The platform name must match exactly; with no match the method returns null.
            if (platform.equals(Wealth.text(v, R.id.platNameTv))) return v;
        }
        return null;
    }

    /** The latest dialog the screen shows (screens of earlier tests may still listen on the bus). */
    public static Dialog dialog(Activity a) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog's context wraps the activity, so its base context is compared by identity;
            // later matches overwrite earlier ones, leaving the last shown.
            if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == a) found = d;
        }
        return found;
    }

    /** Agrees in the authorisation dialog the screen shows. */
    static void agree(Activity a) throws Exception {
        // Waits until the activity's latest dialog is the authorisation one, holding
        // oneKeyRegisterTv, then taps that view.
        await(() -> dialog(a) != null && dialog(a).findViewById(R.id.oneKeyRegisterTv) != null);
        dialog(a).findViewById(R.id.oneKeyRegisterTv).performClick();
    }

    /** The hub's banner (PHP host, cached as JSON) and its counts of coupons and experience money. */
    @Test
    public void hubShowsBannerAndCounts() throws Exception {
        Activity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // Waits for 2 coupons, 1 add-rate ticket and two banner pages together.
        await(() -> "2".equals(Wealth.text(root, R.id.bbinNumTv)) && "1".equals(Wealth.text(root, R.id.addRateTicketNumTv))
                && ((AutoScrollBanner) a.findViewById(R.id.banner)).getAdapter().getCount() == 2);
        assertEquals("1", Wealth.text(root, R.id.cashRedPacketNumTv));
        // The banner data must also be cached in Settings "redpacketbannercache".
        assertTrue(Settings.get("redpacketbannercache").contains("Red packet week"));
        a.findViewById(R.id.cashRedPacketRl).performClick();
        assertEquals(RedPacketActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taking a cash red packet asks to authorise its platform, then activates it; the list is cached. The product
     * list leaves out a deep link's excluded keyword, and sorts shortest first (current products, then by days).
     */
    @Test
    public void cashRedPacketsAndAddRateTicketsAreActivated() throws Exception {
        ActivityController<RedPacketActivity> c = Robolectric.buildActivity(RedPacketActivity.class).setup();
        Activity a = c.get();
        ListView list = (ListView) a.findViewById(R.id.bbinLv);
        // One cash packet is listed for the claimed packets.
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("20.0", Wealth.text(list.getAdapter().getView(0, null, list), R.id.rateTv));
        // Taking the packet brings up the authorisation dialog; once agreed, the button must read
        // 使用 and the store must hold 501.
        list.getAdapter().getView(0, null, list).findViewById(R.id.useOrTakeTv).performClick();
        agree(a);
        await(() -> "使用".equals(Wealth.text(list.getAdapter().getView(0, null, list), R.id.useOrTakeTv)));
        assertTrue(server.store.set("activeCoupons", Book.USN).contains("501"));
        list.getAdapter().getView(0, null, list).findViewById(R.id.useOrTakeTv).performClick();
        // peekNextStartedActivity leaves the Intent in place; getNextStartedActivity on the next
        // line consumes it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent products = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), products.getComponent().getClassName());
        // Using the packet opens the product list filtered to its platform, hengyi.
        assertEquals("hengyi", products.getStringExtra("filter_platform_codes"));
        Activity shopScreen = Robolectric.buildActivity(ProductActivity.class, products).setup().get();
        ListView shop = Wealth.list(shopScreen, R.id.lv_store_list);
        // The filtered screen lists 3 rows, with Hengyi Daily Flex in row 2.
        await(() -> shop.getAdapter().getCount() == 3);
        assertEquals("Hengyi Daily Flex", Wealth.text(shop, 2, R.id.tv_store_name));
        assertEquals(1, ((ViewGroup) shopScreen.findViewById(R.id.card_container)).getChildCount()); // its update card
        // Router handles the deep link by starting a ProductActivity, built on the next line from
        // that Intent.
        Router.parserUri(shopScreen, Uri.parse("kingp2p://appsite.example/?action=productList&keyWord=Hengyi&keywordExclude=Flex"));
        ListView linked = Wealth.list(Robolectric.buildActivity(ProductActivity.class, shadowOf(shopScreen).getNextStartedActivity()).setup().get(), R.id.lv_store_list);
        // Two rows: the product whose name holds the excluded keyword Flex is gone, leaving Hengyi
        // Newcomer 30 in row 1.
        await(() -> linked.getAdapter().getCount() == 2);
        assertEquals("Hengyi Newcomer 30", Wealth.text(linked, 1, R.id.tv_store_name));
        Intent shortest = new Intent().putExtra("filterposition", 3).putExtra("filter_px", "2"); // as a red packet's card opens it
        ListView sorted = Wealth.list(Robolectric.buildActivity(ProductActivity.class, shortest).setup().get(), R.id.lv_store_list);
        // The unfiltered, sorted list has 6 rows, with Hengyi Newcomer 30 in row 3.
        await(() -> sorted.getAdapter().getCount() == 6);
        assertEquals("Hengyi Newcomer 30", Wealth.text(sorted, 3, R.id.tv_store_name));

        Wealth.offline();
        ActivityController<RedPacketActivity> cached = Robolectric.buildActivity(RedPacketActivity.class).setup();
        // Read without await right after setup offline, so the packet list has to come from the
        // cache.
        assertEquals(1, ((ListView) cached.get().findViewById(R.id.bbinLv)).getAdapter().getCount());
        // Both screens are destroyed so that they do not stay live into later tests.
        c.pause().stop().destroy();
        cached.pause().stop().destroy();
    }

    /** An add-rate ticket of an authorised platform is activated at once. */
    @Test
    public void addRateTicketOfAnAuthorisedPlatformIsActivatedAtOnce() throws Exception {
        // Authorising lanfeng first means taking its ticket brings up no dialog.
        Book.post(server, "/web-inner/token/api/v1/updateAuthorizeStatus",
                "{\"usn\":\"" + Book.USN + "\",\"platformCode\":\"lanfeng\",\"status\":\"1\"}");
        ActivityController<RaiseInterestRateTicketActivity> c = Robolectric.buildActivity(RaiseInterestRateTicketActivity.class).setup();
        ListView list = Wealth.list(c.get(), R.id.lv_diary);
        await(() -> list.getAdapter().getCount() == 2);
        // Row 1 of the list holds the Lanfeng ticket at 0.5%.
        assertEquals("0.5%", Wealth.text(list, 1, R.id.rateTv));
        list.getAdapter().getView(1, null, list).findViewById(R.id.useOrTakeTv).performClick();
        await(() -> "使用".equals(Wealth.text(list, 1, R.id.useOrTakeTv)));
        // The store must now hold ticket 502 as active.
        assertTrue(server.store.set("activeCoupons", Book.USN).contains("502"));
        c.pause().stop().destroy();
    }

    /** Experience money: its guide, collecting after sharing, using through the authorisation dialog
     * (useExperienceMoney), and using on the platform's page (CooperationWebViewActivity). */
    @Test
    public void experienceMoneyIsCollectedAndUsed() throws Exception {
        // is_guide set to 1 makes the screen open the experience-money guide first.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExperienceMoneyActivity.class).putExtra("is_guide", 1);
        Activity a = Robolectric.buildActivity(ExperienceMoneyActivity.class, i).setup().get();
        assertEquals(GuideExperienceMoneyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ListView list = (ListView) a.findViewById(R.id.bbinLv);
        await(() -> list.getAdapter().getCount() == 3);
        // Taking Hengyi Lending brings up a dialog, answered through its platinfoWechatLl option.
        row(list, "Hengyi Lending").findViewById(R.id.useOrTakeTv).performClick();
        dialog(a).findViewById(R.id.platinfoWechatLl).performClick();
        // reloaded: the offers left, then the collected order
        await(() -> "使用".equals(Wealth.text(list.getAdapter().getView(2, null, list), R.id.useOrTakeTv)));
        row(list, "Hengyi Lending").findViewById(R.id.useOrTakeTv).performClick();
        // Using it needs the authorisation dialog; once agreed, the row's overLl must show.
        agree(a);
        await(() -> row(list, "Hengyi Lending").findViewById(R.id.overLl).getVisibility() == View.VISIBLE);
        await(() -> {
            Book.pass(100); // the figure runs up to its value
            return "5,000.00".equals(Wealth.text(a.getWindow().getDecorView(), R.id.hasUsedTv));
        });

        // Authorising lanfeng first lets its money be taken and used without a dialog.
        Book.post(server, "/web-inner/token/api/v1/updateAuthorizeStatus",
                "{\"usn\":\"" + Book.USN + "\",\"platformCode\":\"lanfeng\",\"status\":\"1\"}");
        row(list, "Lanfeng Finance").findViewById(R.id.useOrTakeTv).performClick();
        await(() -> "使用".equals(Wealth.text(row(list, "Lanfeng Finance"), R.id.useOrTakeTv)));
        row(list, "Lanfeng Finance").findViewById(R.id.useOrTakeTv).performClick();
        // The use tap must open the platform's own page, with the platform's appid in the data
        // extra.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(CooperationWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.platform.example/lanfeng/trial", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("data").contains("\"appid\":\"app-lanfeng\""));
    }
}
