/*
 * Links a tab strip to a three-page ViewPager, taps the third tab, and checks that the pager moves
 * to that page and that the strip's change listener hears the new position once. The pager's
 * titles feed the tab labels. The strip is bound with setViewPager before the listener is set and
 * before layout runs.
 */
package com.lorrevik.velrovo.fruits.view.indicator;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryTabStripTest {

    @Test
    public void tabClickShowsItsPageAndReportsTheChange() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String[] titles = {"全部", "合作", "收藏"};
        ViewPager pager = new ViewPager(activity);
        // Each page is a bare TextView added to the container and returned as its own key. That is
        // why isViewFromObject compares by identity and destroyItem removes the object as a view.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(activity);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        CategoryTabStrip strip = new CategoryTabStrip(activity, null);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed heights of 100 and 300 pixels give both views a nonzero size in the vertical
        // layout.
        root.addView(strip, ViewGroup.LayoutParams.MATCH_PARENT, 100);
        root.addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, 300);
        activity.setContentView(root);
        strip.setViewPager(pager);
        final List<Integer> changes = new ArrayList<>();
        strip.setOnChangeListener(new CategoryTabStrip.OnChangeListener() {
            @Override
            public void onChange(int position) {
                changes.add(position);
            }
        });
        shadowOf(getMainLooper()).idle();

        // The strip's first child holds the tab views, one per page title, so index 2 is the third
        // title.
        TextView tab = (TextView) ((ViewGroup) strip.getChildAt(0)).getChildAt(2);
        assertEquals("收藏", tab.getText().toString());
        tab.performClick();
        // Idling runs any page change posted after the click before the pager is checked.
        shadowOf(getMainLooper()).idle();

        assertEquals(2, pager.getCurrentItem());
        assertEquals("[2]", changes.toString());
    }
}
