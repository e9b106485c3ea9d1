/*
 * Static helpers that build and show an AlertDialog at once, then send the user's choice back
 * through a callback interface. In the two-button and one-button dialogs, cancelling with back or
 * an outside tap also reaches the listener as cancel().
 */
package com.lorrevik.velrovo.fruits.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shared confirm, one-button and pick-from-list dialogs; each reports the user's answer to its
 * listener.
 */
public class Dialog {

    public interface DialogClickListener {
        void confirm();

        void cancel();
    }

    public interface DialogItemClickListener {
        void confirm(String result);
    }

    public static void showSelectDialog(Context context, String message, DialogClickListener listener) {
        showSelectDialog(context, null, message, listener);
    }

    /**
     * Both the negative button and a cancel by back or outside tap call listener.cancel(), so the
     * caller cannot tell the two apart.
     */
    public static void showSelectDialog(Context context, String title, String message, final DialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", (d, which) -> listener.confirm())
                .setNegativeButton("取消", (d, which) -> listener.cancel())
                .setOnCancelListener(d -> listener.cancel())
                .show();
    }

    /**
     * There is only one button, but cancelling the dialog still calls listener.cancel(), so
     * callers must implement both methods.
     */
    public static void showRadioDialog(Context context, String title, String message, String button, final DialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(button, (d, which) -> listener.confirm())
                .setOnCancelListener(d -> listener.cancel())
                .show();
    }

    /**
     * The callback receives the text of the tapped entry, not its index. No cancel listener is set
     * here, so dismissing without a choice reports nothing.
     */
    public static void showListDialog(Context context, String title, final String[] items, final DialogItemClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, (d, which) -> listener.confirm(items[which]))
                .show();
    }
}
