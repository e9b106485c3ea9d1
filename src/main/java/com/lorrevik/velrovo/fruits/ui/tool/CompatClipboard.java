/*
 * Copies plain text to the system clipboard and, when a tip message is given, shows it as a toast.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.lorrevik.velrovo.fruits.utils.ToastUtil;

public class CompatClipboard {

    public static void copy(Context context,String content, final String tips) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, content);
            clipboard.setPrimaryClip(clip);
            // A null tips value copies without any toast.
            if (tips != null)
                ToastUtil.showMediumTime(context,tips);
    }
}
