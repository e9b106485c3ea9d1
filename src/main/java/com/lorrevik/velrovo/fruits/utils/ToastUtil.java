/*
 * Thin wrappers that show a Toast from a message string or a string resource. Each int overload
 * resolves the resource through the given context and then delegates to the String overload of the
 * same name, so only the String versions build the Toast.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showShortTime(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortTime(Context context, int resId) {
        showShortTime(context, context.getString(resId));
    }

    public static void showMediumTime(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showMediumTime(Context context, int resId) {
        showMediumTime(context, context.getString(resId));
    }

    public static void showLongTime(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongTime(Context context, int resId) {
        showLongTime(context, context.getString(resId));
    }
}
