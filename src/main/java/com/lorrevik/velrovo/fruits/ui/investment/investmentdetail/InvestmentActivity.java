/*
 * Shows the investment rewards for one period handed over by the launching Intent: a list under
 * the "investmentRewardBean" extra and a label under "time". onCreate reads both extras before
 * inflating the layout and binding the views with ButterKnife. initView then sets the titles,
 * gives the list to an InvestmentAdapter and writes the summed income. Umeng analytics is told
 * about each resume and pause.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.InvestmentRewardBean;

import java.util.List;

public class InvestmentActivity extends BaseActivity {
    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.lv_investment_detail_list)
    ListView lvInvestmentDetailList;

    List<InvestmentRewardBean> investmentRewardBean;
    String time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        investmentRewardBean = (List<InvestmentRewardBean>) getIntent().getSerializableExtra("investmentRewardBean");
        time = getIntent().getStringExtra("time");
        // Without the list there is nothing to show, so the activity closes before setContentView,
        // and initView never runs its loop over a null list.
        if (investmentRewardBean == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_investment_detail);
        ButterKnife.bind(this);
        initView();
    }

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

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText(time);
        tvTime.setText(time + "总收益（元）");
        InvestmentAdapter investmentAdapter = new InvestmentAdapter(InvestmentActivity.this, investmentRewardBean);
        lvInvestmentDetailList.setAdapter(investmentAdapter);
        // Adds every bean's income before Misc.round with two places, e.g. 10.005 + 2.5 gives
        // 12.505 before rounding; an empty list leaves 0.
        double tempIncome = 0;
        for (InvestmentRewardBean rewardBean : investmentRewardBean) {
            tempIncome += rewardBean.getIncome();
        }
        tvAmount.setText("" + Misc.round(tempIncome, 2));
    }

    /**
     * Takes a View so ButterKnife can bind the back icon's click to it, then calls the no-argument
     * finish.
     */
    @OnClick(R.id.goBack)
    public void finish(View view) {
        finish();
    }
}
