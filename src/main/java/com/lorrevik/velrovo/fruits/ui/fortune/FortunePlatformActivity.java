/*
 * Shows one investment platform's account: a header with balance figures and a four-page ViewPager
 * of record fragments under a tab row with a sliding underline. onCreate binds the views and reads
 * a PlatformSum from the intent, storing its data source and platform code in Settings. It then
 * builds the header and pager, sizes the underline, and finally requests the account from
 * TradeApi; handleGetPlatformAccount writes the reply into the header. Tab clicks and page swipes
 * both go through moveLine, which recolours the labels and slides the underline. Swipes also log
 * an event whose name depends on whether the data source is MANUAL. bean must be set before
 * initView runs.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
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
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.trade.TradeRecordsActivity;
import com.lorrevik.velrovo.fruits.ui.trade.TransactionFragmentAdapter;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.velrovo.model.entities.PlatformSum;
import com.velrovo.model.request.RequestGetPlatformAccount;
import com.velrovo.model.response.PlatformAccount;
import com.velrovo.model.response.ResponseGetPlatformAccount;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@EActivity(tag = "pingtaidaxiangqingye")
public class FortunePlatformActivity extends BaseActivity {

    /**
     * Created in onCreate before any request is made; getPlatformAccount uses it.
     */
    private TradeApi mTradeApi;

    /**
     * Filled only from the intent extra in getIntentData. initView, the page listener, every
     * fragment and doclick all read it.
     */
    private PlatformSum bean;

    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.goBack)
    LinearLayout goBack;

    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;


    @Bind(R.id.tv_totalBalance)
    RunningTextView tvTotalBalance;
    @Bind(R.id.totalAssetsLl)
    LinearLayout totalAssetsLl;
    @Bind(R.id.tv_availableBalance)
    RunningTextView tvAvailableBalance;
    @Bind(R.id.monthIncomeLl)
    LinearLayout monthIncomeLl;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_waitRepayment)
    TextView tvWaitRepayment;
    @Bind(R.id.ll_wait_repayment)
    LinearLayout llWaitRepayment;
    @Bind(R.id.tv_sumIncome)
    TextView tvSumIncome;


    @Bind(R.id.line)
    View line;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_rongzizhong)
    TextView tvRongzizhong;
    @Bind(R.id.tv_huankuanzhong)
    TextView tvHuankuanzhong;
    @Bind(R.id.tv_end)
    TextView tvEnd;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    @Bind(R.id.barLineIv)
    ImageView barLineIv;
    @Bind(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Width in pixels of one tab slot, a quarter of the stored window width. The underline
     * animation uses multiples of it.
     */
    private int mBarLineW;
    /**
     * Initial horizontal shift applied to the underline's image matrix in initBarLine. It stays 0
     * in the shown code.
     */
    private int mOffset = 0;
    /**
     * Index of the currently highlighted tab. moveLine starts each underline animation from it and
     * then updates it.
     */
    private int mCurrIndex = 0;

    /**
     * Fires when the user swipes to a page or setCurrentItem changes it. It syncs the tab row
     * through moveLine, then logs an event for that page.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            moveLine(position);
            // The cases follow the fragment order from addFragmentList: 0 all, 1 rongzizhong, 2
            // huankuanzhong, 3 end. Each picks a manual or automatic event name from the data
            // source.
            switch (position) {
                case 0:
                    // Any exception from the logging call is ignored, so the tab highlight set
                    // just above stays in place.
                    try {
                        if ("MANUAL".equals(bean.getDateSource())) {
                            LogKnife.i.onCreate(FortunePlatformActivity.this, "shougongjizhangquanbu", bean.getPlatformCode());
                        } else {
                            LogKnife.i.onCreate(FortunePlatformActivity.this, "zhinengjizhangquanbu", bean.getPlatformCode());
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 1:
                    try {

                        if ("MANUAL".equals(bean.getDateSource())) {
                            LogKnife.i.onCreate(FortunePlatformActivity.this, "shougongjizhangrongzizhong", bean.getPlatformCode());
                        } else {
                            LogKnife.i.onCreate(FortunePlatformActivity.this, "zhinengjizhangrongzizhong", bean.getPlatformCode());
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 2:
                    if ("MANUAL".equals(bean.getDateSource())) {
                        LogKnife.i.onCreate(FortunePlatformActivity.this, "shougongjizhanghuikuanzhong", bean.getPlatformCode());
                    } else {
                        LogKnife.i.onCreate(FortunePlatformActivity.this, "zhinengjizhanghuikuanzhong", bean.getPlatformCode());
                    }
                    break;
                case 3:
                    try {

                        if ("MANUAL".equals(bean.getDateSource())) {
                            LogKnife.i.onCreate(FortunePlatformActivity.this, "shougongjizhangyijieshu", bean.getPlatformCode());
                        } else {
                            LogKnife.i.onCreate(FortunePlatformActivity.this, "zhinengjizhangyijieshu", bean.getPlatformCode());
                        }
                    } catch (Exception e) {
                    }

                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Created in initView. handleGetPlatformAccount calls notifyDataSetChanged on it after a
     * successful reply.
     */
    TransactionFragmentAdapter viewPagerAdapter;
    @Bind(R.id.ll_availableBalance)
    LinearLayout llAvailableBalance;
    @Bind(R.id.tv_huikuan)
    TextView tvHuiKuan;

    /**
     * The order matters. Views must be bound before getIntentData and initView use them. bean must
     * be read before initView, which reads it without a null check. The request is last so that
     * the Settings values it reads are already stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before getPlatformAccount is called later in this method.
        mTradeApi = ApiFactory.createApi(TradeApi.class);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_fortune_platform);
        // Fills every @Bind field through the generated view binder. Without it, every view field
        // below is null.
        ButterKnife.bind(this);
        getIntentData(getIntent());
        initView();
        initBarLine();

        // With no PlatformSum extra, no account request is sent.
        if (bean != null) {
            getPlatformAccount(bean.getPlatformCode());
        }
    }

    /**
     * Does nothing when the extra is absent. When present, it copies the data source and platform
     * code into Settings, where getPlatformAccount reads the data source back.
     */
    private void getIntentData(Intent mIntent) {
        if (mIntent.hasExtra("PlatformSum")) {
            bean = (PlatformSum) mIntent.getSerializableExtra("PlatformSum");
            Settings.set("datasource", bean.getDateSource());
            Settings.set("platformcode", bean.getPlatformCode());
        }
    }

    /**
     * Builds the account query and sends it asynchronously through Retrofit's Callback. On
     * Android, Retrofit 1 delivers the result on the main thread, so the handlers may touch views.
     * The data source comes from Settings as stored by getIntentData, not straight from bean.
     * State, row count and record id are fixed literals.
     */
    private void getPlatformAccount(String platformCode) {
        RequestGetPlatformAccount requestPA = new RequestGetPlatformAccount();
        requestPA.setDataSource(Settings.get("datasource"));
        requestPA.setUsn(Settings.get("usn"));//用户登陆usn
        requestPA.setState("INVEST_END");
        requestPA.setPlatformCode(platformCode);//查询哪个平台账单
        requestPA.setRows("10");//查询多少条
        requestPA.setInvestmentRecordId("-1");

        // On failure the header keeps whatever it showed before the request, and a toast is shown.
        mTradeApi.getPlatformAccount(requestPA, new Callback<ResponseGetPlatformAccount>() {
            @Override
            public void success(ResponseGetPlatformAccount responseGetPlatformAccount, Response response) {
                // Every HTTP success goes to one handler, which branches on the response code
                // string.
                handleGetPlatformAccount(responseGetPlatformAccount);
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure to show the toast is ignored.
                try {
                    ToastUtil.showMediumTime(mContext, "获取平台账户失败");
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Sizes the underline to one of four tab slots, 4 pixels tall. For example, a stored
     * windowWidth of 1080 gives mBarLineW = 270, so tab 2 starts at x = 540. Must run before
     * moveLine, which multiplies by mBarLineW.
     */
    private void initBarLine() {
        int windowWidth = Settings.getInt("windowWidth");
        mBarLineW = windowWidth / 4;
        LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(
                mBarLineW, 4);
        barLineIv.setLayoutParams(ll_params);
        Matrix matrix = new Matrix();

        // With mOffset at 0 this translation leaves the image in place.
        matrix.postTranslate(mOffset, 0);
        barLineIv.setImageMatrix(matrix);
    }


    /**
     * Nothing happens while tvWaitRepayment is null. With code "1200000", it reads the account and
     * shows its figures, defaulting three of them through Misc.parserString with "0". With
     * "1200002", it writes "0.00" into all four text fields. Any other code shows a toast
     * containing the code.
     */
    public void handleGetPlatformAccount(ResponseGetPlatformAccount responseGetPlatformAccount) {
        if (tvWaitRepayment != null) {
            if ("1200000".equals(responseGetPlatformAccount.getCode())) {
                PlatformAccount account = responseGetPlatformAccount.getResult().getAccount();
                String tv_availableBalance = account.getAvailableBalance();
                String tv_sumIncome = account.getSumIncome();
                String tv_totalBalance = account.getTotalBalance();
                String tv_waitRepayment = account.getWaitRepayment();
                tv_availableBalance = Misc.parserString(tv_availableBalance, "0");
                tv_sumIncome = Misc.parserString(tv_sumIncome, "0");
                tv_totalBalance = Misc.parserString(tv_totalBalance, "0");
                // The wait-repayment value skips parserString, so a null value hides its whole row
                // instead of showing a default. Any other value, empty included, shows the row.
                if (tv_waitRepayment == null) {
                    llWaitRepayment.setVisibility(View.GONE);
                } else {
                    tvWaitRepayment.setText(tv_waitRepayment);
                    llWaitRepayment.setVisibility(View.VISIBLE);
                }

                tvAvailableBalance.setText(tv_availableBalance);
                tvSumIncome.setText(tv_sumIncome);
                tvTotalBalance.setText(tv_totalBalance);
                // Asks the pager to refresh its fragments once the header has been filled.
                viewPagerAdapter.notifyDataSetChanged();

            } else if ("1200002".equals(responseGetPlatformAccount.getCode())) {
                // This branch sets text only. It leaves the wait-repayment row's visibility as it
                // was.
                tvAvailableBalance.setText("0.00");
                tvSumIncome.setText("0.00");
                tvTotalBalance.setText("0.00");
                tvWaitRepayment.setText("0.00");
            } else {
                try {
                    ToastUtil.showMediumTime(mContext, "未知错误,code" + responseGetPlatformAccount.getCode());
                } catch (Exception e) {
                }
            }
        }

    }


    /**
     * Index 0 to 3 makes that tab label blue and the other three gray15; any other index leaves
     * the colours alone. The underline slides from mBarLineW * mCurrIndex to mBarLineW * index.
     * For example, with mBarLineW 270, moving from tab 1 to tab 3 animates x from 270 to 810.
     */
    public void moveLine(int index) {
        if (index == 0) {
            tvHuankuanzhong.setTextColor(getResources().getColor(R.color.gray15));
            tvEnd.setTextColor(getResources().getColor(R.color.gray15));
            tvRongzizhong.setTextColor(getResources().getColor(R.color.gray15));
            tvAll.setTextColor(getResources().getColor(R.color.blue));
        } else if (index == 1) {
            tvAll.setTextColor(getResources().getColor(R.color.gray15));
            tvHuankuanzhong.setTextColor(getResources().getColor(R.color.gray15));
            tvEnd.setTextColor(getResources().getColor(R.color.gray15));
            tvRongzizhong.setTextColor(getResources().getColor(R.color.blue));
        } else if (index == 2) {
            tvAll.setTextColor(getResources().getColor(R.color.gray15));
            tvEnd.setTextColor(getResources().getColor(R.color.gray15));
            tvRongzizhong.setTextColor(getResources().getColor(R.color.gray15));
            tvHuankuanzhong.setTextColor(getResources().getColor(R.color.blue));
        } else if (index == 3) {
            tvAll.setTextColor(getResources().getColor(R.color.gray15));
            tvHuankuanzhong.setTextColor(getResources().getColor(R.color.gray15));
            tvRongzizhong.setTextColor(getResources().getColor(R.color.gray15));
            tvEnd.setTextColor(getResources().getColor(R.color.blue));
        }
        // The start point is computed before mCurrIndex is updated, so it uses the previous tab's
        // position.
        Animation animation = new TranslateAnimation(mBarLineW * mCurrIndex, mBarLineW * index, 0, 0);
        mCurrIndex = index;
        animation.setFillAfter(true);// True:图片停在动画结束位置
        // 50 ms makes the slide nearly instant.
        animation.setDuration(50);
        barLineIv.startAnimation(animation);
    }

    /**
     * A MANUAL data source hides the right-hand action and the monthly-income row. Any other
     * source shows both and gives rightTv the label that doclick later compares against. Both
     * branches set the same tvHuiKuan label.
     */
    private void initView() {

        if ("MANUAL".equals(bean.getDateSource())) {
            rightTv.setVisibility(View.GONE);
            monthIncomeLl.setVisibility(View.GONE);
            tvHuiKuan.setText("待回款（元）");
        } else {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("纠错");
            monthIncomeLl.setVisibility(View.VISIBLE);
            tvHuiKuan.setText("待回款（元）");
        }

        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText(bean.getPlatformName());

        // The list order fixes which fragment sits at each page index used by moveLine and
        // doclick.
        ArrayList<Fragment> fragmentList = addFragmentList();
        viewPagerAdapter = new TransactionFragmentAdapter(getFragmentManager(), mContext, fragmentList);
        viewPager.setAdapter(viewPagerAdapter);

        // Stops ancestor views from intercepting touches once a gesture starts on the pager.
        // Returning false still lets the pager handle the touch itself.
        viewPager.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                viewPager.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Uses the single-listener setter, so this call replaces any listener set earlier.
        viewPager.setOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Builds the four pages, each made from the same bean, in the order the tab indices assume.
     */
    private ArrayList<Fragment> addFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        Fragment platformFortuneItemAllFragment = PlatformFortuneItemAllFragment.newInstance(bean);
        Fragment platformFortuneItemRongzizhongFragment = PlatformFortuneItemRongzizhongFragment.newInstance(bean);
        Fragment platformFortuneItemHuanKuanzhongFragment = PlatformFortuneItemHuanKuanzhongFragment.newInstance(bean);
        Fragment platformFortuneItemEndFragment = PlatformFortuneItemEndFragment.newInstance(bean);

        fragmentList.add(platformFortuneItemAllFragment);
        fragmentList.add(platformFortuneItemRongzizhongFragment);
        fragmentList.add(platformFortuneItemHuanKuanzhongFragment);
        fragmentList.add(platformFortuneItemEndFragment);
        return fragmentList;
    }

    /**
     * Each tab label calls moveLine and then setCurrentItem. If the page actually changes,
     * onPageSelected calls moveLine again with the same index, so the second animation runs in
     * place. The two navigation actions return early when Misc.isFastDoubleClick reports true.
     */
    @OnClick({R.id.monthIncomeLl, R.id.tv_all, R.id.tv_rongzizhong, R.id.tv_huankuanzhong, R.id.tv_end,R.id.goBack,R.id.right_tv})
    void doclick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.tv_all:
                moveLine(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_rongzizhong:
                moveLine(1);
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_huankuanzhong:
                moveLine(2);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_end:
                moveLine(3);
                viewPager.setCurrentItem(3);
                break;
            // Logs a click event, choosing the event name from the data source, then opens the
            // trade records screen for this platform.
            case R.id.monthIncomeLl:
                if (Misc.isFastDoubleClick()) {
                    return;
                }
                if ("MANUAL".equals(bean.getDateSource())) {
                    LogKnife.i.onClick(this, bean.getPlatformCode(), "shougongjizhangkeyongyue");
                } else {
                    LogKnife.i.onClick(this, bean.getPlatformCode(), "zhinengjizhangkeyongyue");
                }
                Intent intent = new Intent(this, TradeRecordsActivity.class);
                // TradeRecordsActivity receives the platform code and name under these extra keys.
                intent.putExtra("platformcode", bean.getPlatformCode());
                intent.putExtra("platformname", bean.getPlatformName());
                startActivity(intent);
                break;
            case R.id.right_tv:
                if (Misc.isFastDoubleClick()) {
                    return;
                }
                // The web page opens only when the label still holds the text set in initView for
                // non-MANUAL sources.
                if (rightTv.getText().equals("纠错")) {
                    try {
                        LogKnife.i.onCreate(this,"jiucuo",bean.getPlatformCode());
                    } catch (Exception e) {
                    }
                    Intent mIntent = new Intent();
                    mIntent.setClass(this, CommWebviewActivity.class);
                    String baseUrl = "https://api.example/f_manager/api/error.php";

                    // The error-report URL comes from a format string resource filled with the
                    // base address, the stored usn, the platform code and the app version name.
                    String finalUrl = getResources().getString(R.string.string_error_report_url, baseUrl, Settings.get("usn") , bean.getPlatformCode() , Misc.getVersionName());

                    Tools.Log.e(Tools.getFileName(), Tools.getLineInfo() + " url = " + finalUrl);
                    // CommWebviewActivity receives the page address and title under the extras
                    // "url" and "title".
                    mIntent.putExtra("url", finalUrl);
                    mIntent.putExtra("title", "纠错");
                    startActivity(mIntent);
                }
                // also returns the pager to the first page
                moveLine(0);
                // This runs for every right_tv click, whether or not the web page was opened.
                viewPager.setCurrentItem(0);
                break;
        }

    }

}
