/*
 * Tests the favourite-platform screens against the StandInRule server. It covers the favourites
 * list with swipe delete, the login prompt when the stored usn is empty, and adding favourites
 * through the add and search screens. It also covers a platform's detail page with its products,
 * comments, uncollect and buy link. Each test stores a user with Settings.set("usn", …) and seeds
 * that user's server-side favourite set before opening a screen. It then checks both the screen
 * and that set.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.acoountbook.Book;
import com.lorrevik.velrovo.fruits.ui.product.CommentActivity;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import com.velrovo.model.entities.AddFavoriteBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import standin.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * The user these tests store in Settings; Book.USN, a different number, appears only in the
     * comment post.
     */
    private static final String USN = "13800000000";
    @Rule
    public StandInRule server = new StandInRule();

    /**
     * The server store's favourite set for USN. Tests add to it to seed favourites and read it
     * back to see what the screens changed.
     */
    private Set<String> favourites() {
        return server.store.set(Store.FAVOURITE_PLATFORMS, USN);
    }

    /**
     * The list wraps its adapter in a HeaderViewListAdapter, so counts and rows are taken from the
     * wrapped adapter, without header rows.
     */
    private static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * Depth-first search for the first TextView with exactly this text, shown or not. It returns
     * null when there is none, so a caller that uses the result directly fails with
     * NullPointerException.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A user's tap: a while after the last one (past the double-click guards), then the app settles. */
    private static void tap(View v) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void swipeDeleteTakesTheFavouriteOffTheServerAndTheList() throws Exception {
        Settings.set("usn", USN);
        favourites().addAll(Arrays.asList("hengyi", "lanfeng"));
        CollectionListActivity screen = Robolectric.buildActivity(CollectionListActivity.class).setup().get();
        ListView list = screen.lvDiary.getRefreshableView();
        // The two seeded codes give two rows, with Hengyi Lending in row 0.
        StandInRule.await(() -> rows(list).getCount() == 2);
        View row = rows(list).getView(0, null, list);
        assertEquals("Hengyi Lending", ((TextView) row.findViewById(R.id.platNameTv)).getText().toString());
        assertEquals("100元起投", ((TextView) row.findViewById(R.id.investmentTv)).getText().toString());
        // Tapping the row's delete area removes the favourite on the server and the row from the
        // list.
        row.findViewById(R.id.deleteLay).performClick();
        StandInRule.await(() -> rows(list).getCount() == 1);
        assertEquals("[lanfeng]", favourites().toString());
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() {
        // With an empty usn the screen offers 登录, and tapping it starts LoginActivity.
        Settings.set("usn", "");
        CollectionListActivity screen = Robolectric.buildActivity(CollectionListActivity.class).setup().get();
        findText(screen.getWindow().getDecorView(), "登录").performClick();
        assertEquals("com.lorrevik.velrovo.fruits.ui.account.LoginActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchComparesCodesAndAddSavesOnlyTheNewlyCheckedPlatform() throws Exception {
        Settings.set("usn", USN);
        favourites().add("hengyi");
        // hengyi is passed to both screens as already held: as hasCollects to the add screen and
        // as objlist to the search screen.
        ArrayList<String> held = new ArrayList<>(Arrays.asList("hengyi"));
        AddFavoriteActivity add = Robolectric.buildActivity(AddFavoriteActivity.class,
                new Intent().putStringArrayListExtra("hasCollects", held)).setup().get();
        // Three platforms in the add screen's list means its load has finished.
        StandInRule.await(() -> add.mSelectRelatLv.getAdapter().getCount() == 3);
        SearchAddFavoriteActivity search = Robolectric.buildActivity(SearchAddFavoriteActivity.class,
                new Intent().putExtra("objlist", held)).setup().get();
        ListView found = search.mSelectRelatLv;
        // Each filter narrows the list so that row 0 is the named platform, and the item click is
        // made on that row.
        for (String name : new String[]{"Hengyi", "Lanfeng"}) {
            search.mFilterEdit.setText(name);
            found.performItemClick(null, 0, 0);
        }
        search.mFilterEdit.setText("Hengyi");
        // Hengyi, already held, is not checked by that click; only Lanfeng was newly checked.
        assertFalse(((AddFavoriteBean) found.getAdapter().getItem(0)).isCheck());
        // Saving on the add screen leaves hengyi plus the newly picked lanfeng in the set.
        tap(add.rightTv);
        StandInRule.await(add::isFinishing);
        assertEquals("[hengyi, lanfeng]", favourites().toString());
    }

    @Test
    public void platformDetailShowsItsProductsPassesCountsAndUncollects() throws Exception {
        Settings.set("usn", USN);
        favourites().add("hengyi");
        CollectionPlatformInfoActivity screen = Robolectric.buildActivity(CollectionPlatformInfoActivity.class, new Intent()
                .putExtra("platformCode", "hengyi").putExtra("platformName", "Hengyi Lending").putExtra("position", "2")).setup().get();
        // A non-empty platStartMarkTv shows the detail load has finished.
        StandInRule.await(() -> screen.platStartMarkTv.getText().length() > 0);
        assertEquals("100元起投", screen.platStartMarkTv.getText().toString());
        // One product is shown for hengyi, and that count reaches the comment screen as
        // productCollect.
        assertEquals(1, screen.recyclerView.getAdapter().getItemCount());
        tap(screen.commentLl);
        Intent comments = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, comments.getIntExtra("productCollect", -1));
        // A comment posted meanwhile shows when the comment list is pulled down.
        PullToRefreshListView commentList = (PullToRefreshListView) Robolectric.buildActivity(CommentActivity.class, comments)
                .setup().get().findViewById(R.id.lv_comment);
        StandInRule.await(() -> true);
        int shown = commentList.getRefreshableView().getCount();
        // The comment is posted under Book.USN, with the platformId the intent carried used as
        // objectId.
        Book.post(server, "/bjsv2/comment/api/v1/platform/comment/reply", "{\"usn\":\"" + Book.USN + "\",\"objectId\":\""
                + comments.getStringExtra("platformId") + "\",\"platformCode\":\"hengyi\",\"content\":\"Paid on time\"}");
        // Pulling to refresh reloads the comments, and the list must grow by exactly the one new
        // comment.
        commentList.setRefreshing(true);
        StandInRule.await(() -> commentList.getRefreshableView().getCount() == shown + 1);
        tap(screen.rightBtn);
        // Uncollecting from the menu dialog finishes the screen and empties the set. It also
        // stores the position extra, 2, under delFP.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelCollectBt).performClick();
        StandInRule.await(screen::isFinishing);
        assertTrue(favourites().isEmpty());
        assertEquals("2", Settings.get("delFP"));

        CollectionPlatformInfoActivity lanfeng = Robolectric.buildActivity(CollectionPlatformInfoActivity.class, new Intent()
                .putExtra("platformCode", "lanfeng").putExtra("platformName", "Lanfeng Finance").putExtra("position", "1")).setup().get();
        RecyclerView.Adapter products = lanfeng.recyclerView.getAdapter();
        StandInRule.await(() -> products.getItemCount() == 1);
        // The holder for row 0 is created and bound by hand, so there is a row view to click
        // without laying out the RecyclerView.
        RecyclerView.ViewHolder row = products.createViewHolder(lanfeng.recyclerView, products.getItemViewType(0));
        products.bindViewHolder(row, 0);
        row.itemView.performClick(); // not cooperating: the in-app browser's 购买 loads buyUrl
        assertEquals("http://www.platform.example/lanfeng/buy/1002", shadowOf(lanfeng).getNextStartedActivity().getStringExtra("buyUrl"));
    }
}
