/*
 * Turns null or empty text into "" and trims strings, treating non-breaking spaces (char 160) as
 * spaces that trim removes.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.text.TextUtils;

public class Utils {
	public static String nullToText(CharSequence text) {
		return TextUtils.isEmpty(text) ? "" : text.toString();
	}
	
	public static String trim(String inText) {
		return Utils.nullToText(inText).replace(String.valueOf((char)160)," ").trim();
	}
}
