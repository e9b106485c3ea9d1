/*
 * Keeps one shared, lazily created list of activities so a group of screens can be closed
 * together. Screens register with addActivity and may leave with removeActivity, and toFinish
 * calls finish on each one still registered.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class ExitBoundSuccess {

    private List<Activity> activityList = new LinkedList<Activity>();

    private static ExitBoundSuccess instance;

    //单例模式中获取唯一的ExitBoundSuccess实例
    public static ExitBoundSuccess getInstance() {
        if (null == instance) {
            instance = new ExitBoundSuccess();
        }
        return instance;

    }

    //从容器中移除Activity
    public void removeActivity(Activity mActivity) {
        activityList.remove(mActivity);
    }

    //添加Activity到容器中
    public void addActivity(Activity mActivity) {
        activityList.add(mActivity);
    }
    //遍历所有Activity并finish

    public void toFinish() {
        for (Activity activity : activityList) {
            activity.finish();
        }

    }
    private boolean mFlag = false;

}
