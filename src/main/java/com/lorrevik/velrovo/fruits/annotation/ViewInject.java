/*
 * Inflates an activity's layout from its EActivity annotation, then binds its views with
 * ButterKnife.
 */
package com.lorrevik.velrovo.fruits.annotation;

import android.app.Activity;

import butterknife.ButterKnife;

/**
 * 视图注入
 */
public class ViewInject {
    /**
     * 注入Activity
     *
     * @param activity
     */
    public static void inject(Activity activity) {
        Class<? extends Activity> aClass = activity.getClass();
        EActivity annotation = aClass.getAnnotation(EActivity.class);
        int resID = annotation.value();
        activity.setContentView(resID);
        // Binding runs after setContentView because it looks views up in the inflated layout.
        ButterKnife.bind(activity);
    }

}
