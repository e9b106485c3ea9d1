/*
 * Opens the product group screen with a logged-in usn and waits for its two-page banner. It then
 * taps the second page and checks that the started activity carries product 1002's buy URL.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import com.lorrevik.velrovo.fruits.StandInRule;
import com.lorrevik.velrovo.fruits.db.Settings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductGroupActivityTest {
    @Rule
    public StandInRule server = new StandInRule();

    /** 理财超市: the banner shows the recommended products; a non-cooperating one opens the in-app browser, whose 购买 loads buyUrl. */
    @Test
    public void bannerProductOpensItsBuyPage() throws Exception {
        Settings.set("usn", "13800000000");
        ProductGroupActivity screen = Robolectric.buildActivity(ProductGroupActivity.class).setup().get();
        StandInRule.await(() -> screen.banner.getAdapter().getCount() == 2);
        ((View) screen.banner.getAdapter().instantiateItem(screen.banner, 1)).performClick();
        assertEquals("http://www.platform.example/lanfeng/buy/1002", shadowOf(screen).getNextStartedActivity().getStringExtra("buyUrl"));
    }
}
