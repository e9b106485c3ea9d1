/*
 * Checks the receivable and repayment screens against investment records put into the store with
 * Invest.record. Their dates are counted from today, so the due days move with the clock. Each
 * test opens a screen, waits for its list or tab to fill, checks texts, and follows taps into the
 * next activity by replaying the started intent. Two tests clear the records and reload, by a pull
 * or by pausing and resuming, to check that the old rows go. List counts include the pull header
 * row.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.investment.Invest;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import standin.Store;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DueinJobsTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** 待收 lists what falls due today, 已收 what came back before this month; the right button shows the calendar. */
    @Test
    public void receivablesListDueAndReceivedAndShowTheCalendar() throws Exception {
        Book.login(server);
        // With months 0, each record has one term due 30 days after its start. This one falls due
        // today. The next one fell due 40 days ago, which is always before this month began, since
        // a month starts at most 30 days back.
        Invest.record(server, "r1", "hengyi", Invest.day(-30), 1000, 0, 30);
        Invest.record(server, "r2", "lanfeng", Invest.day(-70), 2000, 0, 30);
        // Days from today to the 1st of next month. Starting the record that many days minus 30
        // ago puts its single 30-day term on that 1st. Example: on the 20th of a 30-day month the
        // count is 11, so the record starts 19 days back.
        int toNextMonth = (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.now().plusMonths(1).withDayOfMonth(1));
        Invest.record(server, "r3", "qiaoxin", Invest.day(toNextMonth - 30), 3000, 0, 30); // due on the 1st
        Activity a = Robolectric.buildActivity(DaishouActivity.class).setup().get();
        // Groups 0 and 2 of the first tab must each hold one child. children returns -1 while the
        // fragment has no view, so the await keeps polling until the tab is drawn.
        await(() -> children(a, DaishouFragment.class, 0) == 1 && children(a, DaishouFragment.class, 2) == 1);
        ExpandableListView due = tab(a, DaishouFragment.class);
        View row = due.getExpandableListAdapter().getChildView(0, 0, true, null, due);
        assertEquals("应收本金：1000.00", Invest.text(row, R.id.item_today_duein_two));
        // Tapping the second segment moves the pager to page 1, and that page's tab is then
        // awaited for its group 1.
        a.findViewById(R.id.segment_second).performClick();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        await(() -> children(a, YishouFragment.class, 1) == 1);
        a.findViewById(R.id.right_btn).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ff_frame_calendar).getVisibility());

        // Type 2 with a range from 0 to now asks the more screen for records up to this moment.
        // The two rows are the header and the one record shown.
        Intent more = new Intent().putExtra("title", "一个月之前").putExtra("type", "2")
                .putExtra("startTime", "0").putExtra("endTime", "" + System.currentTimeMillis());
        Activity m = Robolectric.buildActivity(ActivityDueinMore.class, more).setup().get();
        ListView lv = Invest.list(m, R.id.duein_list_view);
        await(() -> lv.getCount() == 2);
        assertEquals("lanfeng Lending", Invest.text(lv.getAdapter().getView(1, null, lv), R.id.item_today_duein_name));
    }

    /** 回款 by platform with the sum still to come; a platform row lists its terms. */
    @Test
    public void repaymentsByPlatformLeadToThePlatformsTerms() throws Exception {
        Book.login(server);
        // Monthly records starting today: six terms for one and three for the other. The
        // by-platform list therefore holds the header and two platform rows.
        Invest.record(server, "w1", "hengyi", Invest.day(0), 1200, 6, 0);
        Invest.record(server, "w2", "lanfeng", Invest.day(0), 600, 3, 0);
        Activity a = Robolectric.buildActivity(DueinActivity.class).setup().get();
        await(() -> Invest.list(a, R.id.inner_duein_time_list_view) != null && Invest.list(a, R.id.inner_duein_time_list_view).getCount() == 3);
        ListView lv = Invest.list(a, R.id.inner_duein_time_list_view);
        View hengyi = lv.getAdapter().getView(1, null, lv);
        assertEquals("共 6 笔", Invest.text(hengyi, R.id.inner_duein_item_platform_count));
        hengyi.performClick();
        // The platform row's click is replayed as the intent that builds the terms screen. It
        // shows seven rows: the header and the six monthly terms of the first record.
        Activity terms = Robolectric.buildActivity(DueinDetailsByPlatformActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> Invest.list(terms, R.id.duein_details_list).getCount() == 7);
        ListView plan = Invest.list(terms, R.id.duein_details_list);
        View term = plan.getAdapter().getView(1, null, plan);
        assertEquals("投资金额 1200.00", Invest.text(term, R.id.inner_details_by_time_invest_money));
        opensItsInvestment(terms, term);

        // right_tv switches the list to grouping by month. The wait checks the wrapped adapter's
        // type, because the list wraps that adapter with the header.
        a.findViewById(R.id.right_tv).performClick();
        await(() -> ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter() instanceof DueinTimeAdapter);
        lv.getAdapter().getView(1, null, lv).performClick();
        Activity month = Robolectric.buildActivity(DueinDetailsByTimeActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        await(() -> Invest.list(month, R.id.duein_details_list) != null && Invest.list(month, R.id.duein_details_list).getCount() == 3);
        ListView due = Invest.list(month, R.id.duein_details_list);
        opensItsInvestment(month, due.getAdapter().getView(1, null, due));

        // Pulled again once nothing is due any more: the months go.
        server.store.list(Store.INVESTMENT_RECORDS).clear();
        ((PullToRefreshListView) a.findViewById(R.id.inner_duein_time_list_view)).setRefreshing(true);
        // A count of 1 leaves only the pull header.
        await(() -> lv.getCount() == 1);
    }

    /** 今日回款 lists the terms due today with their sum. */
    @Test
    public void todaysRepaymentsAreListed() throws Exception {
        Book.login(server);
        // One term falls due today and the other in 20 days, so only the first is listed.
        Invest.record(server, "z1", "hengyi", Invest.day(-30), 1000, 0, 30);
        Invest.record(server, "z2", "lanfeng", Invest.day(-10), 1000, 0, 30);
        ActivityController<TodayDueinActivity> c = Robolectric.buildActivity(TodayDueinActivity.class).setup();
        Activity a = c.get();
        ListView lv = Invest.list(a, R.id.today_duein_list_view);
        await(() -> lv.getCount() == 2);
        View today = lv.getAdapter().getView(1, null, lv);
        assertEquals("hengyi Lending", Invest.text(today, R.id.item_today_duein_name));
        assertEquals("投资金额 1000.00", Invest.text(today, R.id.item_today_duein_one));
        opensItsInvestment(a, today);

        // Back on the screen when nothing is due any more: the old row goes.
        server.store.list(Store.INVESTMENT_RECORDS).clear();
        // Pausing and then resuming makes the screen load again.
        c.pause().resume();
        await(() -> lv.getCount() == 1);
    }

    /** A term's row opens the detail of its investment. */
    private static void opensItsInvestment(Activity a, View row) {
        Book.pass(600);
        row.performClick();
        // The click starts the investment detail. Only the activity's class name is checked, not
        // its extras.
        assertEquals(InvestmentsFromRemoteActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the expandable list of the first fragment of the given type that has a view, or null
     * while none has one.
     */
    private static ExpandableListView tab(Activity a, Class<?> type) {
        for (Fragment f : a.getFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return (ExpandableListView) f.getView().findViewById(R.id.lv);
        }
        return null;
    }

    /**
     * Child count of one group in that tab. It returns -1 while the tab is not drawn, so awaits
     * can poll it before the view exists.
     */
    private static int children(Activity a, Class<?> type, int group) {
        ExpandableListView lv = tab(a, type);
        return lv == null ? -1 : lv.getExpandableListAdapter().getChildrenCount(group);
    }
}
