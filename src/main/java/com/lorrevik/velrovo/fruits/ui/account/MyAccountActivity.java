/*
 * Shows the user's account balances on a pull-to-refresh screen and links to a cash web page and
 * to the account flow screen. onCreate binds the views, builds the two-decimal formatter and the
 * presenter, sets up the title bar, then runs the first load. A load, whether started at creation
 * or by a pull, asks the presenter for the account data and, on a successful reply with data,
 * writes six formatted amounts into their text views. Every load outcome, including being offline,
 * ends the pull-to-refresh spinner so the list can be pulled again.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.presenters.impls.account.MyAccountPresenter;
import com.lorrevik.velrovo.fruits.presenters.interfaces.account.IMyAccountPresenter;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshScrollView;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.entities.MyAccountBean;
import com.velrovo.model.entities.MyAccountOutBean;

import java.text.DecimalFormat;

/**
 * 我的账户
 */

@EActivity(tag = "wodezhanghu")
public class MyAccountActivity extends BaseActivity {
    /**
     * Filled in by ButterKnife.bind in onCreate; each field keeps the type its layout id is cast
     * to, so changing a widget type in the layout needs the matching field type here.
     */
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.iv_can_draw)
    ImageView ivCanDraw;
    @Bind(R.id.tv_can_draw)
    TextView tvCanDraw;
    @Bind(R.id.rl_can_draw)
    RelativeLayout rlCanDraw;
    @Bind(R.id.iv_drawing)
    ImageView ivDrawing;
    @Bind(R.id.tv_drawing)
    TextView tvDrawing;
    @Bind(R.id.rl_drawing)
    RelativeLayout rlDrawing;
    @Bind(R.id.iv_waiting_reward)
    ImageView ivWaitingReward;
    @Bind(R.id.tv_waiting_reward)
    TextView tvWaitingReward;
    @Bind(R.id.rl_waiting_reward)
    RelativeLayout rlWaitingReward;
    @Bind(R.id.iv_total_assets)
    ImageView ivTotalAssets;
    @Bind(R.id.tv_total_assets_name)
    TextView tvTotalAssetsName;
    @Bind(R.id.tv_total_assets)
    TextView tvTotalAssets;
    @Bind(R.id.rl_total_assets)
    RelativeLayout rlTotalAssets;
    @Bind(R.id.iv_total_reward)
    ImageView ivTotalReward;
    @Bind(R.id.tv_total_reward)
    TextView tvTotalReward;
    @Bind(R.id.rl_total_reward)
    RelativeLayout rlTotalReward;
    @Bind(R.id.iv_total_draw)
    ImageView ivTotalDraw;
    @Bind(R.id.tv_total_draw)
    TextView tvTotalDraw;
    @Bind(R.id.rl_total_draw)
    RelativeLayout rlTotalDraw;
    /**
     * The scroll container whose pull gesture reruns progress and whose spinner is stopped after
     * each load.
     */
    @Bind(R.id.content_lay)
    PullToRefreshScrollView contentLay;
    @Bind(R.id.bottom_tv)
    TextView bottomTv;
    /**
     * Created once in onCreate and reused for every refresh.
     */
    private IMyAccountPresenter iMyAccountPresenter;
    /**
     * Shared by all six amounts in updUIData so they render with the same pattern.
     */
    private DecimalFormat mDecimalFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, since binding looks the views up in
        // it.
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);

        // The pattern "0.00" always prints two decimals and at least one integer digit, so 12.5
        // shows as 12.50 and 0.3 as 0.30.
        mDecimalFormat = new DecimalFormat("0.00");
        iMyAccountPresenter = new MyAccountPresenter();

        // initView needs the bound views, and progress needs the presenter and formatter, so these
        // calls come after both setups.
        initView();
        progress();
    }

    private void initView() {
        mainTitile.setText("我的账户");
        rightBtn.setImageResource(R.drawable.ic_blue_book);
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);

        // Each pull simply reruns the same full load; there is no paging on this screen.
        contentLay.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                progress();
            }
        });
    }

    private void progress() {
        // When offline no request is made, but the spinner is still stopped so a pull that started
        // it does not hang.
        if (!Misc.isNetworkConnected()) {
            if (contentLay != null) {
                contentLay.onRefreshComplete();
            }
            return;
        }
        // mContext comes from BaseActivity; the callback ends the refresh on both error and
        // success paths.
        iMyAccountPresenter.loadMyAccountData(mContext, new CallBack1<MyAccountOutBean>() {
            @Override
            public void onError(Exception e) {
                // On error the shown amounts are left as they were, and only the spinner is
                // stopped.
                if (contentLay != null) {
                    contentLay.onRefreshComplete();
                }
            }

            @Override
            public void onSuccess(MyAccountOutBean bean) {
                if (contentLay != null) {
                    contentLay.onRefreshComplete();
                }

                // The screen is updated only when the reply object exists, reports success and
                // carries data; any other reply leaves the previous numbers on screen.
                if (bean != null) {
                    if (bean.isSuccess()) {
                        if (bean.getData() != null && !bean.getData().equals("")) {
                            MyAccountBean myAccountBean = bean.getData();
                            updUIData(myAccountBean);
                        }
                    }
                }
            }
        });
    }

    private void updUIData(MyAccountBean bean) {
        // Each amount is appended to "" to become a string, parsed with Misc.parseDouble with 0.00
        // as its second argument, then formatted; for example an available value of 8 shows as
        // 8.00.
        tvCanDraw.setText(mDecimalFormat.format(Misc.parseDouble(bean.getAvailable() + "", 0.00)));      //可提现
        tvDrawing.setText(mDecimalFormat.format(Misc.parseDouble(bean.getWithDrawalslock() + "", 0.00)));    //提现中
        tvWaitingReward.setText(mDecimalFormat.format(Misc.parseDouble(bean.getEstimateReward() + "", 0.00)));       //等待奖励
        tvTotalAssets.setText(mDecimalFormat.format(Misc.parseDouble(bean.getTotal() + "", 0.00)));     //总资产
        tvTotalReward.setText(mDecimalFormat.format(Misc.parseDouble(bean.getSumReward() + "", 0.00)));       //累计收益
        tvTotalDraw.setText(mDecimalFormat.format(Misc.parseDouble(bean.getSumWithDrawals() + "", 0.00)));       //累计提现
    }

    /**
     * Shared by the three listener-wired views; the switch on view id picks the action.
     */
    @OnClick({R.id.goBack, R.id.bottom_tv, R.id.right_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.bottom_tv:
                // Logs the cash action through LogKnife before opening the web view.
                LogKnife.i.onCreate(this, "zhanghutixiancaozuo", LogType.NOMARL);
                // The web view receives the page url built with the stored usn value appended,
                // plus a title and a fromTag of "cash".
                Intent bottomIntent = new Intent(this, CommWebviewActivity.class);
                bottomIntent.putExtra("url", "https://api.example/api/cash/?usn=" + Settings.get("usn"));
                bottomIntent.putExtra("title", "提现");
                bottomIntent.putExtra("fromTag", "cash");
                startActivity(bottomIntent);
                break;
            case R.id.right_btn:
                // Misc.isFastDoubleClick gates this branch, so a quick second tap opens nothing.
                if (!Misc.isFastDoubleClick()) {
                    // With no stored usn the flow screen is not opened and Misc.showDialog is
                    // shown instead.
                    if (TextUtils.isEmpty(Settings.get("usn"))) {
                        Misc.showDialog(this);
                    } else {
                        Intent intent = new Intent(this, MyAccountFlowActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
