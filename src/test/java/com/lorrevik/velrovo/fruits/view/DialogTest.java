/*
 * Shows the list and confirm dialogs through the Dialog helpers and drives them with Robolectric's
 * AlertDialog shadow. It checks that the chosen item's text and the confirm and cancel presses
 * reach the callbacks.
 */
package com.lorrevik.velrovo.fruits.view;

import android.app.Activity;
import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogTest {

    @Test
    public void listDialogReportsTheChosenItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The array slot lets the lambda write the chosen text, and only the last choice is kept.
        final String[] chosen = new String[1];
        Dialog.showListDialog(activity, "请选择年份", new String[]{"2014", "2015", "2016"}, result -> chosen[0] = result);
        // Index 2 is the third entry, "2016".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("2016", chosen[0]);
    }

    @Test
    public void selectDialogReportsConfirmOrCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder answers = new StringBuilder();
        Dialog.DialogClickListener listener = new Dialog.DialogClickListener() {
            @Override
            public void confirm() {
                answers.append("confirm ");
            }

            @Override
            public void cancel() {
                answers.append("cancel ");
            }
        };
        Dialog.showSelectDialog(activity, "确定删除吗?", listener);
        // Each showSelectDialog call builds a new dialog, so the latest-dialog lookup returns the
        // one just shown.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Dialog.showSelectDialog(activity, "确定删除吗?", listener);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog passes button presses on as main-looper messages, and idling runs any still
        // queued, in the order the buttons were pressed.
        ShadowLooper.idleMainLooper();
        assertEquals("confirm cancel ", answers.toString());
    }
}
