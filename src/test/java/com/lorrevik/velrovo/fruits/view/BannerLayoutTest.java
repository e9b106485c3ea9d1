/*
 * Runs a banner over two data items inside a real activity and lets its main-looper tasks run. It
 * then checks the pager's current page and that tapping a page hands that page's datum to the
 * click listener.
 */
package com.lorrevik.velrovo.fruits.view;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.velrovo.model.entities.BannerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BannerLayoutTest {

    @Test
    public void pagesItsItemsAndReportsTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The image loader is a process-wide singleton, so it is initialized only when no earlier
        // test has done it.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        }
        BannerLayout banner = new BannerLayout(activity, null);
        activity.setContentView(banner);
        BannerData first = new BannerData();
        BannerData second = new BannerData();
        // A one-slot array lets the lambda record the tapped item, since a lambda can only capture
        // effectively final locals.
        final BannerData[] tapped = new BannerData[1];
        banner.setOnBannerItemClickListener(datum -> tapped[0] = datum);
        banner.setViewUrls(Arrays.asList(first, second));
        // Five seconds of idle time run the tasks the banner posts to the main looper before its
        // pager is inspected.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);

        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        pager.getChildAt(1).performClick();
        assertSame(second, tapped[0]);
    }
}
