/*
 * Covers the investment screens: record lists grouped by time, the more list and its paging, the
 * detail with its repayment plan and deletion, principal by platform and by month, and today's
 * investments. It also covers the three calendars, withdrawal and the record tabs. Records go into
 * the store through Invest.record, with dates counted from today or fixed in 2017 for the calendar
 * tests. Some tests replace a server path with a handler that fails, blocks or answers empty. Each
 * test waits with await on a list count or a text, then checks values and the intents that taps
 * start. The private helpers search the view tree for the December 2017 month view, a day cell and
 * the text under a day.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.utils.HttpConfig;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryEditActivity;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.ui.investment.detail.fragment.RepaymentDetailAdapter;
import com.lorrevik.velrovo.fruits.ui.investment.investmentdetail.InvestmentActivity;
import com.lorrevik.velrovo.fruits.ui.investment.investmentdetail.InvestmentDetailCalendarActivity;
import com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentDetailCalendarDayView;
import com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentDetailCalendarMonthView;
import com.lorrevik.velrovo.fruits.ui.investment.investmentrecord.InventmentRecordEndFragment;
import com.lorrevik.velrovo.fruits.ui.investment.investmentrecord.InvestmentRecordingFragment;
import com.lorrevik.velrovo.fruits.ui.pay.WithdrawalsMoneyActivty;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.google.gson.JsonObject;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.response.InvestmentRecordByMonth;
import com.velrovo.model.response.ReceivedInvestmentRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;
import java.net.URL;

import standin.Store;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InvestmentJobsTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** 投资记录: today's and older records in their groups with their sums; a row opens the detail, 日历 the calendar. */
    @Test
    public void investmentRecordsGroupByTimeAndOpenTheDetail() throws Exception {
        Book.login(server);
        // One record today and one 40 days back. The await wants one child in group 0 and one in
        // group 2, where the older record lands.
        Invest.record(server, "m1", "hengyi", Invest.day(0), 5000.5, 12, 0);
        Invest.record(server, "m2", "lanfeng", Invest.day(-40), 2000, 6, 0);
        Activity a = Robolectric.buildActivity(InvestmentDetailActivity.class).setup().get();
        // The list may not exist yet, so it is looked up inside the poll.
        await(() -> {
            ExpandableListView lv = (ExpandableListView) a.findViewById(R.id.lv);
            return lv != null && lv.getExpandableListAdapter().getChildrenCount(0) == 1
                    && lv.getExpandableListAdapter().getChildrenCount(2) == 1;
        });
        ExpandableListView lv = (ExpandableListView) a.findViewById(R.id.lv);
        ExpandableListAdapter groups = lv.getExpandableListAdapter();
        // The today group's header shows 5000.50, the one record's money with two decimals.
        assertEquals("5000.50", Invest.text(groups.getGroupView(0, true, null, lv), R.id.tv_money));
        View row = groups.getChildView(2, 0, true, null, lv);
        assertEquals("lanfeng Lending", Invest.text(row, R.id.tv_pro_name));
        // The child row starts the detail. The intent's investmentId extra names the record that
        // was tapped.
        row.performClick();
        assertEquals("m2", shadowOf(a).getNextStartedActivity().getStringExtra("investmentId"));
        a.findViewById(R.id.segment_second).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ff_frame_calendar).getVisibility());
    }

    /** 投资记录 whose records the server fails says so. */
    @Test
    public void investmentRecordsThatFailSaySo() throws Exception {
        Book.login(server);
        // Every request to the records path throws, so the load fails.
        server.server.on("POST", new URL(HttpConfig.getServerUrl()).getHost(), "/web-inner/trade/api/v1/getInvestmentRecords", q -> {
            throw new IllegalStateException("down");
        });
        Robolectric.buildActivity(InvestmentDetailActivity.class).setup();
        // The await polls the latest toast until it reads 加载失败.
        await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The "more" list of a period: ten records a page, the next ten on pulling up. */
    @Test
    public void moreListLoadsTenAtATime() throws Exception {
        Book.login(server);
        // Twelve records, all today, with amounts 100 to 111. A page of ten leaves two for the
        // next page.
        for (int i = 0; i < 12; i++) Invest.record(server, "t" + i, "hengyi", Invest.day(0), 100 + i, 3, 0);
        // The start and end of today as time stamps bound the more list to today's records. The
        // title is checked on the screen below.
        Intent more = new Intent().putExtra("title", "今日投资").putExtra("type", "1")
                .putExtra("startTime", Misc.parseryyyymmddhhmmss2TimeStmp(Invest.day(0) + " 0:0:0"))
                .putExtra("endTime", Misc.parseryyyymmddhhmmss2TimeStmp(Invest.day(0) + " 23:59:59"));
        Activity m = Robolectric.buildActivity(InvestmentMoreActivity.class, more).setup().get();
        ListView lv = Invest.list(m, R.id.duein_list_view);
        // Eleven rows: the header plus the first page of ten.
        await(() -> lv.getCount() == 11);
        assertEquals("今日投资", Invest.text(m.getWindow().getDecorView(), R.id.mainTitile));
        // Scrolls to the last row before dragging, so the pull-up is made at the end of the list.
        lv.setSelection(10);
        await(() -> lv.getLastVisiblePosition() == 10);
        View ptr = m.findViewById(R.id.duein_list_view);
        long t = SystemClock.uptimeMillis();
        float[] ys = {300, 260, 100, 20};
        // A drag from y 300 up to 20: one down, four moves, then an up. The moves are stamped 20
        // ms and the up 200 ms after the down.
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, ys[0], 0));
        for (float y : ys) ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, y, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, 20, 0));
        // Thirteen rows: the second page adds the last two records.
        await(() -> lv.getCount() == 13);
    }

    /** The detail of a manual record with its repayment plan; the action sheet deletes it on the server. */
    @Test
    public void detailShowsTheRecordAndItsPlanAndDeletesIt() throws Exception {
        Book.login(server);
        // Twelve monthly terms starting 100 days back, so the first term is in the past and the
        // last still ahead.
        Invest.record(server, "d1", "hengyi", Invest.day(-100), 12000, 12, 0);
        Intent open = new Intent().putExtra("investmentId", "d1").putExtra("dataSource", "MANUAL")
                .putExtra("iPlatformCode", "hengyi").putExtra("iPlatformName", "hengyi Lending");
        Activity a = Robolectric.buildActivity(InvestmentsFromRemoteActivity.class, open).setup().get();
        View root = a.getWindow().getDecorView();
        await(() -> "12000.00".equals(Invest.text(root, R.id.tou_zi_zong_e_o_tv)));
        // This plan list has no pull header and holds twelve rows, so row 0 is the first term and
        // row 11 the last.
        ListView plan = (ListView) a.findViewById(R.id.lv_received);
        await(() -> plan.getCount() == 12);
        assertEquals("已回", Invest.text(plan.getAdapter().getView(0, null, plan), R.id.zhuangtai_tv));
        assertEquals("待回", Invest.text(plan.getAdapter().getView(11, null, plan), R.id.zhuangtai_tv));

        a.findViewById(R.id.right_btn).performClick();
        // The right button opens an action sheet, and Book.click picks its 编辑 item. That starts
        // the edit screen with the record in the diaryData extra.
        Book.click(root, "编辑");
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(DiaryEditActivity.class.getName(), edit.getComponent().getClassName());
        // The handed-over record keeps the 12000 money read from the server.
        assertEquals(12000.0, ((InvestmentRecord) edit.getSerializableExtra("diaryData")).getMoney(), 0);

        // The delete path runs on a newly built screen for the same record.
        a = Robolectric.buildActivity(InvestmentsFromRemoteActivity.class, open).setup().get();
        View again = a.getWindow().getDecorView();
        await(() -> "12000.00".equals(Invest.text(again, R.id.tou_zi_zong_e_o_tv)));
        a.findViewById(R.id.right_btn).performClick();
        Book.click(again, "删除");
        // Confirming the alert's positive button sends the delete. The 删除成功 toast marks the
        // answer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store holds no records once the delete has been answered.
        assertEquals(0, server.store.list(Store.INVESTMENT_RECORDS).size());
    }

    /** A plan row's label follows its state, overdue included. */
    @Test
    public void planRowsLabelReceivedDueAndOverdue() {
        // The bare activity only supplies a context for the adapter.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        List<ReceivedInvestmentRecord> rows = new ArrayList<>();
        // Rows 0, 1 and 2 get the states REPAYED, TO_REPAY and OVERDUE, each with isSeparate set
        // to Y.
        for (String state : Arrays.asList("REPAYED", "TO_REPAY", "OVERDUE")) {
            ReceivedInvestmentRecord r = new ReceivedInvestmentRecord();
            r.setState(state);
            r.setIsSeparate("Y");
            rows.add(r);
        }
        RepaymentDetailAdapter adapter = new RepaymentDetailAdapter(a, rows);
        // getView is called with a null parent. Row 2 reads 逾期 and row 1 reads 待回.
        assertEquals("逾期", Invest.text(adapter.getView(2, null, null), R.id.zhuangtai_tv));
        assertEquals("待回", Invest.text(adapter.getView(1, null, null), R.id.zhuangtai_tv));
    }

    /** 在投本金 by platform with each one's share; 时间 regroups by month; a platform row lists its records. */
    @Test
    public void principalByPlatformAndMonthLeadsToThePlatformsRecords() throws Exception {
        Book.login(server);
        // hengyi holds 3000 + 1000 = 4000 of the 8000 total and lanfeng 4000, so each platform's
        // share is 4000 / 8000 = 50.00%.
        Invest.record(server, "p1", "hengyi", Invest.day(0), 3000, 6, 0);
        Invest.record(server, "p2", "hengyi", Invest.day(-10), 1000, 6, 0);
        Invest.record(server, "p3", "lanfeng", Invest.day(-5), 4000, 6, 0);
        Activity a = Robolectric.buildActivity(InvestingActivity.class).setup().get();
        // Three rows: the header and two platforms.
        await(() -> Invest.list(a, R.id.inner_duein_time_list_view) != null && Invest.list(a, R.id.inner_duein_time_list_view).getCount() == 3);
        ListView lv = Invest.list(a, R.id.inner_duein_time_list_view);
        assertEquals("投资总额 8000.00 元", Invest.text(a.getWindow().getDecorView(), R.id.inner_duein_platform_total_money));
        View hengyi = lv.getAdapter().getView(1, null, lv);
        // The share is printed with two decimals and a percent sign.
        assertEquals("50.00%", Invest.text(hengyi, R.id.inner_item_investing_by_platform_percent));
        hengyi.performClick();
        Activity records = Robolectric.buildActivity(InvestingDetailsByPlatformActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The header plus the two hengyi records.
        await(() -> Invest.list(records, R.id.duein_details_list).getCount() == 3);
        for (int pull = 0; pull < 3; pull++) { // the first drag scrolls to the end; past the last page, a pull-up adds nothing
            Wealth.pullUp(records.findViewById(R.id.duein_details_list));
            StandInRule.settle();
            Book.pass(1000);
        }
        // Still three rows after the pulls: no page past the last one added anything.
        assertEquals(3, Invest.list(records, R.id.duein_details_list).getCount());

        // right_tv regroups by month. The wrapped adapter's type shows that the switch has taken
        // place.
        a.findViewById(R.id.right_tv).performClick();
        await(() -> ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter() instanceof InvestingTimeAdapter);
        lv.getAdapter().getView(1, null, lv).performClick();
        Activity month = Robolectric.buildActivity(InvestingDetailsByTimeActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The month screen only has to show some row past the header.
        await(() -> Invest.list(month, R.id.duein_details_list).getCount() > 1);
    }

    /** 在投本金 reloaded once every record is gone lists none; lists that fail offline after the screen closed are dropped. */
    @Test
    public void principalListsFollowTheServerAfterAnEmptyOrFailedAnswer() throws Exception {
        Book.login(server);
        // One record, so each principal fragment other than FinishedFragment shows the header and
        // one row.
        Invest.record(server, "p1", "hengyi", Invest.day(0), 3000, 6, 0);
        ActivityController<InvestingActivity> c = Robolectric.buildActivity(InvestingActivity.class).setup();
        Activity a = c.get();
        // Row count of a fragment's pull list, read from the fragment's view.
        Function<Fragment, Integer> rows = f -> ((PullToRefreshListView) f.getView().findViewById(R.id.inner_duein_time_list_view)).getRefreshableView().getCount();
        // FinishedFragment is skipped here because its list does not show the running record.
        await(() -> a.getFragmentManager().getFragments().stream().allMatch(f -> f instanceof FinishedFragment || rows.apply(f) == 2));
        server.store.list(Store.INVESTMENT_RECORDS).clear();
        a.findViewById(R.id.right_tv).performClick();
        // With the store emptied, the right_tv click leads to new loads. Every fragment,
        // FinishedFragment included, then has at most its header.
        await(() -> a.getFragmentManager().getFragments().stream().allMatch(f -> rows.apply(f) <= 1));

        CountDownLatch closed = new CountDownLatch(1);
        // The handler blocks on the latch, holding the answer until the screen is destroyed and
        // the network is off. Then it throws.
        server.server.on("POST", new URL(HttpConfig.getServerUrl()).getHost(), "/web-inner/trade/api/v1/getPrincipalAccount", q -> {
            closed.await();
            throw new IllegalStateException("down");
        });
        a.findViewById(R.id.right_tv).performClick();
        // Pause, stop and destroy all run while the request is still held.
        c.pause().stop().destroy();
        Wealth.offline();
        // Releasing the latch lets the failed answer arrive after the screen has closed. The
        // settle call lets it be handled before the test ends, and the test fails if handling it
        // throws.
        closed.countDown();
        StandInRule.settle();
    }

    /** 今日投资 sums today's records to the cent; the records handed over by a caller open their detail. */
    @Test
    public void todaysInvestmentsAddUpAndOpenTheirDetail() throws Exception {
        Book.login(server);
        // Only the 5000.5 record is dated today, so the sum reads 5000.50. The other record is
        // three days back.
        Invest.record(server, "y1", "hengyi", Invest.day(0), 5000.5, 3, 0);
        Invest.record(server, "y2", "lanfeng", Invest.day(-3), 1000, 3, 0);
        org.robolectric.android.controller.ActivityController<TodayInvestingActivity> today = Robolectric.buildActivity(TodayInvestingActivity.class).setup();
        Activity a = today.get();
        await(() -> Invest.list(a, R.id.today_duein_list_view).getCount() == 2);
        assertEquals("投资总额 5000.50 元", Invest.text(a.getWindow().getDecorView(), R.id.today_duein_total_money));
        // Today's one record gone (deleted elsewhere): back on the screen, neither it nor its sum stays.
        server.store.<InvestmentRecord>list(Store.INVESTMENT_RECORDS).removeIf(r -> "y1".equals(r.getInvestmentId()));
        // Pausing and resuming reloads the screen. With no record left today, the list keeps only
        // its header and the sum reads 0.00.
        today.pause().resume();
        await(() -> Invest.list(a, R.id.today_duein_list_view).getCount() == 1);
        assertEquals("投资总额 0.00 元", Invest.text(a.getWindow().getDecorView(), R.id.today_duein_total_money));

        InvestmentRecordByMonth r = new InvestmentRecordByMonth();
        r.setPlatformCode("hengyi");
        r.setPlatformName("hengyi Lending");
        r.setInvestmentId("y1");
        r.setDataSource("MANUAL");
        r.setMoney("5000.50");
        // With INTENT_DATA, the screen lists the records handed in duein_data. Its one row is then
        // tapped.
        Intent handed = new Intent().putExtra("duein_type", "INTENT_DATA").putExtra("time", "12月05日")
                .putExtra("duein_data", new ArrayList<>(Arrays.asList(r)));
        Activity b = Robolectric.buildActivity(TodayInvestingActivity.class, handed).setup().get();
        ListView lv = Invest.list(b, R.id.today_duein_list_view);
        await(() -> lv.getCount() == 2);
        lv.getAdapter().getView(1, null, lv).performClick();
        // The tap starts the detail for the handed record, y1.
        assertEquals("y1", shadowOf(b).getNextStartedActivity().getStringExtra("investmentId"));
    }

    /** The month calendar: a day of 4 or more records opens the "more" list, a day with fewer opens under its week. */
    @Test
    public void calendarDayExpandsOrOpensTheMoreList() throws Exception {
        Book.login(server);
        // Four records on 2017-12-05 and one of 2500 on 2017-12-06 set up the two cases. Four or
        // more opens the more list; fewer expands the day.
        for (int i = 0; i < 4; i++) Invest.record(server, "c" + i, "hengyi", "2017-12-05", 1000, 3, 0);
        Invest.record(server, "c4", "lanfeng", "2017-12-06", 2500, 3, 0);
        Activity a = Robolectric.buildActivity(
                com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentDetailActivity.class,
                new Intent().putExtra("calendar_type", "2")).setup().get();
        // The screen opens on 2017-12, the month the records are in.
        assertEquals("2017-12", Invest.text(a.getWindow().getDecorView(), R.id.tv_year));
        // Waits until the December view exists and day 6 shows 2500.0, the one record's money.
        await(() -> month(a.getWindow().getDecorView()) != null && "2500.0".equals(info(day(month(a.getWindow().getDecorView()), "6"))));
        ViewGroup december = month(a.getWindow().getDecorView());
        // Day 5, with four records, starts the more list and shows no expansion. Its title is the
        // day written as 12月05日.
        day(december, "5").performClick();
        Intent more = shadowOf(a).getNextStartedActivity();
        assertEquals(InvestmentMoreActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("12月05日", more.getStringExtra("title"));
        day(december, "6").performClick();
        // Day 6 expands under its week, and the expanded total matches the cell's 2500.0.
        assertEquals("2500.0", Invest.text(december, R.id.tv_totol_income));
    }

    /** The repayment calendar: a day's sum is the one its opened day shows, to the cent. */
    @Test
    public void repaymentCalendarDaySumIsToTheCent() throws Exception {
        Book.login(server);
        // One monthly term: the 1234567.89 record from 2017-11-05 is repaid on 2017-12-05, the day
        // looked up below.
        Invest.record(server, "f1", "hengyi", "2017-11-05", 1234567.89, 1, 0);
        Activity a = Robolectric.buildActivity(
                com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentDetailActivity.class,
                new Intent().putExtra("calendar_type", "1")).setup().get();
        // Polls until day 5's text is only digits and dots, which sets a sum apart from the lunar
        // day shown otherwise.
        await(() -> month(a.getWindow().getDecorView()) != null && day(month(a.getWindow().getDecorView()), "5") != null
                && info(day(month(a.getWindow().getDecorView()), "5")).matches("[0-9.]+"));
        ViewGroup december = month(a.getWindow().getDecorView());
        day(december, "5").performClick();
        // The opened day's total and the cell's text must match exactly, so any rounding
        // difference between them fails the test.
        assertEquals(Invest.text(december, R.id.tv_totol_income), info(day(december, "5")));
    }

    /** The income calendar (2014-2017) shows each month's income; the month header lists that month's items. */
    @Test
    public void incomeCalendarShowsAMonthsIncome() throws Exception {
        Book.login(server);
        // 1000 at rate 12 for three months from 2017-03-01 gives 1000 × 12% / 12 = 10.0 of income
        // in April.
        Invest.record(server, "o1", "hengyi", "2017-03-01", 1000, 3, 0);
        Activity a = Robolectric.buildActivity(InvestmentDetailCalendarActivity.class).setup().get();
        ListView lv = Invest.list(a, R.id.lv_diary);
        // April 2017 is month 39 after the pull header.
        await(() -> "10.0".equals(Invest.text(lv.getAdapter().getView(40, null, lv), R.id.tv_income)));
        // The row's first child is the month header. Its click starts the items screen with time
        // 2017-04, which is then built from that intent.
        ViewGroup april = (ViewGroup) lv.getAdapter().getView(40, null, lv);
        april.getChildAt(0).performClick();
        Intent items = shadowOf(a).getNextStartedActivity();
        assertEquals("2017-04", items.getStringExtra("time"));
        Activity month = Robolectric.buildActivity(InvestmentActivity.class, items).setup().get();
        // The month screen lists the one record.
        assertEquals(1, ((ListView) month.findViewById(R.id.lv_investment_detail_list)).getCount());
    }

    /** 提现: the platforms that can be withdrawn from; a tap opens the platform's withdraw page. */
    @Test
    public void withdrawListOpensThePlatformsPage() throws Exception {
        Book.login(server);
        Activity a = Robolectric.buildActivity(WithdrawalsMoneyActivty.class).setup().get();
        ListView lv = Invest.list(a, R.id.lv_withdrawals);
        // Four rows: the header and three platforms. Row 1 is clicked as a list item.
        await(() -> lv.getCount() == 4);
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 0);
        // The intent can be started after the click returns, so it is awaited with peek before
        // being taken.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(CommWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The started web page gets the platform's withdraw address as its url extra.
        assertEquals("http://www.platform.example/hengyi/withdraw", page.getStringExtra("url"));
    }

    /** 提现 reloaded while the server gives no platform list shows the empty page. */
    @Test
    public void withdrawReloadWithoutAListShowsTheEmptyPage() throws Exception {
        Book.login(server);
        Activity a = Robolectric.buildActivity(WithdrawalsMoneyActivty.class).setup().get();
        await(() -> Invest.list(a, R.id.lv_withdrawals).getCount() == 4);
        // The list path now answers with an empty JSON object, which holds no platform list.
        server.server.on("GET", "api.service.example", "/bjsv2/platform/api/v1/getBusinessList/{start}/{step}", q -> new JsonObject());
        ((PullToRefreshListView) a.findViewById(R.id.lv_withdrawals)).setRefreshing(true);
        Book.pass(1000);
        // The empty page's image becomes visible once the reload without a list has been handled.
        await(() -> a.findViewById(R.id.defaultNoDataIv).getVisibility() == View.VISIBLE);
    }

    /** The investment-record tab lists the records still running, the ones the account book added included; 已结束 the ended one with its income. */
    @Test
    public void recordTabListsRunningRecords() throws Exception {
        Book.login(server);
        // Started 400 days ago for three months, this record has ended. It is the one the end tab
        // lists.
        Invest.record(server, "e2", "hengyi", Invest.day(-400), 1000, 3, 0);
        // Two more records are added through the account book's add path, six months from ten days
        // ago, so both are still running.
        for (String note : new String[]{"Note e1", "Note e3"}) {
            Book.post(server, "/bjsv2/investment/api/v1/addInvestmentRecordEntrting", "{\"usn\":\"" + Book.USN + "\",\"platformName\":"
                    + "\"hengyi Lending\",\"platformCode\":\"hengyi\",\"productName\":\"" + note + "\",\"profitMethods\":\"1\","
                    + "\"money\":\"1000\",\"rate\":\"12\",\"period\":\"6\",\"periodType\":\"1\",\"bearingDate\":\"" + Invest.day(-10) + "\"}");
        }
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.getFragmentManager().beginTransaction().add(android.R.id.content, new InvestmentRecordingFragment()).commitNow();
        // Three rows: the header and the two running records. Each title is the platform name, a
        // dash and the product name.
        ListView lv = Invest.list(a, R.id.pllToRefreshLv);
        await(() -> lv.getCount() == 3);
        assertEquals("hengyi Lending-Note e1", Invest.text(lv.getAdapter().getView(1, null, lv), R.id.tv_produce_name));
        assertEquals("hengyi Lending-Note e3", Invest.text(lv.getAdapter().getView(2, null, lv), R.id.tv_produce_name));
        Activity b = Robolectric.buildActivity(Activity.class).setup().get();
        b.getFragmentManager().beginTransaction().add(android.R.id.content, new InventmentRecordEndFragment()).commitNow();
        ListView end = Invest.list(b, R.id.pllToRefreshLv);
        await(() -> end.getCount() == 2);
        // The ended record's income: 1000 × 12% × 3 / 12 = 30.00.
        assertEquals("30.00", Invest.text(end.getAdapter().getView(1, null, end), R.id.alreadyTakeTv));
    }

    /** The month view of December 2017. */
    private static ViewGroup month(View v) {
        // Depth-first search from v. Returns the first month view whose title reads 2017-12, or
        // null if there is none.
        if (v instanceof InvestmentDetailCalendarMonthView && v.findViewById(R.id.tv_title_type) != null
                && "2017-12".equals(Invest.text(v, R.id.tv_title_type))) return (ViewGroup) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewGroup found = month(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The cell of a day of the month. */
    private static ViewGroup day(View v, String d) {
        // The same depth-first search, for the day cell whose getDay equals d.
        if (v instanceof InvestmentDetailCalendarDayView && d.equals(((InvestmentDetailCalendarDayView) v).getDay())) return (ViewGroup) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewGroup found = day(((ViewGroup) v).getChildAt(i), d);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a day cell shows under the day: its sum or the lunar day. */
    private static String info(ViewGroup day) {
        // Child 1 of the cell is the text under the day. A null cell gives null, so awaits can
        // poll before the calendar is drawn.
        return day == null ? null : ((TextView) day.getChildAt(1)).getText().toString();
    }
}
