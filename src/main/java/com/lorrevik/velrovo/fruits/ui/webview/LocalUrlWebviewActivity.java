/*
 * Shows the web page named by the "url" extra in a web view built in code, with a back control
 * that steps through web history before leaving. onCreate binds the views, reads the extras, and
 * then sets up the header, the web view and the first load, in that order; doConnect needs webview
 * to exist already. While offline, the empty view takes the page's place until the refresh button
 * retries.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lorrevik.velrovo.fruits.view.ScrollingTextView;

/**
 * 协议等说明页面：加载 "url"，标题取 "title"，没有时取网页自身的标题。
 */
public class LocalUrlWebviewActivity extends BaseActivity {
    @Bind(android.R.id.empty)
    View empty;
    @Bind(R.id.empty_desc)
    TextView emptyTips;
    @Bind(R.id.empty_face)
    ImageView emptyFace;
    @Bind(R.id.refresh_but)
    TextView refreshBut;
    @Bind(R.id.right_btn)
    ImageView mRightBtn;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    ScrollingTextView mainTitile;
    @Bind(R.id.webview_parent)
    FrameLayout webViewParent;

    /**
     * Created in initWebView rather than bound from the layout, and removed and destroyed in
     * onDestroy.
     */
    private ProgressX5WebView webview;
    private String mUrl;
    private String mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_url_webview);
        ButterKnife.bind(this);
        mUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        initView();
        initWebView();
        doConnect();
    }

    private void initView() {
        if (!TextUtils.isEmpty(mTitle)) {
            mainTitile.setText(mTitle);
        }
        goBack.setVisibility(View.VISIBLE);
        goBack.setOnClickListener(LocalUrlWebviewActivity$$Lambda$2.lambdaFactory$(this));
        refreshBut.setOnClickListener(v -> doConnect());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webview = new ProgressX5WebView(this, null);
        // Index 0 puts the web view beneath any other children of webview_parent in drawing order.
        webViewParent.addView(webview, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.setOnReceivedTitleListener(LocalUrlWebviewActivity$$Lambda$1.lambdaFactory$(this));
    }

    private void doConnect() {
        if (Misc.isNetworkConnected()) {
            empty.setVisibility(View.GONE);
            // The empty view is hidden before each load, so a retry after the network returns
            // shows the page.
            webview.loadUrl(mUrl);
        } else {
            empty.setVisibility(View.VISIBLE);
            emptyFace.setImageResource(R.drawable.no_network);
            emptyTips.setText(getString(R.string.string_no_network_tips));
        }
    }

    /**
     * A title extra always wins; the page's own title is used only when none was given.
     */
    void _lambda$initWebView$207(String title) {
        if (TextUtils.isEmpty(mTitle)) {
            mainTitile.setText("" + title);
        }
    }

    /**
     * Steps back through the web view's history while any remains, and leaves through
     * onBackPressed only once there is none.
     */
    void _lambda$initView$208(View view) {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its parent before destroy is called on it.
        webViewParent.removeView(webview);
        webview.destroy();
        super.onDestroy();
    }
}
