/*
 * Shows a product's purchase page in a web view under a title bar with back and refresh controls.
 * onCreate binds the views, creates the two API clients and reads the Product from the intent,
 * then asks for the user's bound platform accounts and loads the product's buy URL. When that
 * answer lacks the product's platform code, a shaking icon appears, and tapping it opens a
 * full-screen dialog whose action starts the third-party login screen for that platform. Other
 * controls hide the tip bar, open a calculator for the product, step back through web history or
 * reload the buy URL. File-picker results are passed back to the web view's file callback.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.relateaccount.ThridLoginActivity;
import com.lorrevik.velrovo.fruits.ui.tool.CalculatorActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lanreza.cocount.util.PathCommonDefines;
import com.jr360.timber.log.Timber;
import com.velrovo.model.dbmodel.PlatformBean;
import com.velrovo.model.entities.BoundPlatAccBean;
import com.velrovo.model.entities.Product;
import com.velrovo.model.entities.ResponseBindListInnerBean;
import com.velrovo.model.entities.ResponseBindListOutBean;

import java.util.ArrayList;
import java.util.HashSet;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@Deprecated
public class ProductBuyWebViewActicity extends BaseActivity {
    /**
     * onActivityResult forwards a result to the web view only when it carries this request code.
     */
    private final static int REQUEST_FILE_PICKER = 1;
    @Bind(R.id.webview)
    ProgressX5WebView webview;
    private Product mProductBean;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    private Dialog mDialog;
    private View mView;
    private String mBuyUrl;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.rl_tip)
    RelativeLayout rlTip;
    @Bind(R.id.shake)
    ImageView shake;
    private ObjectAnimator shakeAnim;
    private String mPlatformCode;
    private PlatformApi platformApi;
    private AccountApi accountApi;
    /**
     * Platform codes collected from the bindings response. The set is filled once, because
     * showShake runs only from onCreate.
     */
    private HashSet<String> mHashSet = new HashSet<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_webview);
        ButterKnife.bind(this);
        initView();
        platformApi = ApiFactory.createApi(PlatformApi.class);
        accountApi = ApiFactory.createApi(AccountApi.class);
        // The caller must supply a Product under "productBean", because the next two lines read
        // from it straight away.
        mProductBean = (Product) getIntent().getSerializableExtra("productBean");
        mPlatformCode = mProductBean.getPlatformCode();
        mBuyUrl = mProductBean.getBuyUrl();
        // The bindings request is asynchronous, so the icon may appear at any time after the page
        // has started loading.
        showShake();
        loadDate();
    }

    private void showShake() {
        BoundPlatAccBean boundPlatBean = new BoundPlatAccBean();
        boundPlatBean.setUsn(Settings.get("usn"));
        accountApi.getBindings(boundPlatBean, new Callback<ResponseBindListOutBean>() {
            @Override
            public void success(ResponseBindListOutBean bindListResponse, Response response) {
                // A null data list leaves the icon hidden, and so does a failed request, whose
                // handler does nothing.
                ArrayList<ResponseBindListInnerBean> bindList = bindListResponse.getData();
                if (bindList != null) {
                    for (ResponseBindListInnerBean bindItem : bindList) {
                        String platformCode = bindItem.getPlatformCode();
                        mHashSet.add(platformCode);
                    }
                    // For example, with bindings for codes A and B and a product coded C, the icon
                    // is shown; for a product coded A, it stays hidden.
                    if (!mHashSet.contains(mPlatformCode)) {
                        showShakeIcon();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    private void initView() {
        mainTitile.setText("加入");
        goBack.setVisibility(View.VISIBLE);
        rightTv.setText("刷新");
        rightTv.setVisibility(View.VISIBLE);
    }

    private void showShakeIcon() {
        // If the icon view is null, the method does nothing: no animation and no click handler.
        if (shake != null) {
            shake.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            // The animation starts 50 ms after the icon becomes visible and then repeats until the
            // screen is destroyed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // nope builds a new animator on each call. The reference is kept so that
                    // onDestroy can cancel the endless repeat.
                    shakeAnim = nope(shake);
                    shakeAnim.setRepeatCount(ValueAnimator.INFINITE);
                    shakeAnim.start();
                }
            }, 50);

            // Each tap inflates a new dialog and replaces mDialog.
            shake.setOnClickListener(v -> {
                initDialogParm(R.layout.web_relatecc_dialog);
                mDialog.show();

            });
        }

    }

    /**
     * Rotates the view through keyframes that alternate between -20 and +20 degrees, starting and
     * ending at 0 over 1300 ms. The -20 degree swing is reached at fraction 0.1, which is 130 ms,
     * and +20 degrees at 0.26, which is 338 ms. That gives six swings before the view settles at
     * 1300 ms.
     */
    public static ObjectAnimator nope(View view) {
        int delta = 20;
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0), Keyframe.ofFloat(.1f, -delta),
                Keyframe.ofFloat(.26f, delta), Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, delta), Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, delta), Keyframe.ofFloat(1f, 0));
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation).setDuration(1300);
    }


    /**
     * Builds a dim, full-size dialog from the given layout, with the DialogStyle theme, 0.55
     * dimming and cancel on outside touch. It then wires the dialog's action image and close area.
     */
    private void initDialogParm(int resource) {
        mView = getLayoutInflater().inflate(resource, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.55f;
        // The changed attributes only take effect once they are handed back to the dialog here.
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ImageView smartRecordIv = (ImageView) mView.findViewById(R.id.smartRecordIv);
        LinearLayout llClose = (LinearLayout) mView.findViewById(R.id.ll_close);
        // The dialog is dismissed and its reference cleared before the login screen starts. A
        // later tap on the icon then builds a fresh dialog.
        smartRecordIv.setOnClickListener(v -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            PlatformBean platformBean = new PlatformBean();
            // Each product field goes through Misc.parserString with an empty-string default
            // before it is copied into the PlatformBean.
            platformBean.setPlatformCode(Misc.parserString(mProductBean.getPlatformCode(),""));
            platformBean.setPlatformName(Misc.parserString(mProductBean.getPlatformName(),""));
            platformBean.setPlatformId(Misc.parserString(""+mProductBean.getPlatformId(),""));
            platformBean.setPlatformLogoRound(Misc.parserString(mProductBean.getLogoImg(),""));

            Intent intent = new Intent(this, ThridLoginActivity.class);
            intent.putExtra("platform", platformBean);
            // The login screen receives the "webFlag" marker under "isChangeInfoFlag", next to the
            // platform.
            intent.putExtra("isChangeInfoFlag", "webFlag");
            startActivity(intent);
            Misc.setActivityAnimation(this);

        });
        llClose.setOnClickListener(v -> {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.goBack, R.id.right_tv, R.id.jisuan})
    public void onClick(View view) {
        // The four handled ids match the listeners that the view binder installs.
        switch (view.getId()) {
            case R.id.iv_close:
                rlTip.setVisibility(View.GONE);
                break;
            case R.id.jisuan:
                // The calculator receives the whole Product under "product".
                Intent intent = new Intent(this, CalculatorActivity.class);
                intent.putExtra("product", mProductBean);
                startActivity(intent);
                Misc.setActivityAnimation(this);
                break;
            case R.id.goBack:
                // The button walks back through the web view's history first, and leaves the
                // screen only when no earlier page is left.
                if (webview.canGoBack()) {
                    webview.goBack();//返回上一页面
                } else {
                    onBackPressed();
                }
                break;
            case R.id.right_tv:
                // Refresh loads the original buy URL again, not the current page, so any
                // navigation inside the site is lost.
                webview.loadUrl(mBuyUrl);
                break;
        }
    }

    /**
     * Turns on JavaScript, DOM storage, file access and the app cache in the web view cache
     * directory, sizes pages to the screen with zoom off, then loads the buy URL.
     */
    private void initWebView() {
        Timber.e("this url is " + mBuyUrl);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        String dir = PathCommonDefines.WEBVIEW_CACHE;
        settings.setAppCachePath(dir);        //设置 Application Caches 缓存目录
        settings.setAllowFileAccess(true);      //允许访问文件
        settings.setAppCacheEnabled(true);        //是否使用缓存
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);           //开启 DOM storage API功能
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);      //内置缩放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On API 11 and higher, the web view is rendered in software instead of on a hardware
            // layer.
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webview.loadUrl(mBuyUrl);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same web view, and returning true stops the
                // platform from handing it to another app.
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

    /**
     * Only starts the web view setup and the first page load.
     */
    private void loadDate() {
        initWebView();
    }


    // @brief 处理文件上传
    // @param requestCode 上传文件的请求码
    // @param resultCode 返回码
    // @param intent 返回的数据
    // @return void
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        // Any exception from this path is caught and only its stack trace is printed.
        try {
            if (requestCode == REQUEST_FILE_PICKER) {

                Uri uri = null;
                // A cancelled pick, or a result without data, leaves uri null and sends null to
                // the callback. Delivering null ends the page's pending file choice.
                if (intent != null && resultCode == Activity.RESULT_OK)
                    uri = intent.getData();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean result = true;
        switch (keyCode) {
            // The hardware back key always leaves the screen through onBackPressed and skips the
            // web history that the title-bar back button walks through. Returning true consumes
            // the key.
            case KeyEvent.KEYCODE_BACK:
                this.onBackPressed();
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        // The animator repeats endlessly, so it is cancelled before the screen goes away.
        if (shakeAnim != null) {
            shakeAnim.cancel();
        }
        // The web view is destroyed before the superclass's teardown runs.
        webview.destroy();
        super.onDestroy();
    }
}
