package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Single shared instance, created lazily on first call with no synchronization, so call it from
 * the main thread.
 */
public class ExitBoundSuccess {

    private static ExitBoundSuccess instance;

    /**
     * Entries are never removed here, so toFinish finishes every activity added so far.
     */
    private List<Activity> activityList = new LinkedList<Activity>();

    public static ExitBoundSuccess getInstance() {
        if (instance == null) {
            instance = new ExitBoundSuccess();
        }
        return instance;
    }

    // 添加Activity到容器中
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    // 遍历所有Activity并finish
    public void toFinish() {
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

}
