/*
 * Reads, writes and clears the system clipboard through ClipboardManager, using plain-text clips
 * with no label.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Compat clipboard */
public class CompatClipboard {

  public static void copy(Context context, String content, String tips) {
    ClipboardManager clipboard = (ClipboardManager) context
        .getSystemService(Context.CLIPBOARD_SERVICE);

    clipboard.setPrimaryClip(ClipData.newPlainText(null, content));

    // A null tips skips the toast, but the copy still happens.
    if (tips != null) {
      ToastUtil.showMediumTime(context, tips);
    }
  }

  public static void cleanClipboard(Context context) {
    ClipboardManager clipboard = (ClipboardManager) context
        .getSystemService(Context.CLIPBOARD_SERVICE);

    // Clears by setting an empty text clip, so a clip still exists afterward.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, ""));
  }

  public static ClipData getClipboardData(Context context) {
    ClipboardManager clipboard = (ClipboardManager) context
        .getSystemService(Context.CLIPBOARD_SERVICE);

    return clipboard.getPrimaryClip();
  }
}
