/*
 * Shows one investment diary record read-only and lets the user edit or delete it. `onCreate`
 * reads the `DiaryData` and list index from the launching intent, subscribes to the event bus,
 * binds the views, then `initView` fills every row from the record. The top-right button opens a
 * bottom dialog. Edit passes the record on to `DiaryEditActivity` and closes this screen. Delete
 * asks for confirmation, calls the remote API and closes on a successful response. Bus events of
 * type 0 or 1 can later overwrite the platform name or the remark.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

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

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.client.InvestmentClient;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lanreza.cocount.util.LogUtils;
import com.lanreza.cocount.util.StringUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.DiaryData;
import com.velrovo.model.entities.NormalBean;

import java.text.DecimalFormat;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Most row fields are filled once in `initView`; only the platform name and remark change
 * afterwards, through bus events.
 */
public class DiaryPreviewActivity extends BaseActivity {
    String mPlatformId;
    String selectTime;
    String platformName;
    String produceName;
    String amount;
    String rate;
    String time;
    String earn;
    Dialog mDialog;
    Dialog mDelDialog;
    @InjectView(R.id.goBack)
    ImageView goBack;
    @InjectView(R.id.mainTitile)
    TextView mainTitile;
    @InjectView(R.id.menuButton)
    ImageView menuButton;
    @InjectView(R.id.right_btn)
    ImageView rightBtn;
    @InjectView(R.id.right_tv)
    TextView rightTv;
    @InjectView(R.id.tv_platform_name)
    TextView tvPlatformName;
    @InjectView(R.id.ll_platfrom)
    LinearLayout llPlatfrom;
    @InjectView(R.id.et_produce_name)
    EditText etProduceName;
    @InjectView(R.id.ll_produce_name)
    LinearLayout llProduceName;
    @InjectView(R.id.et_amount)
    EditText etAmount;
    @InjectView(R.id.ll_amount)
    LinearLayout llAmount;
    @InjectView(R.id.et_rate)
    EditText etRate;
    @InjectView(R.id.ll_rate)
    LinearLayout llRate;
    @InjectView(R.id.tv_time)
    EditText tvTime;
    @InjectView(R.id.iv_month)
    ImageView ivMonth;
    @InjectView(R.id.ll_month)
    LinearLayout llMonth;
    @InjectView(R.id.iv_day)
    ImageView ivDay;
    @InjectView(R.id.ll_day)
    LinearLayout llDay;
    @InjectView(R.id.et_select_time)
    TextView etSelectTime;
    @InjectView(R.id.ll_slect_time)
    LinearLayout llSlectTime;
    @InjectView(R.id.ll_method)
    LinearLayout llMethod;
    @InjectView(R.id.et_month_investment)
    EditText etMonthInvestment;
    @InjectView(R.id.ll_month_investment)
    LinearLayout llMonthInvestment;
    @InjectView(R.id.et_total_investment)
    EditText etTotalInvestment;
    @InjectView(R.id.ll_total_investment)
    LinearLayout llTotalInvestment;
    @InjectView(R.id.et_turned)
    EditText etTurned;
    @InjectView(R.id.ll_turned)
    LinearLayout llTurned;
    @InjectView(R.id.tv_remark)
    TextView tvRemark;
    @InjectView(R.id.ll_remark)
    LinearLayout llRemark;
    @InjectView(R.id.tv_imcome_type)
    TextView mTvImcomeType;

    /**
     * Record passed in by the caller under the `diaryData` extra; `initView` dereferences it
     * without a check, so the intent must carry it.
     */
    DiaryData remoteDiaryData;
    /**
     * Position passed through unchanged to the edit screen; defaults to 0 when the extra is
     * absent.
     */
    int index = 0;
    int timeType = 0;

    /**
     * Formats incomes with exactly two decimals, e.g. 12.5 shows as 12.50.
     */
    private DecimalFormat mDecimalFormat;

    /**
     * Remote service used only for deletion.
     */
    InvestmentApi api;

    Bus bus;

    /**
     * Intent extras are read before `initView` needs them. Views are injected only after
     * `setContentView`, because the lookups need the inflated layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDecimalFormat = new DecimalFormat("0.00");
        remoteDiaryData = (DiaryData) getIntent().getSerializableExtra("diaryData");
        index = getIntent().getIntExtra("index", 0);
        api = InvestmentClient.getServiceClient();
        bus = BusProvider.getBus();
        bus.register(this);
        setContentView(R.layout.activity_preview_diary);
        ButterKnife.inject(this);
        initView();
    }

    /**
     * The analytics agent's `onResume` and `onPause` calls are paired per activity to time its
     * sessions.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Unregisters before `super.onDestroy` so no event is delivered to a destroyed activity,
     * matching the register in `onCreate`.
     */
    @Override
    protected void onDestroy() {
        bus.unregister(this);
        super.onDestroy();
    }

    /**
     * The empty-string prefix turns each getter's value into its string form before it reaches
     * `setText`.
     */
    private void initView() {
        rightBtn.setBackgroundResource(R.drawable.invest_top_right_bt);
        rightBtn.setPadding(0, 5, 0, 5);
        rightBtn.setVisibility(View.VISIBLE);
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("投资详情");
        tvPlatformName.setText(""+remoteDiaryData.getPlatformName());
        etProduceName.setText(""+remoteDiaryData.getProductName());
        etAmount.setText(""+remoteDiaryData.getMoney());
        etRate.setText(""+remoteDiaryData.getRate());
        // `String.valueOf` lets the comparison work whatever type the period type has. Type 1
        // gives a month suffix and anything else a day suffix, so period 6 with type 1 shows 6月.
        if(String.valueOf(remoteDiaryData.getPeriodType()).equals("1")){
            tvTime.setText(remoteDiaryData.getPeriod() + "月");
        }else{
            tvTime.setText(remoteDiaryData.getPeriod() + "天");
        }
        etSelectTime.setText(""+remoteDiaryData.getBearingDate());
        // Monthly and estimated incomes go through the two-decimal format, unlike the amount and
        // rate, which are shown as returned.
        etMonthInvestment.setText(""+mDecimalFormat.format(remoteDiaryData.getMonthIncome()));
        etTotalInvestment.setText(""+mDecimalFormat.format(remoteDiaryData.getEstimateIncome()));
        // State 1 shows a fixed ended label. Any other state shows the next-days value in blue,
        // and the text colour changes only in that branch.
        if(remoteDiaryData.getState().equals("1")){
            etTurned.setText("已结束");
        }else{
            etTurned.setText(""+remoteDiaryData.getNextDays());
            etTurned.setTextColor(getResources().getColor(R.color.blue));
        }
        tvRemark.setText(""+remoteDiaryData.getRemark());
        // The profit-method code is turned into a string and mapped to one of nine labels for 1 to
        // 9. Any other value leaves the layout's own text in place.
        String localIncomeType = remoteDiaryData.getProfitMethods() + "";

        if ("1".equals(localIncomeType)) {
            mTvImcomeType.setText("按月返息");
        } else if ("2".equals(localIncomeType)) {
            mTvImcomeType.setText("一次性还本付息");
        } else if ("3".equals(localIncomeType)) {
            mTvImcomeType.setText("每月等额本息");
        } else if ("4".equals(localIncomeType)) {
            mTvImcomeType.setText("等额本金");
        } else if ("5".equals(localIncomeType)) {
            mTvImcomeType.setText("等本等息");
        } else if ("6".equals(localIncomeType)) {
            mTvImcomeType.setText("月还息按季等额本金");
        } else if ("7".equals(localIncomeType)) {
            mTvImcomeType.setText("按日返息");
        } else if ("8".equals(localIncomeType)) {
            mTvImcomeType.setText("标满付息，到期还本");
        } else if ("9".equals(localIncomeType)) {
            mTvImcomeType.setText("利息复投");
        }
    }

    /**
     * Event type 0 replaces the platform name when the event's name is not null per
     * `StringUtils.isNull`. Type 1 replaces the remark under that same name check. Other types are
     * ignored.
     */
    @Subscribe
    public void changePlatformName(SelectPlatfromEvent event) {
        if (event.getType() == 0) {
            if (!StringUtils.isNull(event.getPlatfromName())) {
                tvPlatformName.setText(event.getPlatfromName());
            }
        } else if (event.getType() == 1) {
            if (!StringUtils.isNull(event.getPlatfromName())) {
                tvRemark.setText(event.getRemark());
            }
        }
    }

    @OnClick(R.id.goBack)
    void goBack(View view) {
        finish();
    }

    /**
     * Builds a fresh dialog on every tap from the inflated `dialog_diary_more` layout, so
     * `mDialog` always refers to the latest one.
     */
    @OnClick(R.id.right_btn)
    void goFinsh(View v) {
        View view = getLayoutInflater().inflate(R.layout.dialog_diary_more,
                null);
        mDialog = new Dialog(DiaryPreviewActivity.this, R.style.DialogStyle);
        mDialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // The y offset is set to the full display height, and width is set to match parent, so the
        // dialog spans the screen width at the bottom. The attributes take effect through
        // `onWindowAttributesChanged`.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        // The buttons are looked up in the inflated view held locally, not in the activity's
        // layout.
        Button btnEdit = (Button) view.findViewById(R.id.btn_edit);
        Button btnDelete = (Button) view.findViewById(R.id.btn_delete);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);

        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler dismisses the dialog first, so it closes even when the network
                // check then stops the action.
                mDialog.dismiss();
                if (!Misc.isNetworkConnected()) {
                    ToastUtil.showShortTime(DiaryPreviewActivity.this, "请检查网络连接");
                    return;
                } else {
                    // This screen is finished after launching the editor, so going back from the
                    // editor skips the stale preview.
                    startDiaryEditActivity();
                    finish();
                }

            }
            private void startDiaryEditActivity(){
                Intent intent = new Intent(DiaryPreviewActivity.this, DiaryEditActivity.class);
                intent.putExtra("diaryData",remoteDiaryData);
                // Besides the record and index, the editor receives an int extra keyed `1` with
                // value 1.
                intent.putExtra("1",1);
                intent.putExtra("index", index);
                startActivity(intent);
                Misc.setActivityAnimation(DiaryPreviewActivity.this);
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (!Misc.isNetworkConnected()) {
                    ToastUtil.showShortTime(DiaryPreviewActivity.this, "请检查网络连接");
                    return;
                } else {
                    // Deletion goes through a confirmation dialog; only `confirm` issues the
                    // request, and `cancel` does nothing.
                    delBtnClick();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    public void delBtnClick(){
        com.lorrevik.velrovo.fruits.view.Dialog.showSelectDialog(DiaryPreviewActivity.this, "确定删除吗?",
                new com.lorrevik.velrovo.fruits.view.Dialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        deleteInvestmentRecord(remoteDiaryData.getId());
                    }
                    @Override
                    public void cancel() {}
                });
    }
    void deleteInvestmentRecord(String id) {
        // The request uses the record's id from `remoteDiaryData`, and the callback runs against
        // this activity.
        api.deleteInvestmentRecordEntrting(id, new Callback<NormalBean>() {
            @Override
            public void success(NormalBean normalBean, Response response) {
                try {
                    // A result of `0` counts as deleted and anything else as failed. The screen
                    // finishes in both cases. An exception, such as a null `result`, skips
                    // `finish` and is only printed.
                    if (normalBean.result.equals("0")) {
                        ToastUtil.showShortTime(DiaryPreviewActivity.this, "删除成功");
                    } else {
                        ToastUtil.showShortTime(DiaryPreviewActivity.this, "删除失败");
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network or server failures are logged and shown only in debug builds. In all
                // builds the activity stays open with no message.
                if (Debug.isDebug) {
                    LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
                    ToastUtil.showLongTime(DiaryPreviewActivity.this, "reason-->" + error.getMessage());
                }
            }
        });
    }
}
