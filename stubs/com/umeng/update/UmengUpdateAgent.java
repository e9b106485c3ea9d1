// Stands in for Umeng's UmengUpdateAgent (not served): every check answers that no update exists.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    private static final int NO_UPDATE = 1;
    private static UmengUpdateListener listener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        if (listener != null) listener.onUpdateReturned(NO_UPDATE, null);
    }

    public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
    }
}
