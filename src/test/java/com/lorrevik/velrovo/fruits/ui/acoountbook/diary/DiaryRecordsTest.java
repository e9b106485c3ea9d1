/*
 * Tests the screens that show the diary's investment records: the list, the preview with its edit
 * and delete menu, and the hand-kept account list with its totals and repayment figures. @Before
 * logs in and posts two records dated today straight to the server, so each test starts from known
 * data. The tests then read the server's store to see what edits and deletes changed.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.dbmodel.InvestmentRecord;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.Store;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiaryRecordsTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** Two records written today: 10000 at 12% for 12 months and 5000 at 10% for 90 days. */
    @Before
    public void records() throws Exception {
        Book.login(server);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The two JSON fragments differ only in money, rate, period and periodType; each is
        // spliced into the same record body.
        for (String r : new String[]{"\"money\":\"10000\",\"rate\":\"12\",\"period\":\"12\",\"periodType\":\"1\"",
                "\"money\":\"5000\",\"rate\":\"10\",\"period\":\"90\",\"periodType\":\"2\""}) {
            Book.post(server, "/bjsv2/investment/api/v1/addInvestmentRecordEntrting", "{\"usn\":\"" + Book.USN
                    + "\",\"platformName\":\"Hengyi Lending\",\"platformCode\":\"hengyi\",\"profitMethods\":\"2\",\"bearingDate\":\""
                    + today + "\"," + r + "}");
        }
    }

    private List<InvestmentRecord> stored() {
        return server.store.list(Store.INVESTMENT_RECORDS);
    }

    @Test
    public void listOpensARecordWhichIsEditedAndDeleted() throws Exception {
        DiaryListActivity list = Robolectric.buildActivity(DiaryListActivity.class).setup().get();
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.lv_diary)).getRefreshableView();
        // The two records give three adapter rows here, and row 1 is the 10000 record.
        await(() -> lv.getAdapter().getCount() == 3);
        // 11200.00 is the 10000 principal plus its 1200.00 estimate (10000 × 12% over 12 months).
        assertEquals("11200.00", ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_income)).getText().toString());
        // Clicking row 1 starts the preview. Its intent is kept so the same preview can be opened
        // again for the delete.
        lv.performItemClick(null, 1, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        DiaryPreviewActivity preview = Robolectric.buildActivity(DiaryPreviewActivity.class, open).setup().get();
        assertEquals("10000.00", ((TextView) preview.findViewById(R.id.et_amount)).getText().toString());
        assertEquals("1200.00", ((TextView) preview.findViewById(R.id.et_total_investment)).getText().toString());

        preview.findViewById(R.id.right_btn).performClick();
        // right_btn opens a menu dialog whose btn_edit starts the editor on this record.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_edit).performClick();
        DiaryEditActivity edit = Robolectric.buildActivity(DiaryEditActivity.class,
                shadowOf(preview).getNextStartedActivity()).setup().get();
        assertEquals("10000.00", ((EditText) edit.findViewById(R.id.et_amount)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_amount)).setText("20000");
        // Lets the typed amount settle and the double-tap guard lapse before saving.
        Book.pass(1500);
        edit.findViewById(R.id.bottomSaveLl).performClick();
        await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The edit changes the stored record in place: it is still at index 0, now holding 20000.
        assertEquals(20000.0, stored().get(0).getMoney(), 0);

        preview = Robolectric.buildActivity(DiaryPreviewActivity.class, open).setup().get();
        preview.findViewById(R.id.right_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        // Deleting asks for confirmation; the positive button confirms it, leaving one of the two
        // records.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored().size());
    }

    /** With a third record, 15000 at 11% for 12 months paid back 每月等额本息 (3): its plan is the app's calculator's. */
    @Test
    public void manualAccountShowsItsSumsAndRecords() throws Exception {
        Book.post(server, "/bjsv2/investment/api/v1/addInvestmentRecordEntrting", "{\"usn\":\"" + Book.USN + "\",\"platformName\":"
                + "\"Hengyi Lending\",\"platformCode\":\"hengyi\",\"profitMethods\":\"3\",\"money\":\"15000\",\"rate\":\"11\","
                + "\"period\":\"12\",\"periodType\":\"1\",\"bearingDate\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\"}");
        HandAccountListActivity hand = Robolectric.buildActivity(HandAccountListActivity.class).setup().get();
        ListView lv = ((PullToRefreshListView) hand.findViewById(R.id.lv_pull_refresh)).getRefreshableView();
        // With three records the hand-account list has five rows; row 4 is the instalment record
        // added above.
        await(() -> lv.getAdapter().getCount() == 5);
        // The total is 10000 + 5000 + 15000 = 30000.00.
        assertEquals("30000.00", ((TextView) hand.findViewById(R.id.tv_zzc)).getText().toString());
        assertEquals("Hengyi Lending", ((TextView) lv.getAdapter().getView(2, null, lv).findViewById(R.id.tv_pro_name)).getText().toString());
        View instalments = lv.getAdapter().getView(4, null, lv);
        // With r = 11% / 12 over 12 months, the equal-instalment payment 15000·r(1+r)^12 /
        // ((1+r)^12 − 1) comes to about 1325.72. 908.70 is the interest expected over the term,
        // close to 12 × 1325.72 − 15000.
        assertEquals("预期收益 908.70", ((TextView) instalments.findViewById(R.id.tv_expected_return)).getText().toString());
        assertEquals("下期回款 1325.72", ((TextView) instalments.findViewById(R.id.tv_next_duein)).getText().toString());
    }
}
