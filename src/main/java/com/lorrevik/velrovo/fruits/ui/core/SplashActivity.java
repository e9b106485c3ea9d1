/*
 * Splash screen that shows a previously saved image URL, waits SPLASH_TIME milliseconds, then
 * opens either the gesture lock screen or the main page and closes itself.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.SDKActivity;
import com.lorrevik.velrovo.fruits.ui.account.LockActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 闪屏：显示WelComeImageDownloadService上次保存的闪屏图，停留后进入首页；设了手势密码的先去验证手势
 */
public class SplashActivity extends SDKActivity {
    /**闪屏停留时间*/
    public static final long SPLASH_TIME = 2000;

    /**
     * Created on the main thread, so the delayed Runnable runs there; its pending work is cleared
     * in onDestroy.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String imgUrl = Settings.get("imgurl");
        // With no saved URL, the layout's own image stays.
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.getInstance().displayImage(imgUrl, (ImageView) findViewById(R.id.iv_splash));
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any non-empty saved "signalcode" routes through LockActivity first; the
                // lock_mode extra is attached to both intents.
                boolean locked = !TextUtils.isEmpty(Settings.get("signalcode"));
                startActivity(new Intent(SplashActivity.this, locked ? LockActivity.class : MainPageActivity.class)
                        .putExtra("lock_mode", LockActivity.MODE_ENTER));
                // Finishing keeps the splash off the back stack.
                finish();
            }
        }, SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending start, so leaving during the wait does not open the next screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
