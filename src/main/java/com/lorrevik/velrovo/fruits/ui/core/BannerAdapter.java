/*
 * Shows banner images in a ViewPager and turns a tap on a banner into a web page opened in
 * CommWebviewActivity. A tap first checks for a stored user name ("usn"); if there is none, a
 * prompt offers the login screen. Banners whose isUseToken is not "1" open at once, with the usn
 * added to the forward URL. Token banners go through xHandler: VERIFYAUTHORIZATION checks
 * authorization and fetches the platform appid, an unauthorized user gets a consent dialog whose
 * confirm posts the authorization status, and GETTOKEN fetches the user token and opens the
 * forward URL extended with appId, usn and token. Network results are observed on the Android main
 * thread, and appId, mDialog and agree are fields shared across these steps.
 */
package com.lorrevik.velrovo.fruits.ui.core;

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
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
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

import java.io.PipedReader;
import java.io.Serializable;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerAdapter extends PagerAdapter {

    /**
     * Banner entries in page order; a null list yields zero pages, but instantiateItem and
     * startCommWebviewActivity index it directly.
     */
    private List<BannerData> lists;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Filled only by handlerApplicationID when the appid request answers, and read only when
     * handlerUserTokenFromHttp builds the token URL; it stays null until then.
     */
    private String appId = null;
    /**
     * Consent checkbox state of the current one-key dialog: reset to true by initDialogParm,
     * flipped by the agree row, and checked before the confirm button posts the authorization
     * status.
     */
    private boolean agree;

    /**
     * The consent dialog built most recently and its inflated view; the dialog's close and confirm
     * handlers set mDialog back to null only while it still refers to their own dialog.
     */
    private Dialog mDialog;
    private View mView;


    /**
     * Request proxies made once in the constructor; TokenApi serves authorization and token calls,
     * ProductApi the platform appid lookup.
     */
    TokenApi mTokenApi ;
    ProductApi mProductApi ;


    private static final String Tag = "BannerAdapter";
    /**
     * Message codes for xHandler; handleMessage has cases only for VERIFYAUTHORIZATION and
     * GETTOKEN, and any other code falls to the default branch, which does nothing.
     */
    private static final int VERIFYAUTHORIZATION = 0;
    private static final int UPDATEAUTHORIZATION =1 ;
    private static final int GETTOKEN = 2;
    private static final int GETAPPID = 3;


    /**
     * The context must be an Activity, because the click and dialog code cast it to Activity to
     * log and to reach the window manager and layout inflater.
     */
    public BannerAdapter(Context context, List<BannerData> lists) {

        this.context = context;
        this.lists = lists;
        agree = true;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mTokenApi = ApiFactory.createApi(TokenApi.class);
        mProductApi = ApiFactory.createApi(ProductApi.class);

    }

    @Override
    public int getCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object handed back by instantiateItem is the page view itself, so it can be removed
        // directly; isViewFromObject relies on that same identity.
        container.removeView((View) object);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // just before it is returned.
        View imageLayout = layoutInflater.inflate(
                R.layout.image_layout, container, false);
        ImageView image = (ImageView) imageLayout
                .findViewById(R.id.iv_image);
        final BannerData bannerData = lists.get(position);

        // The default banner drawable is shown while loading, for an empty URL and on failure;
        // RGB_565 uses two bytes per pixel instead of four, the fade lasts 50 ms, and results are
        // cached in memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_banner)
                .showImageForEmptyUri(R.drawable.ic_default_banner)
                .showImageOnFail(R.drawable.ic_default_banner)
                .displayer(new FadeInBitmapDisplayer(50))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY).cacheInMemory(true)
                .cacheOnDisk(true).build();
        ImageLoader.getInstance().displayImage(
                bannerData.getImgUrl(), image, options);
        // Runs the same decision as startCommWebviewActivity, but for the banner at this page's
        // position rather than the first one.
        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!Misc.isFastDoubleClick()) {//防止短时间点击多次或者按钮事件状态搞错

                    // An empty stored usn counts as not logged in, so only the login prompt is
                    // shown and no URL is built.
                    if (Settings.get("usn").equals("")) {//用户未登录去登陆


                        showDialog();
                    } else if (!"1".equals(bannerData.getIsUseToken())) {//轮播图是否使用token
                        Intent intent = new Intent(context, CommWebviewActivity.class);

                        // A forward URL "page" becomes "page?usn=U&version=2", while "page?x=1"
                        // becomes "page?x=1&usn=U&version=2"; a null forward URL sends an empty
                        // url extra.
                        if (null != bannerData.getForwardUrl()) {// 轮播图 跳转的http链接
                            if (bannerData.getForwardUrl().contains("?")) {
                                intent.putExtra("url", bannerData
                                        .getForwardUrl()
                                        + "&usn="
                                        + Settings.get("usn") + "&version=2");
                            } else {
                                intent.putExtra("url", bannerData
                                        .getForwardUrl()
                                        + "?usn="
                                        + Settings.get("usn") + "&version=2");
                            }
                        } else {
                            intent.putExtra("url", "");
                        }
                        intent.putExtra("buttons", (Serializable) bannerData
                                .getButtons());// 按钮信息
                        intent.putExtra("custom_button", true);
                        // Only ActivityNotFoundException is caught; it is printed, and the tap
                        // then has no visible effect.
                        try {

                            LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                            context.startActivity(intent);

                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }


                    }else if(bannerData.getIsUseToken().equals("1"))
                    {

                        // This branch does not open anything itself; it hands the banner to
                        // xHandler, which runs the authorization steps later when the message is
                        // processed.
                        LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                        // obtainMessage binds the message to xHandler and sendToTarget queues it,
                        // so handleMessage runs after this click handler returns, on the handler's
                        // thread.
                        Message msg = xHandler.obtainMessage(VERIFYAUTHORIZATION);
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("BannerData", bannerData);
                        msg.setData(mBundle);
                        msg.sendToTarget();

                    }



                }

            }

        });

        ((ViewPager) container).addView(imageLayout);
        return imageLayout;
    }




    /*启动登陆界面或者网页*/
    public void startCommWebviewActivity() {
        // Always acts on the first banner, so the list must hold at least one entry or get(0)
        // throws IndexOutOfBoundsException.
        final BannerData bannerData = lists.get(0);


        // Same three-way choice as the page click: login prompt, direct web page, or the token
        // flow through xHandler.
        if (!Misc.isFastDoubleClick()) {//防止短时间点击多次或者按钮事件状态搞错

            if (Settings.get("usn").equals("")) {//用户未登录去登陆

                showDialog();


            } else if (!"1".equals(bannerData.getIsUseToken())) {//轮播图是否使用token

                Intent intent = new Intent(context, CommWebviewActivity.class);
                intent.putExtra("buttons", (Serializable) bannerData
                        .getButtons());// 按钮信息
                intent.putExtra("custom_button", true);

                if (null != bannerData.getForwardUrl()) {// 轮播图 跳转的http链接
                    if (bannerData.getForwardUrl().contains("?")) {
                        intent.putExtra("url", bannerData
                                .getForwardUrl()
                                + "&usn="
                                + Settings.get("usn") + "&version=2");
                    } else {
                        intent.putExtra("url", bannerData
                                .getForwardUrl()
                                + "?usn="
                                + Settings.get("usn") + "&version=2");
                    }
                } else {
                    intent.putExtra("url", "");
                }

                try {

                    LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                    context.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }


            }else if(bannerData.getIsUseToken().equals("1"))
            {
                LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerData.getPlatformCode());
                Message msg = xHandler.obtainMessage(VERIFYAUTHORIZATION);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BannerData", bannerData);
                msg.setData(mBundle);
                msg.sendToTarget();


            }



        } }

    /**
     * Offers the login screen through an AlertView with a cancel button and one login button; only
     * position 0 starts LoginActivity, and the dismiss listener does nothing.
     */
    private void showDialog() {

        new AlertView("提示",
                 "您还没有登录金交所，是否前往登录？", "取消", null,
                new String[]{"登录"},
                context, AlertView.Style.Alert,
                (o, position) -> {
                    // position为点击的item位置, 从0开始
                    if (position == 0) {
                        new PipedReader();
                        Intent intent = new Intent(context,
                                LoginActivity.class);
                        context.startActivity(intent);
                    }

                }).setCancelable(true)
                .setOnDismissListener(o -> {

                }).show();

    }


    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * builds the adapter. Every message posted here carries a "BannerData" entry, because
     * handleMessage reads it before looking at the code; mBannerData and mPlatformCode are
     * overwritten by each new message.
     */
    Handler xHandler = new Handler() {

        private BannerData mBannerData = null ;

        private String mPlatformCode = null ;
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);


            mBannerData = (BannerData)msg.getData().getSerializable("BannerData");

            mPlatformCode = mBannerData.getPlatformCode();
            // The final local copy is captured by the response lambda, so a later message
            // overwriting mBannerData cannot change which banner this request answers for.
            final BannerData bannerData = mBannerData;
            switch (msg.what) {
                // Starts two requests that do not wait on each other: the authorization check
                // feeds verifyAuthorization, and the appid lookup fills appId through
                // handlerApplicationID.
                case VERIFYAUTHORIZATION:

                    // 查询是否授权
                    mTokenApi.getIsAuthorized(Settings.get("usn"),mPlatformCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(token -> verifyAuthorization(bannerData,token),
                                    e -> handleFailure("VERIFYAUTHORIZATION",e));




                    // subscribeOn(Schedulers.immediate()) subscribes on the handler's own thread
                    // instead of the io pool the other requests use.
                    mProductApi.getPlatformAppid(mBannerData.getPlatformCode())
                            .subscribeOn(Schedulers.immediate())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(appid -> handlerApplicationID(appid),
                                    e -> handleFailure("GETAPPID",e));

                    break;
                // Posted by verifyAuthorization or handlerUserBound once the user counts as
                // authorized for the platform.
                case GETTOKEN:

                    getUserTokenFromHttp(mBannerData);

                    break;
                default:
                    break;

            }

        }

    };

    /**
     * Failures are only logged with the step label, so a failed request leaves the tap with no
     * message to the user.
     */
    final void handleFailure(String cmd, Throwable throwable) {

        Log.e(Tag,"---------------->"+ Tools.getLineInfo()+"------>cmd:"+cmd+"------>"+ throwable.getMessage());

    }


    /**
     * A null response keeps whatever appId was stored before.
     */
    final void handlerApplicationID(PlatformCode mPlatformCode) {


        if (mPlatformCode != null)
            appId = mPlatformCode.getAppid();
    }


    /**
     * The data flag is tested first, so a false flag always opens the consent dialog whatever the
     * success flag or code. Otherwise success with TOKEN_STATUS_OK posts GETTOKEN for the same
     * banner, and every other result becomes a toast through handlerErrorCode.
     */
    final void verifyAuthorization(BannerData bannerData,P2PTokenResponse response)
    {
        if (!response.isData()) {
            initDialogParm(R.layout.dialog_one_key_register, bannerData);
            mDialog.show();
        } else if (response.isSuccess() && response.getCode() == Constant.TOKEN_STATUS_OK) {//判断验证授权接口是否验证成功，不成功提示错误信息并返回；
            Message msg = xHandler.obtainMessage(GETTOKEN);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("BannerData", bannerData);
            msg.setData(mBundle);
            msg.sendToTarget();

        } else {
            Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
            handlerErrorCode(context, response.getCode());

        }

    }

    /**
     * Reached only from the consent dialog's confirm button; it reports status "1" for the current
     * usn and the banner's platform code, and the answer goes to handlerUserBound.
     */
    private void updateAuthorizeStatusByPlatformCode(BannerData bannerData) {

        // 更新授权状态 token
        PostAuthorizeStatus postAuthorizeStatus = new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(bannerData.getPlatformCode());
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(Settings.get("usn"));
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handlerUserBound(bannerData,response),
                        throwable -> handleFailure("UPDATEAUTHORIZATION",throwable));


    }




    /**
     * A null response is ignored. The token step follows only when both the success and data flags
     * are true; otherwise the response code is shown as a toast.
     */
    private void handlerUserBound(BannerData bannerData,P2PTokenResponse response)
    {
        if(response != null)
        {
            if(response.isSuccess() && response.isData())
            {
                Message msg = xHandler.obtainMessage(GETTOKEN);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BannerData", bannerData);
                msg.setData(mBundle);
                msg.sendToTarget();

            }
            else
            {
                Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
                handlerErrorCode(context, response.getCode());
            }

        }
    }



    /**
     * Requests the token for the stored usn and the banner's platform on the io scheduler and
     * passes the answer, together with this banner, to handlerUserTokenFromHttp on the main
     * thread.
     */
    final void getUserTokenFromHttp(BannerData mBannerData) {


        // 获取用户 token
        mTokenApi.getUserToken(
                Settings.get("usn"),
                mBannerData.getPlatformCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handlerUserTokenFromHttp(mBannerData, response),
                        throwable -> handleFailure("GETTOKEN",throwable));

    }


    /**
     * Success here means the success flag with code 0, not the TOKEN_STATUS_OK constant tested in
     * verifyAuthorization. Gson parses the text that response data's toString returns, so that
     * text must be JSON in the shape of UserToken.
     */
    private void handlerUserTokenFromHttp(BannerData mBannerData, P2PGetUserResponse response)
    {
        if (response != null) {
            if (response.isSuccess() && response.getCode() == 0) {//判断验证授权接口是否验证成功，不成功提示错误信息并返回；
                Gson mGson = new Gson();
                UserToken mUserToken =
                        mGson.fromJson(response.getData().toString(), UserToken.class);
                Intent mIntent = new Intent(context,
                        CommWebviewActivity.class);
                mIntent.putExtra("buttons", (Serializable) mBannerData.getButtons());
                mIntent.putExtra("custom_button", true);
                // Path segments are joined with "/" and no "?" handling: forward "F", appId "A",
                // usn "U" and token "T" give "F/A/U/T".
                String url = mBannerData.getForwardUrl() + "/"
                        + appId + "/"
                        + Settings.get("usn") + "/"
                        + mUserToken.getAccess_token();
                Log.e(Tag, Tools.getLineInfo() + "------------->" + mBannerData.getForwardUrl());
                mIntent.putExtra("url",url);
                try {
                    context.startActivity(mIntent);
                } catch (ActivityNotFoundException e1) {
                    e1.printStackTrace();
                }
            }
            else
            {
                Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
                handlerErrorCode(context, response.getCode());
            }
        }

    }


    /**
     * Maps token status codes to toasts; TOKEN_STATUS_CANSHU_NULL and any code not listed show the
     * same generic message.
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
     * Each call builds a fresh full-screen dialog, dimmed behind at 0.55 and cancelled by a touch
     * outside, and stores it in mDialog and its view in mView. The caller shows it, and its
     * listeners capture this banner for the agreement link and the confirm request.
     */
    private void initDialogParm(int id, final BannerData mBannerData) {

        // Reset so every new dialog starts in the agreed state, matching the checked icon set
        // further down.
        agree = true;
        mView = ((Activity) context).getLayoutInflater().inflate(id, null);
        mDialog = new Dialog(context, R.style.DialogStyle);
        final Dialog dialog = mDialog;
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        // 宽高铺满屏幕
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;
        // 设置显示位置
        mDialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        LinearLayout layout = (LinearLayout) mView.findViewById(com.lorrevik.velrovo.fruits.R.id.agreeLl);

        final ImageView agreeIv = (ImageView) mView.findViewById(com.lorrevik.velrovo.fruits.R.id.agreeIv);
        final TextView tvAgree = (TextView) mView.findViewById(com.lorrevik.velrovo.fruits.R.id.tv_agree);

        TextView tvXieyi = (TextView) mView.findViewById(com.lorrevik.velrovo.fruits.R.id.tv_xieyi);

        LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
        LinearLayout llAgree = (LinearLayout) mView.findViewById(R.id.ll_agree);

        // The agreement link opens a page chosen by the banner's platform code, titled with the
        // platform name.
        tvXieyi.setText(mBannerData.getPlatformName()+"服务协议");
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommWebviewActivity.class);
                intent.putExtra("url", "http://docs.example/summary/html/ptxy/" + mBannerData.getPlatformCode() + ".html");
                intent.putExtra("title", mBannerData.getPlatformName() + "协议");

                context.startActivity(intent);
            }
        });

        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);

        // Confirm works only while agree is true. The dialog is dismissed before the status is
        // posted, and mDialog is cleared only if it still holds this dialog, so a newer dialog is
        // kept.
        oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agree) {


                    dialog.dismiss();
                    if (mDialog == dialog) {
                        mDialog = null;
                    }

                    // 更新授权状态 token
                    updateAuthorizeStatusByPlatformCode(mBannerData);


                } else {

                    ToastUtil.showShortTime(context, "请先同意服务协议!");
                }

            }
        });

        // Flips agree and updates the icon and label together, so the three always match.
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

        // Closing dismisses without any request; the same guarded reset of mDialog applies as for
        // confirm.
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
