package com.lorrevik.velrovo.fruits.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress dialog shown at once with a message; the caller dismisses it.
 */
public class HiProgressDialog extends ProgressDialog {

    public HiProgressDialog(Context context) {
        super(context);
    }

    public static HiProgressDialog show(Context context, CharSequence message) {
        HiProgressDialog dialog = new HiProgressDialog(context);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }
}
