/*
 * Drives the platform picker DiaryAddPLActivity under Robolectric against the StandInRule server.
 * A logged-in user adds a platform and is refused the same name a second time. The user then opens
 * the search screen, filters, and picks a platform. The test object subscribes to the Otto bus
 * itself, so the SelectPlatfromEvent the picker posts lands in picked. It registers inside the
 * test, after login, and unregisters in @After. position() is also imported by the other diary
 * tests.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.PlatformBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiaryAddPLActivityTest {
    @Rule
    public StandInRule server = new StandInRule();
    /**
     * Filled by pick(); the test reads picked.get(0), so an empty list there means no
     * SelectPlatfromEvent reached this object.
     */
    private final List<SelectPlatfromEvent> picked = new ArrayList<>();

    /** Stands for the record editor, which gets the picked platform over the bus. */
    @Subscribe
    public void pick(SelectPlatfromEvent event) {
        picked.add(event);
    }

    @After
    public void unregister() {
        // Runs after each test so that events posted later are not delivered to this instance.
        BusProvider.getBus().unregister(this);
    }

    /**
     * Returns the index of the row whose PlatformBean has the given name, or -1 when there is
     * none; every adapter item must be a PlatformBean or the cast throws.
     */
    static int position(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((PlatformBean) adapter.getItem(i)).getPlatformName())) return i;
        }
        return -1;
    }

    /**
     * Adds a platform through the dialog that right_tv opens and returns that dialog's
     * error_message view, so a caller can read why an add was refused. The half-second pass first
     * keeps the tap from counting as a double tap.
     */
    private static TextView add(DiaryAddPLActivity a, String name) {
        Book.pass(600);
        a.findViewById(R.id.right_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_platfrom_name)).setText(name);
        dialog.findViewById(R.id.btn_yes).performClick();
        return (TextView) dialog.findViewById(R.id.error_message);
    }

    @Test
    public void addsAPlatformOnceAndPicksOneFoundBySearch() throws Exception {
        Book.login(server);
        BusProvider.getBus().register(this);
        DiaryAddPLActivity a = Robolectric.buildActivity(DiaryAddPLActivity.class).setup().get();
        ListView lv = (ListView) a.findViewById(R.id.mPlatLv);
        // Waiting for a known platform to appear means the list has loaded before anything is
        // added.
        await(() -> position(lv.getAdapter(), "Lanfeng Finance") >= 0);
        add(a, "我的平台");
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()) && position(lv.getAdapter(), "我的平台") >= 0);
        // A second add with the same name is refused inside the dialog with this message.
        assertEquals("该平台已存在！", add(a, "我的平台").getText().toString());

        Book.pass(600);
        a.findViewById(R.id.serachTopLl).performClick();
        Book.pass(600);
        SeachDiaryAddPLActivity search = Robolectric.buildActivity(SeachDiaryAddPLActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.mFilterEdit)).setText("Lanfeng");
        ListView found = (ListView) search.findViewById(R.id.mSelectRelatLv);
        assertEquals(1, found.getAdapter().getCount());
        found.getAdapter().getView(0, null, found).performClick();
        assertEquals("lanfeng", picked.get(0).getPlatformCode());
        assertTrue(search.isFinishing() && a.isFinishing());
        // The pick is also recorded on the server as used by this user, stored as usn|code.
        await(() -> server.store.list("bookUsedPlatforms").contains(Book.USN + "|lanfeng"));
    }
}
