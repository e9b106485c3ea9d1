/*
 * Shows a form for entering a new investment diary record or editing an existing one, keeps a live
 * estimate of its earnings, and saves it through the remote InvestmentApi. onCreate reads the
 * intent (type 1 edits an InvestmentRecord passed as "diaryData", type 0 starts empty) and binds
 * the views. It then either prompts for login when no "usn" setting exists or fills the form. Text
 * watchers and option clicks all end in onViewChange, which snapshots every input into String
 * fields via initViewData and either runs Calc.calc or shows zero. The save buttons validate with
 * filter and guard with mSaveFlag. When the network is up they call add or update, whose callbacks
 * reset the flag, record the outcome in the "add_diary_flag" setting, and either finish or clear
 * the form for another entry. Platform and remark choices made on other screens come back as
 * SelectPlatfromEvent posts on the Otto bus.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Constant;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.account.LoginActivity;
import com.lorrevik.velrovo.fruits.utils.BankCalUtil;
import com.lorrevik.velrovo.fruits.utils.Calc;
import com.lorrevik.velrovo.fruits.utils.DateTimePickDialogUtil;
import com.lorrevik.velrovo.fruits.utils.FirstNoZeroEditText;
import com.lorrevik.velrovo.fruits.utils.FloatEditText;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.TimeUtil;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.HiProgressDialog;
import com.lorrevik.velrovo.fruits.view.alertview.AlertView;
import com.lorrevik.velrovo.fruits.view.alertview.OnDismissListener;
import com.lorrevik.velrovo.fruits.view.alertview.OnItemClickListener;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.lanreza.cocount.util.KeyboardUtil;
import com.lanreza.cocount.util.StringUtils;
import com.jr360.timber.log.Timber;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.Record;
import com.velrovo.model.request.PostNewDiaryData;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Form state lives in two layers: the bound views, and the String snapshots of them taken by
 * initViewData. Any code that reads amount, rate, time and the other snapshots must call
 * initViewData first, or it works with stale values.
 */
@EActivity(tag = "shougongjizhangbianji")
public class DiaryEditActivity extends BaseActivity {

    @Bind(R.id.goBack)
    LinearLayout mGoBack;
    @Bind(R.id.mainTitile)
    TextView mMainTitile;
    @Bind(R.id.right_btn)
    ImageView mRightBtn;
    @Bind(R.id.tv_platform_name)
    TextView mTvPlatformName;
    @Bind(R.id.ll_platfrom)
    LinearLayout mLlPlatfrom;
    @Bind(R.id.ll_produce_name)
    LinearLayout mLlProduceName;
    @Bind(R.id.et_amount)
    EditText mEtAmount;
    @Bind(R.id.ll_amount)
    LinearLayout mLlAmount;
    @Bind(R.id.et_rate)
    EditText mEtRate;
    @Bind(R.id.ll_rate)
    LinearLayout mLlRate;
    /**
     * The period count is held in an EditText despite the tv_ name. Its length filter allows 2
     * digits in month mode and 3 in day mode, and initView, onClick, reloadView and setEmptyView
     * each reset that filter to match mTimeType.
     */
    @Bind(R.id.tv_time)
    EditText mTvTime;
    @Bind(R.id.iv_month)
    ImageView mIvMonth;
    @Bind(R.id.ll_month)
    LinearLayout mLlMonth;
    @Bind(R.id.iv_day)
    ImageView mIvDay;
    @Bind(R.id.ll_day)
    LinearLayout mLlDay;
    @Bind(R.id.et_select_time)
    TextView mEtSelectTime;
    @Bind(R.id.ll_slect_time)
    LinearLayout mLlSlectTime;
    @Bind(R.id.ll_method)
    LinearLayout mLlMethod;
    /**
     * Animated number display for the estimated earnings. filter reads its text as earn, and
     * saving is refused while that text is empty.
     */
    @Bind(R.id.et_earn)
    RunningTextView mEtEarn;
    @Bind(R.id.ll_earn)
    LinearLayout mLlEarn;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.ll_remark)
    LinearLayout mLlRemark;
    @Bind(R.id.et_produce_name)
    EditText mEtProduceName;
    /**
     * Holds the profit-method label text. That label itself is what gets passed to
     * Calc.matchProfitMethods for the calculation and the request, so setting this text is how a
     * method is selected.
     */
    @Bind(R.id.tv_imcome_type)
    TextView mTvImcomeType;
    @Bind(R.id.manageRateEt)
    EditText manageRateEt;
    @Bind(R.id.tenderRateEt)
    EditText tenderRateEt;
    @Bind(R.id.continueviRateEt)
    EditText continueviRateEt;
    @Bind(R.id.offlineRateEt)
    EditText offlineRateEt;
    @Bind(R.id.extraRateEt)
    EditText extraRateEt;
    @Bind(R.id.bottomSaveLl)
    LinearLayout bottomSaveLl;
    @Bind(R.id.bottomSaveAgainLl)
    LinearLayout bottomSaveAgainLl;
    @Bind(R.id.amountLl)
    LinearLayout amountLl;
    @Bind(R.id.rateLl)
    LinearLayout rateLl;
    /**
     * In edit mode this comes from the record. Otherwise it stays null until a platform is picked
     * through a SelectPlatfromEvent.
     */
    private String platformId;
    private String platformImageLogoUrl;
    private String platformName;
    private String produceName;
    /**
     * amount through earn, along with mTvRemarkStr and the five extra-rate strings, are trimmed
     * text snapshots written by initViewData. They are null until its first call, and onViewChange
     * and filter each call it before reading them.
     */
    private String amount;
    private String rate;
    private String time;
    private String incomeType;
    private String selectTime;
    private String earn;
    private DecimalFormat mDecimalFormat;
    private String mTvRemarkStr;
    private Dialog mDialog;
    private View mView;
    /**
     * Set to true in saveMethod and cleared by the add and update callbacks. The save click
     * handlers skip saving while it is true, so a second tap cannot start an overlapping request.
     */
    private boolean mSaveFlag = false;
    /**
     * Chosen by which save button was pressed. On a successful save, true clears the form for
     * another entry instead of finishing the activity.
     */
    private boolean mAgainFlag = false;
    private int index = 0;
    /**
     * Read from the intent in edit mode only. When it is true, a successful update also closes the
     * activities named in Constant.ACTIVITY_ADDED_ARR before finishing.
     */
    private boolean mToMainPage = false;
    private InvestmentRecord remoteDiaryData;
    /**
     * 1 means edit and 0 means a new record. It is read from the intent extra keyed "1" with
     * default 0. A save-again after an update sets it to 0, so the next save adds a record.
     */
    private int type;
    private String remoteRemark;
    private AlertView mAlertView;
    private Bus bus;
    private String manageRate;
    private String tenderRate;
    private String continueviRate;
    private String offlineRate;
    private String extraRate;
    private InvestmentApi api;
    private String platformCode;
    private String randomPlatformId;
    private String investmentId;
    HiProgressDialog progressDialog;
    /**
     * Period unit: ll_month sets 1 and ll_day sets 2. It is passed to Calc.calc as a short and
     * sent to the server as periodType.
     */
    private int mTimeType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first so type is known before initView picks the title and before the
        // edit-or-new branch below.
        getRemoteData();
        // Locale.US symbols give a dot decimal separator whatever the device locale, so 1234.5
        // always formats as "1234.50".
        mDecimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        api = ApiFactory.createApi(InvestmentApi.class);
        bus = BusProvider.getBus();
        // Registered here and unregistered in onDestroy. Platform and remark selections reach
        // changePlatformName only while this registration holds.
        bus.register(this);
        setContentView(R.layout.activity_edit_diary);
        // Must follow setContentView, because every view the binder looks up is required and has
        // to exist already.
        ButterKnife.bind(this);
        initView();
        // No stored "usn" means no logged-in user. The alert offers the login screen, and its
        // dismiss listener finishes this activity, so the form is never filled in this branch.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            mAlertView = new AlertView("提示", "您还没有登录金交所，是否前往登录？", "取消", null, new String[]{"登录"}, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 0) {
                        startActivity(new Intent(DiaryEditActivity.this, LoginActivity.class));
                    }
                }
            }).setCancelable(true).setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    finish();
                }
            });
            mAlertView.show();
        } else {
            initDialogParm();
            // Edit mode fills every field from the record, while new mode only defaults the start
            // date to today.
            if (type == 1) {
                reloadView();
            } else {
                setInitTime();
            }
        }
    }

    /**
     * Writes today's date as yyyy-MM-dd, the same format that gerRecord hands to
     * TimeUtil.paserDateYMD2Long.
     */
    public void setInitTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        mEtSelectTime.setText(sdf.format(new Date()));
    }

    /**
     * Each call inflates a fresh dialog_income view and creates a new Dialog, replacing mView and
     * mDialog. The window is full width, y is set to the display height to push it down toward the
     * bottom edge, and the screen behind is dimmed by 0.55.
     */
    public void initDialogParm() {
        mView = getLayoutInflater().inflate(R.layout.dialog_income, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.55f;
        mDialog.onWindowAttributesChanged(wl);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * Back closes a showing alert first. That alert's dismiss listener finishes the activity, so
     * Back still leaves the screen in the not-logged-in case.
     */
    @Override
    public void onBackPressed() {
        if (mAlertView != null && mAlertView.isShowing()) {
            mAlertView.dismiss();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * In edit mode the "diaryData" extra must be present, because its getters are called without a
     * null check. In new mode the extra may be absent.
     */
    private void getRemoteData() {
        remoteDiaryData = (InvestmentRecord) getIntent().getSerializableExtra("diaryData");
        type = getIntent().getIntExtra("1", 0);
        if (type == 1) {
            platformCode = remoteDiaryData.getInvestmentCode();
            platformImageLogoUrl = remoteDiaryData.getPlatformLogoImg();
            index = getIntent().getIntExtra("index", 0);
            mToMainPage = getIntent().getBooleanExtra("ToMainPage", false);
            platformId = remoteDiaryData.getPlatformId();
            platformCode = remoteDiaryData.getPlatformCode();
        }
    }

    /**
     * Sets the title from type and defaults the income type to the one-time label. It then wires
     * every numeric input so that any edit triggers onViewChange.
     */
    private void initView() {
        mGoBack.setVisibility(View.VISIBLE);
        if (type == 1) {
            mMainTitile.setText("编辑");
        } else {
            mMainTitile.setText("记录");
        }
        mTvImcomeType.setText("一次性还本付息");
        // The form starts in month mode (mTimeType 1), so the period field begins limited to 2
        // digits.
        mTvTime.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        // FirstNoZeroEditText wraps the amount and period inputs, and its callback is what starts
        // the recalculation for them.
        mEtAmount.addTextChangedListener(new FirstNoZeroEditText(mEtAmount, true, "", new FirstNoZeroEditText.NoZeroCallBack() {
            @Override
            public void afterNoZeroCallBack() {
                onViewChange();
            }
        }));
        mTvTime.addTextChangedListener(new FirstNoZeroEditText(mTvTime, true, "qixian", new FirstNoZeroEditText.NoZeroCallBack() {
            @Override
            public void afterNoZeroCallBack() {
                onViewChange();
            }
        }));
        // Tapping the row focuses the amount field, toggles the keyboard and puts the cursor after
        // the existing text, so typing appends; an empty field puts the cursor at 0.
        amountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtAmount.requestFocus();
                KeyboardUtil.toggle(DiaryEditActivity.this, mEtAmount);
                String str = mEtAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    mEtAmount.setSelection(str.length());
                } else {
                    mEtAmount.setSelection(0);
                }
            }
        });
        rateLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtRate.requestFocus();
                KeyboardUtil.toggle(DiaryEditActivity.this, mEtRate);
                String str = mEtRate.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    mEtRate.setSelection(str.length());
                } else {
                    mEtRate.setSelection(0);
                }
            }
        });
        // All six rate inputs share the FloatEditText watcher and the same recalculation callback.
        etListener(mEtRate);
        etListener(manageRateEt);
        etListener(tenderRateEt);
        etListener(continueviRateEt);
        etListener(offlineRateEt);
        etListener(extraRateEt);
    }

    private void etListener(EditText et) {
        et.addTextChangedListener(new FloatEditText(et, new FloatEditText.AfterChangeCallBack() {
            @Override
            public void onTextChangedCallBack() {
                onViewChange();
            }
        }));
    }

    /**
     * Calculates only when amount, rate, period, income type and start date are all non-empty and
     * not one of the listed zero spellings; anything else shows 0. For example, amount "1000",
     * rate "8" and an empty period go to zeroShow. These are text checks, so "0.0" passes them and
     * reaches Calc. No null check is needed on amount, rate or time, because initViewData has just
     * set them from view text.
     */
    public void onViewChange() {
        initViewData();
        if (!amount.equals("") && !amount.equals("00.00") && !amount.equals("0")) {
            if (!rate.equals("") && !rate.equals("00.00") && !rate.equals("0")) {
                if (!time.equals("") && !time.equals("0")) {
                    if (incomeType != null && !incomeType.equals("") && !incomeType.equals("0")) {
                        if (selectTime != null && !selectTime.equals("") && !selectTime.equals("0")) {
                            calIncomeMethod();
                        } else {
                            zeroShow();
                        }
                    } else {
                        zeroShow();
                    }
                } else {
                    zeroShow();
                }
            } else {
                zeroShow();
            }
        } else {
            zeroShow();
        }
    }

    /**
     * Rounds the sum to two decimals through mDecimalFormat, then parses it to float for the
     * animation; a sum of 20.004 becomes "20.00" and then 20.0f. A null record leaves the current
     * display unchanged.
     */
    public void calIncomeMethod() {
        Record record = gerRecord();
        if (record != null) {
            mEtEarn.playNumber(Misc.parseFloat("" + mDecimalFormat.format(record.getSum()), 0f), false);
        }
    }

    /**
     * Every string is parsed with a 0 fallback, so an empty extra rate field counts as 0. The
     * start Calendar comes from selectTime in yyyy-MM-dd form. The rate is passed as annual
     * (Constant.RATE_YEAR), and the seventh argument is fixed at 0.
     */
    private Record gerRecord() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.paserDateYMD2Long(selectTime));
        return Calc.calc(Misc.parseDouble(amount, 0D),
                calendar,
                Misc.parseDouble(time, 0D),
                (short) mTimeType,
                Misc.parseDouble(rate, 0D),
                Constant.RATE_YEAR,
                Misc.parseDouble("0", 0D),
                Misc.parseDouble(manageRate, 0D),
                Misc.parseDouble(tenderRate, 0D),
                Misc.parseDouble(offlineRate, 0D),
                Misc.parseDouble(extraRate, 0D),
                Misc.parseDouble(continueviRate, 0D),
                Calc.matchProfitMethods(incomeType));
    }

    /**
     * Fills the form from remoteDiaryData, then calls onViewChange so the estimate matches the
     * loaded values. Amount and rate go through mDecimalFormat, so a stored 5000 shows as
     * "5000.00".
     */
    void reloadView() {
        mTvPlatformName.setText("" + remoteDiaryData.getPlatformName());
        mEtProduceName.setText("" + remoteDiaryData.getProductName());
        mEtAmount.setText("" + mDecimalFormat.format(Misc.parseDouble("" + remoteDiaryData.getMoney(), 0D)));
        mEtRate.setText("" + mDecimalFormat.format(Misc.parseDouble("" + remoteDiaryData.getRate(), 0D)));
        // Set before the branch, because onViewChange at the end passes mTimeType to Calc.
        mTimeType = remoteDiaryData.getPeriodType();
        // The day branch also widens the period filter; the period number is shown as stored.
        if (mTimeType == 1) {
            mTvTime.setText("" + Misc.parseLong("" + remoteDiaryData.getPeriod(), 0L));
            mIvDay.setBackgroundResource(R.drawable.ic_comm_select);
            mIvMonth.setBackgroundResource(R.drawable.ic_comm_selected);
        } else {
            mTvTime.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            mTvTime.setText("" + Misc.parseLong("" + remoteDiaryData.getPeriod(), 0L));
            mIvDay.setBackgroundResource(R.drawable.ic_comm_selected);
            mIvMonth.setBackgroundResource(R.drawable.ic_comm_select);
        }
        mEtSelectTime.setText(Misc.getDateFromStr2(remoteDiaryData.getBearingDate()));

        // An extra rate that parses to 0 is shown as an empty field rather than its stored value.
        manageRateEt.setText(Misc.parseDouble("" + remoteDiaryData.getManageRate(), 0D) == 0D ? "" : "" + remoteDiaryData.getManageRate());
        tenderRateEt.setText(Misc.parseDouble("" + remoteDiaryData.getTenderRate(), 0D) == 0D ? "" : "" + remoteDiaryData.getTenderRate());
        continueviRateEt.setText(Misc.parseDouble("" + remoteDiaryData.getContinueviRate(), 0D) == 0D ? "" : "" + remoteDiaryData.getContinueviRate());
        offlineRateEt.setText(Misc.parseDouble("" + remoteDiaryData.getOfflineRate(), 0D) == 0D ? "" : "" + remoteDiaryData.getOfflineRate());
        extraRateEt.setText(Misc.parseDouble("" + remoteDiaryData.getExtraRate(), 0D) == 0D ? "" : "" + remoteDiaryData.getExtraRate());

        // intValue() requires a non-null profit method on the record being edited.
        mTvImcomeType.setText(Calc.matchProfitMethodsStr(remoteDiaryData.getProfitMethods().intValue()));
        mTvRemark.setText("" + remoteDiaryData.getRemark());
        onViewChange();
    }

    /**
     * Event type 0 carries a platform choice and type 1 a remark. An empty name or remark is
     * ignored, so the earlier choice stays. No recalculation runs here; the new label text is
     * picked up at the next initViewData.
     */
    @Subscribe
    public void changePlatformName(SelectPlatfromEvent event) {
        if (event.getType() == 0) {
            if (!StringUtils.isNull(event.getPlatfromName())) {
                platformId = event.getId();
                platformName = event.getPlatfromName();
                platformCode = event.getPlatformCode();
                platformImageLogoUrl = event.getPlatformLogoImage();
                mTvPlatformName.setText(platformName);
            }
        } else if (event.getType() == 1) {
            if (!StringUtils.isNull(event.getRemark())) {
                remoteRemark = event.getRemark();
                mTvRemark.setText(remoteRemark);
            }
        }
    }

    /**
     * Builds the request from the String snapshots, so it is only current right after
     * initViewData; saveMethod is reached only after filter has refreshed them. Both the
     * investment name and the platform name come from platformName. The profit method is sent as
     * the code that Calc.matchProfitMethods returns for the label. The investment id is added by
     * saveMethod, and only for updates.
     */
    private PostNewDiaryData getPostNewDiaryData() {
        PostNewDiaryData postNewDiaryData = new PostNewDiaryData();
        postNewDiaryData.setUsn(Settings.get("usn"));
        postNewDiaryData.setInvestmentName(platformName);
        postNewDiaryData.setPlatformName(platformName);
        postNewDiaryData.setPlatformId(platformId);
        postNewDiaryData.setProductName(produceName);
        postNewDiaryData.setMoney(amount);
        postNewDiaryData.setRateType("");
        postNewDiaryData.setRate(rate);
        postNewDiaryData.setPeriod(time);
        postNewDiaryData.setPeriodType(String.valueOf(mTimeType));
        postNewDiaryData.setBearingDate(selectTime);
        postNewDiaryData.setRemark(mTvRemarkStr);
        postNewDiaryData.setProfitMethods(String.valueOf(Calc.matchProfitMethods(incomeType)));
        postNewDiaryData.setManageRate(manageRate);
        postNewDiaryData.setTenderRate(tenderRate);
        postNewDiaryData.setContinueviRate(continueviRate);
        postNewDiaryData.setOfflineRate(offlineRate);
        postNewDiaryData.setExtraRate(extraRate);
        postNewDiaryData.setPlatformCode(platformCode);
        return postNewDiaryData;
    }

    /**
     * A non-null response replaces remoteDiaryData with the server copy. It then shows a toast,
     * marks "add_diary_flag" as "true" and clears the stored "remark" setting.
     */
    private void updateInvestmentRecord(final PostNewDiaryData postNewDiaryData) {
        api.updateInvestmentRecordEntrting(postNewDiaryData, new Callback<InvestmentRecord>() {
            @Override
            public void success(InvestmentRecord bean, Response response) {
                try {
                    if (bean != null) {
                        remoteDiaryData = bean;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (remoteDiaryData.getInvestmentId() != null) {

                                    }

                                    insertRewardTb();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        ToastUtil.showShortTime(DiaryEditActivity.this, "修改成功");
                        Settings.set("add_diary_flag", "true");
                        Settings.set("remark", "");
                        // A save-again after an edit clears the form and switches to new mode, so
                        // the next save goes through addInvestmentRecord.
                        if (mAgainFlag) {
                            setEmptyView();
                            mAgainFlag = false;
                            type = 0;
                        } else {
                            if (mToMainPage) {
                                AppManager.getInstance().exitBySimpleName(Arrays.asList(Constant.ACTIVITY_ADDED_ARR));
                            }
                            finish();
                        }
                    } else {
                        ToastUtil.showShortTime(DiaryEditActivity.this, "修改失败");
                        Settings.set("add_diary_flag", "false");
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Settings.set("add_diary_flag", "false");
                    e.printStackTrace();
                    return;
                } finally {
                    // Runs even after the return in the catch block, so the save buttons become
                    // usable again on every success-path outcome.
                    mSaveFlag = false;
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mSaveFlag = false;
                Settings.set("add_diary_flag", "false");
                // The failure reason is only logged and toasted in debug builds. Release builds
                // toast a general retry hint.
                if (Debug.isDebug) {
                    Timber.d("reason-->" + error.getMessage());
                    ToastUtil.showLongTime(DiaryEditActivity.this, "reason-->" + error.getMessage());
                } else {
                    ToastUtil.showLongTime(DiaryEditActivity.this, "请求出错了,再次尝试吧");
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Unlike update, a response only counts as a success when it also carries a platformId. type
     * is already 0 here, so save-again only clears the form.
     */
    private void addInvestmentRecord(final PostNewDiaryData postNewDiaryData) {
        api.addInvestmentRecordEntrting(postNewDiaryData, new Callback<InvestmentRecord>() {
            @Override
            public void success(InvestmentRecord bean, Response response) {
                try {
                    if (bean != null && bean.getPlatformId() != null) {
                        remoteDiaryData = bean;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                insertRewardTb();
                            }
                        }).start();
                        ToastUtil.showShortTime(DiaryEditActivity.this, "添加成功");
                        Settings.set("add_diary_flag", "true");
                        Settings.set("remark", "");
                        if (mAgainFlag) {
                            setEmptyView();
                            mAgainFlag = false;
                        } else {
                            finish();
                        }
                    } else {
                        ToastUtil.showShortTime(DiaryEditActivity.this, "添加失败");
                        Settings.set("add_diary_flag", "false");
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    Settings.set("add_diary_flag", "false");
                    e.printStackTrace();
                    return;
                } finally {
                    mSaveFlag = false;
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mSaveFlag = false;
                Settings.set("add_diary_flag", "false");
                // Only debug builds log the reason; both build types show the same retry toast.
                if (Debug.isDebug) {
                    Timber.d("failure-->reason-->" + error.getMessage());
                }
                ToastUtil.showLongTime(DiaryEditActivity.this, "请求出错了,再次尝试吧");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Receives every click id wired by the binder. Screens opened from here report back through
     * the bus rather than an activity result. Misc.isFastDoubleClick gates navigation and the save
     * paths.
     */
    @OnClick({R.id.goBack, R.id.ll_platfrom, R.id.ll_amount, R.id.ll_rate, R.id.ll_month, R.id.ll_day, R.id.ll_slect_time,
            R.id.ll_method, R.id.tv_remark, R.id.ll_remark, R.id.bottomSaveLl, R.id.bottomSaveAgainLl, R.id.right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                if (!Misc.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;
            case R.id.ll_platfrom:
                if (!Misc.isFastDoubleClick()) {
                    Intent intent = new Intent(this, DiaryAddPLActivity.class);
                    startActivity(intent);
                    Misc.setActivityAnimation(this);
                }
                break;
            // This handler puts the cursor at 0, while the amountLl listener from initView puts it
            // at the end of the text.
            case R.id.ll_amount:
                mEtAmount.setSelection(0);
                KeyboardUtil.toggle(this, mEtAmount);
                break;
            case R.id.ll_rate:
                mEtRate.setSelection(0);
                KeyboardUtil.toggle(this, mEtRate);
                break;
            // Switching the unit clears the period, sets the digit limit and resets the income
            // type to the one-time label. That keeps the label a valid choice, since selectMethod
            // offers fewer methods in day mode. The estimate then drops to 0 because the period is
            // empty.
            case R.id.ll_month:
                mIvMonth.setBackgroundResource(R.drawable.ic_comm_selected);
                mIvDay.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 1;
                mTvImcomeType.setText("一次性还本付息");

                mTvTime.setText("");
                mTvTime.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                onViewChange();
                break;
            case R.id.ll_day:
                mIvDay.setBackgroundResource(R.drawable.ic_comm_selected);
                mIvMonth.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 2;
                mTvImcomeType.setText("一次性还本付息");
                mTvTime.setText("");
                mTvTime.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                onViewChange();
                break;
            // Seeds the picker with the current field date, or with today when the field is empty.
            // mEtSelectTime is passed as the picker's target view.
            case R.id.ll_slect_time:
                String formatDate = mEtSelectTime.getText().toString().trim();
                if (TextUtils.isEmpty(formatDate)) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    formatDate = df.format(new Date());
                }
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(DiaryEditActivity.this,
                        formatDate);
                dateTimePickDialogUtil.dateTimePicKDialog(mEtSelectTime);
                break;
            case R.id.ll_method:
                shutDownSoftKeyBoard();
                selectMethod();
                break;
            // Both remark ids open the remark screen with the current text as the "tvRemarkStr"
            // extra.
            case R.id.tv_remark:
            case R.id.ll_remark:
                if (!Misc.isFastDoubleClick()) {
                    String tvRemarkStr = mTvRemark.getText().toString().trim();
                    Intent diaryRemarkIntent = new Intent(DiaryEditActivity.this, DiaryRemarkActivity.class);
                    diaryRemarkIntent.putExtra("tvRemarkStr", tvRemarkStr);
                    startActivity(diaryRemarkIntent);
                    Misc.setActivityAnimation(DiaryEditActivity.this);
                }
                break;
            case R.id.bottomSaveLl:
                if (!Misc.isFastDoubleClick()) {
                    // filter runs before the mSaveFlag check, so validation toasts still appear
                    // while a save is in flight.
                    if (filter() && !mSaveFlag) {
                        mAgainFlag = false;
                        LogKnife.i.onClick(this, "shougongjizhangbaocun");
                        saveMethod();
                    }
                }
                break;
            case R.id.bottomSaveAgainLl:
                if (!Misc.isFastDoubleClick()) {
                    if (filter() && !mSaveFlag) {
                        mAgainFlag = true;
                        LogKnife.i.onClick(this, "shougongjizhangbaocunzaiji");
                        saveMethod();
                    }
                }
                break;
            // Same save path as bottomSaveLl, but without the LogKnife click event.
            case R.id.right_tv:
                if (!Misc.isFastDoubleClick() && filter() && !mSaveFlag) {
                    mAgainFlag = false;
                    saveMethod();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress dialog, builds the request and only then sets mSaveFlag. The callbacks
     * dismiss the dialog and clear the flag. An update needs the investment id from the record
     * being edited.
     */
    private void saveMethod() {
        progressDialog = HiProgressDialog.show(DiaryEditActivity.this, "加载中...");
        PostNewDiaryData postNewDiaryData = getPostNewDiaryData();
        mSaveFlag = true;
        if (type == 1) {
            if (!Misc.isNetworkConnected()) {
                progressDialog.dismiss();
                insertDb();
                if (mToMainPage) {
                    AppManager.getInstance().exitBySimpleName(Arrays.asList(Constant.ACTIVITY_ADDED_ARR));
                }
            } else {
                postNewDiaryData.setInvestmentId(remoteDiaryData.getInvestmentId());
                updateInvestmentRecord(postNewDiaryData);
            }
        } else if (type == 0) {
            if (!Misc.isNetworkConnected()) {
                progressDialog.dismiss();
                insertDb();
            } else {
                addInvestmentRecord(postNewDiaryData);
            }
        }
    }

    /**
     * Rebuilds the dialog on every call, so the listeners below attach to freshly inflated
     * buttons. Month mode shows every option except anrifanxi and its divider. Day mode shows only
     * yicixinghuanbenfuxi and lixifutou, with one divider and a top-corner background on the
     * first. Each option writes its label into mTvImcomeType and recalculates.
     */
    public void selectMethod() {
        initDialogParm();
        mDialog.show();
        Button yicixinghuanbenfuxi = (Button) mView.findViewById(R.id.btn_yicixinghuanbenfuxi);
        Button anrifanxi = (Button) mView.findViewById(R.id.btn_anrifanxi);
        Button anyuefanxi = (Button) mView.findViewById(R.id.btn_anyuefanxi);
        Button meiyuedengebenxi = (Button) mView.findViewById(R.id.btn_meiyuedengebenxi);
        Button lixifutou = (Button) mView.findViewById(R.id.btn_lixifutou);
        Button cancel = (Button) mView.findViewById(R.id.btn_cancel);
        View viewLine1 = mView.findViewById(R.id.viewLine1);
        View viewLine2 = mView.findViewById(R.id.viewLine2);
        View viewLine3 = mView.findViewById(R.id.viewLine3);
        View viewLine4 = mView.findViewById(R.id.viewLine4);
        if (mTimeType == 1) {
            anyuefanxi.setVisibility(View.VISIBLE);
            yicixinghuanbenfuxi.setVisibility(View.VISIBLE);
            lixifutou.setVisibility(View.VISIBLE);
            anrifanxi.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            meiyuedengebenxi.setVisibility(View.VISIBLE);
        } else if (mTimeType == 2) {
            anyuefanxi.setVisibility(View.GONE);
            meiyuedengebenxi.setVisibility(View.GONE);
            anrifanxi.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);

            viewLine4.setVisibility(View.VISIBLE);
            yicixinghuanbenfuxi.setVisibility(View.VISIBLE);
            yicixinghuanbenfuxi.setBackgroundResource(R.drawable.top_corners_selector);
            lixifutou.setVisibility(View.VISIBLE);
        }
        yicixinghuanbenfuxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mTvImcomeType.setText("一次性还本付息");
                onViewChange();
            }
        });
        anrifanxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mTvImcomeType.setText("按日返息");
                onViewChange();
            }
        });
        anyuefanxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mTvImcomeType.setText("按月返息 到期返本");
                onViewChange();
            }
        });
        meiyuedengebenxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mTvImcomeType.setText("每月等额本息");
                onViewChange();
            }
        });
        lixifutou.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mTvImcomeType.setText("利息复投");
                onViewChange();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * The only place, besides filter's re-read of selectTime, where the snapshots are refreshed.
     * platformName is taken from the label text, so names set by reloadView or by an event are
     * picked up here.
     */
    public void initViewData() {
        platformName = mTvPlatformName.getText().toString().trim();
        produceName = mEtProduceName.getText().toString().trim();
        amount = mEtAmount.getText().toString().trim();
        rate = mEtRate.getText().toString().trim();
        selectTime = mEtSelectTime.getText().toString().trim();
        time = mTvTime.getText().toString().trim();
        earn = mEtEarn.getText().toString().trim();
        incomeType = mTvImcomeType.getText().toString().trim();
        mTvRemarkStr = mTvRemark.getText().toString().trim();
        manageRate = manageRateEt.getText().toString().trim();
        tenderRate = tenderRateEt.getText().toString().trim();
        continueviRate = continueviRateEt.getText().toString().trim();
        offlineRate = offlineRateEt.getText().toString().trim();
        extraRate = extraRateEt.getText().toString().trim();
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. Amount and
     * rate are parsed with a 0 fallback, so "0.00" or unparsable text fails the zero check. On
     * success selectTime is read again from the date field.
     */
    boolean filter() {
        boolean valid = false;
        initViewData();
        Timber.e("filter start------>>>" + earn);
        if (StringUtils.isNull(platformName)) {
            ToastUtil.showShortTime(this, "请选择投资平台");
        } else if (Misc.parseDouble(amount, 0D) == 0D) {
            ToastUtil.showShortTime(this, "投资金额不能为零");
        } else if (Misc.parseDouble(rate, 0D) == 0D) {
            ToastUtil.showShortTime(this, "年化利率不能为零");
        } else if (StringUtils.isNull(incomeType)) {
            ToastUtil.showShortTime(this, "请选择投资期限");
        } else if (Misc.parseInt(time, 0) == 0) {
            ToastUtil.showShortTime(this, "请输入投资期限");
        } else if (earn == null || "".equals(earn)) {
            ToastUtil.showShortTime(this, "预计收益不能为空");
        } else {
            valid = true;
            selectTime = mEtSelectTime.getText().toString().trim();
        }
        return valid;
    }

    private void fillData() {
        if (type == 0) {
            remoteDiaryData = new InvestmentRecord();
            remoteDiaryData.setUsn(Settings.get("usn"));
            if (TextUtils.isEmpty(platformId)) {
                randomPlatformId = UUID.randomUUID().toString();
                remoteDiaryData.setPlatformId(randomPlatformId);
            } else {
                remoteDiaryData.setPlatformId(platformId);
            }
            remoteDiaryData.setProductId("");
        } else if (type == 1) {
            remoteDiaryData.setInvestmentId(remoteDiaryData.getInvestmentId());
        }
        remoteDiaryData.setPlatformName(platformName);
        remoteDiaryData.setProductName(produceName);
        remoteDiaryData.setMoney(Double.parseDouble(amount));
        remoteDiaryData.setRate(Double.parseDouble(rate));
        remoteDiaryData.setPeriod(Integer.parseInt(time));
        remoteDiaryData.setPeriodType(mTimeType);
        remoteDiaryData.setRemark(mTvRemarkStr);

        remoteDiaryData.setStartTime("" + TimeUtil.strToLong(selectTime));
        remoteDiaryData.setBearingDate("" + TimeUtil.strToLong(selectTime));

        remoteDiaryData.setSycFlag(String.valueOf(type));
        remoteDiaryData.setIsSyc("0");
        remoteDiaryData.setManageRate(Double.parseDouble(manageRate != null && !manageRate.equals("") ? manageRate : "0"));
        remoteDiaryData.setTenderRate(tenderRate != null && !tenderRate.equals("") ? tenderRate : "0");
        remoteDiaryData.setContinueviRate(continueviRate != null && !continueviRate.equals("") ? continueviRate : "0");
        remoteDiaryData.setOfflineRate(offlineRate != null && !offlineRate.equals("") ? offlineRate : "0");
        remoteDiaryData.setExtraRate(extraRate != null && !extraRate.equals("") ? extraRate : "0");
        remoteDiaryData.setEstimateIncome(Double.parseDouble(earn));
    }

    private void setSortMethod() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long startTime = TimeUtil.paserDateYMD2Long(remoteDiaryData.getBearingDate());
        long nowTime = TimeUtil.paserDateYMD2Long(sdf.format(new Date()));
        long endTime = BankCalUtil.dateAdd(String.valueOf(startTime), mTimeType, Integer.parseInt(time));
        long counterTime = BankCalUtil.dateGap(String.valueOf(nowTime), String.valueOf(endTime));

        long gapday = 0;
        if (counterTime >= 31) {
            if (remoteDiaryData.getProfitMethods() == Constant.YCXHBFX || remoteDiaryData.getProfitMethods() == Constant.LXFT) {
                gapday = BankCalUtil.dateGap(String.valueOf(nowTime), String.valueOf(endTime));
            } else {
                gapday = BankCalUtil.monthCountDown(String.valueOf(startTime), String.valueOf(nowTime), String.valueOf(endTime));
            }
        } else {
            if (nowTime > endTime) {
                gapday = -1;
            } else {
                gapday = counterTime;
            }
        }
        if (gapday < 0) {
            remoteDiaryData.setState(1);
        } else {
            remoteDiaryData.setState(0);
        }
        remoteDiaryData.setEndTime("" + endTime);
        remoteDiaryData.setNextDays(Double.parseDouble("" + gapday));
    }

    private void insertDb() {
        mSaveFlag = false;

    }

    private void insertRewardTb() {

    }


    /**
     * Shows 0 in the earnings display whenever onViewChange finds an input missing or zero.
     */
    private void zeroShow() {
        mEtEarn.playNumber(0D, false);
    }

    /**
     * Resets the form to new-entry defaults after a save-again: empty inputs, month mode with the
     * 2-digit period limit, the one-time income label and today's date.
     */
    private void setEmptyView() {
        mTvPlatformName.setText("");
        mEtProduceName.setText("");
        mEtAmount.setText("");
        mEtRate.setText("");
        mTvTime.setText("");
        mIvDay.setBackgroundResource(R.drawable.ic_comm_select);
        mIvMonth.setBackgroundResource(R.drawable.ic_comm_selected);
        mTimeType = 1;
        mTvTime.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        manageRateEt.setText("");
        tenderRateEt.setText("");
        continueviRateEt.setText("");
        offlineRateEt.setText("");
        extraRateEt.setText("");
        mTvRemark.setText("");
        mTvImcomeType.setText("一次性还本付息");
        setInitTime();
    }

    /**
     * Unregisters the bus registration made in onCreate and clears the stored "remark" setting.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
        Settings.set("remark", "");
    }

}
