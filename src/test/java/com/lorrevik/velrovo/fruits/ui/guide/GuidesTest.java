/*
 * Opens the two guide activities in turn. It checks that each finishes only from its last step and
 * that, when it does, it saves 1 under its own settings key.
 */
package com.lorrevik.velrovo.fruits.ui.guide;

import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    @Test
    public void eachGuideClosesOnlyFromItsLastStepAndRecordsThatItWasSeen() {
        GuideExperienceMoneyActivity money = Robolectric.buildActivity(GuideExperienceMoneyActivity.class).setup().get();
        ListView steps = (ListView) money.findViewById(R.id.lv);
        // A click on the first step leaves the guide open. Only the last row, at getCount() - 1,
        // finishes it.
        steps.getAdapter().getView(0, null, steps).performClick();
        assertFalse(money.isFinishing());
        steps.getAdapter().getView(steps.getCount() - 1, null, steps).performClick();
        assertEquals("1", Settings.get("guide_tiyanjin"));
        assertTrue(money.isFinishing());

        GuideFortuneActivity fortune = Robolectric.buildActivity(GuideFortuneActivity.class).setup().get();
        // The fortune guide has a single next button, whose click both saves its key and finishes
        // the activity.
        fortune.findViewById(R.id.iv_next).performClick();
        assertEquals("1", Settings.get("guide_fortune"));
        assertTrue(fortune.isFinishing());
    }
}
