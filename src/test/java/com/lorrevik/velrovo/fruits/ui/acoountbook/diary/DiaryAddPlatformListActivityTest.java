/*
 * Exercises DiaryAddPlatformListActivity, a picker that shows the user's own platforms together
 * with the full list. One test seeds a user platform through the server and waits for both kinds
 * of row. It then searches for Lanfeng and checks that the picked name arrives over the Otto bus
 * and that both screens finish. The other test adds a platform through the 添加 dialog and waits for
 * it to appear in the list.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryAddPLActivityTest.position;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiaryAddPlatformListActivityTest {
    @Rule
    public StandInRule server = new StandInRule();
    /**
     * Collects the SelectPlatfromEvents posted while this object is registered; only the first is
     * checked.
     */
    private final List<SelectPlatfromEvent> picked = new ArrayList<>();

    @Subscribe
    public void pick(SelectPlatfromEvent event) {
        picked.add(event);
    }

    /** The newer picker (declared, started by nothing present): the user's platforms and the full list, then a search. */
    @Test
    public void platformListFillsAndSearchPicksOne() throws Exception {
        Book.login(server);
        // Seeds a platform saved by this user before the screen opens, so the screen's first load
        // already includes it.
        Book.post(server, "/bjsv2/platform/api/v1/saveUserPlatform", "{\"usn\":\"" + Book.USN + "\",\"platformName\":\"我的平台\"}");
        BusProvider.getBus().register(this);
        DiaryAddPlatformListActivity a = Robolectric.buildActivity(DiaryAddPlatformListActivity.class).setup().get();
        ListView lv = (ListView) a.findViewById(R.id.mPlatLv);
        // position() returns -1 when a name is absent, so > 0 requires each name to be present and
        // not in the first row.
        await(() -> position(lv.getAdapter(), "我的平台") > 0 && position(lv.getAdapter(), "Lanfeng Finance") > 0);

        // This pass clears the double-tap guard before the tap; the pass after it lets the start
        // settle before the recorded intent is read.
        Book.pass(600);
        a.findViewById(R.id.serachTopLl).performClick();
        Book.pass(600);
        SeachDiaryAddPlatFormActivity search = Robolectric.buildActivity(SeachDiaryAddPlatFormActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.mFilterEdit)).setText("Lanfeng");
        ListView found = (ListView) search.findViewById(R.id.mSelectRelatLv);
        assertEquals(1, found.getAdapter().getCount());
        // Here the pick goes through the ListView's item click, not through a click on the row
        // view as in the older picker's test.
        found.performItemClick(null, 0, 0);
        assertEquals("Lanfeng Finance", picked.get(0).getPlatfromName());
        assertTrue(search.isFinishing() && a.isFinishing());
    }

    /** A platform added in the 添加 dialog joins the list. */
    @Test
    public void anAddedPlatformJoinsTheList() throws Exception {
        Book.login(server);
        DiaryAddPlatformListActivity a = Robolectric.buildActivity(DiaryAddPlatformListActivity.class).setup().get();
        ListView lv = (ListView) a.findViewById(R.id.mPlatLv);
        await(() -> position(lv.getAdapter(), "Lanfeng Finance") > 0);
        Book.pass(600);
        // right_tv opens the add dialog; its name field and yes button are reached through the
        // latest dialog.
        a.findViewById(R.id.right_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_platfrom_name)).setText("我的平台");
        dialog.findViewById(R.id.btn_yes).performClick();
        // The added name must show up in the list, again past the first row.
        await(() -> position(lv.getAdapter(), "我的平台") > 0);
    }
}
