/*
 * Covers the tool screens: the product calculator, two income calculators, about, feedback and
 * share. Each test builds an activity with Robolectric, types into its fields and taps through
 * tap(). It then reads back text views, toasts, the clipboard, started intents or what the rule's
 * server stored. The main looper is idled by hand, so the double-click guards and number
 * animations advance only when a test idles it.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.found.FoundFragment;
import com.velrovo.model.entities.Product;
import com.velrovo.model.request.PostSuggestData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** A user's tap, a while after the last one (past the double-click guards); then the number animations run out. */
    private static void tap(View v) {
        // Idling a second first puts this tap past the previous one, so a guard against quick
        // repeat clicks does not drop it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        // Two more seconds let the number animations run out, so the text views hold their final
        // figures when read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void productCalculatorComparesWithTheFixedRateAndNeedsAProduct() {
        Product product = new Product();
        product.setApr(12.0);
        product.setPeriod(6.0);
        product.setPeriodType("1");
        CalculatorActivity screen = Robolectric.buildActivity(CalculatorActivity.class,
                new Intent().putExtra("product", product)).setup().get();
        screen.inputNumEt.setText("10000");
        tap(screen.calBtTv);
        // 10000 at 12 % a year for 6 months gives 10000 × 0.12 × 6 / 12 = 600.00. The second
        // figure is the fixed-rate comparison for the same amount and period.
        assertEquals("600.00", screen.productProfitTv.getText().toString());
        assertEquals("225.00", screen.yuebaoProfitTv.getText().toString());
        // A product without a period type counts in months, as its unit label says.
        product.setPeriodType(null);
        screen = Robolectric.buildActivity(CalculatorActivity.class, new Intent().putExtra("product", product)).setup().get();
        screen.inputNumEt.setText("10000");
        tap(screen.calBtTv);
        assertEquals("600.00", screen.productProfitTv.getText().toString());
        // Opened without a product extra, the calculator finishes itself.
        assertTrue(Robolectric.buildActivity(CalculatorActivity.class).setup().get().isFinishing());
    }

    @Test
    public void discoverPageOpensTheIncomeCalculatorWhichFollowsTheInputs() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FoundFragment found = new FoundFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the lookups below.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, found).commitNow();
        // The page found a bound account: 关联账户 tells the bill list so.
        SharedPreferences bound = host.getSharedPreferences("haveRelatFlagSP", Context.MODE_PRIVATE);
        // performClick returns true only once the row has a click listener, and the flag is
        // written once a bound account was found. The await repeats the click until both hold.
        StandInRule.await(() -> found.getView().findViewById(R.id.relatAccRl).performClick() && bound.getBoolean("haveRelatFlag", false));
        tap(found.getView().findViewById(R.id.calputerRl));
        // The calculator row opens the newer income calculator, and the test builds that screen
        // from the very intent it started.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(IncomeCalculatorActivity.class.getName(), opened.getComponent().getClassName());
        IncomeCalculatorActivity screen = Robolectric.buildActivity(IncomeCalculatorActivity.class, opened).setup().get();
        screen.calInvestNumEt.setText("10000");
        screen.calYearRateEt.setText("12");
        screen.calTimeEt.setText("12");
        // 10000 at 12 % for 12 months gives interest of 10000 × 0.12 × 12 / 12 = 1200.00 and a
        // total of 11200.00, shown once the looper runs the pending updates.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("11200.00", screen.calAllIncomeTv.getText().toString());
        assertEquals("1200.00", screen.calRateIncomeTv.getText().toString());
        // A rate over 100 is rejected with the range toast as soon as it is typed, with no idling
        // needed.
        screen.calYearRateEt.setText("120");
        assertEquals("利率范围0~100", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOlderIncomeCalculatorAlsoFollowsTheInputs() {
        // The older calculator in the found package gives the same figures: 10000 at 12 % for 12
        // months totals 11200.00.
        Activity screen = Robolectric.buildActivity(com.lorrevik.velrovo.fruits.ui.found.IncomeCalputerActivity.class).setup().get();
        ((TextView) screen.findViewById(R.id.calInvestNumEt)).setText("10000");
        ((TextView) screen.findViewById(R.id.calYearRateEt)).setText("12");
        ((TextView) screen.findViewById(R.id.calTimeEt)).setText("12");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("11200.00", ((TextView) screen.findViewById(R.id.calAllIncomeTv)).getText().toString());
        // A rate typed on past 100 clears the figures of the rate before it.
        ((TextView) screen.findViewById(R.id.calYearRateEt)).setText("15");
        ((TextView) screen.findViewById(R.id.calYearRateEt)).setText("150");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("0.00", ((TextView) screen.findViewById(R.id.calAllIncomeTv)).getText().toString());
    }

    @Test
    public void aboutCopiesTheQqGroupAndLeadsToFeedbackAndShare() {
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class).setup().get();
        tap(screen.findViewById(R.id.copy_item_qq));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy item puts its number text on the primary clip, and the test reads it back from
        // there.
        assertEquals("100000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(screen.findViewById(R.id.outer_item_feedback));
        // Each outer item starts one activity, and getNextStartedActivity takes it off the queue,
        // so the next check sees the next start.
        assertEquals(SuggestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(screen.findViewById(R.id.outer_item_share));
        assertEquals(ShareActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackReachesTheServerOnlyWithText() throws Exception {
        Settings.set("usn", "13800000000");
        SuggestActivity screen = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        // Whitespace-only text counts as empty and gets the prompt toast instead of a request to
        // the server.
        screen.mEtEditSuggestion.setText("  ");
        tap(screen.mBtSuggestCommit);
        assertEquals("请输入您宝贵的意见", ShadowToast.getTextOfLatestToast());
        screen.mEtEditSuggestion.setText("日历少了一笔回款");
        screen.mEtEditSuggestConnectionmeth.setText("qq 10001");
        tap(screen.mBtSuggestCommit);
        // The screen closes itself once the feedback is sent, so the server store can be read
        // after this wait.
        StandInRule.await(screen::isFinishing);
        List<PostSuggestData> sent = server.store.list("suggestions");
        assertEquals(1, sent.size());
        assertEquals("日历少了一笔回款", sent.get(0).getContent());
        // The usn comes from Settings, set at the start of the test, not from the form.
        assertEquals("13800000000", sent.get(0).getUsn());
        assertEquals("qq 10001", sent.get(0).getContact_value());
    }

    @Test
    public void shareReportsSuccessAndWeiboNeedsItsClient() {
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class).setup().get();
        tap(screen.llQq);
        // The llQq tap reports success by toast. The llWeibo tap reports that the client app is
        // missing, as none is installed under Robolectric.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        tap(screen.llWeibo);
        assertEquals("您还没有安装客户端。", ShadowToast.getTextOfLatestToast());
    }
}
