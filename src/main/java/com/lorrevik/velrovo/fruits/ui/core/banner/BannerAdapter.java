/*
 * Shows a list of banners as ViewPager pages, loading each image with Universal Image Loader, and
 * opens a banner's target in CommWebviewActivity when it is tapped or when
 * startCommWebviewActivity is called. Banners whose isUseToken is not "1" open at once, with
 * version and usn added to their forward URL through IntentUtil.getRewriteURL. Token banners
 * instead go through xHandler, which checks authorization and fetches the platform appId in
 * parallel. An unauthorized user gets a registration dialog whose agreement posts an authorization
 * update. Both that update and an authorized check lead to a token request, whose answer builds
 * the final URL. Network calls run on the io scheduler and deliver on the main thread; appId,
 * agree and mDialog are state shared across these callbacks.
 */
package com.lorrevik.velrovo.fruits.ui.core.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.ProductApi;
import com.lorrevik.velrovo.fruits.api.TokenApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.LocalUrlWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.HttpConfig;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.velrovo.model.entities.BannerData;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.entities.UserToken;
import com.velrovo.model.request.PostAuthorizeStatus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerAdapter extends PagerAdapter {
    /**
     * Both API clients are built once in the constructor through ApiFactory and are used by
     * xHandler and the response callbacks below.
     */
    TokenApi mTokenApi;
    ProductApi mProductApi;
    /**
     * Message codes for xHandler; its switch acts only on VERIFYAUTHORIZATION and GETTOKEN, and
     * any other code is read but does nothing.
     */
    private static final int VERIFYAUTHORIZATION = 0;
    private static final int UPDATEAUTHORIZATION = 1;
    private static final int GETTOKEN = 2;
    private static final int GETAPPID = 3;
    private Context context;
    private LayoutInflater layoutInflater;
    private List<BannerData> lists;
    /**
     * The most recently built registration dialog; its close and register buttons set it back to
     * null only while it is still the same instance.
     */
    private Dialog mDialog;
    private View mView;
    /**
     * Cleared to null at the start of each VERIFYAUTHORIZATION and filled by handlerApplicationID;
     * read when the token URL is built.
     */
    private String appId = null;
    /**
     * State of the agreement checkbox in the registration dialog; initDialogParm resets it to true
     * for every new dialog.
     */
    private boolean agree = true;
    private static final String Tag = "BannerAdapter";

    /**
     * The caller's list reference is stored as is, and the inflater and API clients are derived
     * from the same context.
     */
    public BannerAdapter(Context context, List<BannerData> list) {
        this.context = context;
        this.lists = list;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTokenApi = ApiFactory.createApi(context, TokenApi.class);
        mProductApi = ApiFactory.createApi(context, ProductApi.class);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are the inflated views themselves, so the view is removed directly here.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup containser, int position) {
        // Inflated with attachToRoot false and added to the container explicitly at the end; the
        // container must be a ViewPager because of that later cast.
        View view = layoutInflater.inflate(R.layout.image_layout, containser,
                false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_image);
        final BannerData bannerData = lists.get(position);
        // The same default banner drawable covers loading, an empty URI and a failed load. RGB_565
        // uses 2 bytes per pixel instead of the 4 of ARGB_8888, the fade-in lasts 50 ms, and
        // results are cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_banner)
                .showImageForEmptyUri(R.drawable.ic_default_banner)
                .showImageOnFail(R.drawable.ic_default_banner)
                .displayer(new FadeInBitmapDisplayer(50)).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(bannerData.getImgUrl(), image, options);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps in quick succession are dropped so that only one screen or request
                // is started.
                if (Misc.isFastDoubleClick()) {
                    return;
                }
                // The literal goes first, so a null isUseToken takes this direct branch instead of
                // throwing.
                if (!"1".equals(bannerData.getIsUseToken())) {
                    String xusn = Settings.get("usn");
                    HashMap<String, String> mMap = new HashMap<>();
                    // The query parameters are version "3" and, only when a user is stored, usn; a
                    // null or empty rewritten URL means the tap does nothing.
                    mMap.put("version", "3");
                    if (!TextUtils.isEmpty(xusn)) {
                        mMap.put("usn", xusn);
                    }
                    String url = IntentUtil.getRewriteURL(bannerData.getForwardUrl(), mMap);
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(context, CommWebviewActivity.class);
                        intent.putExtra("url", url);
                        // The buttons value is cast to Serializable for the extra, so at runtime
                        // it must be serializable or a ClassCastException is raised.
                        intent.putExtra("buttons", (Serializable) bannerData.getButtons());
                        intent.putExtra("custom_button", true);
                        intent.putExtra("source", "HomeBanner");
                        intent.putExtra("hasShareBtn", true);
                        try {
                            // The context must be an Activity for this cast; the try block catches
                            // only ActivityNotFoundException.
                            LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (bannerData.getIsUseToken().equals("1")
                        ) {
                    LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                    // Token banners are queued on xHandler as a VERIFYAUTHORIZATION message
                    // carrying the BannerData under the key "BannerData", which handleMessage
                    // reads back.
                    Message mMessage = xHandler.obtainMessage(VERIFYAUTHORIZATION);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("BannerData", bannerData);
                    mMessage.setData(mBundle);
                    mMessage.sendToTarget();
                    return;
                }

            }
        });
        ((ViewPager) containser).addView(view);
        return view;
    }

    /**
     * Applies the tap logic to the first banner only, so the list must be non-empty. It adds a
     * login check: an empty stored usn shows the login dialog and nothing else happens.
     */
    public void startCommWebviewActivity() {
        BannerData bannerData = lists.get(0);
        if (Misc.isFastDoubleClick()) {
            return;
        }
        if (Settings.get("usn").equals("")) {
            IntentUtil.showLoginDialog(context);
        } else {
            if (!"1".equals(bannerData.getIsUseToken()))
            {

                // Starts empty so that a null forward URL skips the rewrite and then fails the
                // isEmpty check below, opening nothing.
                String url = "";
                if (bannerData.getForwardUrl() != null) {
                    String xusn = Settings.get("usn");
                    HashMap<String, String> mMap = new HashMap<>();
                    mMap.put("version", "3");
                    if (!TextUtils.isEmpty(xusn)) {
                        mMap.put("usn", xusn);
                    }
                    url = IntentUtil.getRewriteURL(bannerData.getForwardUrl(), mMap);
                }
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Intent intent = new Intent(context,
                                CommWebviewActivity.class);
                        intent.putExtra("buttons", (Serializable) bannerData.getButtons());
                        intent.putExtra("custom_button", true);
                        intent.putExtra("url", url);
                        intent.putExtra("source", "HomeBanner");
                        intent.putExtra("hasShareBtn", true);
                        LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (bannerData.getIsUseToken().equals("1")
                    ) {
                // Same hand-off as a tapped token banner: VERIFYAUTHORIZATION with the banner
                // under "BannerData".
                LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                Message mMessage = xHandler.obtainMessage(VERIFYAUTHORIZATION);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BannerData", bannerData);
                mMessage.setData(mBundle);
                mMessage.sendToTarget();
                return;
            }
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the adapter. Every message sent to it must carry a BannerData under "BannerData",
     * because that is read before the switch.
     */
    Handler xHandler = new Handler() {
        private BannerData mBannerData = null;
        private String mPlatformCode = null;
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mBannerData = (BannerData) msg.getData().getSerializable(
                    "BannerData");
            mPlatformCode = mBannerData.getPlatformCode();
            final BannerData bannerData = mBannerData;
            switch (msg.what) {
                case VERIFYAUTHORIZATION:
                    // The authorization check and the appId request are issued together and their
                    // results may arrive in either order. The check's result goes to
                    // verifyAuthorization and the appId to handlerApplicationID.
                    mTokenApi.getIsAuthorized(Settings.get("usn"), mPlatformCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(token -> verifyAuthorization(bannerData, token),
                                    throwable -> handleFailure("VERIFYAUTHORIZATION", throwable));
                    // Clearing here stops an appId fetched for an earlier banner from being reused
                    // for this one.
                    appId = null;
                    mProductApi.getPlatformAppid(mBannerData.getPlatformCode())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(appid -> handlerApplicationID(appid),
                                    throwable -> handleFailure("GETAPPID", throwable));
                    break;
                // Sent by verifyAuthorization or handlerUserBound once the user is authorized for
                // the platform.
                case GETTOKEN:
                    getUserTokenFromHttp(mBannerData);
                    break;
            }

        }
    };


    /**
     * Failures at any step are only logged with the step name and the message; no toast is shown
     * and the flow stops there.
     */
    final void handleFailure(String cmd, Throwable throwable) {
        Log.e(Tag, "---------------->" + Tools.getLineInfo() + "------>cmd:" + cmd + "------>" + throwable.getMessage());
    }

    /**
     * A null response leaves appId at the null set when VERIFYAUTHORIZATION started.
     */
    final void handlerApplicationID(PlatformCode mPlatformCode) {
        if (mPlatformCode != null) {
            appId = mPlatformCode.getAppid();
        }

    }

    //验证用户是否已经登记并授权

    final void verifyAuthorization(BannerData bannerData,
                                   P2PTokenResponse response) {
        // A false data flag opens the one-key registration dialog. A true flag with success and
        // the OK code moves on to GETTOKEN, and any other case shows a toast for the code.
        if (!response.isData()) {
            initDialogParm(R.layout.dialog_one_key_register, bannerData);
            mDialog.show();
        } else {
            if (response.isSuccess() && response.getCode() == Constant.TOKEN_STATUS_OK) {
                Message mMessage = xHandler.obtainMessage(GETTOKEN);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BannerData", bannerData);
                mMessage.setData(mBundle);
                mMessage.sendToTarget();

            } else {
                Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
                handlerErrorCode(context, response.getCode());
            }
        }
    }

    /**
     * Posts status "1" for this platform and the stored usn; the response is handled by
     * handlerUserBound on the main thread.
     */
    private void updateAuthorizeStatusByPlatformCode(BannerData bannerData) {

        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(bannerData.getPlatformCode());
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(Settings.get("usn"));
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handlerUserBound(bannerData, response),
                         throwable -> handleFailure("UPDATEAUTHORIZATION", throwable));

    }

    /**
     * A null response is ignored without feedback. Success with a true data flag continues to
     * GETTOKEN, and anything else shows a toast for the response code.
     */
    private void handlerUserBound(BannerData bannerData, P2PTokenResponse response) {
        if (response != null) {
            if (response.isSuccess() && response.isData()) {
                Message mMessage = xHandler.obtainMessage(GETTOKEN);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BannerData", bannerData);
                mMessage.setData(mBundle);
                mMessage.sendToTarget();
            } else {
                Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
                handlerErrorCode(context, response.getCode());
            }
        }
    }

    //获取用户Token

    final void getUserTokenFromHttp(final BannerData mBannerData) {

        // Requests the token for the stored usn and this banner's platform; the result goes to
        // handlerUserTokenFromHttp and any error to handleFailure under "GETTOKEN".
        mTokenApi.getUserToken(Settings.get("usn"), mBannerData.getPlatformCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userTokenResponse -> handlerUserTokenFromHttp(mBannerData, userTokenResponse),
                        throwable -> handleFailure("GETTOKEN", throwable));
    }

    private void handlerUserTokenFromHttp(BannerData mBannerData, P2PGetUserResponse response) {
        if (response != null) {
            // Only code 0 together with success counts; any other code is turned into a toast by
            // handlerErrorCode.
            if (response.isSuccess() && response.getCode() == 0) {
                Gson mGson = new Gson();
                // The data object's toString() output is parsed again as JSON into UserToken, so
                // that string has to be valid JSON for this step to succeed.
                UserToken mUserToken = mGson.fromJson(response.getData().toString(), UserToken.class);
                Intent mIntent = new Intent(context, CommWebviewActivity.class);
                mIntent.putExtra("buttons", (Serializable) mBannerData.getButtons());
                mIntent.putExtra("custom_button", true);
                // The path segments are forward URL, appId, usn and access token, in that order;
                // with forward URL F, appId "7", usn "u1" and token "t" the result is F/7/u1/t.
                // appId is what this banner's GETAPPID request has stored by this point, or null
                // if nothing has arrived yet.
                String url = mBannerData.getForwardUrl() + "/" + appId + "/" + Settings.get("usn") + "/" + mUserToken.getAccess_token();
                // the full url carries the access token, so only its base is logged
                Log.e(Tag, Tools.getLineInfo() + "------------->" + mBannerData.getForwardUrl());
                mIntent.putExtra("url", url);
                mIntent.putExtra("source", "HomeBanner");
                mIntent.putExtra("hasShareBtn", true);
                try {
                    context.startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
                handlerErrorCode(context, response.getCode());
            }
        }
    }


    /**
     * Turns a token status code into a toast. Codes not listed fall to the default, which shows
     * the same text as TOKEN_STATUS_CANSHU_NULL.
     */
    private void handlerErrorCode(Context context, int ErrorCode) {

        switch (ErrorCode) {
            case Constant.TOKEN_STATUS_CANSHU_NULL:
                ToastUtil.showMediumTime(context, "未知错误");
                break;
            case Constant.TOKEN_STATUS_NO_BIND:
                ToastUtil.showMediumTime(context, "手机号没有绑定");
                break;
            case Constant.TOKEN_STATUS_NO_REGISTER:
                ToastUtil.showMediumTime(context, "手机号没有在 P2P 平台注册");
                break;
            case Constant.TOKEN_STATUS_NO_AUTH:
                ToastUtil.showMediumTime(context, "平台不授权");
                break;
            case Constant.TOKEN_STATUS_DUIDENGWANGLUO:
                ToastUtil.showMediumTime(context, "用户对等网络");
                break;
            case Constant.TOKEN_STATUS_BINDED:
                ToastUtil.showMediumTime(context, "用户已绑定");
                break;
            case Constant.TOKEN_STATUS_QUERY_ERROR:
                ToastUtil.showMediumTime(context, "查询用户错误");
                break;
            case Constant.TOKEN_STATUS_GET_TOKEN_ERROR:
                ToastUtil.showMediumTime(context, "获取用户 token 错误");
                break;
            case Constant.TOKEN_STATUS_REGISTER_USER_ERROR:
                ToastUtil.showMediumTime(context, "注册用户错误");
                break;
            case Constant.TOKEN_STATUS_REFRESH_TOKEN_ERROR:
                ToastUtil.showMediumTime(context, "刷新 token 错误");
                break;
            default:
                ToastUtil.showMediumTime(context, "未知错误");
                break;
        }

    }

    /**
     * Builds a new registration dialog on every call and replaces mDialog, resetting agree to true
     * and the checkbox icon to checked. The context must be an Activity.
     */
    private void initDialogParm(int resId, BannerData mBannerData) {
        agree = true;
        mView = ((Activity) context).getLayoutInflater().inflate(resId, null);
        mDialog = new Dialog(context, R.style.DialogStyle);
        final Dialog dialog = mDialog;
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The window sits at x 0 and y equal to the display height, fills the parent in both
        // directions and dims what is behind it to 0.55; onWindowAttributesChanged then applies
        // these values.
        wl.x = 0;
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
        final ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
        final TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
        final TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);
        LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
        LinearLayout llAgree = (LinearLayout) mView
                .findViewById(R.id.ll_agree);
        // The label is the platform name followed by the agreement suffix, and tapping it opens
        // that platform's agreement page.
        tvXieyi.setText(mBannerData.getPlatformName() + "服务协议");

        tvXieyi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LocalUrlWebviewActivity.class);
                String phpUrl = HttpConfig.getPHPUrl();
                // The page is a static HTML file named after the platform code; for platform code
                // P the URL is the PHP base followed by /summary/html/ptxy/P.html.
                intent.putExtra("url", phpUrl + "/summary/html/ptxy/" + mBannerData.getPlatformCode() + ".html");
                intent.putExtra("title", mBannerData.getPlatformName() + "协议");
                context.startActivity(intent);
            }
        });
        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
        oneKeyRegisterTv
                .setOnClickListener(new View.OnClickListener() {
                    // Registration goes ahead only while agree is true. The dialog is dismissed,
                    // and mDialog is cleared only if no newer dialog has replaced it, before the
                    // authorization update is posted.
                    public void onClick(View v) {
                        if (agree) {
                            dialog.dismiss();
                            if (mDialog == dialog) {
                                mDialog = null;
                            }
                            updateAuthorizeStatusByPlatformCode(mBannerData);
                        } else {
                            ToastUtil.showShortTime(context, "请先同意服务协议!");
                        }
                    }
                });
        // Each tap flips agree and keeps the icon and the text in step with it.
        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agree) {
                    agree = false;
                    agreeIv.setImageResource(R.drawable.ic_normal_small_checkbox);
                    tvAgree.setText("我不同意");
                } else {
                    agree = true;
                    agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
                    tvAgree.setText("我已同意");
                }

            }
        });
        // Closing dismisses the dialog without posting anything, so the token flow for this banner
        // ends here.
        llClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mDialog == dialog) {
                    mDialog = null;
                }
            }
        });
    }
}
