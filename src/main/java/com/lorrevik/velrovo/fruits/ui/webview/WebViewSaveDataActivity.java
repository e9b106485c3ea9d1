/*
 * Shows a web page in a ProgressX5WebView, with a toolbar and a bottom panel that slides up to
 * reveal a platform's trading rule. onCreate reads the URL, title, platform id, code and name from
 * the intent, binds the views, and calls initView to configure and load the web view and the
 * toolbar. It then calls getRuleContent, which asks AccountApi for the platform's rules. Only a
 * successful response reaches showDialog, which fills the panel and installs the touch-handle
 * listener. That listener toggles mExpandFlag and reads mRuleContent, both of which are kept
 * between clicks.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lanreza.cocount.util.PathCommonDefines;
import com.jr360.timber.log.Timber;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.RuleContentInnerBean;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class WebViewSaveDataActivity extends BaseActivity {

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
    @Bind(R.id.ruleWebViewLl)
    LinearLayout ruleWebViewLl;
    @Bind(R.id.ruleNameTv)
    TextView ruleNameTv;
    @Bind(R.id.upDownLl)
    LinearLayout upDownLl;
    @Bind(R.id.touch_handle)
    View touchHandle;
    private String mTitle = "";
    private String mUrl;
    private String mPlatformId;
    private String mPlatformCode;

    private String platformName = "";

    /**
     * Keys for the intent extras. platformCode and platformName are read with literal keys
     * instead.
     */
    private final String TITLE = "TITLE";
    private final String URL = "URL";
    private final String PLATFORMID = "PLATFORMID";
    /**
     * Starts false. Each touch-handle click flips it, which alternates the panel between shown and
     * collapsed.
     */
    private boolean mExpandFlag = false;
    /**
     * Stays null until a rule whose sts matches the title arrives. When it is null or empty,
     * showDialog hides the whole bottom panel.
     */
    private String mRuleContent;
    AccountApi mApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before initView, because initView loads mUrl and builds the
        // title from mTitle and platformName.
        mUrl = getIntent().getStringExtra(URL);
        mTitle = getIntent().getStringExtra(TITLE);
        mPlatformId = getIntent().getStringExtra(PLATFORMID);
        mPlatformCode = getIntent().getStringExtra("platformCode");
        platformName = getIntent().getStringExtra("platformName");
        mApi = ApiFactory.createApi(AccountApi.class);
        setContentView(R.layout.activity_webview);
        // Must come after setContentView, because binding looks up the views in the inflated
        // activity_webview layout.
        ButterKnife.bind(this);
        initView();
        getRuleContent();
        // Without a connection this only shows a toast. The page load and the rule request have
        // already been started.
        if (!Misc.isNetworkConnected()) {
            ToastUtil.showMediumTime(this, "请检查网络连接");
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy runs.
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key goes straight to onBackPressed, not through web history. Returning true
            // marks the event as handled.
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.goBack)
    public void finish(View view) {
        // The toolbar back button first steps back through web history, and falls through to
        // onBackPressed only when there is none.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            onBackPressed();
        }
    }

    private void initWebView() {
        Timber.e("this url is " + mUrl + " platformid is " + mPlatformId);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String cacheDirPath = PathCommonDefines.WEBVIEW_CACHE;
        webview.getSettings().setAppCachePath(cacheDirPath);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(false);// 不支持缩放
        webview.getSettings().setBuiltInZoomControls(false); // 隐藏缩放按钮
        // The check keeps setLayerType from running below API 11, where it does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webview.loadUrl(mUrl);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

    }

    private void initView() {
        initWebView();
        // For example, title "A" and platform name "B" show as "A-B".
        mainTitile.setText(mTitle + "-" + platformName);
        goBack.setVisibility(View.VISIBLE);
        rightTv.setText("刷新");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh click is logged only when a platform code is present. The tag
                // depends on the title: the recharge title gets its own tag, and any other title
                // gets the withdraw tag. The reload always uses the starting mUrl, not the page
                // currently shown.
                if (!TextUtils.isEmpty(mPlatformCode)) {
                    if (mTitle.equals("充值")) {
                        LogKnife.i.onClick(WebViewSaveDataActivity.this, mPlatformCode, "chongzhishuaxin");
                    } else {
                        LogKnife.i.onClick(WebViewSaveDataActivity.this, mPlatformCode, "tixianshuaxin");
                    }
                }
                webview.loadUrl(mUrl);
            }
        });
        // The tip starts hidden, and ivClose hides it again if it is ever shown.
        rlTip.setVisibility(View.GONE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlTip.setVisibility(View.GONE);
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Slides bottomWVLl down by its own full height over 1000 ms. Unlike a
                // touch-handle click, it does not change mExpandFlag.
                ObjectAnimator.ofFloat(bottomWVLl, "TranslationY", bottomWVLl.getHeight()).setDuration(1000).start();
            }
        });
    }

    public void getRuleContent() {
        // With no platform code, no request is made, so showDialog never runs and the touch handle
        // gets no listener.
        if (mPlatformCode != null) {
            mApi.queryPlatformTradingRules(mPlatformCode, new Callback<CommonListOutBean<RuleContentInnerBean>>() {
                @Override
                public void success(final CommonListOutBean<RuleContentInnerBean> ruleContentOutBean, Response response) {
                    try {
                        // Success is the string "true" from getSucess, not a boolean.
                        if (ruleContentOutBean != null && ruleContentOutBean.getSucess().equals("true")) {
                            ArrayList<RuleContentInnerBean> list = new ArrayList<>();
                            if (ruleContentOutBean.getData() != null &&
                                    ruleContentOutBean.getData().size() >= 0) {
                                list = new ArrayList<>(ruleContentOutBean.getData());
                            }
                            // For the recharge title a rule with sts "1" is picked, and for the
                            // withdraw title one with sts "2". If several match, the last one
                            // wins; any other title picks none.
                            for (RuleContentInnerBean r : list) {
                                if (mTitle.equals("充值") && r.getSts().equals("1")) {
                                    ruleNameTv.setText("充值规则");
                                    mRuleContent = r.getContent();
                                } else if (mTitle.equals("提现") && r.getSts().equals("2")) {
                                    ruleNameTv.setText("提现规则");
                                    mRuleContent = r.getContent();
                                }
                            }
                            // Runs on every successful response, even when no rule matched. In
                            // that case mRuleContent stays null and showDialog hides the panel.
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

    public void showDialog() {
        // Withdraw-title clicks are logged with the same tag on both branches, so every click is
        // logged. Recharge-title clicks are logged only when collapsing the panel.
        touchHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mExpandFlag && "提现".equals(mTitle)) {
                    LogKnife.i.onClick(WebViewSaveDataActivity.this, mPlatformCode, "tixianguize");
                }
                if (mExpandFlag) {
                    if (!TextUtils.isEmpty(mPlatformCode)) {
                        if (mTitle.equals("充值")) {
                            LogKnife.i.onClick(WebViewSaveDataActivity.this, mPlatformCode, "chongzhiguize");
                        } else if (mTitle.equals("提现")) {
                            LogKnife.i.onClick(WebViewSaveDataActivity.this, mPlatformCode, "tixianguize");
                        }
                    }
                    // Example: the first click finds the flag false and takes the else branch. It
                    // sets the flag true, turns the arrow 0→180 and moves the panel to
                    // translationY 0. The second click sets the flag false, turns the arrow back
                    // and pushes the panel down by ruleWebViewLl's height.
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
        // An empty rule hides the whole bottom panel. Otherwise the text is set now, but the rule
        // body stays hidden until the first touch-handle click.
        if (TextUtils.isEmpty(mRuleContent)) {
            bottomWVLl.setVisibility(View.GONE);
        } else {
            tvRule.setText(Html.fromHtml(mRuleContent));
            tvRule.setVisibility(View.GONE);
            ruleWebViewLl.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the arrow from 180° to 0° around its centre. setFillAfter keeps the final angle once
     * the animation ends.
     */
    public void expandAnimation(View v) {
        if (v != null) {
            RotateAnimation animation = new RotateAnimation(180,0, RotateAnimation.RELATIVE_TO_SELF,0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,0.5f);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        }
    }

    /**
     * Turns the arrow the opposite way, from 0° to 180°. It is used when the rule panel is
     * revealed.
     */
    public void closeAnimation(View v) {
        if (v != null) {
            RotateAnimation animation = new RotateAnimation(0,180,RotateAnimation.RELATIVE_TO_SELF,0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,0.5f);
            animation.setFillAfter(true);
            v.startAnimation(animation);
        }
    }
}
