/*
 * One shared instance keeps a stack of the Activities passed to addActivity. Closing by simple
 * name finishes matching entries and drops them. exit finishes every tracked Activity, empties the
 * stack, and also finishes the given context if it is an Activity.
 */
package com.lorrevik.velrovo.fruits.app;

import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Activity栈管理：记录加入的Activity，按类名或全部关闭
 */
public class AppManager {
    /**
     * Created eagerly along with the class, so getInstance needs no locking.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**添加Activity到栈*/
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**关闭简单类名在names中的Activity*/
    public void exitBySimpleName(String... names) {
        exitBySimpleName(Arrays.asList(names));
    }

    public void exitBySimpleName(List<String> names) {
        for (Iterator<Activity> it = activityStack.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (names.contains(activity.getClass().getSimpleName())) {
                activity.finish();
                // Removing through the iterator avoids the ConcurrentModificationException that a
                // direct remove would raise mid-loop.
                it.remove();
            }
        }
    }

    /**关闭栈中所有Activity及当前Activity*/
    public void exit(Context context) {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Cleared after the loop rather than inside it, for the same reason.
        activityStack.clear();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**退出应用*/
    public void exitApp(Context context) {
        exit(context);
    }
}
