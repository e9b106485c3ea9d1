/*
 * Tests GenerateCombinationActivity, which splits an amount over recommended products on one page
 * per term. The 3-month page's first product row is read before and after a new amount is typed
 * and recalculated. A product row's tap is checked for its buy link. A success answer holding no
 * data is checked to leave the page unchanged. The pages are RecommendFragments taken from the
 * view pager's adapter.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.utils.HttpConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GenerateCombinationActivityTest {
    @Rule
    public StandInRule server = new StandInRule();

    private static RecommendFragment threeMonths(GenerateCombinationActivity screen) {
        // Page 1 of the pager is the 3-month page.
        return (RecommendFragment) ((GenerCombinatAdapter) screen.viewPager.getAdapter()).getItem(1);
    }

    /** The first product row's amount (row 0 is the totals header). */
    private static String firstAmount(RecommendFragment page) {
        ListView list = page.listView;
        View row = list.getAdapter().getView(1, null, list);
        return ((TextView) row.findViewById(R.id.normalInvestTv)).getText().toString();
    }

    @Test
    public void eachLaunchBuildsItsOwnPagesAndSplitsTheTypedAmount() throws Exception {
        GenerateCombinationActivity first = Robolectric.buildActivity(GenerateCombinationActivity.class).setup().get();
        GenerateCombinationActivity screen = Robolectric.buildActivity(GenerateCombinationActivity.class).setup().get();
        // Two launches must not share page fragments.
        assertNotSame(threeMonths(first), threeMonths(screen));
        RecommendFragment page = threeMonths(screen);
        // Opens on the 3-month tab with 100000 yuan, spread over the two products that end within 3 months.
        StandInRule.await(() -> page.listView != null && page.listView.getCount() == 3 && "50000.00".equals(firstAmount(page)));
        for (String digit : new String[]{"1", "0", "0"}) {
            // Each digit is inserted at the cursor as a keypress would be; the field's own
            // handling turns the three digits into 10000.00.
            screen.inputNumEt.getText().insert(screen.inputNumEt.getSelectionStart(), digit);
        }
        assertEquals("10000.00", screen.inputNumEt.getText().toString());
        // Lets the double-click guard lapse before the calculate tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.calBtTv.performClick();
        // 10000 over the same two products gives 5000.00 each; numTv shows the product count, 2.
        StandInRule.await(() -> "5000.00".equals(firstAmount(page)));
        assertEquals("2", page.numTv.getText().toString());
        // A usn is stored before the tap on row 2, the second product row, which belongs to
        // lanfeng.
        Settings.set("usn", "13800000000");
        page.listView.getAdapter().getView(2, null, page.listView).performClick(); // not cooperating: the in-app browser's 购买 loads buyUrl
        assertEquals("http://www.platform.example/lanfeng/buy/1002", shadowOf(screen).getNextStartedActivity().getStringExtra("buyUrl"));
    }

    /** A success answer that holds no data leaves the page as it was. */
    @Test
    public void successWithoutDataKeepsThePage() throws Exception {
        // Replaces the server's answer to the combination query on the app's host with one that
        // sets only success to "true".
        server.server.on("POST", new URL(HttpConfig.getServerUrl()).getHost(), "/web-inner/altair/v1/queryInvestCombination", q -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", "true");
            return answer;
        });
        GenerateCombinationActivity screen = Robolectric.buildActivity(GenerateCombinationActivity.class).setup().get();
        StandInRule.settle();
        // A count of 1 is the totals header alone, so no product rows were added.
        assertEquals(1, threeMonths(screen).listView.getCount());
    }
}
