package me.ixretra.androiduiview.banner;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoScrollBannerTest {

    @Test
    public void turnsPagesAndWrapsAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoScrollBanner banner = new AutoScrollBanner(activity);
        activity.setContentView(banner);
        banner.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        banner.setSpeed(5000);
        banner.setMethod(1);
        banner.startScroll();
        ShadowLooper.idleMainLooper(5000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, banner.getCurrentItem());
        ShadowLooper.idleMainLooper(10000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, banner.getCurrentItem());
    }
}
