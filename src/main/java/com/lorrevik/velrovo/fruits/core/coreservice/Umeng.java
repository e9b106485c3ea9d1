/*
 * Provides a static helper that asks Umeng's update agent to check for a newer app version.
 */
package com.lorrevik.velrovo.fruits.core.coreservice;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;

/**
 * UMENG 功能主类
 */
public class Umeng {

	/**
	 * 检查更新
	 *
     * @param context
     */
	public static void  checkUpdate(Context context) {
		UmengUpdateAgent.update(context);
	}
}
