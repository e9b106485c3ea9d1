/*
 * Callback for a share's outcome by platform name; the three string constants are the action keys
 * that postListener uses to choose which method to call.
 */
package com.lorrevik.onekeyshare;

public interface OnPlatformActionChangdListener {
	public static final String ONCOMPLETE = "onComplete";
	public static final String ONERROR = "onError";
	public static final String ONCANCEL = "onCancel";

	public void onCancel(String platform);

	public void onError(String platform);

	public void onComplete(String platform);
}
