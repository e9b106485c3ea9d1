/*
 * Checks the available-balance screen with two bound platforms, first online and then from its
 * cache after Wealth.offline(). It covers the header total, the largest-first row order, and that
 * tapping a row opens that platform's trade records.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Intent;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.ui.trade.TradeRecordsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AvailableBalanceActivityTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** Balances largest first; a row opens that platform's trade records; offline the cache shows them. */
    @Test
    public void balancesOpenTradeRecordsAndComeBackFromTheCacheOffline() throws Exception {
        Book.login(server);
        Book.bind(server, "lanfeng");
        Book.bind(server, "hengyi");
        // Pass 0 runs online and fills the cache; pass 1 runs after offline(), so the same
        // assertions must hold from cached data.
        for (int pass = 0; pass < 2; pass++) {
            AvailableBalanceActivity a = Robolectric.buildActivity(AvailableBalanceActivity.class).setup().get();
            ListView list = Wealth.list(a, R.id.lv_available_balance);
            // Two platforms give three adapter rows, one extra row ahead of them; position 1 is
            // the first and largest balance.
            await(() -> list.getAdapter().getCount() == 3);
            // Lets 1100 ms pass so the total, which counts up, has reached its final value.
            Book.pass(1100);
            // 2000.00 is hengyi's 1500 at position 1 plus 500 from the other bound platform.
            assertEquals("2000.00", Wealth.text(a.getWindow().getDecorView(), R.id.rtv_total_balance));
            assertEquals("1500.00", Wealth.text(list, 1, R.id.tv_available_balance));
            list.performItemClick(null, 1, 0);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(TradeRecordsActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("hengyi", next.getStringExtra("platformcode"));
            Wealth.offline();
        }
    }
}
