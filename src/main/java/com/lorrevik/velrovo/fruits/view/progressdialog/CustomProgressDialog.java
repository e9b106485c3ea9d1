package com.lorrevik.velrovo.fruits.view.progressdialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinning "working" dialog with a message, shown while a request runs.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }
}
