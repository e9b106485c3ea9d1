/*
 * Drives the sync screen end to end under Robolectric against the rule's server. Setup logs in,
 * binds one platform, opens the screen and runs the sync adapter once so the list gets its rows.
 * Tests then read the sync state back through the content provider and the tips view. Where the
 * screen waits on the server they run the adapter again, and they fire the scheduled alarm that
 * makes the screen poll.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount.sync;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.relateaccount.database.SyncTables;
import com.lorrevik.velrovo.fruits.ui.relateaccount.sync.accounts.GenericAccountService;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import org.junit.Before;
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
public class ActivityDataSyncTest {
    @Rule
    public StandInRule server = new StandInRule();
    private ActivityDataSync screen;
    private ListView list;

    /** The screen asks for a sync; the system then runs the sync adapter, which lists the binding. */
    @Before
    public void open() throws Exception {
        Book.login(server);
        Book.bind(server, "hengyi");
        screen = Robolectric.buildActivity(ActivityDataSync.class).setup().get();
        // The screen only requests a sync, so the adapter is run here by hand, as the system would
        // run it, to write the rows the list waits for.
        runSyncAdapter();
        list = ((PullToRefreshListView) screen.findViewById(R.id.data_list)).getRefreshableView();
        await(() -> list.getAdapter().getCount() == 2);
    }

    /** The system runs a sync on a thread of its own, which waits there for the answer. */
    private SyncResult runSyncAdapter() throws Exception {
        SyncResult result = new SyncResult();
        SyncAdapter adapter = new SyncAdapter(screen.getApplicationContext(), true);
        // The adapter runs off the test thread, as it would under the system. The test polls
        // isAlive until that thread ends, and then the shared SyncResult carries any error the run
        // recorded.
        Thread sync = new Thread(() -> adapter.onPerformSync(GenericAccountService.GetAccount(), new Bundle(),
                SyncTables.CONTENT_AUTHORITY, null, result));
        sync.start();
        await(() -> !sync.isAlive());
        return result;
    }

    private String state() {
        return column("syncStateType");
    }

    private String column(String name) {
        // Reads the named column of the first row of the sync table through the screen's own
        // resolver, so it sees what the adapter wrote.
        Cursor c = screen.getContentResolver().query(SyncTables.SyncData.CONTENT_URI, new String[]{name}, null, null, null);
        c.moveToFirst();
        String s = c.getString(0);
        c.close();
        return s;
    }

    private String tips() {
        return ((TextView) screen.findViewById(R.id.msg_tips)).getText().toString();
    }

    @Test
    public void oneKeySyncPollsUntilEveryBindingIsDone() throws Exception {
        assertEquals("Hengyi Lending", ((TextView) list.getAdapter().getView(1, null, list)
                .findViewById(R.id.data_sync_platform_name)).getText().toString());
        // The one-key sync click first marks sync_state as loading and the row as PROCESS, before
        // any second adapter run.
        screen.findViewById(R.id.right_tv).performClick();
        await(() -> "loading".equals(Settings.get("sync_state")) && "PROCESS".equals(state()));
        // This second adapter run is what moves the row from PROCESS to SUCCESS.
        runSyncAdapter();
        await(() -> "SUCCESS".equals(state()));
        AlarmManager alarms = (AlarmManager) screen.getSystemService(Context.ALARM_SERVICE);
        // The screen's poll waits on an alarm, and sending the next scheduled alarm's
        // PendingIntent runs it at once. Only after that do the tips show completion and
        // sync_state become completed.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        await(() -> "已完成同步".equals(tips()));
        assertEquals("completed", Settings.get("sync_state"));
    }

    @Test
    public void aFailedSyncIsReportedToTheSystem() throws Exception {
        // With the server stopped the adapter's request fails, and the SyncResult handed back must
        // report it through hasError.
        server.server.stop();
        assertTrue(runSyncAdapter().hasError());
    }

    @Test
    public void aRowRefreshesAndShowsAFailedRefresh() throws Exception {
        list.getAdapter().getView(1, null, list).findViewById(R.id.data_sync_progress).performClick();
        // The first refresh succeeds: the row is PROCESS and holds a last success time other than
        // "0".
        await(() -> "PROCESS".equals(state()) && !"0".equals(column("lastSuccessTime")));
        // Stopping the server makes the second tap on the same row fail, which shows the failure
        // tip and leaves the row FAIL.
        server.server.stop();
        list.getAdapter().getView(1, null, list).findViewById(R.id.data_sync_progress).performClick();
        await(() -> "刷新失败".equals(tips()));
        assertEquals("FAIL", state());
    }
}
