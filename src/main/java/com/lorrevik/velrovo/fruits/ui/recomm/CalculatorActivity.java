/*
 * Shows a product's yearly rate and period count, and on a button press checks an entered amount
 * and computes three figures: the product's simple interest, a comparison interest at a fixed 4.5
 * rate, and the total of 120 equal monthly installments. The product arrives as a Serializable
 * intent extra. Its rate and periods are kept as strings and parsed again on each calculation. Two
 * RunningTextViews play the interest figures, and a local HTML page in the WebView rolls the
 * 120-month total through a JavaScript call. A Handler grows two pairs of weighted layouts into
 * bars, reading weight and step fields that each click resets and fills in first.
 */
package com.lorrevik.velrovo.fruits.ui.recomm;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.lanreza.cocount.util.PathCommonDefines;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.Product;

public class CalculatorActivity extends BaseActivity {
    @Bind(R.id.ib_goback)
    ImageButton ibGoback;
    @Bind(R.id.rate)
    TextView calProductYearsRateTv;
    @Bind(R.id.month)
    TextView calProductPeriodsTv;
    @Bind(R.id.productProfitTv)
    RunningTextView productProfitTv;
    @Bind(R.id.yuebaoProfitTv)
    RunningTextView yuebaoProfitTv;
    @Bind(R.id.tenYearAgoTv)
    RunningTextView tenYearAgoTv;
    @Bind(R.id.inputNumEt)
    EditText inputNumEt;
    @Bind(R.id.calBtTv)
    TextView calBtTv;
    @Bind(R.id.productLeftLl)
    LinearLayout productLeftLl;
    @Bind(R.id.productRightLl)
    LinearLayout productRightLl;
    @Bind(R.id.yuebaoLeftLl)
    LinearLayout yuebaoLeftLl;
    @Bind(R.id.yuebaoRightLl)
    LinearLayout yuebaoRightLl;
    @Bind(R.id.webview)
    WebView webview;

    /**
     * How far the product bar's left weight grows, from 2.4 to 7.6. In each row the left and right
     * weights always add up to 10.
     */
    float mChajuWeight = 5.2f;
    /**
     * Every step is a total growth divided by this, so a full run takes about 50 handler messages.
     */
    float mFrameNum = 50;
    float mYuebaoLeftWeight = 2.4f;
    float mYuebaoRightWeight = 7.6f;
    float mProLeftWeight = 2.4f;
    float mProRightWeight = 7.6f;
    /**
     * Set on each click and read by the handler. mScale is the reference bar's total growth, and
     * the two steps are the per-frame growths.
     */
    float mScale;
    float mProStep;
    float mYuebaoStep;
    private String mProductYearsRate;
    private String mProductPeriods;
    Product romoteProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        ButterKnife.bind(this);
        // finish() does not end this method, so the return below is what stops initView and
        // initWebView from running without a product.
        romoteProduct = (Product) getIntent().getSerializableExtra("product");
        if (romoteProduct == null) {
            finish();
            if (Debug.isDebug) {
                ToastUtil.showLongTime(mContext, R.string.service_err);
            }
            return;
        }
        // The values are turned into strings here and parsed back with Misc during the
        // calculation.
        mProductPeriods = romoteProduct.getPeriod() + "";
        mProductYearsRate = romoteProduct.getApr() + "";
        initView();
        initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the onPause call so the analytics library can time the session on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        String cacheDirPath = PathCommonDefines.WEBVIEW_CACHE;
        webview.getSettings().setAppCachePath(cacheDirPath);
        webview.getSettings().setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // On API 11 and above the WebView draws with a software layer instead of hardware
            // acceleration.
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webview.loadUrl("file:///android_asset/digitroll.html");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // 调用 WebView 加载新的
                view.loadUrl(url);
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page load rolls the counter to zero and only then shows the view.
                webview.loadUrl("javascript:setNubmer(" + 0 + ")");
                webview.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView() {
        if (mProductYearsRate == null || mProductYearsRate.equals("")) {
            calProductYearsRateTv.setText("0.0");
        } else {
            // A whole-number rate such as "12" becomes "12.0" both on screen and in the stored
            // string. It still parses to the same value.
            if (!mProductYearsRate.contains(".")) {
                mProductYearsRate = mProductYearsRate + ".0";
            }
            calProductYearsRateTv.setText(mProductYearsRate);
        }
        if (mProductPeriods == null || mProductPeriods.equals("")) {
            calProductPeriodsTv.setText("0");
        } else {
            calProductPeriodsTv.setText(mProductPeriods);
        }
    }

    @OnClick({R.id.ib_goback, R.id.calBtTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_goback:
                onBackPressed();
                break;
            case R.id.calBtTv:
                String inputNumStr = inputNumEt.getText().toString().trim();
                // The checks run in order: rate, periods, empty input, then range. The first one
                // that fails shows a toast and stops the calculation.
                if (Misc.parseFloat(mProductYearsRate, 0) <= 0) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "年化收益率不能为0");
                    return;
                }
                if (Misc.parseFloat(mProductPeriods, 0) <= 0) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "融资期数不能为0");
                    return;
                }
                if (inputNumStr.equals("")) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "请输入金额");
                    return;
                }

                double inputNum = Misc.parseDouble(inputNumStr, 0);
                // Both bounds are inclusive, so 100 and 500000000 are accepted.
                if ((inputNum < 100) || (inputNum > 500000000)) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "请输入100至5000万元之间的数");
                    return;
                }

                // Cancels any animation frames still pending, so an earlier run cannot keep adding
                // steps to the weights that refleshView resets.
                handler.removeCallbacksAndMessages(null);
                refleshView();
                double benjin = Misc.parseDouble(inputNumStr, 0);
                double qishu = Misc.parseDouble(mProductPeriods, 0);
                // Converts the yearly percent to a monthly fraction: 12 / 1200 = 0.01.
                double productLv = Misc.parseDouble(mProductYearsRate, 0) / (12.0 * 100);
                double yuebaoLv = Misc.parseDouble("4.5", 0) / (12.0 * 100);
                // Simple interest. For an amount of 10000, 6 periods and a rate of 12, the product
                // gives 10000 × 6 × 0.01 = 600, and the reference gives 10000 × 6 × 0.00375 = 225.
                double productProfit = benjin * qishu * productLv;
                double yuebaoProfit = benjin * qishu * yuebaoLv;
                // Equal-installment payment over 120 months, P·r·(1+r)^120 / ((1+r)^120 − 1). With
                // P = 10000 and r = 0.01, (1.01)^120 ≈ 3.3004, so the payment is about 10000 ×
                // 0.01 × 3.3004 / 2.3004 ≈ 143.47.
                double tenYearAgo = (benjin * productLv * Math.pow((1 + productLv), 120.0)) / (Math.pow((1 + productLv), 120.0) - 1);


                productProfitTv.playNumber(productProfit);
                yuebaoProfitTv.playNumber(yuebaoProfit);
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputNumEt.getWindowToken(), 0); //强制隐藏键盘

                // Reference bar growth is scaled to the product's: 450 / 600 × 5.2 = 3.9, so the
                // steps are 0.104 and 0.078 per frame. It is capped at 7.6, so the bar never passes
                // the row's weight of 10.
                mScale = Math.min(((float) yuebaoProfit / (float) productProfit) * mChajuWeight, 7.6f);
                mProStep = mChajuWeight / mFrameNum;
                mYuebaoStep = mScale / mFrameNum;
                handler.sendEmptyMessage(1);
                // 12 × payment × 10 is the payment times 120, the sum of all installments. In the
                // example that is about 143.47 × 120 ≈ 17216.
                webview.loadUrl("javascript:setNubmer(" + ((12 * tenYearAgo) * 10) + ")");
                break;
        }
    }

    /**
     * Each message applies the current weights first, so the first frame shows the reset 2.4/7.6
     * split. It then advances both bars and posts itself again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            productLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mProLeftWeight));
            productRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mProRightWeight));
            yuebaoLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mYuebaoLeftWeight));
            yuebaoRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mYuebaoRightWeight));

            // The loop stops as soon as either bar reaches its target. Because both steps divide
            // their growth by the same frame count, the two bars arrive at about the same time.
            if (mProLeftWeight < 7.6 && mYuebaoLeftWeight < 2.4 + mScale) {
                mProLeftWeight = mProLeftWeight + mProStep;
                mProRightWeight = 10 - mProLeftWeight;
                mYuebaoLeftWeight += mYuebaoStep;
                mYuebaoRightWeight = 10 - mYuebaoLeftWeight;
                Message nextMsg = handler.obtainMessage();
                // Runs again after 1 ms on the same looper, so the speed of the animation depends
                // on how fast the layout can be redrawn.
                handler.sendMessageDelayed(nextMsg, 1);
            } else {
                // Snaps to the exact end weights, which removes any float drift left by adding the
                // steps.
                productLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 7.6f));
                productRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.4f));
                yuebaoLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.4f + mScale));
                yuebaoRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 10.0f - (mScale + 2.4f)));
            }
        }
    };

    /**
     * Restores the starting weights in both the fields and the layouts, so each animation begins
     * from 2.4/7.6.
     */
    public void refleshView() {
        mYuebaoLeftWeight = 2.4f;
        mYuebaoRightWeight = 7.6f;
        mProLeftWeight = 2.4f;
        mProRightWeight = 7.6f;
        productLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.4f));
        productRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 7.6f));
        yuebaoLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.4f));
        yuebaoRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 7.6f));
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webview.destroy();
        super.onDestroy();
    }
}
