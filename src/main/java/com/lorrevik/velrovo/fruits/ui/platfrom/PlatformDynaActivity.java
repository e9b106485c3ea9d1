/*
 * Shows a web page with a back button and a fixed title, and adds an r value from Settings to the
 * page address. The address gets the value saved by an earlier visit. Once loading starts, the
 * time at which this activity was created replaces that value for the next visit.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.SDKActivity;

/**
 * 平台动态网页：地址带上次打开时记下的r参数，页面开始加载时更新r
 */
public class PlatformDynaActivity extends SDKActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_info);
        findViewById(R.id.goBack).setVisibility(View.VISIBLE);
        findViewById(R.id.goBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.mainTitile)).setText("平台动态");
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // Taken once in onCreate, so every page start in this WebView writes the same value,
        // including later navigations inside it.
        final long dynaTime = System.currentTimeMillis();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Settings.set("platform_dyna_r", Long.valueOf(dynaTime));
                super.onPageStarted(view, url, favicon);
            }
        });
        // The address string is built before loadUrl runs, so it carries the previously saved r
        // and never dynaTime.
        webView.loadUrl(Settings.get("urlPre") + "/dyna/html/index?r=" + Settings.get("platform_dyna_r"));
    }

    @Override
    protected void onDestroy() {
        ((WebView) findViewById(R.id.webview)).destroy();
        super.onDestroy();
    }
}
