/*
 * Screen that compares the interest a product would earn with a fixed 4.5 percent yearly rate on
 * an amount the user types in. onCreate reads the product from the intent, keeps its rate, period
 * and period type as strings, and fills the labels. A tap on the calculate button checks the
 * inputs and works out both profits, which animate on the running text views. It then starts a
 * Handler loop that widens two pairs of weighted bars over about fifty frames, and sends a
 * ten-year figure to a local HTML page in the WebView. The weight fields are shared state:
 * refleshView resets them, and onClick sets the scale and the steps before the Handler reads any
 * of them.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.BankCalUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.lanreza.cocount.util.PathCommonDefines;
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
    @Bind(R.id.maturityType)
    TextView maturityType;
    /**
     * Filled from the "product" intent extra in onCreate; if it is null the activity finishes
     * without building the views.
     */
    Product romoteProduct;
    private String mProductYearsRate;
    private String mProductPeriods;
    private String mPeriodType;

    /**
     * Each bar row splits a total weight of 10 between its left and right layouts, so a left
     * weight of 2.4 pairs with a right weight of 7.6. mScale is how far the comparison bar grows.
     * mChajuWeight is how far the product bar grows, and mFrameNum is the number of animation
     * steps.
     */
    float mScale;
    float mChajuWeight = 5.2f;
    float mProStep;
    float mYuebaoStep;
    float mFrameNum = 50.0f;
    float mYuebaoLeftWeight = 2.4f;
    float mYuebaoRightWeight = 7.6f;
    float mProLeftWeight = 2.4f;
    float mProRightWeight = 7.6f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        ButterKnife.bind(this);
        // finish() in the null branch only schedules the close, so the else branch is what keeps
        // initView and initWebView from running with no product.
        romoteProduct = (Product) getIntent().getSerializableExtra("product");
        if (romoteProduct == null) {
            if (Debug.isDebug)
                ToastUtil.showLongTime(mContext, R.string.service_err);
            finish();
        } else {
            mProductPeriods = romoteProduct.getPeriod() + "";
            // A period whose text is "0.0" becomes "1", so the period check in onClick does not
            // reject it.
            if (mProductPeriods.equals("0.0")) {
                mProductPeriods = "1";
            }
            mProductYearsRate = romoteProduct.getApr() + "";
            mPeriodType = romoteProduct.getPeriodType();
            initView();
            initWebView();
        }
    }

    /**
     * JavaScript has to be on because the page is driven through "javascript:setNubmer(...)" URLs.
     * When the asset page finishes loading it is set to 0 and made visible. Any link the page
     * follows is loaded in this same view instead of an outside browser.
     */
    private void initWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String cacheDirPath = PathCommonDefines.WEBVIEW_CACHE;
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheEnabled(true);
        // From API 11 on, the WebView draws with a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webview.loadUrl("file:///android_asset/digitroll.html");
        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webview.loadUrl("javascript:setNubmer(" + 0 + ")");
                webview.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The rate label always shows a decimal point: "9" becomes "9.0", and a missing rate shows
     * "0.0". A null, empty or "1" period type gets the same unit label. This matches the branch in
     * onClick that treats those values as a monthly product.
     */
    private void initView() {
        if (mProductYearsRate != null && !mProductYearsRate.equals("")) {
            if (!mProductYearsRate.contains(".")) {
                mProductYearsRate = mProductYearsRate + ".0";
            }
            calProductYearsRateTv.setText(mProductYearsRate);
        } else {
            calProductYearsRateTv.setText("0.0");
        }
        if (mProductPeriods != null && !mProductPeriods.equals("")) {
            calProductPeriodsTv.setText(Misc.parseInt(mProductPeriods, 0) + "");
        } else {
            calProductPeriodsTv.setText("0");
        }
        if (mPeriodType != null && !mPeriodType.equals("")) {
            if (mPeriodType.equals("1")) {
                maturityType.setText("月");
            } else {
                maturityType.setText("天");
            }
        } else {
            maturityType.setText("月");
        }
    }

    @OnClick({R.id.ib_goback, R.id.calBtTv})
    public void onClick(View v) {
        double benjin;
        double productProfit;
        double yuebaoProfit;
        double tenYearShouYi;
        switch (v.getId()) {
            case R.id.ib_goback:
                onBackPressed();
                break;
            case R.id.calBtTv:
                final String inputNumStr = inputNumEt.getText().toString().trim();

                // The checks run in order, and each one shows a toast and returns. The rate and
                // the period must both parse above 0, with 0.0 as the fallback passed in. Then the
                // amount must be non-empty and between 100 and 50,000,000 inclusive.
                if (Misc.parseFloat(mProductYearsRate, 0.0f) <= 0) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "年化收益率不能为0");
                    return;
                }
                if (Misc.parseFloat(mProductPeriods, 0.0f) <= 0) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "融资期数不能为0");
                    return;
                }

                if (inputNumStr.equals("")) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "请输入金额");
                    return;
                }

                double inputNum = Misc.parseDouble(inputNumStr, 0);
                if (inputNum < 100 || inputNum > 50000000) {
                    ToastUtil.showShortTime(CalculatorActivity.this, "请输入100至5000万元之间的数");
                    return;
                } else {
                    // The bars go back to their starting weights before the new values are worked
                    // out, so each tap animates from the same position.
                    refleshView();
                    double yearsRateDouble, yearsRateYuebaoDouble;
                    benjin = Misc.parseDouble(inputNumStr, 0);
                    // Double.parseDouble is only reached after the rate has passed the check
                    // above.
                    tenYearShouYi = BankCalUtil.mTenYear(benjin, Double.parseDouble(mProductYearsRate), 10);
                    // Monthly products divide the percent rate by 1200 (12 months times 100). Rate
                    // 9, 12 periods and 10000 give 10000 × 12 × 0.0075 = 900, and 450 at 4.5.
                    // Other period types divide by 36500 (365 days times 100). Rate 7.3, 30
                    // periods and 10000 give 10000 × 30 × 0.0002 = 60.
                    if (mPeriodType == null || mPeriodType.equals("") || mPeriodType.equals("1")) {//月息产品
                        yearsRateDouble = Misc.parseDouble(mProductYearsRate, 0) / 1200;
                        yearsRateYuebaoDouble = Misc.parseDouble("4.5", 0) / 1200;
                        productProfit = Misc.parseDouble(mProductPeriods, 0) * benjin * yearsRateDouble;
                        yuebaoProfit = Misc.parseDouble(mProductPeriods, 0) * benjin * yearsRateYuebaoDouble;
                    } else {
                        yearsRateDouble = Misc.parseDouble(mProductYearsRate, 0) / 36500.0;
                        yearsRateYuebaoDouble = Misc.parseDouble("4.5", 0) / 36500.0;
                        productProfit = Misc.parseDouble(mProductPeriods, 0) * benjin * yearsRateDouble;
                        yuebaoProfit = Misc.parseDouble(mProductPeriods, 0) * benjin * yearsRateYuebaoDouble;
                    }
                    productProfitTv.playNumber(productProfit, true);
                    yuebaoProfitTv.playNumber(yuebaoProfit, true);
                    // Hides the soft keyboard so the results and bars are not covered.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(inputNumEt.getWindowToken(), 0);

                    // Principal and period cancel, so mScale is 4.5 / rate × 5.2; at 9% it is 2.6,
                    // half the product's 5.2 growth. It is capped at 7.6, so the bar never passes the
                    // row's weight of 10.
                    mScale = Math.min((float) yuebaoProfit / (float) productProfit * mChajuWeight, 7.6f);
                    // Both bars move in fifty equal steps: 5.2 / 50 = 0.104 per frame for the
                    // product bar. The comparison bar moves 2.6 / 50 = 0.052 per frame when mScale
                    // is 2.6, so both reach their ends on about the same frame.
                    mProStep = (mChajuWeight / mFrameNum);
                    mYuebaoStep = (mScale / mFrameNum);

                    // Starts the frame loop in the handler; the ten-year figure is sent to the
                    // page at the same time. A frame loop still running from an earlier tap is
                    // stopped first.
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessage(1);
                    webview.loadUrl("javascript:setNubmer(" + tenYearShouYi + ")");
                }

                break;
        }
    }

    /**
     * Puts the four weight fields and the four layouts back at 2.4 and 7.6, which are the values
     * the Handler loop starts from.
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


    /**
     * Created with the no-argument constructor while the activity is being built, so it runs its
     * messages on the main thread and can change layouts directly. Each message first applies the
     * current weights, then either moves them one step and queues the next frame 1 ms later, or
     * ends the loop.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            productLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mProLeftWeight));
            productRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mProRightWeight));
            yuebaoLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mYuebaoLeftWeight));
            yuebaoRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mYuebaoRightWeight));

            // The loop stops once either bar reaches its end. The final branch then sets exact
            // weights, so float steps that overshoot or fall short do not stay on screen.
            if (mProLeftWeight < 7.6 && mYuebaoLeftWeight < 2.4 + mScale) {
                //此处的5.2是10-2.4-2.4得到的固定值
                mProLeftWeight += mProStep;
                mProRightWeight = 10 - mProLeftWeight;

                mYuebaoLeftWeight += mYuebaoStep;
                mYuebaoRightWeight = 10 - mYuebaoLeftWeight;
                Message msg2 = handler.obtainMessage();
                handler.sendMessageDelayed(msg2,1);
            } else {
                // The end state puts the product bar at 7.6 / 2.4 and the comparison bar at 2.4 +
                // mScale against the rest of 10.
                productLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 7.6f));
                productRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 2.4f));

                yuebaoLeftLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, mScale + 2.4f));
                yuebaoRightLl.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 10 - (mScale + 2.4f)));
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the superclass teardown.
        webview.destroy();
        super.onDestroy();
    }
}
