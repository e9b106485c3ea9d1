/*
 * Shows a swipeable row of banner images and opens the web page behind a banner when it is tapped.
 * Each tap is ignored if it comes too soon after the last one, and a user with no stored "usn" is
 * asked to log in. Banners not flagged "1" for token use open straight away with the usn in the
 * query. Banners flagged "1" go through xHandler: an authorization check and an appId lookup run
 * together, then a one-key-register dialog, a bind request, a token request and finally the web
 * page. The appId field and the dialog fields are shared between these callbacks, and the handler
 * always expects each message to carry the banner in its bundle.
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
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.velrovo.model.entities.BannerRedPackage;
import com.velrovo.model.entities.P2PGetUserResponse;
import com.velrovo.model.entities.P2PTokenResponse;
import com.velrovo.model.entities.PlatformCode;
import com.velrovo.model.entities.UserToken;
import com.velrovo.model.request.PostAuthorizeStatus;

import java.io.PipedReader;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pager adapter over a list of banners; each page is a single inflated image layout, and that view
 * is also the key object the pager tracks.
 */
public class BannerAdapter2 extends PagerAdapter {
    private List<BannerRedPackage> lists;
    private LayoutInflater layoutInflater;
    private Context context;
    private static final String Tag = "BannerAdapter";
    /**
     * Both API clients are built once in the constructor and reused for every request the adapter
     * sends.
     */
    TokenApi mTokenApi;
    ProductApi mProductApi;

    public BannerAdapter2(Context context, List<BannerRedPackage> lists) {
        this.context = context;
        this.lists = lists;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mTokenApi = ApiFactory.createApi(TokenApi.class);
        mProductApi = ApiFactory.createApi(ProductApi.class);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the pager shows no pages instead of failing.
        return lists != null ? lists.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Safe to cast because instantiateItem returns the page view itself as the key.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check matches the key scheme used by instantiateItem, where key and view are
        // the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = layoutInflater.inflate(R.layout.image_layout, container, false);
        ImageView image = (ImageView) imageLayout.findViewById(R.id.iv_image);
        final BannerRedPackage bannerRedPackage = lists.get(position);
        // Loading, empty-URI and failed loads all show the same default banner, so a page is never
        // blank. RGB_565 uses 2 bytes per pixel instead of 4, halving memory for a 1080×400 banner
        // from about 1.7 MB to about 0.86 MB. The image fades in over 50 ms and is cached both in
        // memory and on disk.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_default_banner)
                .showImageForEmptyUri(R.drawable.ic_default_banner)
                .showImageOnFail(R.drawable.ic_default_banner)
                .displayer(new FadeInBitmapDisplayer(50))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .cacheInMemory(true).cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(bannerRedPackage.getPicPath(), image, options);

        // Captures the banner for this position as a final local, so the listener keeps the banner
        // it was created with even if the pager reuses the position.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: a second tap that follows too closely is dropped, so at most one page
                // or one request chain starts per tap burst.
                if (!Misc.isFastDoubleClick()) {
                    // An empty stored usn means no logged-in user; only the login prompt is shown
                    // and nothing else happens.
                    if (Settings.get("usn").equals("")) {
                        showDialog();
                    } else {
                        // Any value other than "1", including null, takes the direct path; the
                        // constant-first comparison avoids a null dereference here.
                        if (!"1".equals(bannerRedPackage.getIsUseToken())) {
                            Log.e(Tag, "==========================>" + Tools.getLineInfo());
                            Intent intent = new Intent(context, CommWebviewActivity.class);
                            // The stored usn and a fixed version=2 are appended as query
                            // parameters, e.g. a base URL plus "?usn=u9&version=2".
                            intent.putExtra("url", bannerRedPackage.getBannerUrl() + "?usn=" + Settings.get("usn") + "&version=2");
                            Log.e(Tag, "==========================>" + Tools.getLineInfo() + "    url==" + bannerRedPackage.getBannerUrl() + "&version=2");
                            intent.putExtra("title", bannerRedPackage.getBannerName());

                            try {
                                // Casting context to Activity means the adapter must be built with
                                // an Activity context or this tap throws ClassCastException.
                                LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerRedPackage.getPlatformCode());
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (bannerRedPackage.getIsUseToken()
                                .equals("1")) {
                            LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerRedPackage.getPlatformCode());
                            Message msg = xHandler.obtainMessage(VERIFYAUTHORIZATION);
                            Bundle mBundle = new Bundle();
                            mBundle.putSerializable("BannerRedPackage", bannerRedPackage);
                            msg.setData(mBundle);
                            msg.sendToTarget();
                        }
                    }
                }
            }
        });


        ((ViewPager) container).addView(imageLayout);
        // Returned view serves as the pager key checked by isViewFromObject and removed in
        // destroyItem.
        return imageLayout;
    }

    /**
     * Runs the same decision as a banner tap, but always for the first banner in the list.
     * Precondition: the list must be non-null and non-empty, or get(0) throws.
     */
    public void startCommWebviewActivity() {
        final BannerRedPackage bannerRedPackage = lists.get(0);
        if (!Misc.isFastDoubleClick()) {
            if (Settings.get("usn").equals("")) {
                showDialog();
            } else {
                if (!"1".equals(bannerRedPackage.getIsUseToken())) {
                    Log.e(Tag, "==========================>" + Tools.getLineInfo());
                    Intent intent = new Intent(context, CommWebviewActivity.class);
                    intent.putExtra("url", bannerRedPackage.getBannerUrl() + "?usn=" + Settings.get("usn") + "&version=2");
                    Log.e(Tag, "==========================>" + Tools.getLineInfo() + "    url==" + bannerRedPackage.getBannerUrl() + "&version=2");
                    intent.putExtra("title", bannerRedPackage.getBannerName());

                    try {
                        LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerRedPackage.getPlatformCode());
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (bannerRedPackage.getIsUseToken()
                        .equals("1")) {
                    LogKnife.i.onCreate((Activity) context, "bannerinfo", bannerRedPackage.getPlatformCode());
                    Message msg = xHandler.obtainMessage(VERIFYAUTHORIZATION);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("BannerRedPackage", bannerRedPackage);
                    msg.setData(mBundle);
                    msg.sendToTarget();
                }
            }
        }
    }


    /**
     * Login prompt for users with no stored usn. Only the "login" button, position 0, opens
     * LoginActivity; cancelling or dismissing does nothing.
     */
    private void showDialog() {
        AlertView mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null,
                new String[]{"登录"},
                context,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    PipedReader reader = new PipedReader();
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        })
                .setCancelable(true)
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(Object o) {
                    }
                });
        mAlertView.show();
    }


    /**
     * P2P针对拉新的接口
     */
    private final static int VERIFYAUTHORIZATION = 0;
    /**
     * What codes the handler's switch acts on: only VERIFYAUTHORIZATION and GETTOKEN have cases,
     * and any other code falls to default and is ignored.
     */
    private final static int UPDATEAUTHORIZATION = 1;
    private final static int GETTOKEN = 2;
    private final static int GETAPPID = 3;

    /**
     * Set asynchronously by handlerApplicationID and read later when the token URL is assembled;
     * it stays null until an appid response arrives.
     */
    private String appId = null;

    /**
     * Created with the no-argument constructor during adapter construction, so messages are
     * handled on the looper of the thread that builds the adapter, normally the main thread.
     */
    Handler xHandler = new Handler() {
        private BannerRedPackage mBannerRedPackage = null;
        private String mPlatformCode=null;
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message sent to this handler must carry a "BannerRedPackage" entry; without it
            // the cast yields null and the next line throws NullPointerException.
            mBannerRedPackage = (BannerRedPackage) msg.getData().getSerializable("BannerRedPackage");
            mPlatformCode=mBannerRedPackage.getPlatformCode();
            // Copied into a final local so the lambdas below capture this message's banner, not
            // the mutable field that a later message could overwrite.
            final BannerRedPackage bannerRedPackage = mBannerRedPackage;
            switch (msg.what) {
                case VERIFYAUTHORIZATION:
                    // Authorization check and appId lookup are both started here and run
                    // independently; their results reach verifyAuthorization and
                    // handlerApplicationID on the main thread.
                    mTokenApi.getIsAuthorized(Settings.get("usn"),mPlatformCode)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response ->verifyAuthorization(bannerRedPackage,response),
                                    e -> handleFailure("VERIFYAUTHORIZATION", e));
                    // 获取appId
                    mProductApi.getPlatformAppid(mBannerRedPackage.getPlatformCode())
                            .subscribeOn(Schedulers.immediate())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(appid ->handlerApplicationID(appid),
                                    e -> handleFailure("GETAPPID", e));
                    break;
                case GETTOKEN:
                    // Reached after authorization succeeds or after the user has been bound;
                    // starts the token request.
                    getUserTokenFromHttp(mBannerRedPackage);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 请求失败时的回调方法
     */
    final void handleFailure(String cmd, Throwable throwable) {
        // Failures are only logged with the command label; the user sees no message, and the chain
        // stops at that step.
        Log.e(Tag, "---------------->" + Tools.getLineInfo() + "------>cmd:" + cmd + "------>" + throwable.getMessage());
    }

    final void handlerApplicationID(PlatformCode mPlatformCode) {
        // A null response leaves any previously fetched appId in place.
        if (mPlatformCode != null) {
            appId = mPlatformCode.getAppid();
        }
    }

    /**
     * Three outcomes: isData false means the user is not yet authorized for this platform and the
     * register dialog is shown; success with TOKEN_STATUS_OK moves on to fetching the token;
     * anything else shows a toast for the code.
     */
    final void verifyAuthorization(BannerRedPackage bannerRedPackage, P2PTokenResponse response){
        if(!response.isData()){
            // The dialog must be built before show(), since mDialog is replaced by initDialogParm
            // on each call.
            initDialogParm(R.layout.dialog_one_key_register,bannerRedPackage);
            mDialog.show();
        }else{
            if (response.isSuccess() && response.getCode()==Constant.TOKEN_STATUS_OK) {
                Message msg = xHandler.obtainMessage(GETTOKEN);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BannerRedPackage", bannerRedPackage);
                msg.setData(mBundle);
                msg.sendToTarget();
            }else{
                Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
                handlerErrorCode(context, response.getCode());
            }
        }
    }

    /**
     * Sends an authorize status of "1" for this usn and platform, then handlerUserBound decides
     * whether to continue to the token step.
     */
    private void updateAuthorizeStatusByPlatformCode(BannerRedPackage bannerRedPackage) {
        PostAuthorizeStatus postAuthorizeStatus=new PostAuthorizeStatus();
        postAuthorizeStatus.setPlatformCode(bannerRedPackage.getPlatformCode());
        postAuthorizeStatus.setStatus("1");
        postAuthorizeStatus.setUsn(Settings.get("usn"));
        mTokenApi.updateAuthorizeStatus(postAuthorizeStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->handlerUserBound(bannerRedPackage,response),
                        e -> handleFailure("UPDATEAUTHORIZATION", e));
    }

    private void handlerUserBound(BannerRedPackage bannerRedPackage, P2PTokenResponse response) {
        // A null response is silently ignored; success requires both isSuccess and isData before
        // GETTOKEN is posted.
        if (response != null) {
            if (response.isSuccess() && response.isData()) {
                Message msg = xHandler.obtainMessage(GETTOKEN);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("BannerRedPackage", bannerRedPackage);
                msg.setData(mBundle);
                msg.sendToTarget();
            } else {
                Log.e(Tag, Tools.getFileName() + Tools.getMethodName() + Tools.getLineInfo());
                handlerErrorCode(context, response.getCode());
            }
        }
    }

    /**
     * Requests the user's token for the stored usn and the banner's platform; the result goes to
     * handlerUserTokenFromHttp on the main thread.
     */
    final void getUserTokenFromHttp(BannerRedPackage mBannerRedPackage) {
        mTokenApi.getUserToken(Settings.get("usn"), mBannerRedPackage.getPlatformCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userTokenResponse ->handlerUserTokenFromHttp(mBannerRedPackage,userTokenResponse),
                        e -> handleFailure("GETTOKEN", e));
    }

    private void handlerUserTokenFromHttp(BannerRedPackage mBannerRedPackage,P2PGetUserResponse response) {
        if (response != null) {
            // Only code 0 counts as success here, unlike verifyAuthorization which compares
            // against TOKEN_STATUS_OK.
            if (response.isSuccess() && response.getCode()==0) {
                Gson mGson = new Gson();
                // The data payload is turned back into text with toString() and then parsed by
                // Gson into UserToken, so its string form must be valid JSON for this to work.
                UserToken mUserToken = mGson.fromJson(response.getData().toString(), UserToken.class);
                Intent mIntent = new Intent(context, CommWebviewActivity.class);
                // Builds a path-style URL, e.g. base "…/land", appId "A1", usn "u9", token "t7"
                // gives "…/land/A1/u9/t7".
                String url = mBannerRedPackage.getBannerUrl() + "/" + appId + "/" + Settings.get("usn") + "/" + mUserToken.getAccess_token();
                Log.e(Tag, Tools.getLineInfo() + "------------->" + mBannerRedPackage.getBannerUrl());
                mIntent.putExtra("url", url);
                mIntent.putExtra("title", mBannerRedPackage.getBannerName());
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
     * Maps a server status code to a short toast; TOKEN_STATUS_CANSHU_NULL and any unlisted code
     * both show the generic unknown-error text.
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
     * The checkbox state of the register dialog; it gates the register button and is reset to true
     * each time the dialog is built.
     */
    private boolean agree = true;
    /**
     * Holds the most recently built register dialog; the click handlers clear it only if it still
     * refers to their own dialog.
     */
    private Dialog mDialog;
    private View mView;

    /**
     * Builds the one-key-register dialog for one banner. It needs an Activity context for the
     * inflater and window manager, and it leaves mDialog set but not shown, so the caller must
     * call show().
     */
    private void initDialogParm(int resId, final BannerRedPackage mBannerRedPackage) {
        agree = true;
        mView = ((Activity) context).getLayoutInflater().inflate(
                resId, null);
        mDialog = new Dialog(context, R.style.DialogStyle);
        // Final copy lets the click listeners dismiss this exact dialog even if mDialog is later
        // replaced by another initDialogParm call.
        final Dialog dialog = mDialog;
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
// 根据需要调整对话框位置
        wl.x = 0;
        wl.y = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Together with FLAG_DIM_BEHIND below, this darkens the content behind the full-screen
        // dialog to 55%.
        wl.dimAmount = 0.55f;
        mDialog.onWindowAttributesChanged(wl);
// 设置触摸对话框意外的地方取消对话框
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView oneKeyRegisterTv = (TextView) mView.findViewById(R.id.oneKeyRegisterTv);
        LinearLayout layout = (LinearLayout) mView.findViewById(R.id.agreeLl);
        final ImageView agreeIv = (ImageView) mView.findViewById(R.id.agreeIv);
        final TextView tvAgree = (TextView) mView.findViewById(R.id.tv_agree);
        final TextView tvXieyi = (TextView) mView.findViewById(R.id.tv_xieyi);
        LinearLayout llClose=(LinearLayout)mView.findViewById(R.id.ll_close);
        LinearLayout llAgree=(LinearLayout)mView.findViewById(R.id.ll_agree);
        // The agreement link text is the platform name followed by the agreement suffix, and
        // tapping it opens that platform's agreement page in the web view.
        tvXieyi.setText(mBannerRedPackage.getPlatformName() + "服务协议");
        tvXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context
                        , CommWebviewActivity.class);
                intent.putExtra("url", "http://docs.platform.example/summary/html/ptxy/" + mBannerRedPackage.getPlatformCode() + ".html");
                intent.putExtra("title", mBannerRedPackage.getPlatformName() + "协议");
                context.startActivity(intent);
            }
        });
        // Starts checked so it matches agree being reset to true above.
        agreeIv.setImageResource(R.drawable.ic_checked_small_checkbox);
        // 一键注册
        oneKeyRegisterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration goes ahead only while the checkbox is checked; otherwise a toast
                // asks the user to agree first and the dialog stays open.
                if (agree) {
                    dialog.dismiss();
                    // Clears the field only if no newer dialog has replaced it, so a later dialog
                    // is not dropped by mistake.
                    if (mDialog == dialog) {
                        mDialog = null;
                    }
                    updateAuthorizeStatusByPlatformCode( mBannerRedPackage);
                } else {
                    ToastUtil.showShortTime(context,"请先同意服务协议!");
                }
            }
        });

        llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles agree and keeps the icon and label in step with it, so the register
                // button's check always matches what the user sees.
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
        // 关闭
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing ends the flow for this banner: no bind or token request is sent.
                dialog.dismiss();
                if (mDialog == dialog) {
                    mDialog = null;
                }
            }
        });
    }
}
