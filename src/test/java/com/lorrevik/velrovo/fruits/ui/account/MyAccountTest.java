/*
 * Collects a reward through the server's pull endpoint, then opens My Account. It checks the
 * withdrawable and total-reward fields, that withdrawing opens a web page for this user, and that
 * the account-flow screen lists the entry.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** A collected cash red packet is in the account and its flow; withdrawing opens the cash page. */
    @Test
    public void collectedRedPacketShowsInAccountAndFlow() throws Exception {
        Book.login(server);
        // Posts straight to the server, outside the app, so the reward exists before the screen
        // loads it.
        Book.post(server, "/web-inner/acrosstime/api/v1/pullRewardingAdvertise",
                "{\"usn\":\"" + Book.USN + "\",\"rewardingAdvertiseId\":\"501\"}");
        Activity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        // Waits for the loaded withdrawable amount before reading the total reward.
        await(() -> "20.00".equals(Wealth.text(account.getWindow().getDecorView(), R.id.tv_can_draw)));
        assertEquals("20.00", Wealth.text(account.getWindow().getDecorView(), R.id.tv_total_reward));
        account.findViewById(R.id.bottom_tv).performClick();
        Intent cash = shadowOf(account).getNextStartedActivity();
        assertEquals(CommWebviewActivity.class.getName(), cash.getComponent().getClassName());
        // The cash page's URL ends with this user's usn as its last parameter.
        assertTrue(cash.getStringExtra("url").endsWith("usn=" + Book.USN));
        account.findViewById(R.id.right_btn).performClick();
        Intent flow = shadowOf(account).getNextStartedActivity();
        // The flow screen is built from the intent the right button started, so it receives the
        // extras the account screen passed.
        Activity f = Robolectric.buildActivity(MyAccountFlowActivity.class, flow).setup().get();
        ListView list = Wealth.list(f, R.id.lv_account_flow);
        // One flow entry gives two adapter rows, and the entry is read at position 1.
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals("Hengyi 20 yuan", Wealth.text(list, 1, R.id.tv_flow_type));
        assertEquals("+20.00", Wealth.text(list, 1, R.id.tv_flow_money));
        assertEquals("2017-03-01", Wealth.text(list, 1, R.id.tv_flow_date));
    }
}
