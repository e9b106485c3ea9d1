/*
 * Starts UdeskProxyActivity with a UdeskSDKManager action in the "action" extra. The String
 * overload always sends ACTION_REPORT_ERROR and adds the platform name under "iPlatformName", so
 * the receiving activity must read both keys by exactly these names.
 */
package com.lorrevik.velrovo.fruits.udesk;

import android.content.Context;
import android.content.Intent;

import cn.udesk.UdeskSDKManager;

public class UdeskProxy {

    public static void startUdesk(Context mContext, UdeskSDKManager.Action action) {
        Intent mIntent = new Intent(mContext, UdeskProxyActivity.class);
        mIntent.putExtra("action", action);
        mContext.startActivity(mIntent);
    }

    public static void startUdesk(Context mContext, String platformName) {
        Intent mIntent = new Intent(mContext, com.lorrevik.velrovo.fruits.udesk.UdeskProxyActivity.class);
        mIntent.putExtra("action", UdeskSDKManager.Action.ACTION_REPORT_ERROR);
        mIntent.putExtra("iPlatformName", platformName);
        mContext.startActivity(mIntent);
    }
}
