/*
 * Reports whether this app's process is among the running processes marked as foreground
 * importance.
 */
package com.velrovo.core;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class Check {
    /**
     * 判断程序是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The process must match the package name and have IMPORTANCE_FOREGROUND; a visible or
            // background process returns false.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
