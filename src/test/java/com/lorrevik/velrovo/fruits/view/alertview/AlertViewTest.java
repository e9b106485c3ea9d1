/*
 * Opens an action-sheet AlertView in an activity and taps one of its labels, found by text among
 * the window's views. It then checks the position passed to the item callback, that the view
 * closes, that the dismiss listener runs once and that the labels leave the window.
 */
package com.lorrevik.velrovo.fruits.view.alertview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlertViewTest {

    /**
     * Searches depth-first from v for the first TextView whose text equals text, and returns null
     * when none matches, which the last assertion relies on.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void actionSheetReportsTheChosenItemAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> chosen = new ArrayList<>();
        final List<Object> dismissed = new ArrayList<>();
        // Passes no title and no message, with a cancel label, one destructive label and two other
        // labels.
        AlertView alertView = new AlertView(null, null, "取消", new String[]{"删除"}, new String[]{"刷新", "编辑"},
                activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                chosen.add(position);
            }
        }).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                dismissed.add(o);
            }
        });
        alertView.show();
        View decor = activity.getWindow().getDecorView();

        findText(decor, "编辑").performClick();
        // One second of idle time lets the closing steps posted to the main looper finish before
        // the view is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        // 编辑 follows 删除 and 刷新 in the label arrays, and the expected position is 2.
        assertEquals("[2]", chosen.toString());
        assertFalse(alertView.isShowing());
        assertEquals(1, dismissed.size());
        assertEquals(null, findText(decor, "编辑"));
    }
}
