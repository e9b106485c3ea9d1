/*
 * Shows the detail screen for one bound account, with the layout chosen by the "flag" extra. With
 * "RelatAccActivity" it pages between an InvestFragment and a TransFragment under a sliding
 * underline. With "FortuneFragment" it shows only a TransFragment plus recharge and withdraw
 * buttons. onCreate binds the views, reads the extras and the stored window width, then calls
 * initView, initBarLine and InitViewPager, which all read mFlag and the account bean. In the
 * FortuneFragment path, queryPlatform fetches platform data into mBusinessRRInnerBean in the
 * background, and the recharge and withdraw taps do nothing until that result has arrived.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.WebViewSaveDataActivity;
import com.velrovo.model.dbmodel.HaveBoundAcc;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.BusinessRRInnerBean;
import com.velrovo.model.entities.BusinessRROutBean;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/*绑定详情*/
public class RelatAccGradActivity extends BaseActivity {


    /**
     * Window width in pixels, read from Settings under "windowWidth"; it sets the underline size.
     */
    private int mWindowWidth;
    /**
     * Half the window width: both the underline's width and the distance it moves per tab.
     */
    private int mBarLineW;
    private int mOffset = 0;
    /**
     * Index of the tab the underline currently sits under and the start point of its next
     * animation; it changes only in RelatAccActivity mode.
     */
    private int mCurrIndex = 0;
    private HaveBoundAcc mHaveBoundAccInfoBean;//绑定详情
    /**
     * Name of the caller. Only "RelatAccActivity" and "FortuneFragment" change the layout or the
     * pages.
     */
    private String mFlag;

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;//绑定标题

    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;

    //Title
    @Bind(R.id.relatAccDetailInvestTv)
    TextView relatAccDetailInvestTv;//投资记录
    @Bind(R.id.relatAccDetailTransTv)
    TextView relatAccDetailTransTv;//交易记录
    @Bind(R.id.barLineIv)
    ImageView barLineIv;//下划线
    @Bind(R.id.relatAccDetailVP)
    ViewPager relatAccDetailVP;//显示区域
    @Bind(R.id.relatAccDetailTitleLl)
    LinearLayout relatAccDetailTitleLl;

    // 我的 -> 绑定 -> 详情
    @Bind(R.id.relatAccDetailTitle2Ll)
    LinearLayout relatAccDetailTitle2Ll;//title2
    @Bind(R.id.rechargeTv)
    TextView rechargeTv;//充值
    @Bind(R.id.withdrawTv)
    TextView withdrawTv;//提现
    @Bind(R.id.relatAccDetailTitle3Ll)
    LinearLayout relatAccDetailTitle3Ll;

    /**
     * Platform code taken from the account bean and sent to queryPlatform.
     */
    private String mPlatformCode;//平台code
    /**
     * Stays null until queryPlatform succeeds; the recharge and withdraw taps check it before
     * opening a page.
     */
    private BusinessRRInnerBean mBusinessRRInnerBean;

    private BusinessLogApi mBusinessLogApi;
    private KeyValueDBHelper mKeyValueDBHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relat_acc_grad);

        // Must follow setContentView, because the views are looked up in the layout inflated
        // there.
        ButterKnife.bind(this);

        mBusinessLogApi = ApiFactory.createApi(BusinessLogApi.class);

        Intent intent = getIntent();
        mFlag = intent.getStringExtra("flag");
        mHaveBoundAccInfoBean = (HaveBoundAcc) intent.getSerializableExtra("haveBoundAccInfoBean");
        mWindowWidth = Settings.getInt("windowWidth");

        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        // Stores "ClickBackFlag" = "true" each time this screen opens, replacing any earlier value
        // under that key.
        mKeyValueDBHelper.insertOrReplace(new KeyValue("ClickBackFlag", "true"));

        // 初始化视图
        initView();
        // 初始化滑动条
        initBarLine();
        // 初始化ViewPager
        InitViewPager();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mainTitile.setText(mHaveBoundAccInfoBean.getPlatformName());
        // 设置左侧返回显示
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);

        // A flag matching neither branch leaves the three title rows as the layout declares them.
        if (mFlag.equals("RelatAccActivity")) {
            relatAccDetailTitle2Ll.setVisibility(View.GONE);
            relatAccDetailTitle3Ll.setVisibility(View.GONE);
            relatAccDetailTitleLl.setVisibility(View.VISIBLE);

            // Blue marks the selected tab and gray15 the other; the investment tab, page 0, starts
            // selected.
            relatAccDetailTransTv.setTextColor(getResources().getColor(R.color.gray15));
            relatAccDetailInvestTv.setTextColor(getResources().getColor(R.color.blue));
        } else if (mFlag.equals("FortuneFragment")) {
            relatAccDetailTitleLl.setVisibility(View.GONE);
            relatAccDetailTitle2Ll.setVisibility(View.VISIBLE);
            relatAccDetailTitle3Ll.setVisibility(View.VISIBLE);

            mPlatformCode = mHaveBoundAccInfoBean.getPlatformCode();

            //充值
            rechargeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withdrawTv.setTextColor(getResources().getColor(R.color.gray15));
                    rechargeTv.setTextColor(getResources().getColor(R.color.blue));
                    if (mBusinessRRInnerBean != null) {
                        startWebActivity("recharge");
                    }
                }
            });
            //提现
            withdrawTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withdrawTv.setTextColor(getResources().getColor(R.color.blue));
                    rechargeTv.setTextColor(getResources().getColor(R.color.gray15));
                    if (mBusinessRRInnerBean != null) {
                        startWebActivity("withdraw");
                    }
                }
            });

            //充值提现
            queryPlatform();
        }
    }

    /**
     * 获取平台URL
     */
    public void queryPlatform() {
        // Retrofit 1 delivers this callback on the main thread. A failure or a null body leaves
        // mBusinessRRInnerBean null, so the recharge and withdraw taps stay inert.
        mBusinessLogApi.queryPlatform(mPlatformCode, new Callback<BusinessRROutBean>() {
            @Override
            public void success(BusinessRROutBean businessRROutBean, Response response) {
                if (businessRROutBean != null) {
                    try {
                        // If getData throws, the stack trace is printed and the field keeps its
                        // previous value.
                        mBusinessRRInnerBean = businessRROutBean.getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    /**
     * 初始化滑动条
     */
    private void initBarLine() {
        // 下划线宽度为屏幕宽度的一半
        mBarLineW = mWindowWidth / 2;
        // 设置图片的显示参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mBarLineW,
                4);
        barLineIv.setLayoutParams(params);
        // With a single page there is nothing to slide between, so the underline is hidden.
        if (mFlag.equals("FortuneFragment")) {
            barLineIv.setVisibility(View.GONE);
        }
    }

    /**
     * <li>功能（1）：初始化ViewPager</li>
     * <li>功能（2）：存放各个Title标签的Fragment</li>
     */
    private void InitViewPager() {

        InvestFragment investFragment = null;
        TransFragment transFragment = null;
        Bundle mBundle = null;
        ArrayList<Fragment> fragmentsList = null;

        fragmentsList = new ArrayList<Fragment>();
        // Both fragments receive the same Bundle, holding the account bean under
        // "haveBoundAccInfoBean".
        if (mFlag.equals("RelatAccActivity")) {
            investFragment = new InvestFragment();
            transFragment = new TransFragment();
            mBundle = new Bundle();
            mBundle.putSerializable("haveBoundAccInfoBean", mHaveBoundAccInfoBean);
            investFragment.setArguments(mBundle);
            transFragment.setArguments(mBundle);
            fragmentsList.add(investFragment);
            fragmentsList.add(transFragment);
            relatAccDetailVP.setAdapter(new RelatAccGradFPAdapter(this
                    .getFragmentManager(), fragmentsList));
            relatAccDetailVP.setCurrentItem(0);
            // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created.
            relatAccDetailVP.setOffscreenPageLimit(1);
            // Swipes reach moveMethod only through this listener, and it is registered only in the
            // two-page mode.
            relatAccDetailVP.setOnPageChangeListener(onPageChangeListener);
        } else if (mFlag.equals("FortuneFragment")) {
            transFragment = new TransFragment();
            mBundle = new Bundle();
            mBundle.putSerializable("haveBoundAccInfoBean", mHaveBoundAccInfoBean);
            transFragment.setArguments(mBundle);
            fragmentsList.add(transFragment);
            relatAccDetailVP.setAdapter(new RelatAccGradFPAdapter(this
                    .getFragmentManager(), fragmentsList));
            // The single-page mode registers no page listener, so swipes never call moveMethod.
            relatAccDetailVP.setCurrentItem(0);
        }
    }

    /**
     * A tab tap moves the underline first. setCurrentItem then fires onPageSelected, which calls
     * moveMethod again with the same position; since mCurrIndex already equals it, that second
     * animation runs from one offset to the same offset and the underline stays put.
     */
    @OnClick({R.id.goBack, R.id.relatAccDetailInvestTv, R.id.relatAccDetailTransTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBack: // 左上角返回 标识
                RelatAccGradActivity.this.onBackPressed();
                break;
            case R.id.relatAccDetailInvestTv: // 投资记录
                moveMethod(0);
                relatAccDetailVP.setCurrentItem(0);
                break;
            case R.id.relatAccDetailTransTv: // 交易记录
                moveMethod(1);
                relatAccDetailVP.setCurrentItem(1);
                break;
        }
    }

    /**
     * 设置标签切换的方法
     */
    public void moveMethod(int position) {
        // Colours follow the same rule as in initView: blue for the selected tab, gray15 for the
        // other.
        if (position == 0) {
            relatAccDetailTransTv.setTextColor(getResources().getColor(
                    R.color.gray15));
            relatAccDetailInvestTv.setTextColor(getResources().getColor(
                    R.color.blue));
        } else if (position == 1) {
            relatAccDetailInvestTv.setTextColor(getResources().getColor(
                    R.color.gray15));
            relatAccDetailTransTv.setTextColor(getResources().getColor(
                    R.color.blue));
        }

        Animation animation = null;
        if (mFlag.equals("FortuneFragment")) {
            // nothing to do
        } else if (mFlag.equals("RelatAccActivity")) {
            // Offsets are relative to the underline's layout position, index times mBarLineW. For
            // example, with mBarLineW = 540, going from tab 0 to tab 1 translates x from 0 to 540,
            // and mCurrIndex becomes 1.
            animation = new TranslateAnimation(mBarLineW * mCurrIndex, mBarLineW
                    * position, 0, 0);
            mCurrIndex = position;
        }
        // The animation does not move the view's real position, so fillAfter keeps the underline
        // drawn at the end offset.
        animation.setFillAfter(true);// true:图片停在动画结束位置
        animation.setDuration(300);
        barLineIv.startAnimation(animation);
    }

    /**
     * ViewPager滑动事件
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Only the final page selection matters here; the scroll callbacks are left empty.
            moveMethod(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 充值提现
     *
     * @param flag
     */
    private void startWebActivity(String flag) {
        // Both URLs are read up front, and the flag decides which one goes into the intent.
        String rechargeUrl = mBusinessRRInnerBean.getRechargeUrl();
        String withDrawUrl = mBusinessRRInnerBean.getWithdrawUrl();

        Intent actityIntent = null;
        // An isCooperation value of "0" opens WebViewSaveDataActivity; any other value, null
        // included, opens RechargeCooperationWebViewActivity.
        if ("0".equals(mBusinessRRInnerBean.getIsCooperation())) {
            actityIntent = new Intent(this, WebViewSaveDataActivity.class);
        } else {
            actityIntent = new Intent(this, RechargeCooperationWebViewActivity.class);
        }

        if (flag.equals("recharge")) {// 充值

            actityIntent.putExtra("URL", rechargeUrl);
            actityIntent.putExtra("TITLE", "充值");
            // Concatenating with "" turns each value into a String, so a null value arrives as the
            // text "null".
            actityIntent.putExtra("PLATFORMID", "" + mBusinessRRInnerBean.getPlatformId());
            actityIntent.putExtra("platformCode", "" + mBusinessRRInnerBean.getPlatformCode());
            actityIntent.putExtra("platformName", "" + mBusinessRRInnerBean.getPlatformName());

        } else if (flag.equals("withdraw")) {// 提现

            actityIntent.putExtra("URL", withDrawUrl);
            actityIntent.putExtra("TITLE", "提现");
            actityIntent.putExtra("PLATFORMID", "" + mBusinessRRInnerBean.getPlatformId());
            actityIntent.putExtra("platformCode", "" + mBusinessRRInnerBean.getPlatformCode());
            actityIntent.putExtra("platformName", "" + mBusinessRRInnerBean.getPlatformName());
        }
        // Only "recharge" and "withdraw" are passed in from this class, so the intent always
        // carries a URL and title when it is started.
        startActivity(actityIntent);
    }

}
