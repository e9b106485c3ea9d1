/*
 * Starts a share to one platform and reports its outcome to registered listeners. share looks up
 * the platform's settings and may first load the image URL. share2out then checks that the client
 * is installed, adds the caller's listener to a static list, and hands off to the WeChat action or
 * to the QQ or Weibo activity. The outcome arrives later through postListener on the singleton. It
 * notifies every listener and then empties the list, so each registration gets at most one
 * callback.
 */
package com.lorrevik.onekeyshare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.lorrevik.onekeyshare.action.WXShareAction;
import com.lorrevik.onekeyshare.activity.QQActivity;
import com.lorrevik.onekeyshare.activity.WBShareActivity;
import com.lorrevik.onekeyshare.content.ShareContent;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class OneKeyShare {
    public static final String Tag=OneKeyShare.class.getSimpleName();
    private static OneKeyShare mOneKeyShare=null;
    private static  List<OnPlatformActionChangdListener> listeners=new ArrayList<OnPlatformActionChangdListener>();

    /**
     * Double-checked locking on the class: the outer null check skips the lock once the instance
     * exists, and the inner check stops two threads that both saw null from creating two
     * instances.
     */
    public static OneKeyShare getInstance() {
        if(mOneKeyShare==null){
            synchronized (OneKeyShare.class) {
                if(mOneKeyShare==null){
                    mOneKeyShare=new OneKeyShare();
                }
            }
        }
        return mOneKeyShare;
    }
    /**
     * Null listeners are ignored; adding the same listener twice means it is notified twice.
     */
    public  synchronized void addOnPlatformActionChangdListener(OnPlatformActionChangdListener listener){
        if(listener!=null){
            listeners.add(listener);
        }
    }
    
    public synchronized List<OnPlatformActionChangdListener> getListeners() {
        return listeners;
    }
    /**
     * Maps the action string to one callback, and a string matching none of the three constants
     * notifies nobody. The list is cleared afterwards in every case, so a listener must be added
     * again for the next share.
     */
    public synchronized void postListener(String  platformName,String action){
        for (OnPlatformActionChangdListener listener : listeners) {
            if(listener!=null){
                if(OnPlatformActionChangdListener.ONCOMPLETE.equals(action)){
                    listener.onComplete(platformName);
                }else if(OnPlatformActionChangdListener.ONERROR.equals(action)){
                    listener.onError(platformName);
                }else if(OnPlatformActionChangdListener.ONCANCEL.equals(action)){
                    listener.onCancel(platformName);
                }
            }
        }
        cleanOnPlatformActionChangdListeners();
    }
    private synchronized void cleanOnPlatformActionChangdListeners() {
         listeners.clear();
    }

    /**
     * Returns with no callback at all when the platform name has no entry in SharePlatform.json.
     * With an image URL, the share waits for the image load and then goes ahead whether the load
     * completed, failed or was cancelled; without one it goes ahead at once.
     */
    public static void share(final Context mContext,final String platformName,final ShareContent sc,final OnPlatformActionChangdListener listener) {
        final SharePlatfrom sp=Utils.getSharePlatfrom(mContext, platformName);
        if(sp!=null){
            if(TextUtils.isEmpty(sc.getImgUrl())==false){
                ImageLoader.getInstance().loadImage(sc.getImgUrl(), new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        share2out(mContext, sp, sc,platformName,listener);
                    }
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        share2out(mContext, sp, sc,platformName,listener);
                    }
                    @Override
                    /** Is called when an image load for the target was canceled with {@link com.nostra13.universalimageloader.core.ImageLoader#cancelDisplayTask(com.nostra13.universalimageloader.core.imageaware.ImageAware)} */
                    public void onLoadingCancelled(String imageUri, View view) {
                        share2out(mContext, sp, sc,platformName,listener);
                    }
                    
                });
            }else{
                share2out(mContext, sp, sc,platformName,listener);
            }
        }
    }

    private static void share2out(Context mContext,SharePlatfrom sp,ShareContent sc,final String platformName,final OnPlatformActionChangdListener listener) {
        
        // Package names containing "sina" skip this install check; WBShareAction checks for the
        // Weibo client through its own SDK.
        if(!sp.getPkg().contains("sina")){
            if(!isClientAvailable(mContext, sp.getPkg())) {
                // The error goes out through postListener, which also clears the listener list.
                OneKeyShare.getInstance().postListener(platformName, OnPlatformActionChangdListener.ONERROR);
                ToastUtil.showLongTime(mContext, "---您还没有安装『" + sp.getCnName() + "』客户端---");
                return;
            }
        }
        
        // Added before the share starts, so whichever component receives the platform's result can
        // report it through postListener.
        OneKeyShare.getInstance().addOnPlatformActionChangdListener(listener);
        // Both WeChat names go to the same action, which picks a chat or the timeline from the
        // platform name.
        if(SharePlatformList.Wechat.getName().equals(platformName) || SharePlatformList.WechatMoments.getName().equals(platformName)){
            WXShareAction.share(mContext, sp, sc);
        }else if(SharePlatformList.QQ.getName().equals(platformName)){
            OneKeyShare.shareToQQ(mContext, sc);
        }else if(SharePlatformList.SinaWeibo.getName().equals(platformName)){
            OneKeyShare.shareT0WB(mContext, sc);
        }
    }
    
    
    /**
     * The QQ and Weibo share actions take an Activity, so the content travels to a dedicated
     * activity as the "ShareContent" extra.
     */
    private static void shareT0WB(Context mContext, ShareContent sc) {
        try {
            Intent mIntent=new Intent(mContext, WBShareActivity.class);
            mIntent.putExtra("ShareContent", sc);
            mContext.startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void shareToQQ(Context mContext, ShareContent sc) {
        try {
            Intent mIntent=new Intent(mContext, QQActivity.class);
            mIntent.putExtra("ShareContent", sc);
            mContext.startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares every installed package name for an exact match; returns false when the list is
     * null or nothing matches.
     */
    public static boolean isClientAvailable(Context context,String pkgName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(pkgName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
