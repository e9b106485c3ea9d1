/*
 * Shows one product's details, taken from the Serializable "productBean" intent extra: its
 * favourite star, platform logo, rate and name, plus a WebView that loads a local HTML page and
 * then runs a drawing animation. onCreate must read the product before initView and
 * readHtmlFormAssets, since both use it. Taps on the calculator, logo, "more", buy and back views
 * open other screens or go back, passing the product or its platform along. Analytics session
 * timing is reported in the onResume and onPause pair.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.platfrom.PlatformDetailActivity;
import com.lorrevik.velrovo.fruits.ui.tool.CalculatorActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.expandabletextview.ExpandableTextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.Product;

public class ProductInfoActivity extends BaseActivity implements
        View.OnClickListener {
    @Bind(R.id.productInfoWebView)
    WebView productInfoWebView;
    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.expandable_text)
    TextView expandableText;
    @Bind(R.id.proInfoFavNumIv)
    ImageView proInfoFavNumIv;
    @Bind(R.id.proInfoFavNumTv)
    TextView proInfoFavNumTv;
    @Bind(R.id.expand_collapse)
    ImageButton expandCollapse;
    @Bind(R.id.expand_text_view)
    ExpandableTextView expandTextView;
    @Bind(R.id.productProfitMethodsTv)
    TextView productProfitMethodsTv;
    @Bind(R.id.investmentInvestTv)
    TextView investmentInvestTv;
    @Bind(R.id.productLockTimeTv)
    TextView productLockTimeTv;
    @Bind(R.id.securityMeasuresTv)
    TextView securityMeasuresTv;
    @Bind(R.id.upperSpentTv)
    TextView upperSpentTv;
    @Bind(R.id.administrationRateTv)
    TextView administrationRateTv;
    @Bind(R.id.advanceRedeemRateTv)
    TextView advanceRedeemRateTv;
    @Bind(R.id.atOnceShopLl)
    LinearLayout atOnceShopLl;
    @Bind(R.id.ll_more)
    LinearLayout llMore;
    @Bind(R.id.tv_method)
    TextView tvMethod;
    @Bind(R.id.tv_rate)
    TextView tvRate;
    @Bind(R.id.tv_clycle)
    TextView tvClycle;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.iv_calculator)
    ImageView ivCalculator;
    @Bind(R.id.tv_name)
    TextView tvName;
    private int mProductId;
    /**
     * Read once in onCreate; initView calls its getters with no null check, so the intent must
     * carry the extra, while the click handlers do check for null.
     */
    private Product mProductBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info);
        // Binding must come after setContentView, so the @Bind fields find their views, and before
        // initView, which uses them.
        ButterKnife.bind(this);

        // The same key is used when the product is forwarded to ProductJoinActivity.
        mProductBean = (Product) getIntent().getSerializableExtra("productBean");

        initView();

        readHtmlFormAssets();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library can time how long this screen
        // is shown.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        mainTitile.setText("产品详情");
        mainTitile.setVisibility(View.VISIBLE);
        goBack.setVisibility(View.VISIBLE);
        // A colType of -1 shows the empty star and 0 the filled star; any other value, say 3, is
        // reset to -1 on the bean and shown as empty.
        if (mProductBean.getColType() == -1) {
            proInfoFavNumIv.setBackgroundResource(R.drawable.ic_star_normal);
        } else if (mProductBean.getColType() == 0) {
            proInfoFavNumIv.setBackgroundResource(R.drawable.ic_stared_normal);
        } else {
            mProductBean.setColType(-1);
            proInfoFavNumIv.setBackgroundResource(R.drawable.ic_star_normal);
        }
        // The logo URL is fetched through the shared ImageLoader singleton and set into ivLogo
        // when it arrives.
        ImageLoader.getInstance().displayImage(mProductBean.getPlatformLogoImg(), ivLogo);

        // String concatenation makes the argument a CharSequence, so setText shows the value
        // rather than taking a number as a resource id.
        tvRate.setText("" + mProductBean.getApr());

        // If the name is null, concatenation shows the text "null" rather than throwing.
        tvName.setText("" + mProductBean.getName());
    }

    private void readHtmlFormAssets() {

        // 设置自适应屏幕
        WebSettings webSettings = productInfoWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true); // 设置可以访问本地文件系
        webSettings.setBuiltInZoomControls(false); // 关闭内置缩放控件

        // The query parameter is the current thread's running time in milliseconds, so the URL
        // usually differs from one load to the next.
        productInfoWebView
                .loadUrl("file:///android_asset/product_info_circle.html" + "?time=" + SystemClock.currentThreadTimeMillis());

        productInfoWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 不用常规浏览器打开
                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            /**
             * 监听网页加载完成 . 执行画圈的动画
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                // The progress is in percent; startAnim takes the sold part, so 45 runs
                // startAnim(0.45). This fires on every finished page load, including links opened
                // inside the view.
                productInfoWebView.loadUrl("javascript:startAnim(" + mProductBean.getProgress() / 100 + ")");//参数为已售部分（0~1）
            }

        });

    }

    @OnClick(R.id.iv_calculator)
    public void startCalculatorActivity() {
        if (mProductBean != null) {
            Intent intent2 = new Intent(this, CalculatorActivity.class);
            // The calculator gets the whole product under the key "product", not "productBean".
            intent2.putExtra("product", mProductBean);
            startActivity(intent2);
            Misc.setActivityAnimation(this);
        }
    }

    /**
     * This starts the platform screen with the product's platform.
     */
    @OnClick(R.id.iv_logo)
    public void startPlatformDetailActivity() {
        if (mProductBean != null) {
            Intent intent2 = new Intent(this, PlatformDetailActivity.class);
            // Only the platform's code and name are passed, not the product itself.
            intent2.putExtra("platformCode", mProductBean.getPlatformCode());
            intent2.putExtra("platformName", mProductBean.getPlatformName());
            startActivity(intent2);
            Misc.setActivityAnimation(this);
        }
    }

    /**
     * The annotation routes these four view ids to this method, which also serves as the
     * View.OnClickListener implementation.
     */
    @OnClick({R.id.proInfoFavNumIv, R.id.ll_more, R.id.atOnceShopLl, R.id.goBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.proInfoFavNumIv:
                favIvOnClick();
                break;
            case R.id.ll_more:
                // The more-info screen is started with no extras, so it gets no product data from
                // here.
                Intent productMoreInfoIntent = new Intent(ProductInfoActivity.this, ProductMoreInfoActivity.class);
                startActivity(productMoreInfoIntent);
                break;
            case R.id.atOnceShopLl:
                Intent intent = new Intent(this, ProductJoinActivity.class);
                // Forwards the product under the same "productBean" key this activity reads in
                // onCreate.
                intent.putExtra("productBean", mProductBean);
                startActivity(intent);
                break;
            case R.id.goBack:
                onBackPressed();
                break;
        }

    }

    public void favIvOnClick() {
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView when the activity goes away, so its page and rendering resources
        // are released along with it.
        productInfoWebView.destroy();
        super.onDestroy();
    }
}
