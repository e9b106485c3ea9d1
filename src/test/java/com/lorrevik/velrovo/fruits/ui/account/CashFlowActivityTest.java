/*
 * Checks the cash-flow list, which merges the trades of every bound platform. Rows are newest
 * first, a month heading appears where the month changes, and amounts are signed in or out.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CashFlowActivityTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** Every bound platform's trades, newest first, a heading where the month changes, in and out signed. */
    @Test
    public void tradesOfAllPlatformsByMonth() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        Book.bind(server, "lanfeng");
        CashFlowActivity c = Robolectric.buildActivity(CashFlowActivity.class).setup().get();
        ListView list = Wealth.list(c, R.id.lv_cash_flow);
        // Fifteen adapter rows appear only once both platforms' trades are merged, so the count is
        // the signal that loading is done.
        await(() -> list.getAdapter().getCount() == 15);
        assertEquals("Lanfeng Finance", Wealth.text(list, 1, R.id.tv_flow_name));
        assertEquals("- 20000.00", Wealth.text(list, 1, R.id.tv_flow_amout));
        assertEquals("2026年05月", Wealth.text(list, 2, R.id.catalog));
        assertEquals("+ 80.00", Wealth.text(list, 3, R.id.tv_flow_amout));
        // Row 10's amount carries no sign, unlike the signed rows above it.
        assertEquals("20.00", Wealth.text(list, 10, R.id.tv_flow_amout));
        // Row 11 falls in the same month as the row before it, so its catalog heading is GONE.
        assertEquals(View.GONE, list.getAdapter().getView(11, null, list).findViewById(R.id.catalog).getVisibility());
    }
}
