/*
 * Base activity that adds two behaviours to SDKActivity's lifecycle hooks: a wake-up report when
 * the app comes back from the background, and pressing Back twice to exit. onStop clears isActive
 * once isAppOnForeground finds the app's process is no longer foreground. The next onResume of the
 * same instance sets it again and calls AccountApi.appWakeUp with the stored "usn", skipping the
 * call when no "usn" is saved.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 核心Activity 封装核心解耦代码
 */
public class CoreActivity extends SDKActivity {

    /**
     * Static, so the armed exit state is shared across all CoreActivity instances: a first Back
     * press on one screen and a second on another within two seconds still exits.
     */
    private static Boolean isExit = false;
    //判断是否唤醒接口
    private boolean isActive = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogKnife.i.onCreate(this);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isActive starts true, so the first resume after onCreate sends no wake-up; only a resume
        // that follows a background onStop triggers the call.
        if (!isActive) {
            isActive = true;
            if (!TextUtils.isEmpty(Settings.get("usn"))) {
                AccountApi accountApi = ApiFactory.createApi(this, AccountApi.class);
                accountApi.appWakeUp(Settings.get("usn"), new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {

                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }
                });
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (!isAppOnForeground()) {
            //app 进入后台

            //全局变量isActive 设置为false ，记录当前已经进入后台
            isActive = false;
        }
    }

    /**
     * @return 程序是否在前台运行
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list counts as background, so onStop then clears isActive.
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                //连按两次退出
                exitBy2Click();
                return true;
            }
        }
        // Back key-downs are consumed, so back only acts through exitBy2Click.
        return super.onKeyDown(keyCode, event);
    }

    public void exitBy2Click() {
        // The first press arms isExit, shows a toast and schedules a one-shot Timer that disarms
        // it after 2000 ms; a press while armed exits. For example, presses at 0 s and 1.5 s exit,
        // while presses at 0 s and 2.5 s only show the toast twice.
        if (isExit == false) {
            isExit = true; // 准备退出
            ToastUtil.showMediumTime(this, getString(R.string.double_click_exit_app));
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                    // Each first press creates a new Timer, and cancelling it inside run ends that
                    // Timer's background thread.
                    timer.cancel();
                }
            }, 2000); // 如果2秒钟内没有按下返回键，则启动定时器取消掉刚才执行的任务

        } else {
            AppManager.getInstance().exitApp(this);
            System.exit(0);
        }
    }
}
