/*
 * Drives the current-deposit screens against the rule's server: the overview activity, the
 * total-income activity it starts, and the flow of one holding opened with its extras. A second
 * test makes every total-income request throw and checks that each pull after a failed one still
 * sends a request. Each test logs in first. Lists are read through Wealth.list, whose first row is
 * the pull header, so each row count is one above the records shown.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.utils.HttpConfig;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurrentAccountTest {
    /**
     * A fresh rule for each test. The screens load from its store and request handlers, and the
     * second test adds a failing handler to it.
     */
    @Rule
    public StandInRule server = new StandInRule();

    /** The current holdings' sums and products, their total income, and one holding's income flow. */
    @Test
    public void overviewTotalIncomeAndFlow() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        // setup() runs create, start and resume, so the screen's load begins during setup. The
        // await then polls until two rows are in the adapter: the pull header and one holding.
        Activity a = Robolectric.buildActivity(CurrentAccountActivity.class).setup().get();
        ListView list = Wealth.list(a, R.id.list);
        await(() -> list.getAdapter().getCount() == 2);
        Book.pass(1100);
        // The totals here carry a thousands separator, while the flow row below shows the same sum
        // as 4003.20 without one.
        assertEquals("4,003.20", Wealth.text(a.getWindow().getDecorView(), R.id.currentTotalAssetsTv));
        assertEquals("0.71", Wealth.text(a.getWindow().getDecorView(), R.id.currentYesterdayTotalIncomeTv));
        assertEquals("3.20", Wealth.text(a.getWindow().getDecorView(), R.id.currentWeekIncomeTv));
        assertEquals("Hengyi Daily Flex", Wealth.text(list, 1, R.id.proNameTv));

        // The click only records an intent. The next line replays it with getNextStartedActivity
        // to build the total-income activity.
        a.findViewById(R.id.currentTotalIncomeRl).performClick();
        Activity t = Robolectric.buildActivity(CurrentAccountTotalIncomeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ListView incomes = Wealth.list(t, R.id.currentTotalIncomeLv);
        // The adapter can still be null right after setup, so it is checked before its count is
        // read.
        await(() -> incomes.getAdapter() != null && incomes.getAdapter().getCount() == 2);
        assertEquals("3.20", Wealth.text(incomes, 1, R.id.tv_available_balance));

        // The flow screen is opened directly with the four extras it reads: platform code, product
        // name, holding id and data source.
        Intent flow = new Intent(a, CurrentFlowActivity.class).putExtra("iPlatformCode", "hengyi")
                .putExtra("iProductName", "Hengyi Daily Flex").putExtra("iCurFinInvestId", "c301").putExtra("iDataSource", "SPIDER");
        Activity f = Robolectric.buildActivity(CurrentFlowActivity.class, flow).setup().get();
        ListView logs = Wealth.list(f, R.id.lv_pull_refresh);
        // Eight rows: the pull header and seven log rows. Row 1 carries the total, row 2 a +0.71
        // income and row 4 a -1000.00 outflow.
        await(() -> logs.getAdapter().getCount() == 8);
        assertEquals("4003.20", Wealth.text(logs, 1, R.id.tv_zzc));
        assertEquals("+0.71", Wealth.text(logs, 2, R.id.item_current_flow_number));
        assertEquals("-1000.00", Wealth.text(logs, 4, R.id.item_current_flow_number));
    }

    /** A total-income reload that the server fails still ends the pull, so the next pull reloads. */
    @Test
    public void aFailedReloadEndsThePull() throws Exception {
        Book.login(server);
        // Counts each request to the income preview path. Every one throws, so every load of the
        // total-income screen fails.
        AtomicInteger asked = new AtomicInteger();
        server.server.on("POST", new URL(HttpConfig.getServerUrl()).getHost(), "/web-inner/curFin/api/v19/incomePagePreview", q -> {
            asked.incrementAndGet();
            throw new IllegalStateException("down");
        });
        Activity t = Robolectric.buildActivity(CurrentAccountTotalIncomeActivity.class).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) t.findViewById(R.id.currentTotalIncomeLv);
        // The load made during setup was request 1, so the first pull expects 2 and the second 3.
        // If a failed load left the list refreshing, setRefreshing(true) would start no new load
        // and the await would not be met.
        for (int pull = 2; pull <= 3; pull++) {
            list.setRefreshing(true);
            Book.pass(1000);
            int expected = pull;
            await(() -> asked.get() == expected);
            // settle is called so the failed answer is dealt with before the next pull begins.
            StandInRule.settle();
        }
    }
}
