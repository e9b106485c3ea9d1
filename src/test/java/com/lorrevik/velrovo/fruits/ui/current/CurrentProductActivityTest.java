/*
 * Loads the current-product list after login, then follows and unfollows one product's platform
 * and checks the favourites set in the store. It then taps two rows and reads the intent each one
 * starts. Every step rebuilds the row with getView, so each click acts on a view drawn from the
 * adapter's present state.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.app.Activity;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.fortune.Wealth;
import com.lorrevik.velrovo.fruits.ui.platfrom.NBActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.Store;

import static com.lorrevik.velrovo.fruits.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurrentProductActivityTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** Current products; following one saves its platform as a favourite; a cooperating one opens NBActivity. */
    @Test
    public void productsFollowAndOpen() throws Exception {
        Book.login(server);
        Activity a = Robolectric.buildActivity(CurrentProductActivity.class).setup().get();
        ListView list = Wealth.list(a, R.id.lv_list);
        // Three rows: the pull header and two products.
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals("6.50", Wealth.text(list, 1, R.id.yearRateTv));
        list.getAdapter().getView(1, null, list).findViewById(R.id.collectionRl).performClick();
        // The follow goes to the server, so the test waits on the store's favourite set for the
        // logged-in user rather than on the view.
        await(() -> server.store.set(Store.FAVOURITE_PLATFORMS, Book.USN).contains("hengyi"));
        list.getAdapter().getView(1, null, list).findViewById(R.id.collectionRl).performClick(); // redrawn as followed: unfollows
        await(() -> !server.store.set(Store.FAVOURITE_PLATFORMS, Book.USN).contains("hengyi"));
        // A plain click on row 1 starts NBActivity. Row 2 instead starts a screen that gets a
        // buyUrl extra.
        list.getAdapter().getView(1, null, list).performClick();
        assertEquals(NBActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        list.getAdapter().getView(2, null, list).performClick(); // not cooperating: the in-app browser's 购买 loads buyUrl
        assertEquals("http://www.platform.example/lanfeng/buy/2002", shadowOf(a).getNextStartedActivity().getStringExtra("buyUrl"));
    }
}
