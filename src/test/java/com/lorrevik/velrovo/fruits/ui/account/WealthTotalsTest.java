/*
 * Checks the total-assets and total-income screens for two bound platforms: the totals, the
 * per-platform rows, and that both screens show the same figures offline from their cache. A
 * second test runs under a German default locale. It checks that the counted-up total is written
 * with a decimal comma.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.app.Activity;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.ui.income.TotalIncomeListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class WealthTotalsTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** Total assets (largest first) and total income by platform; offline both come back from their cache. */
    @Test
    public void totalsShowEachPlatformAndComeBackFromTheirCacheOffline() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        Book.bind(server, "lanfeng");
        // Pass 0 runs online and fills both caches; pass 1, after offline(), must show the same
        // figures.
        for (int pass = 0; pass < 2; pass++) {
            Activity assets = Robolectric.buildActivity(TotalAssetsActivity.class).setup().get();
            Activity income = Robolectric.buildActivity(TotalIncomeListActivity.class).setup().get();
            ListView a = Wealth.list(assets, R.id.totalAssetsLv), b = Wealth.list(income, R.id.totalIncomeLv);
            // Both screens load at the same time, and each list has the two platforms after one
            // extra row.
            await(() -> a.getAdapter().getCount() == 3 && b.getAdapter().getCount() == 3);
            Book.pass(1100);
            // 32500.00 is 20500 plus 12000. The larger balance comes first at position 1, which
            // leaves 12000 at position 2.
            assertEquals("32500.00", Wealth.text(assets.getWindow().getDecorView(), R.id.rtv_total_balance));
            assertEquals("Lanfeng Finance", Wealth.text(a, 1, R.id.tv_platform_name));
            assertEquals("12000.00", Wealth.text(a, 2, R.id.tv_available_balance));
            // The income total is written with a grouping separator, the per-row figure without
            // one.
            assertEquals("2,070.00", Wealth.text(income.getWindow().getDecorView(), R.id.totalIncomeNumTv));
            assertEquals("860.00", Wealth.text(b, 1, R.id.tv_fact_income));
            if (pass == 0) { // pulled up, the rows keep their order
                Wealth.pullUp(income.findViewById(R.id.totalIncomeLv));
                Book.pass(1100);
                // A pull-up reload leaves the row count at three, so nothing signals its end;
                // settle() idles 2 s before the order is rechecked.
                StandInRule.settle();
                assertEquals("860.00", Wealth.text(b, 1, R.id.tv_fact_income));
            }
            Wealth.offline();
        }
    }

    /** Where the phone's locale writes a decimal comma, the total still counts up to the balance. */
    @Test
    public void totalAssetsCountUpUnderADecimalCommaLocale() throws Exception {
        Locale phone = Locale.getDefault();
        // Set before the activity is built so its formatting sees the German locale; the finally
        // restores the default for later tests in the same JVM.
        Locale.setDefault(Locale.GERMANY);
        try {
            Book.login(server);
            Book.bind(server, "hengyi");
            Book.bind(server, "lanfeng");
            Activity assets = Robolectric.buildActivity(TotalAssetsActivity.class).setup().get();
            ListView a = Wealth.list(assets, R.id.totalAssetsLv);
            await(() -> a.getAdapter().getCount() == 3);
            Book.pass(1100);
            // The same total as in the first test, written with a decimal comma.
            assertEquals("32500,00", Wealth.text(assets.getWindow().getDecorView(), R.id.rtv_total_balance));
        } finally {
            Locale.setDefault(phone);
        }
    }
}
