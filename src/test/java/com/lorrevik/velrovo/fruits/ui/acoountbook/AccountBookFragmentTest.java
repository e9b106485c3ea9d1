/*
 * Hosts AccountBookFragment in a plain activity after logging in and binding two platforms, then
 * works its rows. It checks each platform's share of the total, refresh with its cool-down,
 * delete, change-account and a row tap. The plus button opens platform binding or the diary
 * editor, depending on the chosen segment.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryEditActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountBookFragmentTest {
    @Rule
    public StandInRule server = new StandInRule();
    private Activity activity;
    /**
     * The inner ListView of the tab's pull-to-refresh view; its adapter counts one extra row
     * before the platforms.
     */
    private ListView crawler;

    /** The tab as MainPageActivity hosts it, with two bound platforms (balances 12000 and 20500). */
    @Before
    public void open() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        Book.bind(server, "lanfeng");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist for the lookups below.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, new AccountBookFragment()).commitNow();
        Book.pass(100);
        // Lookups are scoped to the tab root, found as the parent of msg_tips.
        View tab = (View) activity.findViewById(R.id.msg_tips).getParent();
        crawler = ((com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView) tab.findViewById(R.id.lv)).getRefreshableView();
        await(() -> crawler.getAdapter().getCount() == 3);
    }

    private View row(int i) {
        // Offset by one so row(0) is the first platform; getView builds a fresh row each call, and
        // its listeners are set there, so clicks on it still reach the fragment.
        return crawler.getAdapter().getView(i + 1, null, crawler);
    }

    @Test
    public void rowsShowTheirShareOfTheTotalAndRefreshCoolsDownAndDeleteReloads() throws Exception {
        // The total saved for this user is 12000 + 20500 = 32500.0.
        assertEquals("32500.0", Settings.get("totalAssets" + Book.USN));
        // Row 0 holds 12000: 12000 / 32500 = 0.36923, shown as 36.92%.
        assertEquals("36.92%", ((TextView) row(0).findViewById(R.id.tv_progressbar)).getText().toString());
        row(0).findViewById(R.id.ll_edit).performClick();
        // Book.click presses the menu entry with that text in the decor view.
        Book.click(activity.getWindow().getDecorView(), "刷新");
        await(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
        // Lets 600 ms pass between taps so the next one is not dropped as a repeat.
        Book.pass(600);
        row(0).findViewById(R.id.ll_edit).performClick();
        Book.click(activity.getWindow().getDecorView(), "刷新");
        // A second refresh of the same row soon after is refused, with the cool-down toast
        // counting 29 minutes to the next.
        await(() -> "刷新冷却中,距离下次29分钟".equals(ShadowToast.getTextOfLatestToast()));
        Book.pass(600);
        row(0).findViewById(R.id.ll_edit).performClick();
        Book.click(activity.getWindow().getDecorView(), "删除");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deleting reloads the list to two rows, and the one platform left then holds 100% of the
        // total.
        await(() -> crawler.getAdapter().getCount() == 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("100.00%", ((TextView) row(0).findViewById(R.id.tv_progressbar)).getText().toString());
    }

    @Test
    public void changeAccountRowAndPlusOpenTheirScreens() {
        row(0).findViewById(R.id.ll_edit).performClick();
        Book.click(activity.getWindow().getDecorView(), "更改账户信息");
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThridLoginActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("alter_bounded", change.getStringExtra("action"));
        Book.pass(600);
        // Row 1 is lanfeng, and tapping it passes that row's PlatformSum to the screen it opens.
        row(1).performClick();
        assertEquals("lanfeng", ((com.velrovo.model.entities.PlatformSum) shadowOf(activity).getNextStartedActivity()
                .getSerializableExtra("PlatformSum")).getPlatformCode());

        // With the default segment, plus opens platform selection; once segment_hand is chosen, it
        // opens the diary editor.
        activity.findViewById(R.id.right_tv).performClick();
        assertEquals(SelectRelatPlatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.segment_hand).performClick();
        Book.pass(600);
        activity.findViewById(R.id.right_tv).performClick();
        assertEquals(DiaryEditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
