/*
 * Runs an investment income calculator screen. The user enters an amount, an annual rate and a
 * term, picks a term unit (month or day) and an income type, and the screen shows a total, an
 * interest figure and, for two types, a monthly figure. Text watchers and click handlers all lead
 * to onViewChange or the calculate button, which check the inputs and then call either zeroShow or
 * calIncomeMethod, which computes through BankCalUtil. Shared state is the m*Str snapshots of
 * field text, refreshed before each calculation, and mTimeType, set by the unit toggles and read
 * by selectMethod and calIncomeMethod. The income type lives only as calIncomeTypeTv's label text,
 * so the strings written in the dialog must match those compared in calIncomeMethod exactly.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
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
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.BankCalUtil;
import com.lorrevik.velrovo.fruits.utils.FirstNoZeroEditText;
import com.lorrevik.velrovo.fruits.utils.FloatEditText;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.lanreza.cocount.util.KeyboardUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 收益计算器
 */
public class IncomeCalculatorActivity extends BaseActivity {
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.calInvestNumEt)
    EditText calInvestNumEt;
    @Bind(R.id.calYearRateEt)
    EditText calYearRateEt;
    @Bind(R.id.calTimeEt)
    EditText calTimeEt;
    @Bind(R.id.calMonthIv)
    ImageView calMonthIv;
    @Bind(R.id.calDayIv)
    ImageView calDayIv;
    @Bind(R.id.calAllIncomeTv)
    RunningTextView calAllIncomeTv;
    @Bind(R.id.calMonthIncomeTv)
    RunningTextView calMonthIncomeTv;
    @Bind(R.id.calSelectTimeTv)
    TextView calSelectTimeTv;
    @Bind(R.id.calIncomeTypeTv)
    TextView calIncomeTypeTv;
    @Bind(R.id.calIncomeMethodLl)
    LinearLayout calIncomeMethodLl;
    @Bind(R.id.calIncomeBtLl)
    LinearLayout calIncomeBtLl;
    @Bind(R.id.calMonthLl)
    LinearLayout calMonthLl;
    @Bind(R.id.calDayLl)
    LinearLayout calDayLl;
    @Bind(R.id.calSelectTimeLl)
    LinearLayout calSelectTimeLl;
    @Bind(R.id.calRateIncomeTv)
    RunningTextView calRateIncomeTv;
    @Bind(R.id.calYearRateLl)
    LinearLayout calYearRateLl;
    @Bind(R.id.calInvestNumLl)
    LinearLayout calInvestNumLl;
    @Bind(R.id.calMonthIncomeLl)
    LinearLayout calMonthIncomeLl;
    /**
     * These are trimmed snapshots of the input views' text. onViewChange and the calculate button
     * overwrite them before calling calIncomeMethod, which parses them without re-reading the
     * views.
     */
    private String mInvestNumEtStr;
    private String mCalYearRateEtStr;
    private String mCalTimeEtStr;
    private String mCalIncomeTypeTvStr;
    private String mCalSelectTimeTvStr;
    /**
     * Holds the term unit: 1 for months (the default, matching the two-digit limit set in
     * initView) and 2 for days. It is passed as the last argument to BankCalUtil.aRaYFX and yCFBFX
     * for the one-time and reinvest types, and selectMethod reads it to choose which dialog
     * options to show.
     */
    private int mTimeType = 1;

    /**
     * setContentView must come before ButterKnife.bind, which resolves the fields from the
     * inflated layout. Both must come before initView and setOnClickListener, which dereference
     * those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_calputer);
        ButterKnife.bind(this);
        initView();
        setOnClickListener();
    }

    /**
     * Sets the starting state: today's date in a year-month-day Chinese format, the monthly-income
     * row hidden, the one-time principal-and-interest type, and a two-digit term limit. This is
     * the same state the month toggle in onClick restores.
     */
    private void initView() {
        mainTitile.setText("收益计算器");
        mainTitile.setVisibility(View.VISIBLE);
        goBack.setVisibility(View.VISIBLE);
        rightTv.setText("重置");
        rightTv.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        calSelectTimeTv.setText(sdf.format (new Date()));
        calMonthIncomeLl.setVisibility(View.GONE);
        calIncomeTypeTv.setText("一次性还本付息");
        // A two-digit limit caps the term at 99 months; the day toggle raises it to three digits.
        calTimeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});//设置最大长度
    }

    /**
     * Tapping the row around an input toggles the soft keyboard for that row's EditText through
     * KeyboardUtil.toggle.
     */
    @OnClick({R.id.calInvestNumLl, R.id.calYearRateLl})
    void edit(View view) {
        switch (view.getId()) {
            case R.id.calInvestNumLl:
                KeyboardUtil.toggle(this, calInvestNumEt);
                break;
            case R.id.calYearRateLl:
                KeyboardUtil.toggle(this, calYearRateEt);
                break;
        }
    }

    /**
     * Each watcher is given a callback that runs onViewChange, so the results update as the user
     * types. The amount and the term use FirstNoZeroEditText with different tag strings, an empty
     * one and "qixian"; the rate uses FloatEditText.
     */
    private void setOnClickListener() {
        calInvestNumEt.addTextChangedListener(new FirstNoZeroEditText(calInvestNumEt,true, "", () -> onViewChange()));
        calYearRateEt.addTextChangedListener(new FloatEditText(calYearRateEt, () -> onViewChange()));
        calTimeEt.addTextChangedListener(new FirstNoZeroEditText(calTimeEt,true, "qixian", () -> onViewChange()));
    }

    /**
     * Recomputes on every edit, with checks in order: an amount that is empty or "00.00", a rate
     * that is empty or "00.00", then an empty term; each of these shows zeros. Only when a type
     * label is set does it check the rate range and call calIncomeMethod; with an empty label
     * nothing changes. Example: amount 10000, rate 5 and an empty term show zeros, and typing 12
     * as the term then calculates.
     */
    public void onViewChange() {
            mInvestNumEtStr = calInvestNumEt.getText().toString().trim();
            mCalYearRateEtStr = calYearRateEt.getText().toString().trim();
            mCalTimeEtStr = calTimeEt.getText().toString().trim();
            mCalIncomeTypeTvStr = calIncomeTypeTv.getText().toString().trim();

        if (mInvestNumEtStr.equals("")||mInvestNumEtStr.equals("00.00")){
              zeroShow();
        }else if (mCalYearRateEtStr.equals("")||mCalYearRateEtStr.equals("00.00")) {
            zeroShow();
            } else if (mCalTimeEtStr.equals("")) {
                zeroShow();
            } else if (!mCalIncomeTypeTvStr.equals("")) {
                // The range check runs before the zero check. A rate of 150 therefore shows zeros
                // plus the 0~100 toast, while a rate of 0 shows zeros with no toast.
                if (Float.parseFloat(mCalYearRateEtStr)<0||Float.parseFloat(mCalYearRateEtStr)>100) {
                    zeroShow();
                    ToastUtil.showShortTime(this,"利率范围0~100");
                } else if (Float.parseFloat(mCalYearRateEtStr) == 0) {
                    zeroShow();
                }else {
                    calIncomeMethod();
                }
            }
    }

    /**
     * One handler serves seven ids, told apart by view id. For goBack and right_tv, a tap that
     * Misc.isFastDoubleClick reports as too quick is ignored.
     */
    @OnClick({R.id.goBack, R.id.right_tv, R.id.calMonthLl, R.id.calDayLl, R.id.calIncomeMethodLl, R.id.calIncomeBtLl,R.id.calSelectTimeLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                if (!Misc.isFastDoubleClick()) {
                    onBackPressed();
                }
                break;
            // Switching to months restores the one-time type, swaps the selected icon, sets
            // mTimeType to 1, clears two result texts and the term, then applies the two-digit
            // limit. setFilters does not re-filter text already in a field, so clearing the term
            // first keeps a three-digit day count from surviving the switch. The closing
            // onViewChange then sees an empty term and shows zeros.
            case R.id.calMonthLl:
                calMonthIncomeLl.setVisibility(View.GONE);
                calIncomeTypeTv.setText("一次性还本付息");
                calMonthIv.setBackgroundResource(R.drawable.ic_comm_selected);
                calDayIv.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 1;
                calAllIncomeTv.setText("00.00");
                calRateIncomeTv.setText("00.00");
                calTimeEt.setText("");
                calTimeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});//设置最大长度
                onViewChange();
                break;
            // Switching to days performs the same reset with mTimeType 2 and a three-digit limit,
            // so terms up to 999 days are allowed.
            case R.id.calDayLl:
                calMonthIncomeLl.setVisibility(View.GONE);
                calDayIv.setBackgroundResource(R.drawable.ic_comm_selected);
                calMonthIv.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 2;
                calIncomeTypeTv.setText("一次性还本付息");
                calAllIncomeTv.setText("00.00");
                calRateIncomeTv.setText("00.00");
                calTimeEt.setText("");
                calTimeEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});//设置最大长度
                onViewChange();
                break;
            case R.id.calIncomeMethodLl:
                selectMethod();
                break;
            // The calculate button applies the same rate checks as onViewChange. Unlike
            // onViewChange, it reports each missing input with its own toast instead of showing
            // zeros, and it does not treat "00.00" specially. It also snapshots the selected date
            // text.
            case R.id.calIncomeBtLl:
                mInvestNumEtStr = calInvestNumEt.getText().toString().trim();
                mCalYearRateEtStr = calYearRateEt.getText().toString().trim();
                mCalTimeEtStr = calTimeEt.getText().toString().trim();
                mCalSelectTimeTvStr = calSelectTimeTv.getText().toString().trim();
                mCalIncomeTypeTvStr = calIncomeTypeTv.getText().toString().trim();
                if (mInvestNumEtStr.equals("")) {
                    ToastUtil.showShortTime(this, "请输入投资金额");
                } else if (mCalYearRateEtStr.equals("")) {
                    ToastUtil.showShortTime(this, "请输入年化利率");
                } else if (mCalTimeEtStr.equals("")) {
                    ToastUtil.showShortTime(this, "请输入投资期限");
                } else if (mCalIncomeTypeTvStr.equals("")) {
                    ToastUtil.showShortTime(this, "请选择收益方式");
                } else if (Float.parseFloat(mCalYearRateEtStr) < 0 || Float.parseFloat(mCalYearRateEtStr) > 100) {
                    zeroShow();
                    ToastUtil.showShortTime(this, "利率范围0~100");
                } else if (Float.parseFloat(mCalYearRateEtStr) == 0) {
                    zeroShow();
                } else {
                    calIncomeMethod();
                }
                break;
            // Reset clears the three inputs and the three results. The type label, mTimeType and
            // the monthly row's visibility are left unchanged.
            case R.id.right_tv:
                if (!Misc.isFastDoubleClick()) {
                    calInvestNumEt.setText("");
                    calYearRateEt.setText("");
                    calTimeEt.setText("");
                    calAllIncomeTv.setText("00.00");
                    calRateIncomeTv.setText("00.00");
                    calMonthIncomeTv.setText("00.00");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 收益方式选择
     */
    private void selectMethod() {
        // Builds a new dialog on every call. It stretches the window to full width, sets y to the
        // display height, dims the background to 0.55, and lets a touch outside cancel it. Each
        // option button dismisses the dialog, writes its label into calIncomeTypeTv and calls
        // onViewChange, so the results follow the new type. All but the daily-return button also
        // set the monthly row's visibility.
        final LayoutInflater inflater = getLayoutInflater();
        final View dialogview = inflater.inflate(R.layout.dialog_income, null);
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(dialogview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.55f;
        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        Button yicixinghuanbenfuxi = (Button) dialogview.findViewById(R.id.btn_yicixinghuanbenfuxi);
        Button anrifanxi = (Button) dialogview.findViewById(R.id.btn_anrifanxi);
        Button anyuefanxi = (Button) dialogview.findViewById(R.id.btn_anyuefanxi);
        Button meiyuedengebenxi = (Button) dialogview.findViewById(R.id.btn_meiyuedengebenxi);
        Button lixifutou = (Button) dialogview.findViewById(R.id.btn_lixifutou);
        Button cancel = (Button) dialogview.findViewById(R.id.btn_cancel);
        View viewLine1 = dialogview.findViewById(R.id.viewLine1);
        View viewLine2 = dialogview.findViewById(R.id.viewLine2);
        View viewLine3 = dialogview.findViewById(R.id.viewLine3);
        View viewLine4 = dialogview.findViewById(R.id.viewLine4);
        // Month mode hides the daily-return option and one divider, leaving four choices. Day mode
        // hides the monthly options and three dividers, shows only the one-time and reinvest
        // choices, and gives the one-time button a top-corner background.
        if (mTimeType == 1) {//月
            anrifanxi.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
            anyuefanxi.setVisibility(View.VISIBLE);
            yicixinghuanbenfuxi.setVisibility(View.VISIBLE);
            meiyuedengebenxi.setVisibility(View.VISIBLE);
            lixifutou.setVisibility(View.VISIBLE);
        } else if (mTimeType == 2) {//日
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
        yicixinghuanbenfuxi.setOnClickListener(v -> {
            dialog.dismiss();
            calIncomeTypeTv.setText("一次性还本付息");
            calMonthIncomeLl.setVisibility(View.GONE);
            onViewChange();
        });
        anrifanxi.setOnClickListener(v -> {
            dialog.dismiss();
            calIncomeTypeTv.setText("按日返息");
            onViewChange();
        });
        anyuefanxi.setOnClickListener(v -> {
            dialog.dismiss();
            calIncomeTypeTv.setText("按月返息 到期返本");
            calMonthIncomeLl.setVisibility(View.VISIBLE);
            onViewChange();
        });
        meiyuedengebenxi.setOnClickListener(v -> {
            dialog.dismiss();
            calIncomeTypeTv.setText("每月等额本息");
            calMonthIncomeLl.setVisibility(View.VISIBLE);
            onViewChange();
        });
        lixifutou.setOnClickListener(v -> {
            dialog.dismiss();
            calIncomeTypeTv.setText("利息复投");
            calMonthIncomeLl.setVisibility(View.GONE);
            onViewChange();
        });
        // Cancel only dismisses the dialog, so the current type label and results stay as they
        // were.
        cancel.setOnClickListener(v -> dialog.dismiss());
    }


    /**
     * 收益计算
     */
    public void calIncomeMethod() {
        // Parses the snapshots: amount and rate as double, term as int. It then picks a formula by
        // comparing the type label; if no label matches, no output changes. Callers must first
        // make sure the snapshots are non-empty, because Integer.parseInt throws on empty text.
        // The one-time and reinvest types pass mTimeType to BankCalUtil, while the daily- and
        // monthly-return types pass a fixed 0 or 1.
        double amount = Double.parseDouble(mInvestNumEtStr);
        int deadline = Integer.parseInt(mCalTimeEtStr);
        double interestRate = Double.parseDouble(mCalYearRateEtStr);
        double benxi;
        double amoutLixi;
        double lixi;
        double lixiDead;
        double lixiDeadAmount;
        if (mCalIncomeTypeTvStr.equals("一次性还本付息")) {
            // For the one-time type, the aRaYFX result is shown as the interest figure and added
            // to amount for the total.
            benxi= BankCalUtil.aRaYFX(amount, interestRate, deadline, mTimeType);
            double d = benxi - amount;
            calAllIncomeTv.playNumber(amount+benxi, false);
            calRateIncomeTv.playNumber(benxi, false);
        } else if (mCalIncomeTypeTvStr.equals("按日返息")) {
            lixi = BankCalUtil.aRaYFX(amount, interestRate, deadline, 0);
            amoutLixi = amount + lixi;
            calAllIncomeTv.playNumber(amoutLixi, false);
            calRateIncomeTv.playNumber(lixi, false);
        } else if (mCalIncomeTypeTvStr.equals("按月返息 到期返本")) {
            lixi = BankCalUtil.aRaYFX(amount, interestRate, deadline, 1);
            amoutLixi = amount + lixi;
            calAllIncomeTv.playNumber(amoutLixi, false);
            calRateIncomeTv.playNumber(lixi, false);
            // The monthly figure is the interest split evenly over the term: interest 600 over 12
            // months shows 50.0 per month.
            calMonthIncomeTv.playNumber(lixi / deadline, false);
        } else if (mCalIncomeTypeTvStr.equals("每月等额本息")) {
            // Here the mYDEBX result is used as the monthly payment. The total is payment times
            // term, and the interest is that total minus the principal. For example, payment
            // 856.07 over 12 months on 10000 shows 10272.84 total and 272.84 interest.
            lixi = BankCalUtil.mYDEBX(amount, interestRate, deadline);
            lixiDead = lixi * deadline;
            lixiDeadAmount = (lixi * deadline) - amount;
            calAllIncomeTv.playNumber(lixiDead, false);
            calRateIncomeTv.playNumber(lixiDeadAmount, false);
            calMonthIncomeTv.playNumber(lixi, false);

        } else if (mCalIncomeTypeTvStr.equals("利息复投")) {
            // The yCFBFX result is treated as final principal plus interest, so the interest is
            // that result minus amount: 10500 on 10000 shows 500.
            benxi = BankCalUtil.yCFBFX(amount, interestRate, deadline, mTimeType);
            double benamount = benxi - amount;
            calAllIncomeTv.playNumber(benxi, false);
            calRateIncomeTv.playNumber(benamount, false);
        }
    }

    /**
     * 算出0值
     */
    private void zeroShow() {
        // Plays 0 into all three result views, including the monthly one while its row is hidden.
        calAllIncomeTv.playNumber(0, false);
        calRateIncomeTv.playNumber(0, false);
        calMonthIncomeTv.playNumber(0, false);
    }

    /**
     * This override and onDestroy below only delegate to BaseActivity and add nothing of their
     * own.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
