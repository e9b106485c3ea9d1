/*
 * Robolectric tests for the message screens, run against a server rule whose store both feeds the
 * lists and records which message ids the user has read. Each test first stores the user number as
 * the "usn" setting and builds a screen. It then polls with StandInRule.await until the
 * asynchronous load has filled the list, and clicks rows taken from the list's adapter. Started
 * screens are checked through the shadow activity's queue of started intents, and the main looper
 * is idled so that posted UI work runs inside the test.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.tool.SuggestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static final String USN = "13800000000";
    @Rule
    public StandInRule server = new StandInRule();

    /**
     * Ids the server store has recorded as read for USN, fetched again on every call so that
     * awaiting it sees marks that arrive after a click.
     */
    private Set<String> read() {
        return server.store.set("readMessages", USN);
    }

    @Test
    public void noticesShowUnreadMarksAndOpenTheirScreens() throws Exception {
        Settings.set("usn", USN);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeFragment notices = new NoticeFragment();
        // commitNow attaches the fragment synchronously, so its list view exists before the next
        // line reads it.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, notices).commitNow();
        ListView list = notices.xListView.getRefreshableView();
        StandInRule.await(() -> list.getCount() == 5);
        // Rows built by the adapter with no recycled view carry their own click handling, so they
        // can be clicked without the list laying them out; positions 2 and 4 are the coupon and
        // system notices among the five rows.
        View coupon = list.getAdapter().getView(2, null, list), system = list.getAdapter().getView(4, null, list);
        assertEquals(View.VISIBLE, system.findViewById(R.id.message_item_redpoint).getVisibility());
        coupon.performClick();
        assertEquals("com.lorrevik.velrovo.fruits.ui.redbag.NewRedBagActivity",
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        system.performClick();
        // getNextStartedActivity removes the intent it returns, so this one belongs to the system
        // click and not to the coupon click checked above.
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals("com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity", page.getComponent().getClassName());
        assertEquals("http://www.wealthsite.example/notice/1", page.getStringExtra("url"));
        // Each notice opened here must end up in the read set.
        StandInRule.await(() -> read().containsAll(Arrays.asList("n2", "n4")));
    }

    /** Leaving the chat before its messages arrive: the late answer must not touch the unbound list. */
    @Test
    public void chatLeftBeforeItsMessagesArrive() throws Exception {
        Settings.set("usn", USN);
        ListView list;
        synchronized (server.store) { // the stand-in answers only once the chat is gone
            ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("type", "JINMEI")).setup();
            list = chat.get().xListView.getRefreshableView();
            // The whole lifecycle down to destroy runs while the monitor is held, so the screen's
            // teardown happens before any answer can be delivered.
            chat.pause().stop().destroy();
        }
        StandInRule.await(() -> list.getAdapter().getCount() == 3); // the list is detached: ask its adapter
        // Runs whatever the late answer posted to the main looper; an exception from touching the
        // destroyed screen's views would fail the test here.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void chatShowsItsChannelMarksItReadAndLeadsToFeedback() throws Exception {
        Settings.set("usn", USN);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("type", "JINMEI")).setup();
        ChatActivity screen = chat.get();
        // The title comes from the "type" extra given at launch.
        assertEquals("金妹", screen.mainTitle.getText().toString());
        ListView list = screen.xListView.getRefreshableView();
        StandInRule.await(() -> list.getCount() == 3);
        // Row 1 holds the first greeting text.
        TextView first = list.getAdapter().getView(1, null, list).findViewById(R.id.jm_word);
        assertEquals("Hello, how can we help?", first.getText().toString());
        StandInRule.await(() -> read().containsAll(Arrays.asList("m1", "m2")));
        // m3 must stay out of the read set even though the list shows all three rows.
        assertTrue(!read().contains("m3"));
        shadowOf(getMainLooper()).idle();
        // The feedback row starts SuggestActivity; idling before and after lets queued work run
        // around the click.
        screen.findViewById(R.id.ll_comment_to).performClick();
        shadowOf(getMainLooper()).idle();
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(SuggestActivity.class.getName(), feedback.getComponent().getClassName());

        // The feedback sent there shows in the chat on return.
        Activity suggest = Robolectric.buildActivity(SuggestActivity.class, feedback).setup().get();
        ((TextView) suggest.findViewById(R.id.et_edit_suggestion)).setText("日历少了一笔回款");
        // Advancing the main looper clock by one second runs tasks the feedback screen posted with
        // a delay during setup, before the submit tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        suggest.findViewById(R.id.bt_suggest_commit).performClick();
        StandInRule.await(suggest::isFinishing);
        // Pausing and resuming runs the chat's resume path again, which reloads the list; the
        // submitted feedback then appears as a fourth row, a user row at position 3.
        chat.pause().resume();
        StandInRule.await(() -> list.getCount() == 4);
        assertEquals("日历少了一笔回款", ((TextView) list.getAdapter().getView(3, null, list).findViewById(R.id.user_word)).getText().toString());
    }
}
