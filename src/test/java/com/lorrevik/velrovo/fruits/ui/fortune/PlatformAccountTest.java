/*
 * Checks two platform screens for a logged-in user with a bound platform. FortunePlatformActivity
 * is opened with a PlatformSum in its intent, and RecycleMoneyByPlatformActivity with platform
 * extras. The first test reads the figures, counts the rows of the all and ended tabs, and fetches
 * the error-report page the right button starts. It then goes offline with another platform code
 * set and checks that the list empties on resume. The second test follows a section's more link
 * into the list of that state's records.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.velrovo.model.entities.PlatformSum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.util.Scanner;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlatformAccountTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** The platform's figures and its records by tab: the ended record is under "已结束". */
    @Test
    public void platformDetailTabsPageItsRecords() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        // Only code, name and data source are set on the sum handed to the screen.
        PlatformSum sum = new PlatformSum();
        sum.setPlatformCode("hengyi");
        sum.setPlatformName("Hengyi Lending");
        sum.setDateSource("SPIDER");
        ActivityController<FortunePlatformActivity> screen = Robolectric.buildActivity(FortunePlatformActivity.class,
                new Intent().putExtra("PlatformSum", sum)).setup();
        Activity a = screen.get();
        // Waits on the available balance text, which is filled only once the platform's figures
        // have loaded.
        await(() -> "1500.00".equals(Wealth.text(a.getWindow().getDecorView(), R.id.tv_availableBalance)));
        assertEquals("12000.00", Wealth.text(a.getWindow().getDecorView(), R.id.tv_totalBalance));
        // Two rows in the all tab: the pull header and one record.
        await(() -> rows(a, PlatformFortuneItemAllFragment.class) == 2);
        assertEquals("Hengyi Monthly 12", Wealth.text(Wealth.list(a, R.id.lv), 1, R.id.tv_investment_name));
        // tv_end switches to the ended tab, which is then awaited for the same count.
        a.findViewById(R.id.tv_end).performClick();
        await(() -> rows(a, PlatformFortuneItemEndFragment.class) == 2);

        // 纠错 opens the platform's error report page, over HTTPS (the stand-in answers it in plain HTTP).
        Book.pass(600);
        a.findViewById(R.id.right_tv).performClick();
        String report = shadowOf(a).getNextStartedActivity().getStringExtra("url");
        assertTrue(report.startsWith("https://"));
        // The scheme is swapped to http before the page is read. The \A delimiter makes next()
        // return the whole body at once.
        try (Scanner page = new Scanner(new URL(report.replaceFirst("^https", "http")).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("Hengyi Lending"));
        }

        // Offline, with no list cached for the platform now set, the shown rows go.
        Settings.set("platformcode", "lanfeng");
        Wealth.offline();
        screen.pause().resume();
        // One row left: only the pull header.
        assertEquals(1, Wealth.list(a, R.id.lv).getCount());
    }

    /** The rows of a tab's list (its pull header included), -1 while the tab has no view. */
    private static int rows(Activity a, Class<?> tab) {
        // Scans the manager's fragments. The first one of the given type that has a view gives its
        // refreshable list's adapter count.
        for (android.app.Fragment f : a.getFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                // The fragment's root view is itself the pull-to-refresh list.
                return ((com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView) f.getView()).getRefreshableView().getAdapter().getCount();
            }
        }
        return -1;
    }

    /** Current holdings, then records by state with a "more" link that lists that state's records. */
    @Test
    public void platformAccountSectionsLeadToMore() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        // The screen is opened with platform code, name, data source and state code extras.
        Intent open = new Intent().putExtra("iPlatformCode", "hengyi").putExtra("iPlatformName", "Hengyi Lending")
                .putExtra("iDataSource", "SPIDER").putExtra("iStateCode", "200");
        Activity a = Robolectric.buildActivity(RecycleMoneyByPlatformActivity.class, open).setup().get();
        ListView list = Wealth.list(a, R.id.recyle_list_view);
        // Seven rows. Row 3 is the current product, row 5 a record, and row 6 carries the more
        // link.
        await(() -> list.getAdapter().getCount() == 7);
        assertEquals("Hengyi Daily Flex", Wealth.text(list, 3, R.id.item_current_product_name));
        assertEquals("Hengyi Monthly 12", Wealth.text(list, 5, R.id.item_product_info_name));
        list.getAdapter().getView(6, null, list).findViewById(R.id.sub_item_section_more).performClick();
        // The more link's intent carries INVEST_END as iStatusType and is used directly to build
        // the more screen.
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals("INVEST_END", more.getStringExtra("iStatusType"));
        Activity m = Robolectric.buildActivity(RecycleMoneyMoreActivity.class, more).setup().get();
        ListView records = Wealth.list(m, R.id.duein_list_view);
        // Two rows: the header and the one ended record, shown under the 已结束 label.
        await(() -> records.getAdapter().getCount() == 2);
        assertEquals("已结束", Wealth.text(m.getWindow().getDecorView(), R.id.tv_header_lable));
    }
}
