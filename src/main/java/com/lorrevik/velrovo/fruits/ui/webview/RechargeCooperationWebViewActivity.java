/*
 * Shows a platform's recharge or withdrawal page in a web view and drives the request flow that
 * produces the form data posted to it. onCreate reads the URL, title and platform fields from the
 * intent and picks method 2 for the "提现" title or 1 otherwise. It then binds views, fetches the
 * trading rule text and asks the token helper about authorization. Replies arrive as
 * NormalKeyValueBean events on the two bus channels registered in registerBus. handleEvent
 * dispatches on each event's value, and onDestroy must unregister the same two channels.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.product.ProductDetail;
import com.lorrevik.velrovo.fruits.core.token.NouCampToken;
import com.lorrevik.velrovo.fruits.core.token.impl.NouCampTokenImpl;
import com.lorrevik.velrovo.fruits.db.PlatformDBHelper;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformAuthActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lanreza.cocount.util.PathCommonDefines;
import com.jr360.timber.log.Timber;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProviderNew;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.NormalKeyValueBean;
import com.velrovo.model.entities.RuleContentInnerBean;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 充值提现
 */
public class RechargeCooperationWebViewActivity extends PlatformAuthActivity {

    /**
     * Intent extra keys read in onCreate; platformCode, platformName and source are read with
     * inline keys instead.
     */
    private final String TITLE = "TITLE";
    private final String URL = "URL";
    private final String PLATFORMID = "PLATFORMID";
    private static final String Tag = "RechargeCooperationWVA";
    /**
     * Request code that onActivityResult matches to hand a picked file back to the web view's file
     * callback.
     */
    private static final int REQUEST_FILE_PICKER = 1;
    /**
     * mUrl is the page that deposit and recharge data are posted to; mRuleContent is the HTML rule
     * text chosen in getRuleContent and shown through showDialog.
     */
    private String mUrl, mRuleContent;
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.webview)
    ProgressX5WebView webview;

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.rl_tip)
    RelativeLayout rlTip;
    @Bind(R.id.upDownIv)
    ImageView upDownIv;
    @Bind(R.id.closeIv)
    ImageView closeIv;
    @Bind(R.id.tv_rule)
    TextView tvRule;

    @Bind(R.id.bottomWVLl)
    LinearLayout bottomWVLl;
    @Bind(R.id.ruleNameTv)
    TextView ruleNameTv;
    @Bind(R.id.touch_handle)
    View touchHandle;
    @Bind(R.id.ruleWebViewLl)
    LinearLayout ruleWebViewLl;

    /**
     * Created in onCreate before getRuleContent, which calls queryPlatformTradingRules on it.
     */
    AccountApi mApi;


    ProductDetail mProductDetail;
    NouCampToken mNouCampToken;
    PlatformDBHelper mPlatformDBHelper;
    int mSource;
    // 2: 提现, 1: 充值
    int method = 0;
    boolean agree = true;
    private String platformCode;
    private String platformId;
    /**
     * These defaults are overwritten in onCreate by intent extras that may be null, and a null
     * platformName shows as "null" in the title text.
     */
    private String platformName = "";
    private String title = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first so the ProductDetail and NouCampToken replies to requests
        // started later in onCreate can reach handleEvent.
        registerBus();

        mUrl = getIntent().getStringExtra(URL);
        title = getIntent().getStringExtra(TITLE);
        platformId = getIntent().getStringExtra(PLATFORMID);
        platformCode = getIntent().getStringExtra("platformCode");
        platformName = getIntent().getStringExtra("platformName");

        // Only an exact "提现" title selects method 2; any other title, null included, selects 1.
        if ("提现".equals(title)) {
            method = 2;
        } else {
            method = 1;
        }

        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo() + " mUrl=" + mUrl + " title=" + title + " platformId=" + platformId + " platformCode=" + platformCode + " platformName=" + platformName);
        setContentView(R.layout.activity_webview);
        mApi = ApiFactory.createApi(AccountApi.class);

        mProductDetail = new ProductDetail(this);
        mNouCampToken = new NouCampTokenImpl(this);
        mPlatformDBHelper = PlatformDBHelper.getInstance();

        // Binding must follow setContentView because the views are looked up in that layout, and
        // initView and getRuleContent, which use them, must follow the binding.
        ButterKnife.bind(this);
        initView();
        getRuleContent();

        mSource = getIntent().getIntExtra("source", 0);

        // Asks whether the platform account is authorized; the reply is expected through the
        // NouCampToken channel handled in handleEvent.
        mNouCampToken.getIsAuthorized(platformCode);

        // rlTip is hidden only when a connection exists; offline it stays visible and a toast is
        // shown.
        if (!Misc.isNetworkConnected()) {
            ToastUtil.showMediumTime(RechargeCooperationWebViewActivity.this, "请检查网络连接");
        } else {
            rlTip.setVisibility(View.GONE);
        }

    }

    /**
     * Channel names must match those unregistered in onDestroy, or this activity stays subscribed
     * after it is destroyed.
     */
    private void registerBus() {
        //product detail url request
        BusProviderNew.instance.register(this, "ProductDetail");
        //用于账号是否授权
        BusProviderNew.instance.register(this, "NouCampToken");
    }

    @Override
    protected void onDestroy() {
        webview.destroy();
        super.onDestroy();

        //product detail url request
        BusProviderNew.instance.unregister(this, "ProductDetail");
        //用于账号是否授权
        BusProviderNew.instance.unregister(this, "NouCampToken");
    }

    /**
     * Each case either starts the next request on mProductDetail or mNouCampToken, or posts
     * keyValueBean.result as bytes to the web view. A null value in the switch, or a null result
     * passed to getBytes, throws an exception that is caught below, which ends handling of that
     * event.
     */
    @Subscribe
    public void handleEvent(NormalKeyValueBean keyValueBean) {
        try {

            Log.d("ProductDetail", "handle product detail event --->>> " + keyValueBean.value);

            switch (keyValueBean.value) {

                //产品未授权
                case "NO_AUTHORIZE": {
                    // Opens the inherited auto-register dialog; only onSuccess refreshes the
                    // authorization status for platformCode, and onError does nothing.
                    initAutoRegisterDialog(platformName, platformCode, new CallBack1<Boolean>() {
                        @Override
                        public void onError(Exception e) {

                        }

                        @Override
                        public void onSuccess(Boolean response) {
                            mNouCampToken.updateAuthorizeStatus(platformCode);
                        }
                    });
                }
                break;
                case "OK_ACCESSTOKEN": {

                    // With an access token available, method 2 requests withdrawal data and any
                    // other value requests recharge data.
                    if (method == 2) {
                        mNouCampToken.noucampDeposit(platformCode);//提现
                    } else {
                        mNouCampToken.noucampRechage(platformCode);//充值
                    }
                }
                break;
                case "JUMP_REGISTER_URL": {
                    // The registration URL comes from the local platform table, and the event's
                    // result is sent to it as the POST body; getBytes uses the platform default
                    // charset, UTF-8 on Android.
                    String REGISTER_URL = mPlatformDBHelper.queryRegisteredByPlatformCode(platformCode);
                    webview.postUrl(REGISTER_URL, keyValueBean.result.getBytes());

                }
                break;
                //NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER
                case "NEED_APPID_BUT_DONT_SPPORT_AUTO_REGISTER": {
                    mProductDetail.getPlatformAppiddNotSpportAutoRegister(platformCode);
                }
                break;
                //需要请求URL获取APPID
                case "NEED_APPID": {
                    mProductDetail.getPlatformAppidd(platformCode);
                }
                break;

                //请求提现URL
                case "DEPOSIT_DATA_JSON": {

                    Timber.e("DEPOSIT Url = " + mUrl);
                    // Deposit and recharge data both post to the same mUrl from the intent; only
                    // the log label differs.
                    webview.postUrl(mUrl, keyValueBean.result.getBytes());


                }
                break;

                //请求充值URL
                case "RECHAGE_DATA_JSON": {

                    Timber.e("RECHAGE Url = " + mUrl);
                    webview.postUrl(mUrl, keyValueBean.result.getBytes());


                }
                break;

                case "SUPPORT_AUTO_REGISTER_APPID": {
                    String appid = keyValueBean.result;
                    // An appid for a platform that supports auto-register is bundled as deposit or
                    // recharge data, depending on method.
                    if (method == 2) {
                        mNouCampToken.bundleDepositData(appid);
                    } else {
                        mNouCampToken.bundleRechageData(appid);
                    }
                }
                break;

                case "NOT_SUPPORT_AUTO_REGISTER_APPID": {

                    String appid = keyValueBean.result;
                    // Without auto-register support, the appid is bundled as registration data
                    // instead, whatever the method.
                    mNouCampToken.bundleRegisterData(appid);
                }
                break;


                case "OTHER_ERROR": {
                    // The event's result is shown directly as the toast text.
                    ToastUtil.showMediumTime(RechargeCooperationWebViewActivity.this, keyValueBean.result);
                }
                break;
                default:
                    break;
            }


        } catch (Exception exception) {
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back is reported as handled and goes to onBackPressed rather than web history; only the
        // goBack button walks the page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;

    }

    /**
     * Goes back one page when the web view has history, otherwise leaves through onBackPressed;
     * the View parameter makes this an overload, not an override, of Activity.finish().
     */
    @OnClick(R.id.goBack)
    public void finish(View view) {

        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存
        String cacheDirPath = PathCommonDefines.WEBVIEW_CACHE;
        // The app cache is stored under the shared WEBVIEW_CACHE path.
        webview.getSettings().setAppCachePath(cacheDirPath);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);


        // Wide viewport together with overview mode shrinks pages that declare a wide layout to
        // fit the screen width.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webview.getSettings().setDomStorageEnabled(true);

        // 禁止放大屏幕
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);


        // setLayerType exists from API 11 (HONEYCOMB), so software rendering is only requested
        // there and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webview.setWebViewClient(new WebViewClient() {

            // Every navigation is loaded in this same web view and reported as handled, so links
            // stay inside the screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
            }
        });

    }

    private void initView() {

        initWebView();
        // For example, title "充值" and platformName "X" give the header "充值-X".
        mainTitile.setText(title + "-" + platformName);
        goBack.setVisibility(View.VISIBLE);
        rightTv.setText("刷新");
        rightTv.setVisibility(View.VISIBLE);


        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlTip.setVisibility(View.GONE);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the rule panel down by its full current height; the view keeps its place
                // in the layout, only its drawn position moves.
                ObjectAnimator.ofFloat(bottomWVLl, "TranslationY", bottomWVLl.getHeight()).setDuration(300).start();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            Uri uri = null;
            // The Uri is passed on when the picker returned data with RESULT_OK, and null
            // otherwise, so the web page's pending file request gets an answer either way.
            if (requestCode == REQUEST_FILE_PICKER) {
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    uri = intent.getData();
                }
                //获取路径
                if (uri != null) {
                    webview.getmFilePathCallback4().onReceiveValue(uri);
                } else {
                    webview.getmFilePathCallback4().onReceiveValue(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True while the rule text is expanded; touchHandle clicks in showDialog flip it.
     */
    private boolean mExpandFlag = false;

    /**
     * Runs only when platformCode is set. Entries with sts "1" supply the rule for the "充值" title,
     * and entries with sts "2" supply it for "提现"; when several match, the last one wins.
     * showDialog then runs with whatever mRuleContent was found, possibly null.
     */
    public void getRuleContent() {

        if (platformCode != null) {
            mApi.queryPlatformTradingRules(platformCode, new Callback<CommonListOutBean<RuleContentInnerBean>>() {
                @Override
                public void success(CommonListOutBean<RuleContentInnerBean> ruleContentOutBean, Response response) {
                    try {
                        // Success is signalled by the string "true"; a null getSucess value throws
                        // and is caught below.
                        if (ruleContentOutBean != null && ruleContentOutBean.getSucess().equals("true")) {
                            ArrayList<RuleContentInnerBean> data = new ArrayList<RuleContentInnerBean>();
                            if (ruleContentOutBean.getData() != null && ruleContentOutBean.getData().size() >= 0) {
                                data = new ArrayList<RuleContentInnerBean>(ruleContentOutBean.getData());
                            }

                            for (RuleContentInnerBean bean : data) {
                                if (title.equals("充值") && bean.getSts().equals("1")) {
                                    ruleNameTv.setText("充值规则");
                                    mRuleContent = bean.getContent();
                                } else if (title.equals("提现") && bean.getSts().equals("2")) {
                                    ruleNameTv.setText("提现规则");
                                    mRuleContent = bean.getContent();
                                }

                            }

                            showDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
        }
    }

    /**
     * Wires the touchHandle toggle and sets the starting state. Without rule text the whole bottom
     * panel is hidden. With rule text, the text is filled in but starts collapsed, with the text
     * view and its container hidden.
     */
    public void showDialog() {

        touchHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collapsing turns the arrow back to 0 degrees and slides the panel down by the
                // rule container's height. Expanding makes the text visible, turns the arrow to
                // 180 degrees and slides the panel back to 0.
                if (mExpandFlag) {
                    mExpandFlag = false;
                    tvRule.setText(Html.fromHtml(mRuleContent));
                    expandAnimation(upDownIv);
                    ObjectAnimator.ofFloat(bottomWVLl, "TranslationY", ruleWebViewLl.getHeight()).setDuration(1000).start();
                } else {
                    mExpandFlag = true;
                    tvRule.setText(Html.fromHtml(mRuleContent));
                    tvRule.setVisibility(View.VISIBLE);
                    ruleWebViewLl.setVisibility(View.VISIBLE);
                    closeAnimation(upDownIv);
                    ObjectAnimator.ofFloat(bottomWVLl, "TranslationY", 0).setDuration(1000).start();
                }
            }
        });

        if (TextUtils.isEmpty(mRuleContent)) {
            bottomWVLl.setVisibility(View.GONE);
        } else {
            tvRule.setText(Html.fromHtml(mRuleContent));
            tvRule.setVisibility(View.GONE);

            ruleWebViewLl.setVisibility(View.GONE);

        }
    }

    /**
     * 展开动画
     */
    public void expandAnimation(View view) {
        // Rotates from 180 to 0 degrees about the view's centre (pivot 0.5, 0.5 relative to
        // itself); setFillAfter keeps the final angle once the animation ends.
        if (view != null) {
            RotateAnimation animation = new RotateAnimation(180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    /**
     * 收缩动画
     */
    public void closeAnimation(View view) {
        // Mirrors expandAnimation with 0 to 180 degrees, held at the end, so the two calls
        // alternate the arrow between its two orientations.
        if (view != null) {
            RotateAnimation animation = new RotateAnimation(0, 180,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }


}
