/*
 * Shows one investment record passed in through the launching intent and offers edit and delete
 * actions from a bottom dialog. onCreate reads the record and index, registers on the event bus,
 * inflates and binds the layout, then initView copies the record into the views. While doing so it
 * formats money and rates to two decimals and hides optional rate rows whose value is zero. Edit
 * hands the same record and index to the edit screen and closes this one. Delete asks for
 * confirmation and then either calls the server or, when offline, marks the record locally. Bus
 * events can replace the platform name or remark while the screen is open.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Calc;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lanreza.cocount.util.StringUtils;
import com.jr360.timber.log.Timber;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.NormalBean;

import java.text.DecimalFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 投资日志查看
 */
public class DiaryPreviewActivity extends BaseActivity {

    @Bind(R.id.tv_imcome_type)
    TextView mTvImcomeType;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.tv_platform_name)
    TextView tvPlatformName;
    @Bind(R.id.ll_platfrom)
    LinearLayout llPlatfrom;
    @Bind(R.id.et_produce_name)
    EditText etProduceName;
    @Bind(R.id.ll_produce_name)
    LinearLayout llProduceName;
    @Bind(R.id.et_amount)
    EditText etAmount;
    @Bind(R.id.ll_amount)
    LinearLayout llAmount;
    @Bind(R.id.et_rate)
    EditText etRate;
    @Bind(R.id.ll_rate)
    LinearLayout llRate;
    @Bind(R.id.tv_time)
    EditText tvTime;
    @Bind(R.id.iv_month)
    ImageView ivMonth;
    @Bind(R.id.ll_month)
    LinearLayout llMonth;
    @Bind(R.id.iv_day)
    ImageView ivDay;
    @Bind(R.id.ll_day)
    LinearLayout llDay;
    /**
     * Declared as a TextView even though its id and name use the et prefix.
     */
    @Bind(R.id.et_select_time)
    TextView etSelectTime;
    @Bind(R.id.ll_slect_time)
    LinearLayout llSlectTime;
    @Bind(R.id.ll_method)
    LinearLayout llMethod;
    @Bind(R.id.et_month_investment)
    EditText etMonthInvestment;
    @Bind(R.id.et_total_investment)
    EditText etTotalInvestment;
    @Bind(R.id.ll_total_investment)
    LinearLayout llTotalInvestment;
    @Bind(R.id.et_turned)
    EditText etTurned;
    @Bind(R.id.ll_turned)
    LinearLayout llTurned;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Holds the current bottom dialog so the button listeners created in goFinsh can dismiss it;
     * each tap on the right button replaces it with a new instance.
     */
    private Dialog mDialog;
    /**
     * Record received under the diaryData extra; initView reads it, the edit action forwards it,
     * and both delete paths change its sync fields.
     */
    private InvestmentRecord remoteDiaryData;
    private InvestmentApi api;
    private Bus bus;
    /**
     * Position received under the index extra, defaulting to 0; this screen only forwards it to
     * the edit screen.
     */
    private int index = 0;

    /**
     * Two-decimal pattern with no grouping, so 1234.5 shows as 1234.50 and 8 as 8.00.
     */
    private DecimalFormat mDecimalFormat;
    /**
     * Whole-number pattern used for the next-days count. DecimalFormat rounds half-even by
     * default, so 2.5 shows 2 and 3.5 shows 4.
     */
    private DecimalFormat mDoubleDecimalFormat;
    @Bind(R.id.turnedAfterTv)
    TextView turnedAfterTv;


    @Bind(R.id.manageRateEt)
    EditText manageRateEt;

    @Bind(R.id.tenderRateEt)
    EditText tenderRateEt;
    @Bind(R.id.continueviRateEt)
    EditText continueviRateEt;
    @Bind(R.id.offlineRateEt)
    EditText offlineRateEt;
    @Bind(R.id.extraMoneyEt)
    EditText extraMoneyEt;

    /**
     * Each optional rate row has a divider view beside it, and the two are always shown or hidden
     * as a pair.
     */
    @Bind(R.id.extraMoneyView)
    View extraMoneyView;
    @Bind(R.id.extraMoneyLl)
    LinearLayout extraMoneyLl;

    @Bind(R.id.manageRateView)
    View manageRateView;
    @Bind(R.id.manageRateLl)
    LinearLayout manageRateLl;
    @Bind(R.id.tenderRateView)
    View tenderRateView;
    @Bind(R.id.tenderRateLl)
    LinearLayout tenderRateLl;
    @Bind(R.id.continueviRateView)
    View continueviRateView;
    @Bind(R.id.continueviRateLl)
    LinearLayout continueviRateLl;
    @Bind(R.id.offlineRateView)
    View offlineRateView;
    @Bind(R.id.offlineRateLl)
    LinearLayout offlineRateLl;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDecimalFormat = new DecimalFormat("0.00");
        mDoubleDecimalFormat = new DecimalFormat("0");
        // initView dereferences this record without a null check, so the launching screen must put
        // an InvestmentRecord under diaryData.
        remoteDiaryData = (InvestmentRecord) getIntent().getSerializableExtra(
                "diaryData");
        index = getIntent().getIntExtra("index", 0);

        api = ApiFactory.createApi(InvestmentApi.class);
        // 注册事件总线
        bus = BusProvider.getBus();
        // Registered here and unregistered in onDestroy, tying the changePlatformName subscription
        // to the activity's lifetime.
        bus.register(this);
        setContentView(R.layout.activity_preview_diary);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initView writes to the bound view fields, which
        // are null before binding.
        initView();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown keeps bus events from reaching
        // changePlatformName once the activity is destroyed.
        bus.unregister(this);
        super.onDestroy();
    }

    private void initView() {
        rightBtn.setImageResource(R.drawable.invest_top_right_bt);
        rightBtn.setVisibility(View.VISIBLE);
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("投资详情");
        // Concatenating with an empty string turns a null name into the text null instead of
        // throwing; the product name and remark below behave the same way.
        tvPlatformName.setText(""
                + remoteDiaryData.getPlatformName());
        etProduceName.setText(""
                + remoteDiaryData.getProductName());
        etAmount.setText(""
                + mDecimalFormat.format(remoteDiaryData.getMoney()));
        etRate.setText(""
                + mDecimalFormat.format(remoteDiaryData.getRate()));
        // Compares the string form of the period type: 1 appends the month unit and anything else
        // the day unit, so a period of 6 with type 1 shows 6 followed by the month suffix.
        if (String.valueOf(remoteDiaryData.getPeriodType()).equals("1")) {
            tvTime.setText(remoteDiaryData.getPeriod() + "月");
        } else {
            tvTime.setText(remoteDiaryData.getPeriod() + "天");
        }

        etSelectTime
                .setText(Misc.getDateFromStr2(remoteDiaryData
                        .getBearingDate()));
        etTotalInvestment.setText(mDecimalFormat.format(remoteDiaryData
                .getEstimateIncome()));
        Integer _state = remoteDiaryData
                .getState();
        // State 1 is treated as ended: the after-text is hidden and etTurned shows a fixed label.
        // Any other state shows the next-days count in blue.
        if (_state == 1) {
            turnedAfterTv.setVisibility(View.GONE);
            etTurned.setText("已结束");
            // The monthly estimate is formatted the same way in both branches, with a null value
            // shown as 0.00.
            etMonthInvestment.setText(
                    mDecimalFormat.format(remoteDiaryData
                            .getMonthEstimateIncome() == null ? 0.0
                            : remoteDiaryData
                            .getMonthEstimateIncome().doubleValue()));
        } else {
            turnedAfterTv.setVisibility(View.VISIBLE);
            // A null next-days count falls back to 0.0 and shows as 0, while 12.0 shows as 12.
            etTurned.setText(mDoubleDecimalFormat.format(remoteDiaryData
                    .getNextDays() == null ? 0.0
                    : remoteDiaryData
                    .getNextDays().doubleValue()) + "");
            etTurned.setTextColor(getResources().getColor(R.color.blue));
            etMonthInvestment.setText(
                    mDecimalFormat.format(remoteDiaryData
                            .getMonthEstimateIncome() == null ? 0.0
                            : remoteDiaryData
                            .getMonthEstimateIncome().doubleValue()));
        }

        tvRemark.setText("" + remoteDiaryData.getRemark());
        mTvImcomeType.setText(Calc.matchProfitMethodsStr(remoteDiaryData.getProfitMethods()));


        // The management rate is checked for null and zero directly and printed in its own string
        // form. The other optional rates go through Misc.parseDouble and the two-decimal format
        // instead.
        if (remoteDiaryData.getManageRate() != null && remoteDiaryData.getManageRate() != 0) {
            manageRateView.setVisibility(View.VISIBLE);
            manageRateLl.setVisibility(View.VISIBLE);
            manageRateEt.setText(remoteDiaryData.getManageRate()+"");
        } else {
            manageRateView.setVisibility(View.GONE);
            manageRateLl.setVisibility(View.GONE);
        }

        // Each of these rows and its divider become visible only when Misc.parseDouble with
        // default 0 gives a non-zero value. The value is then converted with Double.valueOf and
        // shown to two decimals, so 8 becomes 8.00.
        if (Misc.parseDouble(remoteDiaryData.getTenderRate(), 0) != 0) {
            tenderRateView.setVisibility(View.VISIBLE);
            tenderRateLl.setVisibility(View.VISIBLE);
            tenderRateEt.setText(mDecimalFormat.format(Double.valueOf(remoteDiaryData.getTenderRate())) + "");
        } else {
            tenderRateView.setVisibility(View.GONE);
            tenderRateLl.setVisibility(View.GONE);
        }

        if (Misc.parseDouble(remoteDiaryData.getContinueviRate(), 0) != 0) {
            continueviRateView.setVisibility(View.VISIBLE);
            continueviRateLl.setVisibility(View.VISIBLE);
            continueviRateEt.setText(mDecimalFormat.format(Double.valueOf(remoteDiaryData.getContinueviRate())) + "");
        } else {
            continueviRateView.setVisibility(View.GONE);
            continueviRateLl.setVisibility(View.GONE);
        }

        if (Misc.parseDouble(remoteDiaryData.getOfflineRate(), 0) != 0) {
            offlineRateView.setVisibility(View.VISIBLE);
            offlineRateLl.setVisibility(View.VISIBLE);
            offlineRateEt.setText(mDecimalFormat.format(Double.valueOf(remoteDiaryData.getOfflineRate())) + "");
        } else {
            offlineRateView.setVisibility(View.GONE);
            offlineRateLl.setVisibility(View.GONE);
        }

        // The extra amount uses the same visibility test but shows the raw value without the
        // two-decimal format.
        if (Misc.parseDouble(remoteDiaryData.getExtraRate(), 0) != 0) {
            extraMoneyView.setVisibility(View.VISIBLE);
            extraMoneyLl.setVisibility(View.VISIBLE);
            extraMoneyEt.setText(remoteDiaryData.getExtraRate() + "");
        } else {
            extraMoneyView.setVisibility(View.GONE);
            extraMoneyLl.setVisibility(View.GONE);
        }


    }

    /**
     * Type 0 replaces the platform name and type 1 the remark. Text that StringUtils.isNull
     * rejects leaves the current text in place, and events of any other type are ignored.
     */
    @Subscribe
    public void changePlatformName(SelectPlatfromEvent event) {
        if (event.getType() == 0) {
            if (!StringUtils.isNull(event.getPlatfromName())) {
                tvPlatformName.setText(event.getPlatfromName());
            }
        } else if (event.getType() == 1) {
            if (!StringUtils.isNull(event.getRemark())) {
                tvRemark.setText(event.getRemark());
            }
        }
    }

    /**
     * Builds a fresh bottom dialog on each tap and wires its three buttons; the suppression covers
     * the Display.getHeight call used for the vertical offset.
     */
    @SuppressWarnings("deprecation")
    @OnClick(R.id.right_btn)
    void goFinsh(View v) {
        LogKnife.i.onClick(this, null, "shougongjizhangcaozuo", LogType.NOMARL);
        View view = getLayoutInflater().inflate(R.layout.dialog_diary_more, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        // wl comes from window.getAttributes, so these edits target the dialog's own parameters;
        // onWindowAttributesChanged then applies them.
        wl.x = 0;
        // wl.x和wl.y表示Dialog在屏幕中的坐标值，1/2屏幕高处是（0,0）
        // 需要将dialog放置到底部时，高度设为屏幕高度
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.55f;// 黑暗度 0~1f;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);// 触摸屏幕是否退出
        // 背景变暗
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The buttons are looked up after show, which works because the lookups go through the
        // inflated view held in the local variable.
        mDialog.show();
        Button btn_edit = (Button) view.findViewById(R.id.btn_edit);
        Button btn_delete = (Button) view.findViewById(R.id.btn_delete);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses, starts the edit screen, then finishes this one, so leaving the edit
                // screen does not return to this preview.
                mDialog.dismiss();
                startDiaryEditActivity();

                // 关闭当前界面
                finish();
            }

            /**
             * 跳转至日志编辑界面
             */
            private void startDiaryEditActivity() {
                // Sends the same record and index under the keys this screen itself reads, plus an
                // extra named 1 carrying the value 1.
                Intent intent = new Intent(DiaryPreviewActivity.this,
                        DiaryEditActivity.class);
                intent.putExtra("diaryData", remoteDiaryData);
                intent.putExtra("1", 1);
                intent.putExtra("index", index);
                startActivity(intent);
                Misc.setActivityAnimation(DiaryPreviewActivity.this);
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action dialog is closed first, then a separate confirmation dialog opens.
                mDialog.dismiss();
                delBtnClick();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

    }

    @OnClick(R.id.goBack)
    void goBack(View view) {
        finish();// 直接退出
    }


    /**
     * Only confirm acts; cancel leaves both the record and the screen unchanged.
     */
    public void delBtnClick() {
        com.lorrevik.velrovo.fruits.view.Dialog.showSelectDialog(DiaryPreviewActivity.this, "确定删除吗?",
                new com.lorrevik.velrovo.fruits.view.Dialog.DialogClickListener() {

            @Override
            public void confirm() {
                // Online, the deletion goes to the server and the screen closes inside the
                // callback. Offline, the record is marked locally and the screen closes at once.
                if (Misc.isNetworkConnected()) {

                    deleteInvestmentRecord(
                            remoteDiaryData.getInvestmentId());
                } else {
                    // Offline marking sets sync flag 2, the stored usn and isSyc 0, whereas the
                    // online success path sets isSyc 1. add_diary_flag is still recorded as true
                    // before the screen closes.
                    remoteDiaryData.setSycFlag("2");
                    remoteDiaryData.setUsn(Settings.get(
                            "usn"));
                    remoteDiaryData.setIsSyc("0");
                    Settings.set("add_diary_flag", "true");
                    ToastUtil.showShortTime(DiaryPreviewActivity.this,
                            "删除成功");
                    finish();
                }
            }

            @Override
            public void cancel() {
            }


        });
    }

    /**
     * The server delete runs asynchronously through the Retrofit API. success or failure runs
     * later and records the outcome in add_diary_flag.
     */
    void deleteInvestmentRecord(String investmentId) {
        api.deleteInvestmentRecordEntrting(investmentId, new Callback<NormalBean>() {
            @Override
            public void success(NormalBean stringNormalBean, Response response) {
                try {
                    // A result of 0 means the server deleted the record. Any other result stores
                    // false and shows the failure toast, and both branches then finish the screen.
                    if (stringNormalBean.result.equals("0")) {
                        remoteDiaryData.setSycFlag("2");
                        remoteDiaryData.setUsn(Settings.get(
                                "usn"));
                        remoteDiaryData.setIsSyc("1");
                        Settings.set("add_diary_flag", "true");
                        ToastUtil.showShortTime(DiaryPreviewActivity.this,
                                "删除成功");
                    } else {
                        Settings.set("add_diary_flag", "false");
                        ToastUtil.showShortTime(DiaryPreviewActivity.this,
                                "删除失败");
                    }
                    finish(); // 关闭当前界面
                } catch (Exception e) {
                    Settings.set("add_diary_flag", "false");
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Settings.set("add_diary_flag", "false");
                if (Debug.isDebug) {
                    Timber.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
                    ToastUtil.showLongTime(DiaryPreviewActivity.this,
                            "reason-->" + error.getMessage());
                }
            }
        });
    }
}
