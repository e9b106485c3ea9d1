package me.ixretra.androiduiview.alert;

import android.app.AlertDialog;
import android.content.Context;

import me.ixretra.androiduiview.R;

/**
 * Tip dialog with a single confirm button; backing out of it counts as cancel.
 */
public class UIAlertView {
    private Context mContext;

    public UIAlertView(Context context) {
        mContext = context;
    }

    public void showTipDialog(String message, final UIAlertViewClickListener listener) {
        new AlertDialog.Builder(mContext).setMessage(message)
                .setPositiveButton(R.string.dialog_confirm, (d, which) -> listener.confirm())
                .setOnCancelListener(d -> listener.cancel())
                .show();
    }
}
