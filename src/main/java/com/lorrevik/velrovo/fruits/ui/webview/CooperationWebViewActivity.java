/*
 * Shows a web page in a web view under a title bar, posting data to a url passed in the launching
 * intent. onCreate binds the views, sets default title and visibility, configures the web view,
 * then applies the intent extras, so later steps overwrite the earlier defaults. The title bar's
 * back button walks the web history before leaving the screen, while the hardware back key leaves
 * at once. A file chosen in another activity is handed back to the web view through its stored
 * file callback, and the web view is destroyed along with the activity.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lanreza.cocount.util.PathCommonDefines;
import com.jr360.timber.log.Timber;
import com.velrovo.model.entities.Product;

import java.io.UnsupportedEncodingException;

public class CooperationWebViewActivity extends BaseActivity {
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
    @Bind(R.id.jisuan)
    ImageView jisuan;

    /**
     * Url and post body, read from the "url" and "data" intent extras in onCreate.
     */
    String mUrl, mPostData;
    Product mProduct;
    /**
     * Request code that onActivityResult matches to route a picked file to the web view.
     */
    private final static int REQUEST_FILE_PICKER = 1;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_webview);
        // Must run before initView and initWebView, which dereference the bound fields.
        ButterKnife.bind(this);
        rlTip.setVisibility(View.GONE);
        initView();
        initWebView();
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mPostData = intent.getStringExtra("data");
        Timber.e("url is " + mUrl + "data is " + mPostData);
        // Overrides the visible state set in initView, so the refresh label stays hidden.
        rightTv.setVisibility(View.GONE);
        // The "title" extra replaces the default title from initView only when it is non-empty.
        if (!TextUtils.isEmpty(intent.getStringExtra("title")))
            mainTitile.setText(intent.getStringExtra("title"));
        if (mPostData != null) {
            try {
                // The body is sent as the UTF-8 bytes of the data; UTF-8 is always supported, so
                // the catch is not reached in practice.
                webview.postUrl(mUrl, mPostData.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }

    }

    private void initView() {
        mainTitile.setText("加入");
        goBack.setVisibility(View.VISIBLE);
        rightTv.setText("刷新");
        rightTv.setVisibility(View.VISIBLE);
        jisuan.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_close, R.id.goBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                rlTip.setVisibility(View.GONE);
                break;
            case R.id.goBack:
                // Steps back through pages in the web view first, and only with no history left
                // does the button close the screen like the back key.
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    onBackPressed();
                }
                break;

            default:
                break;
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);// 开启javascript
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCachePath = PathCommonDefines.WEBVIEW_CACHE;
        webview.getSettings().setAppCachePath(appCachePath);// 设置Application Caches缓存目录
        webview.getSettings().setAllowFileAccess(true);// 设置允许访问文件数据
        webview.getSettings().setAppCacheEnabled(false);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//适应屏幕
        webview.getSettings().setLoadWithOverviewMode(true);

        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放

        // 使用软件渲染层
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // setLayerType exists only from API 11, hence the guard.
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Every link is loaded by calling loadUrl on this same view, and returning true tells the
        // web view that the navigation has been handled.
        webview.setWebViewClient(new WebViewClient() {

            //当点击链接时,希望覆盖而不是打开新窗口
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);  //加载新的url
                return true;
            }

            //          页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Results for any other request code are ignored here and are not passed to the
            // superclass.
            if (requestCode == REQUEST_FILE_PICKER) {
                Uri result = null;
                if (intent == null || resultCode != RESULT_OK) {
                    // no file selected, the callback must receive null
                    result = null;
                } else {
                    result = intent.getData();
                }

                // Both branches hand the value to the web view's stored callback; any exception
                // thrown while doing so is printed and not rethrown.
                if (result != null) {
                    webview.getmFilePathCallback4().onReceiveValue(result);
                } else {
                    webview.getmFilePathCallback4().onReceiveValue(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the superclass teardown runs.
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // The back key always leaves through onBackPressed and reports the key as handled, without
        // stepping back through web history as the goBack button does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

}
