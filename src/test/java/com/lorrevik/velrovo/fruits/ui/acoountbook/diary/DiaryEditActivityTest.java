/*
 * Tests the investment record editor DiaryEditActivity against the StandInRule server. It covers
 * picking a platform on the picker screen, the earnings estimate, the remark screen, and saving
 * and saving again. It also covers a save tried with no network, re-saving an existing record, and
 * the login prompt when no user is logged in. Each screen the editor starts is built by hand from
 * the intent it recorded. Saved records are read back from the server's store.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.app.BaseApplication;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.velrovo.model.dbmodel.InvestmentRecord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.Store;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiaryEditActivityTest {
    @Rule
    public StandInRule server = new StandInRule();

    /**
     * A blank Intent opens the editor for a new record; the edit test instead passes an existing
     * record as diaryData.
     */
    private DiaryEditActivity edit() {
        return Robolectric.buildActivity(DiaryEditActivity.class, new Intent()).setup().get();
    }

    /**
     * Types the amount, rate and months, then lets 1.5 s pass. This way the screen's reaction to
     * the typing, such as the et_earn estimate, has run and the double-tap guard has lapsed before
     * anything is read or tapped.
     */
    private static void fill(DiaryEditActivity a, String amount, String rate, String months) {
        ((EditText) a.findViewById(R.id.et_amount)).setText(amount);
        ((EditText) a.findViewById(R.id.et_rate)).setText(rate);
        ((EditText) a.findViewById(R.id.tv_time)).setText(months);
        Book.pass(1500);
    }

    private List<InvestmentRecord> records() {
        return server.store.list(Store.INVESTMENT_RECORDS);
    }

    @Test
    public void picksAPlatformShowsTheEstimateWritesARemarkAndSavesAgain() throws Exception {
        Book.login(server);
        DiaryEditActivity a = edit();
        a.findViewById(R.id.ll_platfrom).performClick();
        DiaryAddPLActivity picker = Robolectric.buildActivity(DiaryAddPLActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ListView lv = (ListView) picker.findViewById(R.id.mPlatLv);
        await(() -> DiaryAddPLActivityTest.position(lv.getAdapter(), "Hengyi Lending") >= 0);
        // Clicking the row view picks the platform; the picker then finishes and the editor shows
        // the picked name.
        lv.getAdapter().getView(DiaryAddPLActivityTest.position(lv.getAdapter(), "Hengyi Lending"), null, lv).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("Hengyi Lending", ((TextView) a.findViewById(R.id.tv_platform_name)).getText().toString());

        fill(a, "10000", "12", "12");
        // 10000 at 12% a year for 12 months: 10000 × 0.12 × 12 / 12 = 1200.00.
        assertEquals("1200.00", ((TextView) a.findViewById(R.id.et_earn)).getText().toString());
        Book.pass(600);
        a.findViewById(R.id.ll_remark).performClick();
        DiaryRemarkActivity remark = Robolectric.buildActivity(DiaryRemarkActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) remark.findViewById(R.id.et_edit_suggestion)).setText("季度加息");
        Book.pass(600);
        remark.findViewById(R.id.right_tv).performClick();
        // Confirming the remark screen with right_tv carries its text back into the editor's
        // tv_remark.
        assertEquals("季度加息", ((TextView) a.findViewById(R.id.tv_remark)).getText().toString());

        Book.pass(600);
        // Save-again stores the record and keeps the editor open, cleared for the next entry, as
        // the two asserts below check.
        a.findViewById(R.id.bottomSaveAgainLl).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()) && records().size() == 1);
        InvestmentRecord r = records().get(0);
        // The stored record holds the picked platform's code and the typed amount as a double. It
        // also holds profit method 2 and period type 1, the type the seeded records elsewhere use
        // for months, plus the remark.
        assertEquals("hengyi|10000.0|2|1|季度加息", r.getPlatformCode() + "|" + r.getMoney() + "|" + r.getProfitMethods()
                + "|" + r.getPeriodType() + "|" + r.getRemark());
        assertEquals("", ((TextView) a.findViewById(R.id.tv_platform_name)).getText().toString());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void anOfflineSaveDoesNotBlockTheNextOne() throws Exception {
        Book.login(server);
        DiaryEditActivity a = edit();
        ((TextView) a.findViewById(R.id.tv_platform_name)).setText("Hengyi Lending");
        fill(a, "5000", "10", "3");
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app sees itself offline, and the save writes nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        a.findViewById(R.id.bottomSaveLl).performClick();
        assertEquals(0, records().size());
        // Restoring the saved NetworkInfo brings the app back online; the pass clears the
        // double-tap guard so the second save tap counts.
        shadowOf(cm).setActiveNetworkInfo(online);
        Book.pass(600);
        a.findViewById(R.id.bottomSaveLl).performClick();
        await(() -> a.isFinishing());
        assertEquals(1, records().size());
    }

    /** 保存再记 on an edited record saves the edit; the record written next is added beside it. */
    @Test
    public void savingAgainAfterAnEditAddsTheNextRecord() throws Exception {
        Book.login(server);
        // Seeds one record for this user, dated today, directly on the server so it can be opened
        // for editing.
        Book.post(server, "/bjsv2/investment/api/v1/addInvestmentRecordEntrting", "{\"usn\":\"" + Book.USN
                + "\",\"platformName\":\"Hengyi Lending\",\"platformCode\":\"hengyi\",\"profitMethods\":\"2\",\"bearingDate\":\""
                + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\",\"money\":\"10000\",\"rate\":\"12\",\"period\":\"12\",\"periodType\":\"1\"}");
        // Passing the record as diaryData, with the extra keyed 1 set to 1, opens the editor on
        // that record instead of a blank form.
        DiaryEditActivity a = Robolectric.buildActivity(DiaryEditActivity.class,
                new Intent().putExtra("diaryData", records().get(0)).putExtra("1", 1)).setup().get();
        Book.pass(1500);
        // On an opened record, save-again updates it (修改成功). The fields typed next are then saved
        // as a separate new record, so the store ends up with two.
        a.findViewById(R.id.bottomSaveAgainLl).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) a.findViewById(R.id.tv_platform_name)).setText("Lanfeng Finance");
        fill(a, "5000", "10", "3");
        a.findViewById(R.id.bottomSaveLl).performClick();
        await(a::isFinishing);
        assertEquals(2, records().size());
    }

    @Test
    public void withoutALoginItOffersTheLoginScreen() {
        DiaryEditActivity a = edit();
        // Without Book.login the editor shows a 登录 prompt; Book.click taps the first shown view
        // with that text.
        Book.click(a.getWindow().getDecorView(), "登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
