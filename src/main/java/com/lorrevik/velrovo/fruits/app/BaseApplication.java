/*
 * onCreate runs one-time setup in a fixed order. It publishes the static instance, then configures
 * the image loader, logging and preferences. Next it passes the user's id, cached token and
 * version to the API layer, records the screen size, registers crash reporting, and starts four
 * background services. The class also owns a lazily opened database session and a single-thread
 * executor for database work.
 */
package com.lorrevik.velrovo.fruits.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.jr360.crashhandler.modle.CrashInfo;
import com.jr360.crashhandler.reporter.httpreporter.CrashHttpReporter;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.core.coreservice.LoadPHPUrlPrefix;
import com.lorrevik.velrovo.fruits.dao.DaoMaster;
import com.lorrevik.velrovo.fruits.dao.DaoSession;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.db.user.UserHelper;
import com.lorrevik.velrovo.fruits.persistence.SettingConstant;
import com.lorrevik.velrovo.fruits.service.LogService;
import com.lorrevik.velrovo.fruits.service.SysncService;
import com.lorrevik.velrovo.fruits.service.WelComeImageDownloadService;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.SharePreferenceUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.velrovo.core.ApiFactoryAgent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 应用入口：初始化图片加载、日志、请求头、崩溃上报，并启动后台服务
 */
public class BaseApplication extends Application {
    private static final String DB_NAME = "fruits-db";

    private static BaseApplication instance;
    private DaoSession daoSession;
    /**
     * With one worker thread, tasks submitted here run one at a time in submission order.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getInstance and getDaoSession already work for anything the later steps
        // reach.
        instance = this;
        // Images are looked up in memory first, then on disk, before being fetched again.
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build()).build());
        LogKnife.i.init();
        SharePreferenceUtil.init(this);
        // Both the username and its cached token are looked up through the "usn" setting; the
        // version name completes the API configuration.
        ApiFactoryAgent.initApiConfig(Settings.get("usn"), UserHelper.fetchUserCache(this, Settings.get("usn"), SettingConstant.TOKEN), Misc.getVersionName());
        Settings.set("windowWidth", getResources().getDisplayMetrics().widthPixels);
        Settings.set("windowHeight", getResources().getDisplayMetrics().heightPixels);
        // A new CrashInfo is posted on each launch. The returned id is stored under CRASH_ID, and
        // a failed post leaves whatever value was stored before.
        new CrashHttpReporter(this).setCrashInfo(new CrashInfo(), new Callback<String>() {
            @Override public void success(String logId, Response response) { Settings.set(SettingConstant.CRASH_ID, logId); }
            @Override public void failure(RetrofitError error) { }
        });
        LoadPHPUrlPrefix.loadUrlPrefix();
        // Services are requested in this order; startService does not wait for the service to be
        // created.
        startService(new Intent(this, LogService.class));
        // by name, so this class does not depend on the login screen that TokenService opens
        startService(new Intent().setClassName(this, "com.lorrevik.velrovo.fruits.service.TokenService"));
        startService(new Intent(this, SysncService.class));
        startService(new Intent(this, WelComeImageDownloadService.class));
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Alias of getInstance; both return the same field.
     */
    public static BaseApplication getApplcation() {
        return instance;
    }

    public ExecutorService getDbExecutor() {
        return dbExecutor;
    }

    /**
     * Opens "fruits-db" on the first call, and synchronized makes concurrent first calls build
     * only one session. It needs onCreate to have run, because instance is read without a check.
     */
    public static synchronized DaoSession getDaoSession() {
        if (instance.daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(instance, DB_NAME, null);
            // getWritableDatabase may create or upgrade the schema through DevOpenHelper here, on
            // the calling thread.
            instance.daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return instance.daoSession;
    }

    /**是否有虚拟导航栏*/
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the system has no such resource, so the method answers
        // false instead of failing.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }
}
