/*
 * Income calculator screen that takes an investment amount, an annual rate, a term and a payout
 * method, then shows the total, the interest and, for some methods, a monthly figure in animated
 * RunningTextView fields. The three inputs' text watchers call onViewChange, which recomputes once
 * every value is present and the rate is in range. The calculate button runs the same
 * calIncomeMethod after checking each field with a toast. mTimeType (month or day) is shared by
 * the unit toggle, the method dialog and the BankCalUtil calls. The method label's text is the key
 * calIncomeMethod switches on, so every label written elsewhere must match its compared strings
 * exactly.
 */
package com.lorrevik.velrovo.fruits.ui.found;

import android.app.Dialog;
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
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.BankCalUtil;
import com.lorrevik.velrovo.fruits.utils.FirstNoZeroEditText;
import com.lorrevik.velrovo.fruits.utils.FloatEditText;
import com.lorrevik.velrovo.fruits.utils.FloatEditTextIsFocus;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.lanreza.cocount.util.KeyboardUtil;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 收益计算器
 */

public class IncomeCalputerActivity extends BaseActivity {
    @Bind(R.id.calInvestNumEt)
    EditText calInvestNumEt;
    @Bind(R.id.calInvestNumLl)
    LinearLayout calInvestNumLl;
    @Bind(R.id.calYearRateEt)
    EditText calYearRateEt;
    @Bind(R.id.calYearRateLl)
    LinearLayout calYearRateLl;
    @Bind(R.id.calTimeEt)
    EditText calTimeEt;
    @Bind(R.id.calMonthIv)
    ImageView calMonthIv;
    @Bind(R.id.calMonthLl)
    LinearLayout calMonthLl;
    @Bind(R.id.calDayIv)
    ImageView calDayIv;
    @Bind(R.id.calDayLl)
    LinearLayout calDayLl;
    @Bind(R.id.calSelectTimeTv)
    TextView calSelectTimeTv;
    @Bind(R.id.calSelectTimeLl)
    LinearLayout calSelectTimeLl;
    @Bind(R.id.calIncomeTypeTv)
    TextView calIncomeTypeTv;
    @Bind(R.id.calIncomeMethodLl)
    LinearLayout calIncomeMethodLl;
    @Bind(R.id.calAllIncomeTv)
    RunningTextView calAllIncomeTv;
    @Bind(R.id.calRateIncomeTv)
    RunningTextView calRateIncomeTv;//利息
    @Bind(R.id.calMonthIncomeTv)
    RunningTextView calMonthIncomeTv;
    @Bind(R.id.calIncomeBtLl)
    LinearLayout calIncomeBtLl;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.calMonthIncomeLl)
    LinearLayout calMonthIncomeLl;
    /**
     * These cached strings are what calIncomeMethod parses. It never reads the views itself, so
     * onViewChange or the calculate click must refresh them before calling it.
     */
    private String mInvestNumEtStr;
    private String mCalYearRateEtStr;
    private String mCalTimeEtStr;
    /**
     * Starts at 1 so the screen opens in month mode, matching the one-shot default set in
     * initView. The value goes to BankCalUtil for the one-shot and reinvest methods, and it
     * decides which options the method dialog shows.
     */
    private int mTimeType=1;//1:月 2:日
    private String mCalSelectTimeTvStr;
    private String mCalIncomeTypeTvStr;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_calputer);
        // Binding must come after setContentView and before initView and setOnClickListener,
        // because both of those use the @Bind fields, which are still null until bind runs.
        ButterKnife.bind(this);
        initView();
        setOnClickListener();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the MobclickAgent.onPause call below, so the analytics library sees each
        // visible period of this screen as a session.
        MobclickAgent.onResume(this);


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    private void initView() {
       mainTitile.setText("收益计算器");
        mainTitile.setVisibility(View.VISIBLE);
        goBack.setVisibility(View.VISIBLE);
        rightTv.setText("重置");
        rightTv.setVisibility(View.VISIBLE);
        // The pattern adds Chinese year, month and day labels, so the start-date row opens showing
        // today's date, for example 2024年03月05日.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日");
        calSelectTimeTv.setText(sdf.format(new Date()));
        // The monthly row starts hidden because the default method, one-shot repayment, has no
        // monthly figure. Only the two monthly methods in the dialog show it.
        calMonthIncomeLl.setVisibility(View.GONE);
        // Setting a default method means onViewChange can produce results as soon as the three
        // input fields are filled, without opening the dialog.
        calIncomeTypeTv.setText("一次性还本付息");
    }
    @OnClick({R.id.calInvestNumLl, R.id.calYearRateLl})
    void edit(View v){
        switch (v.getId()) {
            case R.id.calInvestNumLl:
                calInvestNumEt.setFocusable(true);
                calInvestNumEt.setFocusableInTouchMode(true);
                calInvestNumEt.requestFocus();
                KeyboardUtil.toggle(this,calInvestNumEt);
                break;
            case R.id.calYearRateLl:
                calYearRateEt.setFocusable(true);
                calYearRateEt.setFocusableInTouchMode(true);
                calYearRateEt.requestFocus();
                KeyboardUtil.toggle(this,calYearRateEt);
                break;
            default:
                break;
        }
    }
    private void setOnClickListener() {
        // Only the amount field gets this focus listener. The rate and term fields rely on their
        // text watchers alone.
        calInvestNumEt.setOnFocusChangeListener(new FloatEditTextIsFocus(this,calInvestNumEt));
        // Each watcher's callback runs onViewChange, so results update live while the user types
        // instead of waiting for the calculate button.
        calInvestNumEt.addTextChangedListener(new FirstNoZeroEditText(calInvestNumEt,true,"", new FirstNoZeroEditText.NoZeroCallBack() {
            @Override
            public void afterNoZeroCallBack() {
                onViewChange();
            }
        }));
        calYearRateEt.addTextChangedListener(new FloatEditText(calYearRateEt,new FloatEditText.AfterChangeCallBack() {
            @Override
            public void onTextChangedCallBack() {
                onViewChange();
            }
        }));
        calTimeEt.addTextChangedListener(new FirstNoZeroEditText(calTimeEt,true,"qixian", new FirstNoZeroEditText.NoZeroCallBack() {
            @Override
            public void afterNoZeroCallBack() {
                onViewChange();
            }
        }));
    }
    /**
     * 输入框改变监听
     */
    public void onViewChange() {
         // Each value is trimmed before the emptiness checks below. The method is read from the
         // label text, not from a separate field.
         mInvestNumEtStr = calInvestNumEt.getText().toString().trim();
        mCalYearRateEtStr = calYearRateEt.getText().toString().trim();
        mCalTimeEtStr = calTimeEt.getText().toString().trim();
        mCalIncomeTypeTvStr = calIncomeTypeTv.getText().toString().trim();
        // Results are recomputed only when all four values are non-empty. After a reset in month
        // mode clears the type text, nothing recomputes until a type is set again.
        if(!mInvestNumEtStr.equals("")&&!mCalYearRateEtStr.equals("")&&!mCalTimeEtStr.equals("")&&!mCalIncomeTypeTvStr.equals("")){

            // A rate outside 0–100 shows a toast and zeroes the previous results.
            if(Float.parseFloat(mCalYearRateEtStr)<0||Float.parseFloat(mCalYearRateEtStr)>100){
                ToastUtil.showShortTime(IncomeCalputerActivity.this,"利率范围0~100");
                calAllIncomeTv.playNumber(0);
                calRateIncomeTv.playNumber(0);
                calMonthIncomeTv.playNumber(0);
            }else{
                // calIncomeMethod reads the strings just cached above, so this recompute always
                // uses the current contents of the views.
                calIncomeMethod();
            }
        }
    }

    @OnClick({R.id.goBack,R.id.right_tv,R.id.calMonthLl, R.id.calDayLl, R.id.calSelectTimeLl, R.id.calIncomeMethodLl, R.id.calIncomeBtLl})
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_tv:
                // Reset clears the three inputs and zeroes the results with setText, so the
                // numbers do not animate. In day mode the label goes back to one-shot, because
                // that mode never opens the dialog. In month mode it is cleared, so the user must
                // pick a method again.
                calInvestNumEt.setText("");
                calYearRateEt.setText("");
                calTimeEt.setText("");
                calIncomeTypeTv.setText(mTimeType==2?"一次性还本付息":"");
                calAllIncomeTv.setText("0.00");
                calRateIncomeTv.setText("0.00");
                calMonthIncomeTv.setText("0.00");
                break;
            // Switching to month mode resets the method to one-shot, swaps the two selection icons
            // and zeroes the totals. The label and mTimeType are set before onViewChange, which
            // reads both of them.
            case R.id.calMonthLl:
                calMonthIncomeLl.setVisibility(View.GONE);
                calIncomeTypeTv.setText("一次性还本付息");
                calMonthIv.setBackgroundResource(R.drawable.ic_comm_selected);
                calDayIv.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 1;
                calAllIncomeTv.setText("0.00");
                calRateIncomeTv.setText("0.00");
                onViewChange();
                break;
            // Same steps as the month case, but with mTimeType 2, so the one-shot result is
            // recomputed with the day unit.
            case R.id.calDayLl:
                calMonthIncomeLl.setVisibility(View.GONE);
                calDayIv.setBackgroundResource(R.drawable.ic_comm_selected);
                calMonthIv.setBackgroundResource(R.drawable.ic_comm_select);
                mTimeType = 2;
                calIncomeTypeTv.setText("一次性还本付息");
                calAllIncomeTv.setText("0.00");
                calRateIncomeTv.setText("0.00");
                onViewChange();
                break;
            case R.id.calIncomeMethodLl:
                // In day mode the dialog is not opened, so the method stays one-shot until the
                // user switches back to month mode.
                if(mTimeType!=2){
                    selectMethod();
                }
                break;
            case R.id.calIncomeBtLl:
                // This path re-reads every field and reports only the first empty one, checking in
                // the order amount, rate, term, method. Unlike onViewChange, it does not check the
                // 0–100 rate range before calling calIncomeMethod.
                mInvestNumEtStr = calInvestNumEt.getText().toString().trim();
                mCalYearRateEtStr = calYearRateEt.getText().toString().trim();
                mCalTimeEtStr = calTimeEt.getText().toString().trim();
                mCalSelectTimeTvStr = calSelectTimeTv.getText().toString().trim();
                mCalIncomeTypeTvStr = calIncomeTypeTv.getText().toString().trim();
                if(mInvestNumEtStr.equals("")){
                    ToastUtil.showShortTime(IncomeCalputerActivity.this,"请输入投资金额");
                }else if(mCalYearRateEtStr.equals("")){
                    ToastUtil.showShortTime(IncomeCalputerActivity.this,"请输入年化利率");
                }else if(mCalTimeEtStr.equals("")){
                    ToastUtil.showShortTime(IncomeCalputerActivity.this,"请输入投资期限");
                }else if(mCalIncomeTypeTvStr.equals("")){
                    ToastUtil.showShortTime(IncomeCalputerActivity.this,"请选择收益方式");
                }else{
                    calIncomeMethod();
                }
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is built on every call. The inflated view is the content, so the buttons below
     * are looked up in that view rather than in the activity.
     */
    private void selectMethod() {
        View view = getLayoutInflater().inflate(R.layout.dialog_income,
                null);
        final Dialog m_dialog = new Dialog(this,
                R.style.DialogStyle);
        m_dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = m_dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();

        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the changed x, y, width and height to the dialog window, so it spans the full
        // screen width and sits at the computed vertical offset.
        m_dialog.onWindowAttributesChanged(wl);
        m_dialog.setCanceledOnTouchOutside(true);
        m_dialog.show();
        Button yicixinghuanbenfuxi = (Button) view
                .findViewById(R.id.btn_yicixinghuanbenfuxi);
        Button anrifanxi = (Button) view
                .findViewById(R.id.btn_anrifanxi);
        Button anyuefanxi = (Button) view
                .findViewById(R.id.btn_anyuefanxi);
        Button meiyuedengebenxi = (Button) view
                .findViewById(R.id.btn_meiyuedengebenxi);
        Button lixifutou = (Button) view
                .findViewById(R.id.btn_lixifutou);
        Button cancel = (Button) view.findViewById(R.id.btn_cancel);
        View viewLine1=view.findViewById(R.id.viewLine1);
        View viewLine2=view.findViewById(R.id.viewLine2);
        View viewLine3=view.findViewById(R.id.viewLine3);
        View viewLine4=view.findViewById(R.id.viewLine4);
        // Month mode shows four options and hides the day-return button and its divider. Day mode
        // shows only the day-return button and hides all four dividers.
        if(mTimeType==1){//按月
            anrifanxi.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
            anyuefanxi.setVisibility(View.VISIBLE);
            yicixinghuanbenfuxi.setVisibility(View.VISIBLE);
            meiyuedengebenxi.setVisibility(View.VISIBLE);
            lixifutou.setVisibility(View.VISIBLE);
        }else if(mTimeType==2){//按日
            anyuefanxi.setVisibility(View.GONE);
            meiyuedengebenxi.setVisibility(View.GONE);
            yicixinghuanbenfuxi.setVisibility(View.GONE);
            lixifutou.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
            viewLine4.setVisibility(View.GONE);
            anrifanxi.setVisibility(View.VISIBLE);
        }
        // Every option closes the dialog, writes its label, sets whether the monthly row is shown
        // and then recomputes. The label must be written first, because onViewChange reads it.
        yicixinghuanbenfuxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               m_dialog.dismiss();
                calIncomeTypeTv.setText("一次性还本付息");
                calMonthIncomeLl.setVisibility(View.GONE);
                onViewChange();
            }
        });
        anrifanxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
                // This option leaves the monthly row's visibility as it was.
                calIncomeTypeTv.setText("按日返息");
                onViewChange();
            }
        });
        anyuefanxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               m_dialog.dismiss();
                // The space inside this label is part of the key; calIncomeMethod compares against
                // the identical string.
                calIncomeTypeTv.setText("按月返息 到期返本");
                calMonthIncomeLl.setVisibility(View.VISIBLE);
                onViewChange();
            }
        });
        meiyuedengebenxi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               m_dialog.dismiss();
                calIncomeTypeTv.setText("每月等额本息");
                calMonthIncomeLl.setVisibility(View.VISIBLE);
                onViewChange();
            }
        });
        lixifutou.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               m_dialog.dismiss();
                calIncomeTypeTv.setText("利息复投");
                calMonthIncomeLl.setVisibility(View.GONE);
                onViewChange();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_dialog.dismiss();
            }
        });

    }

    /**
     * The term goes through Integer.parseInt, so it must be a whole number, while the amount and
     * rate accept decimals. If the label matches no branch, the displayed results are left
     * unchanged.
     */
    public void calIncomeMethod(){
        double amount = Double.parseDouble(mInvestNumEtStr);
        final int deadline = Integer.parseInt(mCalTimeEtStr);
        final double interestRate = Double.parseDouble(mCalYearRateEtStr);
        // One-shot uses the current month or day unit. The total field gets the amount plus the
        // returned value, and the interest field gets the returned value itself.
        if(mCalIncomeTypeTvStr.equals("一次性还本付息")) {
            double benxi = BankCalUtil.aRaYFX(amount,interestRate,deadline,mTimeType);

            double lixi=benxi-amount;
            double amoutLixi=amount+benxi;
            calAllIncomeTv.playNumber(amoutLixi);
            calRateIncomeTv.playNumber(benxi);
        }else if(mCalIncomeTypeTvStr.equals("按日返息")) {
            // Day-return always passes 0 as the unit, and monthly-return below always passes 1,
            // whatever mTimeType holds.
            double lixi = BankCalUtil.aRaYFX(amount, interestRate, deadline, 0);
            double amoutLixi=amount+lixi;

            calAllIncomeTv.playNumber(amoutLixi);
            calRateIncomeTv.playNumber(lixi);
        }else if(mCalIncomeTypeTvStr.equals("按月返息 到期返本")) {
            double lixi = BankCalUtil.aRaYFX(amount, interestRate, deadline, 1);
            double amoutLixi=amount+lixi;
            calAllIncomeTv.playNumber(amoutLixi);
            calRateIncomeTv.playNumber(lixi);
            // The monthly figure is the interest spread evenly over the term, for example 600 over
            // 12 months gives 50. With a term of 0, the double division gives Infinity or NaN.
            calMonthIncomeTv.playNumber(lixi/deadline);
        }else if(mCalIncomeTypeTvStr.equals("每月等额本息")) {
            // The result is shown as the monthly payment. The total is that payment times the term
            // and the interest is the total minus the amount, for example 850 × 12 = 10200 and
            // 10200 − 10000 = 200.
            double lixi = BankCalUtil.mYDEBX(amount, interestRate, deadline);
            double lixiDead=lixi * deadline;
            double lixiDeadAmount=lixi * deadline-amount;
            calAllIncomeTv.playNumber(lixiDead);
            calRateIncomeTv.playNumber(lixiDeadAmount);
            calMonthIncomeTv.playNumber(lixi);
        }else if(mCalIncomeTypeTvStr.equals("利息复投")) {
            // Reinvest uses the current unit. The returned value is shown as the total and the
            // interest is that value minus the amount, for example 10500 − 10000 = 500.
            double benxi = BankCalUtil.yCFBFX(amount, interestRate, deadline,mTimeType);
            double benamount=benxi-amount;
            calAllIncomeTv.playNumber(benxi);
            calRateIncomeTv.playNumber(benamount);
        }

    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
