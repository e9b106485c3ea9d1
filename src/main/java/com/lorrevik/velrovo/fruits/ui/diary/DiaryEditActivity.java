/*
 * Screen that records a new investment or edits an existing one. getRemoteData reads the intent to
 * choose the mode, and in edit mode reloadView fills the fields from the passed DiaryData. Text
 * watchers, the month/day switch and the income-type dialog all call onViewChange, which
 * recomputes the estimated earnings through BankCalUtil once amount, rate, period and income-type
 * label are all non-empty. Otto bus events bring back a chosen platform or remark text. The done
 * button runs filter, which copies every field into strings; getPostNewDiaryData then builds the
 * request, and Retrofit either adds the record or updates it and patches the shared list in
 * DiaryListActivity.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProvider;
import com.velrovo.event.data.SelectPlatfromEvent;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.BankCalUtil;
import com.lorrevik.velrovo.fruits.utils.DateTimePickDialogUtil;
import com.lorrevik.velrovo.fruits.utils.FirstNoZeroEditText;
import com.lorrevik.velrovo.fruits.utils.FloatEditText;
import com.lorrevik.velrovo.fruits.utils.FloatEditTextIsFocus;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.lanreza.cocount.util.KeyboardUtil;
import com.lanreza.cocount.util.LogUtils;
import com.lanreza.cocount.util.StringUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.DiaryData;
import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.request.PostNewDiaryData;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DiaryEditActivity extends BaseActivity {

    @InjectView(R.id.goBack)
    ImageView mGoBack;
    @InjectView(R.id.menuButton)
    ImageView mMenuButton;
    @InjectView(R.id.mainTitile)
    TextView mMainTitile;
    @InjectView(R.id.right_btn)
    ImageView mRightBtn;

    @InjectView(R.id.right_tv)
    TextView mRightTv;
    @InjectView(R.id.tv_platform_name)
    TextView mTvPlatformName;
    @InjectView(R.id.ll_platfrom)
    LinearLayout mLlPlatfrom;
    @InjectView(R.id.ll_produce_name)
    LinearLayout mLlProduceName;
    @InjectView(R.id.et_amount)
    EditText mEtAmount;
    @InjectView(R.id.ll_amount)
    LinearLayout mLlAmount;
    @InjectView(R.id.et_rate)
    EditText mEtRate;
    @InjectView(R.id.ll_rate)
    LinearLayout mLlRate;
    /**
     * Holds the period count, read as months or days according to mTimeType. calIncomeMethod
     * parses it with Integer.parseInt, and filter parses it with Misc.parseInt.
     */
    @InjectView(R.id.tv_time)
    EditText mTvTime;
    @InjectView(R.id.iv_month)
    ImageView mIvMonth;
    @InjectView(R.id.ll_month)
    LinearLayout mLlMonth;
    @InjectView(R.id.iv_day)
    ImageView mIvDay;
    @InjectView(R.id.ll_day)
    LinearLayout mLlDay;
    @InjectView(R.id.et_select_time)
    TextView mEtSelectTime;
    @InjectView(R.id.ll_slect_time)
    LinearLayout mLlSlectTime;
    @InjectView(R.id.ll_method)
    LinearLayout mLlMethod;
    /**
     * calIncomeMethod writes the computed estimate into this view. filter reads its text back as
     * earn, and the update callback parses earn as a double.
     */
    @InjectView(R.id.et_earn)
    RunningTextView mEtEarn;
    @InjectView(R.id.ll_earn)
    LinearLayout mLlEarn;
    @InjectView(R.id.tv_remark)
    TextView mTvRemark;
    @InjectView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @InjectView(R.id.et_produce_name)
    EditText mEtProduceName;
    @InjectView(R.id.tv_imcome_type)
    TextView mTvImcomeType;

    /**
     * Both are assigned in onCreate. bus stays registered until onDestroy.
     */
    InvestmentApi api;
    Bus bus;

    /**
     * Sent as the record's period type. It is also the last argument to BankCalUtil in the first
     * and last income branches. reloadView sets 2 for any stored period type other than 1.
     */
    int mTimeType = 1; // default is month, 2 is day
    /**
     * initViewData fills this with the displayed date. filter then rewrites it as yyyy-MM-dd when
     * that text parses.
     */
    String selectTime;
    String remoteRemark;

    /**
     * Read from the intent key "1" and defaults to 0. right_tv acts only on 0 or 1; any other
     * value sends nothing.
     */
    private int type;//0 is add new item,1 is edit item

    DiaryData remoteDiaryData;
    /**
     * Position of the edited entry in DiaryListActivity.mDiaryList. It is read from the intent
     * only in edit mode and is used by the update callback.
     */
    int index = 0;
    /**
     * In edit mode this comes from remoteDiaryData. A platform bus event then replaces it.
     */
    String platformId;//选择投资平台对应的平台ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getRemoteData runs before anything else so type is known when onCreate later picks
        // between reloadView and today's date.
        super.onCreate(savedInstanceState);
        getRemoteData();
        api = InvestmentClient.getServiceClient();
        bus = BusProvider.getBus();
        // Registers before any screen is opened that could post a platform or remark event.
        // onDestroy unregisters, so the bus does not keep a finished activity.
        bus.register(this);
        setContentView(R.layout.activity_edit_diary);
        // Fields must be injected before initView, initDialogParm and reloadView touch them.
        // initView runs before reloadView so its text watchers are already attached when
        // reloadView fills the fields.
        ButterKnife.inject(this);
        initView();
        initDialogParm();
        if (type == 1) {
            reloadView();
        } else {
            // In add mode the date defaults to today, in the same pattern filter later parses.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            mEtSelectTime.setText(sdf.format(new Date()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the onPause call so the analytics agent sees each time the screen is in the
        // foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private Dialog mDialog;
    private View mView;

    /**
     * Builds the income-type dialog once. selectMethod reuses mDialog and looks up its buttons
     * from the same inflated mView each time.
     */
    public void initDialogParm() {
        mView = getLayoutInflater().inflate(R.layout.dialog_income, null);
        mDialog = new Dialog(this, R.style.DialogStyle);
        mDialog.setContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();

        wl.x = 0;
        // The window is full width and as tall as its content, with a vertical offset equal to the
        // display height, and it animates with the menu animation style.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Applies the edited layout attributes to the dialog window. Changing wl alone does not
        // take effect until this call.
        mDialog.onWindowAttributesChanged(wl);
        // A touch outside the dialog dismisses it, with the same result as the cancel button.
        mDialog.setCanceledOnTouchOutside(true);
    }

    private void getRemoteData() {
        // In add mode this can be null. It is only dereferenced when type is 1, so an edit-mode
        // intent must carry a DiaryData under "diaryData".
        remoteDiaryData = (DiaryData) getIntent().getSerializableExtra("diaryData");
        type = getIntent().getIntExtra("1", 0);
        if (type == 1) {
            index = getIntent().getIntExtra("index", 0);
            platformId = remoteDiaryData.getPlatformId();
        }
    }

    private void initView() {
        // Fills the title bar and shows the done text view. It also sets the default income label,
        // so onViewChange can compute as soon as amount, rate and period are filled.
        mRightTv.setText("完成");
        mRightTv.setVisibility(View.VISIBLE);
        mGoBack.setVisibility(View.VISIBLE);
        mMainTitile.setText("记录");
        // by default the content is return principle and interest.
        mTvImcomeType.setText("一次性还本付息");

        mTvRemark.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Each watcher's callback calls onViewChange, so editing amount, period or rate recomputes
        // the estimate.
        mEtAmount.setOnFocusChangeListener(new FloatEditTextIsFocus(this, mEtAmount));
        mEtAmount.addTextChangedListener(new FirstNoZeroEditText(this.mEtAmount, true, "", new FirstNoZeroEditText.NoZeroCallBack() {
            @Override
            public void afterNoZeroCallBack() {
                onViewChange();
            }
        }));
        // The period field uses the same no-leading-zero watcher as the amount field, with a
        // different third argument.
        mTvTime.addTextChangedListener(new FirstNoZeroEditText(this.mTvTime, true, "qixian", new FirstNoZeroEditText.NoZeroCallBack() {
            @Override
            public void afterNoZeroCallBack() {
                onViewChange();
            }
        }));
        mEtRate.addTextChangedListener(new FloatEditText(mEtRate, new FloatEditText.AfterChangeCallBack() {
            @Override
            public void onTextChangedCallBack() {
                onViewChange();
            }
        }));
    }


    private String mEtAmountStr;
    private String mEtRateStr;
    private String mTvTimeStr;
    private String mTvImcomeTypeStr;

    /**
     * Saves the four trimmed strings in fields. calIncomeMethod parses them, and
     * getPostNewDiaryData reads mTvImcomeTypeStr, which only this method refreshes.
     */
    public void onViewChange() {
        mEtAmountStr = mEtAmount.getText().toString().trim();
        mEtRateStr = mEtRate.getText().toString().trim();
        mTvTimeStr = mTvTime.getText().toString().trim();
        mTvImcomeTypeStr = mTvImcomeType.getText().toString().trim();
        // All four must be non-empty before parsing. An empty field leaves mEtEarn showing its
        // previous value.
        if (!mEtAmountStr.equals("") && !mEtRateStr.equals("") && !mTvTimeStr.equals("")
                && !mTvImcomeTypeStr.equals("")) {
            calIncomeMethod();
        }
    }

    /**
     * Chooses a formula from the income-type label. The labels for codes 4, 5, 6 and 8 match no
     * branch, so for them mEtEarn keeps whatever it showed before.
     */
    public void calIncomeMethod() {
        double amount = Double.parseDouble(mEtAmountStr);
        int deadline = Integer.parseInt(mTvTimeStr);
        double interestRate = Double.parseDouble(mEtRateStr);
        // This branch displays the full value returned by aRaYFX for the current month or day
        // mode. It does not subtract the principal; d is computed but not used.
        if (mTvImcomeTypeStr.equals("一次性还本付息")) {
            double benxi = BankCalUtil.aRaYFX(amount, interestRate, deadline, mTimeType);
            double d = benxi - amount;
            mEtEarn.playNumber(Misc.parseFloat(benxi + "", 0.0F));
        } else if (mTvImcomeTypeStr.equals("按日返息")) {
            double lixi = BankCalUtil.aRaYFX(amount, interestRate, deadline, 0);
            double amoutLixi = amount + lixi;
            mEtEarn.playNumber(Misc.parseFloat(amoutLixi + "", 0.0F));
        } else if (mTvImcomeTypeStr.equals("按月返息 到期返本")) {
            double lixi = BankCalUtil.aRaYFX(amount, interestRate, deadline, 1);
            double d = amount + lixi;
            mEtEarn.playNumber(Misc.parseFloat(lixi + "", 0.0F));
        } else if (mTvImcomeTypeStr.equals("每月等额本息")) {
            double lixi = BankCalUtil.mYDEBX(amount, interestRate, deadline);
            double d = lixi * (deadline);
            double lixiDeadAmount = lixi * (deadline) - amount;
            mEtEarn.playNumber(Misc.parseFloat(lixiDeadAmount + "", 0.0F));
        } else if (mTvImcomeTypeStr.equals("利息复投")) {
            double benxi = BankCalUtil.yCFBFX(amount, interestRate, deadline, mTimeType);
            double benamount = benxi - amount;
            mEtEarn.playNumber(Misc.parseFloat(benamount + "", 0.0F));
        }
    }

    /**
     * Runs only in edit mode. Each value is concatenated with "", so a null field shows the text
     * "null" rather than staying empty.
     */
    void reloadView() {
        mTvPlatformName.setText(remoteDiaryData.getPlatformName() + "");
        mEtProduceName.setText(remoteDiaryData.getProductName() + "");
        mEtAmount.setText(remoteDiaryData.getMoney() + "");
        mEtRate.setText(remoteDiaryData.getRate() + "");
        // A stored period type of 1 means months. mTimeType already starts at 1, so only the day
        // branch has to set it.
        if (String.valueOf(remoteDiaryData.getPeriodType()).equals("1")) {
            mTvTime.setText(remoteDiaryData.getPeriod() + "");
            mIvDay.setBackgroundResource(R.drawable.ic_comm_select);
            mIvMonth.setBackgroundResource(R.drawable.ic_comm_selected);
        } else {
            mTimeType = 2;
            mTvTime.setText(remoteDiaryData.getPeriod() + "");
            mIvDay.setBackgroundResource(R.drawable.ic_comm_selected);
            mIvMonth.setBackgroundResource(R.drawable.ic_comm_select);
        }
        mEtSelectTime.setText(remoteDiaryData.getBearingDate() + "");
        // The stored estimate is written straight into mEtEarn here, not recomputed, after the
        // amount, rate and period fields are filled.
        mEtEarn.setText(remoteDiaryData.getEstimateIncome() + "");
        String profitMethods = remoteDiaryData.getProfitMethods() + "";
        // Maps stored codes 1–9 to labels, the reverse of the mapping in getPostNewDiaryData. An
        // unknown code keeps the default label that initView set.
        if (profitMethods.equals("1")) {
            mTvImcomeType.setText("按月返息 到期返本");
        } else if (profitMethods.equals("2")) {
            mTvImcomeType.setText("一次性还本付息");
        } else if (profitMethods.equals("3")) {
            mTvImcomeType.setText("每月等额本息");
        } else if (profitMethods.equals("4")) {
            mTvImcomeType.setText("等额本金");
        } else if (profitMethods.equals("5")) {
            mTvImcomeType.setText("等本等息");
        } else if (profitMethods.equals("6")) {
            mTvImcomeType.setText("月还息按季等额本金");
        } else if (profitMethods.equals("7")) {
            mTvImcomeType.setText("按日返息");
        } else if (profitMethods.equals("8")) {
            mTvImcomeType.setText("标满付息，到期还本");
        } else if (profitMethods.equals("9")) {
            mTvImcomeType.setText("利息复投");
        }
        mTvRemark.setText(remoteDiaryData.getRemark() + "");

    }

    @Subscribe
    public void changePlatformName(SelectPlatfromEvent event) {
        // Type 0 carries a chosen platform, and type 1 carries edited remark text. Values that
        // StringUtils.isNull reports as absent are ignored, so the current text stays.
        if (event.getType() == 0) {
            if (!StringUtils.isNull(event.getPlatfromName())) {
                platformId = event.getId();
                platformName = event.getPlatfromName();
                mTvPlatformName.setText(platformName);
            }
        } else if (event.getType() == 1) {
            if(!StringUtils.isNull(event.getRemark())){
                remoteRemark = event.getRemark();
                mTvRemark.setText(remoteRemark);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
        // Clears the saved remark setting, which is also cleared after a successful add or update.
        Settings.set("remark", "");

    }

    /**
     * Reads the strings copied by initViewData, so filter must have run first. The caller adds the
     * record id in edit mode, and the rate type is always sent as an empty string.
     */
    private PostNewDiaryData getPostNewDiaryData() {
        PostNewDiaryData postNewDiaryData = new PostNewDiaryData();
        postNewDiaryData.setUsn(Settings.get("usn"));
        postNewDiaryData.setInvestmentName(platformName);
        // String concatenation turns a null platformId into the text "null".
        postNewDiaryData.setPlatformId(platformId + "");//id of the chosen platform
        postNewDiaryData.setProductName(produceName);
        postNewDiaryData.setMoney(amount);
        postNewDiaryData.setRateType("");
        postNewDiaryData.setRate(rate);
        postNewDiaryData.setPeriod(time);
        postNewDiaryData.setPeriodType(mTimeType + "");
        postNewDiaryData.setBearingDate(selectTime);//Date time
        postNewDiaryData.setRemark(mTvRemarkStr);
        // The profit code comes from mTvImcomeTypeStr, which onViewChange sets, not from
        // incomeType. If that field is null or holds an unlisted label, no code is set.
        if ("按月返息 到期返本".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("1");
        } else if ("一次性还本付息".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("2");
        } else if ("每月等额本息".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("3");
        } else if ("等额本金".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("4");
        } else if ("等本等息".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("5");
        } else if ("月还息按季等额本金".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("6");
        } else if ("按日返息".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("7");
        } else if ("标满付息，到期还本".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("8");
        } else if ("利息复投".equals(mTvImcomeTypeStr)) {
            postNewDiaryData.setProfitMethods("9");
        }
        return postNewDiaryData;
    }

    private void updateInvestmentRecord(PostNewDiaryData postNewDiaryData) {
        // Retrofit calls success or failure on the main thread, so the callbacks can update views
        // and finish the activity.
        api.updateInvestmentRecordEntrting(postNewDiaryData, new Callback<NormalBean>() {

            @Override
            public void success(NormalBean bean, Response response) {
                try {
                    if (bean != null) {
                        // Patches the list entry at index in place so the list screen shows the
                        // change without fetching again. A parse error in amount, rate, time or
                        // earn jumps to the catch, which shows no toast and keeps the screen open.
                        DiaryData diaryData = DiaryListActivity.mDiaryList.get(index);
                        diaryData.setPlatformName(platformName);
                        diaryData.setPlatformId(platformId);
                        diaryData.setProductName(produceName);
                        diaryData.setMoney(Double.parseDouble(amount));
                        diaryData.setRate(Double.parseDouble(rate));
                        diaryData.setPeriod(Integer.valueOf(time));
                        diaryData.setPeriodType(mTimeType);
                        diaryData.setBearingDate(selectTime);
                        diaryData.setIncome(Double.parseDouble(earn));
                        diaryData.setRemark(mTvRemarkStr);
                        if ("按月返息 到期返本".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(1);
                        } else if ("一次性还本付息".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(2);
                        } else if ("每月等额本息".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(3);
                        } else if ("等额本金".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(4);
                        } else if ("等本等息".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(5);
                        } else if ("月还息按季等额本金".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(6);
                        } else if ("按日返息".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(7);
                        } else if ("标满付息，到期还本".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(8);
                        } else if ("利息复投".equals(mTvImcomeTypeStr)) {
                            diaryData.setProfitMethods(9);
                        }
                        ToastUtil.showShortTime(DiaryEditActivity.this, "修改成功");
                        // Clears the remark setting and closes only after the list entry has been
                        // patched.
                        Settings.set("remark", "");
                        finish();
                    } else {
                        ToastUtil.showShortTime(DiaryEditActivity.this, "修改失败");
                    }
                } catch (Exception e) {
                    // Exceptions are only printed, so the user stays on the screen with their
                    // input.
                    e.printStackTrace();
                }
            }

            // Debug builds show the full error message in a long toast. Other builds show a short
            // failure message.
            @Override
            public void failure(RetrofitError error) {
                // Debug builds show the failure reason. Other builds show a short failure message.
                if (Debug.isDebug) {
                    LogUtils.d("reason-->" + error.getMessage());
                    ToastUtil.showLongTime(DiaryEditActivity.this, "reason-->" + error.getMessage());
                } else {
                    ToastUtil.showShortTime(DiaryEditActivity.this, "修改失败");
                }
            }
        });
    }

    private void addInvestmentRecord(PostNewDiaryData postNewDiaryData) {
        api.addInvestmentRecordEntrting(postNewDiaryData, new Callback<DiaryData>() {
            @Override
            public void success(DiaryData bean, Response response) {
                try {
                    if (bean != null) {
                        // A response with no id counts as a failed add, even though the request
                        // itself succeeded.
                        if (bean.getId() != null) {
                            ToastUtil.showShortTime(DiaryEditActivity.this, "添加成功");
                            Settings.set("remark", "");
                            finish();
                        } else {
                            ToastUtil.showShortTime(DiaryEditActivity.this, "添加失败");
                        }
                    } else {
                        ToastUtil.showShortTime(DiaryEditActivity.this, "添加失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (Debug.isDebug) {
                    LogUtils.d("failure-->reason-->" + error.getMessage());
                }
                // The retry message is shown in every build. Only the log line depends on
                // Debug.isDebug.
                ToastUtil.showLongTime(DiaryEditActivity.this, "请求出错了,再次尝试吧");
            }
        });
    }

    /**
     * click common field
     *
     * @param v
     */
    @OnClick({R.id.ll_platfrom, R.id.ll_amount, R.id.ll_rate, R.id.ll_slect_time, R.id.ll_month, R.id.ll_day,
            R.id.ll_method, R.id.ll_remark, R.id.goBack, R.id.right_tv})
    public void onClick(View v) {
        // Handles the ten ids bound in the view injector, using one switch on the clicked view's
        // id.
        switch (v.getId()) {
            case R.id.ll_platfrom:
                // The platform list returns its choice through a type 0 bus event, which
                // changePlatformName handles.
                Intent intent = new Intent(this, DiaryAddPlatformListActivity.class);
                startActivity(intent);
                Misc.setActivityAnimation(this);
                break;
            case R.id.ll_amount:
                // The field becomes focusable only when its row is tapped, and then the keyboard
                // is toggled for it. The rate row below does the same.
                mEtAmount.setFocusable(true);
                mEtAmount.setFocusableInTouchMode(true);
                mEtAmount.requestFocus();
                KeyboardUtil.toggle(this, mEtAmount);
                break;
            case R.id.ll_rate:
                mEtRate.setFocusable(true);
                mEtRate.setFocusableInTouchMode(true);
                mEtRate.requestFocus();
                KeyboardUtil.toggle(this, mEtRate);
                break;
            case R.id.ll_month:
                // Switching to months or days resets the label to the default income type, which
                // both modes offer, and then recomputes with the new mTimeType.
                mIvMonth.setBackgroundResource(R.drawable.ic_comm_selected);
                mIvDay.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 1;
                mTvImcomeType.setText("一次性还本付息");
                onViewChange();
                break;
            case R.id.ll_day:
                mIvDay.setBackgroundResource(R.drawable.ic_comm_selected);
                mIvMonth.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 2;
                mTvImcomeType.setText("一次性还本付息");
                onViewChange();
                break;
            case R.id.ll_slect_time:
                SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");
                // The picker starts at today's date and writes the chosen date into mEtSelectTime,
                // in the pattern that filter parses.
                DateTimePickDialogUtil dateTimePickDialogUtil = new DateTimePickDialogUtil(this, df.format(new Date()));
                dateTimePickDialogUtil.dateTimePicKDialog(mEtSelectTime);
                break;
            case R.id.ll_method:
                // The income-type dialog opens only in month mode. In day mode the income type
                // stays at the default label.
                if (mTimeType != 2) {// by default ,it's month
                    shutDownSoftKeyBoard();
                    selectMethod();
                }
                break;
            case R.id.ll_remark:
                String tvRemarkStr = mTvRemark.getText().toString().trim();
                // Passes the current remark to the remark screen. The edited text comes back as a
                // type 1 bus event.
                Intent diaryRemarkIntent = new Intent(this, DiaryRemarkActivity.class);
                diaryRemarkIntent.putExtra("tvRemarkStr", tvRemarkStr);
                startActivity(diaryRemarkIntent);
                Misc.setActivityAnimation(this);
                break;
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_tv:
                // Without a network connection, neither validation nor any request runs.
                if (!Misc.isNetworkConnected()) {
                    ToastUtil.showShortTime(this, "请检查网络连接");
                    return;
                }
                if (filter()) {
                    PostNewDiaryData postNewDiaryData = getPostNewDiaryData();
                    // Edit mode sends the existing record id with the update. Add mode leaves the
                    // id unset.
                    if (type == 1) {
                        postNewDiaryData.setId(remoteDiaryData.getId());
                        updateInvestmentRecord(postNewDiaryData);
                    } else if (type == 0) {
                        addInvestmentRecord(postNewDiaryData);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * select income method
     */
    void selectMethod() {
        // Shows the dialog, then sets which buttons are visible for the current mode. The click
        // listeners are set again on each call, replacing the earlier ones.
        mDialog.show();
        Button yicixinghuanbenfuxi = (Button) mView.findViewById(R.id.btn_yicixinghuanbenfuxi);
        Button anrifanxi = (Button) mView.findViewById(R.id.btn_anrifanxi);
        Button anyuefanxi = (Button) mView.findViewById(R.id.btn_anyuefanxi);
        Button meiyuedengebenxi = (Button) mView.findViewById(R.id.btn_meiyuedengebenxi);
        Button lixifutou = (Button) mView.findViewById(R.id.btn_lixifutou);
        Button cancel = (Button) mView.findViewById(R.id.btn_cancel);
        View viewLine2 = (View) mView.findViewById(R.id.viewLine2);
        // Month mode shows four options and hides the daily-interest button and viewLine2. Day
        // mode shows two options and leaves viewLine2 as it was.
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
            lixifutou.setVisibility(View.GONE);
            yicixinghuanbenfuxi.setVisibility(View.VISIBLE);
            anrifanxi.setVisibility(View.VISIBLE);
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
     * Copies of the field text taken by initViewData. Both the request and the list patch read
     * these, not the views.
     */
    String platformName;
    String produceName;
    String amount;
    String rate;
    String time;
    String earn;
    String incomeType;
    String mTvRemarkStr;

    /**
     * Copies every field into a trimmed string, and selectTime gets the displayed date text.
     * mTvImcomeTypeStr is not refreshed here.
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
    }

    /**
     * Runs the checks in order, and the first that fails shows its toast and returns false. The
     * amount, rate and period checks treat a value that parses to zero as missing.
     */
    boolean filter() {
        boolean isSuccess = false;
        initViewData();
        LogUtils.e("filter start------>>>" + earn);
        if (StringUtils.isNull(platformName)) {
            ToastUtil.showShortTime(this, "请选择投资平台");
        } else if (StringUtils.isNull(produceName)) {
            ToastUtil.showShortTime(this, "请输入产品名称");
        } else if (Misc.parseFloat(amount, 0.0F) == 0) {
            ToastUtil.showShortTime(this, "投资金额不能为零");
        } else if (Misc.parseFloat(rate, 0.0F) == 0) {
            ToastUtil.showShortTime(this, "年化利率不能为零");
        } else if (StringUtils.isNull(incomeType)) {
            ToastUtil.showShortTime(this, "请选择投资期限");
        } else if (Misc.parseInt(time, 0) == 0) {
            ToastUtil.showShortTime(this, "请输入投资期限");
        } else if (earn == null || "".equals(earn)) {
            ToastUtil.showShortTime(this, "预计收益不能为空");
        } else {
            // The result is true once every check passes. If the date text does not parse, the
            // catch leaves selectTime with the displayed text and the result stays true.
            isSuccess = true;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            Date d = null;
            try {
                // Uses the same pattern as the default date in onCreate and the picker, then
                // reformats the same instant as yyyy-MM-dd.
                d = sdf.parse(mEtSelectTime.getText().toString().trim());
                long l = d.getTime();
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                long lcc_time = Long.valueOf(l + "");
                String date = sdf1.format(new Date(lcc_time));// 日期转化为正常格式
                selectTime = date;
                LogUtils.e("----------" + l + "---->>>>>d" + selectTime + "--mEtSelectTime->>>" + mEtSelectTime.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.e("filter end------>>>");
        }
        return isSuccess;
    }


}
