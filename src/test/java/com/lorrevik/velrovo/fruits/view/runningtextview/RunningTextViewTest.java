/*
 * Starts the number animation on two views, one with digit grouping and one without. After two
 * seconds of main-looper time, it checks that both end on 1234.5 shown with two decimals.
 */
package com.lorrevik.velrovo.fruits.view.runningtextview;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RunningTextViewTest {

    @Test
    public void endsOnTheNumberWithTwoDecimals() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RunningTextView plain = new RunningTextView(activity, null);
        RunningTextView grouped = new RunningTextView(activity, null);
        plain.playNumber(1234.5, false);
        // Passing true adds the thousands separator seen in the expected "1,234.50".
        grouped.playNumber(1234.5, true);
        // The animation advances on main-looper time, so idling two seconds lets it reach its
        // final value.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals("1234.50", plain.getText().toString());
        assertEquals("1,234.50", grouped.getText().toString());
    }
}
