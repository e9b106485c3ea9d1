/*
 * Checks the trade record screens against the rule's server after binding two platforms through
 * AutoAccount. One test pages a single platform's records with pull-up and follows the recharge
 * button to its web page. The other reads the recharge tab of the transaction log, picks a
 * platform in the filter screen and sees the log reload on resume. Binding and loading report back
 * through callbacks, so each check polls with StandInRule.await.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.auto.AutoAccount;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.velrovo.model.entities.BindingResultOutBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TradeRecordsTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** The user links the platforms (their records are the platforms' own, known once linked). */
    @Before
    public void logInAndLink() throws Exception {
        server.store.register("13800004444");
        Settings.set("usn", "13800004444");
        for (String code : new String[]{"hengyi", "lanfeng"}) {
            // A one-element array lets the anonymous callback set a flag that the await lambda can
            // read. Both callbacks set it, so setup waits for either outcome and does not fail on
            // a bind error.
            boolean[] done = {false};
            // Each platform gets its own username and password, built as u- and pw- followed by
            // its code.
            new AutoAccount().bind(RuntimeEnvironment.getApplication(), code, "u-" + code, "pw-" + code, new CallBack1<BindingResultOutBean>() {
                public void onSuccess(BindingResultOutBean bean) {
                    done[0] = true;
                }

                public void onError(Exception e) {
                    done[0] = true;
                }
            });
            StandInRule.await(() -> done[0]);
        }
    }

    private static String text(ListAdapter rows, int position, int id, ListView parent) {
        // Builds a fresh row view for the position and reads one TextView from it, so the text is
        // what the adapter would show right now.
        return ((TextView) rows.getView(position, null, parent).findViewById(id)).getText().toString();
    }

    @Test
    public void listsOnePlatformsTradeRecordsPageByPage() throws Exception {
        Intent intent = new Intent().putExtra("platformcode", "hengyi").putExtra("platformname", "Hengyi Lending");
        TradeRecordsActivity records = Robolectric.buildActivity(TradeRecordsActivity.class, intent).setup().get();
        ListView lv = records.lv.getRefreshableView();
        // The first page brings the ListView's count to 11, and a pull-up loads the next page,
        // taking it to 13.
        StandInRule.await(() -> lv.getCount() == 11);
        assertEquals("还款", text(lv.getAdapter(), 1, R.id.tv_flow_type, lv));
        assertEquals("+ 80.00", text(lv.getAdapter(), 1, R.id.tv_flow_amout, lv));
        assertEquals("Hengyi Lending", text(lv.getAdapter(), 1, R.id.tv_flow_name, lv));
        // Calls the pull-up callback directly instead of dragging the list.
        records.onPullUpToRefresh(records.lv);
        StandInRule.await(() -> lv.getCount() == 13);
        assertEquals("充值", text(lv.getAdapter(), 12, R.id.tv_flow_type, lv));

        // The click is repeated inside the await until a started activity is recorded, so a click
        // that starts nothing yet is simply tried again.
        StandInRule.await(() -> {
            records.findViewById(R.id.rechargeTv).performClick();
            return shadowOf(records).peekNextStartedActivity() != null;
        });
        Intent page = shadowOf(records).getNextStartedActivity();
        assertEquals(RechargeCooperationWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The recharge page receives the platform's recharge URL and its title as the URL and
        // TITLE extras.
        assertEquals("http://www.platform.example/hengyi/recharge", page.getStringExtra("URL"));
        assertEquals("充值", page.getStringExtra("TITLE"));
    }

    @Test
    public void showsTheTransactionLogInTabsFilteredByPlatform() throws Exception {
        ActivityController<TransactionRecordActivity> log = Robolectric.buildActivity(TransactionRecordActivity.class).setup();
        TransactionRecordActivity screen = log.get();
        TransactionRechargeFragment[] tab = new TransactionRechargeFragment[1];
        // The recharge tab is searched for among the activity's fragments and kept in a
        // one-element array for use after the await.
        StandInRule.await(() -> {
            for (android.app.Fragment f : screen.getFragmentManager().getFragments()) {
                if (f instanceof TransactionRechargeFragment) tab[0] = (TransactionRechargeFragment) f;
            }
            return tab[0] != null && tab[0].lv.getCount() == 2;
        });
        TransactionRechargeFragment recharge = tab[0];
        assertEquals("充值(Lanfeng Finance)", text(recharge.lv.getAdapter(), 0, R.id.tv_name, recharge.lv));
        assertEquals("+20500.00", text(recharge.lv.getAdapter(), 0, R.id.tv_price, recharge.lv));

        screen.rightTv.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        TransactionRecordFilterActivity filter = Robolectric.buildActivity(TransactionRecordFilterActivity.class, next).setup().get();
        StandInRule.await(() -> filter.lv.getCount() == 3);
        filter.lv.getAdapter().getView(0, null, filter.lv).findViewById(R.id.ll_platfrom).performClick();
        filter.goBack.performClick();
        // The filter screen stores the picked platforms as a comma-ended list, and picking row 0
        // stores "1,".
        assertEquals("1,", Settings.get("platform_trade_filter_string"));
        // Pausing and resuming the log makes it apply the stored filter, so the tab drops to the
        // one row of the picked platform.
        log.pause().resume();
        StandInRule.await(() -> recharge.lv.getCount() == 1);
        assertEquals("充值(Hengyi Lending)", text(recharge.lv.getAdapter(), 0, R.id.tv_name, recharge.lv));
    }
}
