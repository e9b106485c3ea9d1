package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.app.Activity;
import android.os.Build;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Single shared instance, created lazily on first call with no synchronization, so call it from
 * the main thread.
 */
public class ExitBoundSuccess {

    private static ExitBoundSuccess instance;

    /**
     * Finishing or destroyed entries are dropped when a new one is added; toFinish finishes every
     * remaining activity and then empties the list.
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
        for (Iterator<Activity> it = activityList.iterator(); it.hasNext(); ) {
            Activity old = it.next();
            if (old.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && old.isDestroyed())) {
                it.remove();
            }
        }
        activityList.add(activity);
    }

    // 遍历所有Activity并finish
    public void toFinish() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

}
