/*
 * Hosts the trade record screen: five list fragments in a ViewPager with a tab strip, a back
 * button and a title-bar link to the platform filter screen. onCreate clears the stored platform
 * filter, inflates the layout, binds the views and builds the pager. Each fragment reads that
 * filter when it resumes, so the screen opens unfiltered. When the filter screen closes, the
 * fragments reload with whatever the key then holds. The resume and pause hooks pair the analytics
 * session calls.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.TransferRecordBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionRecordActivity extends BaseActivity {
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
    @Bind(R.id.categoryTabStrip)
    CategoryTabStrip categoryTabStrip;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    List<TransferRecordBean> mArrList = new ArrayList<>();

    private ArrayList<String> mPlatfromIds;

    private HashMap<String, List<TransferRecordBean>> map = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 重置平台筛选条件
        Settings.set("platform_trade_filter_string", "");

        setContentView(R.layout.activity_transaction);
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
        ArrayList<Fragment> fragmentList = addFragmentList();
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("交易记录");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("平台");

        // Receives the fragment list exactly as addFragmentList built it; the tab strip is
        // attached only after the pager has its adapter.
        TransactionFragmentAdapter transactionAdapter = new TransactionFragmentAdapter(getFragmentManager(), mContext, fragmentList);
        viewPager.setAdapter(transactionAdapter);
        categoryTabStrip.setViewPager(viewPager);
    }

    /**
     * This is the order in which the fragments are handed to the pager adapter: recharge,
     * withdraw, investment, income, other. Each call makes new fragment instances.
     */
    private ArrayList<Fragment> addFragmentList() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        Fragment transactionRechargeFragment = new TransactionRechargeFragment();
        Fragment transactionWithdrawFragment = new TransactionWithdrawFragment();
        Fragment transactionInvestmentFragment = new TransactionInvestmentFragment();
        Fragment transactionIncomeFragment = new TransactionIncomeFragment();
        Fragment transactionOtherFragment = new TransactionOtherFragment();

        fragmentList.add(transactionRechargeFragment);
        fragmentList.add(transactionWithdrawFragment);
        fragmentList.add(transactionInvestmentFragment);
        fragmentList.add(transactionIncomeFragment);
        fragmentList.add(transactionOtherFragment);
        return fragmentList;
    }

    @OnClick(R.id.right_tv)
    void startFilterActivity(View view) {
        // Opens the filter screen on top; this activity stays below it, and its fragments run
        // onResume again when that screen closes.
        Intent intent = new Intent(this, TransactionRecordFilterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.goBack)
    void goBack() {
        // Goes through onBackPressed so the on-screen back button acts like the system back key.
        onBackPressed();
    }
}
