/*
 * Shows a platform's summary page in a web view, with a title bar whose right button opens a share
 * sheet. onCreate reads the "intor" extra, and initView builds mUrl from the stored "urlPre" and
 * that extra and configures the web view. doConnect then loads the page or, when offline, shows
 * the empty panel with a retry button. Every page start stores this activity's start time under
 * "platform_dyna_r", and each load appends whatever value is stored at that moment as an "r"
 * parameter. Sharing passes mUrl with a "share" parameter to Misc.share for the chosen target.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.SDKActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;

public class PlatformInfoActivity extends SDKActivity {

    @Bind(R.id.goBack)
    LinearLayout mGoBack;
    @Bind(R.id.mainTitile)
    TextView mMainTitile;
    @Bind(R.id.right_btn)
    ImageView mRightBtn;
    @Bind(R.id.right_tv)
    TextView mRightTv;
    @Bind(R.id.webview)
    ProgressX5WebView mWebview;
    @Bind(android.R.id.empty)
    View empty;
    @Bind(R.id.empty_desc)
    TextView emptyTips;
    @Bind(R.id.empty_face)
    ImageView emptyFace;
    @Bind(R.id.refresh_but)
    TextView refreshBut;
    /**
     * Taken from the "intor" intent extra; it becomes the last path segment of mUrl.
     */
    private String mIntor;
    private String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntor = getIntent().getStringExtra("intor");
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_platform_info);
        ButterKnife.bind(this);
        // initView sets mUrl, so it must run before doConnect, or the loaded address would start
        // with "null".
        initView();
        doConnect();
    }

    private void doConnect() {
        // Offline, the retry button calls doConnect again; its listener is replaced on each
        // offline pass, so only one is active.
        if (!Misc.isNetworkConnected()) {
            empty.setVisibility(View.VISIBLE);
            emptyTips.setText(getString(R.string.string_no_network_tips));
            refreshBut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doConnect();
                }
            });

            ToastUtil.showMediumTime(this, "请检查网络连接");
        } else {
            empty.setVisibility(View.GONE);
            Log.e("PlatformInfoActivity", "mUrl is " + mUrl);

            // For intor abc the request is <urlPre>/summary/html/abc?r=<stored value>, the value
            // written by the last page start, which may come from an earlier visit to this screen.
            mWebview.loadUrl(mUrl + "?r=" + Settings.get("platform_dyna_r"));
        }
    }

    private void initView() {
        mRightBtn.setVisibility(View.VISIBLE);
        mGoBack.setVisibility(View.VISIBLE);
        mMainTitile.setText("平台详情");
        mRightBtn.setImageResource(R.drawable.platinfo_share_normal_icon);

        WebSettings webSettings = mWebview.getSettings();

        // JavaScript is on for the page, and overview mode with a wide viewport makes the page
        // scale to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);

        // mUrl has no query part, so doConnect and shareMethod can each add theirs with "?".
        mUrl = Settings.get("urlPre") + "/summary/html/" + mIntor;
        // Taken once per activity. currentTimeMillis is wall-clock time in milliseconds.
        final long dynaTime = System.currentTimeMillis();
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs on every page start in this view, including link targets, so the stored
                // value is the time initView ran, not the time of each page.
                Settings.set("platform_dyna_r", Long.valueOf(dynaTime));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击外链之后转到自身加载
                view.loadUrl(url);
                // Returning true tells the web view that the host has already handled the link.
                return true;
            }
        });
    }

    @OnClick({R.id.goBack, R.id.right_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                // Both buttons ignore taps that Misc.isFastDoubleClick reports as too quick, on
                // top of the binder's debouncing.
                if (!Misc.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;
            case R.id.right_btn:
                if (!Misc.isFastDoubleClick()) {
                    // The pressed icon stays until the dialog is dismissed; the dismiss listener
                    // below restores the normal icon, whether the dismiss comes from cancel, an
                    // outside touch or a share target.
                    mRightBtn.setImageResource(R.drawable.platinfo_share_press_icon);
                    View inflate = getLayoutInflater().inflate(R.layout.dialog_platform_detail_share, null);
                    final Dialog dialog = new Dialog(this, R.style.DialogStyle);
                    dialog.setContentView(inflate, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.x = 0;
                    // lp.y is the display height in pixels, for example 1920 on a 1080×1920
                    // screen, which pushes the sheet as far down as the window manager allows.
                    lp.y = getWindowManager().getDefaultDisplay().getHeight();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    lp.dimAmount = 0.55f;
                    dialog.onWindowAttributesChanged(lp);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface d) {
                            mRightBtn.setImageResource(R.drawable.platinfo_share_normal_icon);
                        }
                    });
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    dialog.show();
                    LinearLayout platinfoWechatLl = (LinearLayout) inflate.findViewById(R.id.platinfoWechatLl);
                    LinearLayout platinfoWechatFriendLl = (LinearLayout) inflate.findViewById(R.id.platinfoWechatFriendLl);
                    LinearLayout platinfoQQLl = (LinearLayout) inflate.findViewById(R.id.platinfoQQLl);
                    LinearLayout platinfoSinaLl = (LinearLayout) inflate.findViewById(R.id.platinfoSinaLl);
                    Button platinfoCancelBt = (Button) inflate.findViewById(R.id.platinfoCancelBt);
                    platinfoWechatLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each target dismisses the sheet first, which resets the share icon,
                            // and then shares through shareMethod.
                            dialog.dismiss();
                            Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                            shareMethod(weChat);
                        }
                    });
                    platinfoWechatFriendLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Platform wechatCircle = ShareSDK.getPlatform(WechatMoments.NAME);
                            shareMethod(wechatCircle);
                        }
                    });
                    platinfoQQLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Platform qq = ShareSDK.getPlatform(QQ.NAME);
                            shareMethod(qq);
                        }
                    });
                    platinfoSinaLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                            shareMethod(sinaWeibo);
                        }
                    });
                    platinfoCancelBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    public void shareMethod(Platform plat) {
        // Shares mUrl plus "?share=1", without the "r" parameter, together with a fixed title,
        // text and image address.
        Misc.share(plat, "财富汇-您的理财大管家", "我在财富汇里看到了一个不错的理财网站，推荐给你，快去看看吧！", mUrl+"?share=1", "http://www.share-logo.example/ll/app/logo/logo_120.png");
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy so that its internal resources are
        // released with the activity; it cannot be used afterwards.
        mWebview.destroy();
        super.onDestroy();
    }
}
