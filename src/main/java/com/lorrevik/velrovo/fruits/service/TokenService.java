/*
 * Watches the stored login token in the background. onCreate builds a UserApi and starts a poller
 * thread. Every three minutes, while the network is up and a "usn" is stored, that thread asks the
 * server to check the token. A result code of 100202 clears the stored credentials, resets the
 * push alias and API config, posts a notification that opens LoginActivity and stops the service.
 * The volatile poller field serves as the loop's stop flag and is shared between that thread and
 * onDestroy.
 */
package com.lorrevik.velrovo.fruits.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.UserApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.core.ApiFactoryAgent;
import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.request.Token;

import java.util.Set;

public class TokenService extends Service {
    private  UserApi userApi;
    /**
     * Sleep between polls in milliseconds: 3 * 60 * 1000 = 180000, which is three minutes.
     */
    public final int CHECK_TOKEN_TIME = 3 * 60 * 1000;
    private volatile Thread poller;
    public TokenService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        userApi = ApiFactory.createApi(TokenService.this, UserApi.class);
        poller = new Thread(() -> {
            // Because the field is volatile, the loop sees the null that onDestroy writes and then
            // exits.
            while (poller != null){
                poll();
            }
        });
        poller.start();
    }

    private void poll(){
        // Any exception, including an interrupted sleep, is printed, and the loop runs poll()
        // again until onDestroy stops it.
        try {
            if(Misc.isNetworkConnected()){
                  String usn = Settings.get("usn");
                  // An empty or absent usn skips the network call but still sleeps the full
                  // interval.
                  if(!TextUtils.isEmpty(usn)){
                      checkToken(usn);
                  }
            }
            synchronized (this){
                Thread.sleep(CHECK_TOKEN_TIME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //核对原本token
    private void checkToken(String usn){
        Token token = new Token();
        token.setUsn(usn);
        userApi.checkToken(token).subscribe(normalBean -> handleTokenResponse(normalBean),throwable -> handleError(throwable));
    }

    private void handleTokenResponse(NormalBean normalBean){
        // A null result, or any code other than 100202, leaves the stored state untouched.
        if(normalBean.result != null){
            if("100202".equals(normalBean.result)){
                Settings.set("signalcode", "");
                Settings.set("usn", "");
                Settings.set("uuid", "");
                // 更新推送用帐号
                JPushInterface.setAlias(getApplicationContext(), "", new TagAliasCallback(){
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {

                    }
                });
                ApiFactoryAgent.initApiConfig("","", Misc.getVersionName());
                showNotification();
                // Stopping here leads to onDestroy, which ends the poller; because usn is now
                // empty, any poll before then makes no network call.
                TokenService.this.stopSelf();
            }
        }
    }

    private void handleError(Throwable throwable){

    }

    /**
     * Posts an auto-cancelling notification whose tap opens LoginActivity.
     */
    private void showNotification() {
        // Below API 16, no notification is posted.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            Intent notificationIntent = new Intent(this, LoginActivity.class);
            PendingIntent contentItent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
            Notification notification = null;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification = new Notification.Builder(this)
                        .setAutoCancel(true)
                        .setContentTitle("金交所提醒您")
                        .setContentText("金交所提醒您")// 消息内容
                        .setContentIntent(contentItent)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setWhen(System.currentTimeMillis())
                        .build();
            }
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(0, notification);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The thread is copied before the field is cleared, so the interrupt still reaches it.
        Thread t = poller;
        // The field must be cleared before the interrupt. The interrupted sleep throws, poll
        // returns, and the loop then sees null and exits instead of polling and sleeping again.
        poller = null;
        t.interrupt();
    }
}
