/*
 * Shows a pull-to-refresh list of platforms available for withdrawal, paged from the business log
 * API, and opens a platform's withdraw page in a web view when a row is tapped. loadData fetches a
 * page at offset mStart of size mStep. On success the "refresh" flag rebuilds mArrList from
 * scratch while "loadMore" appends to it, and mHashSet drops any id already shown. mArrList is the
 * same list object the adapter reads, so setAdapter only toggles the empty-state image and tells
 * the adapter to redraw. Tapping a row asks the platform API for that id's withdraw URL.
 */
package com.lorrevik.velrovo.fruits.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.client.BusinessLogClient;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.RechargeBean;
import com.velrovo.model.entities.RechargeWithdrawBean;
import com.velrovo.model.entities.RechargeWithdrawOutBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 提现
 */
public class WithdrawalsMoneyActivty extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @Bind(R.id.lv_withdrawals)
    PullToRefreshListView lvWithdrawals;
    @Bind(R.id.defaultNoDataIv)
    ImageView defaultNoDataIv;
    /**
     * The adapter is built over mArrList itself, so every change made to mArrList here is what the
     * list draws.
     */
    WithdrawalsMoneyAdapter mWithdrawalsMoneyAdapter;
    BusinessLogApi mBusinessApi;
    PlatformApi mPlatfromApi;

    /**
     * Offset of the next page request; it is reset to 0 on pull-down and advanced by mStep on
     * pull-up.
     */
    int mStart = 0;
    int mStep = 10;
    /**
     * Ids already in mArrList, used by makeOnlyData to skip rows a later page repeats; it is
     * cleared together with mArrList on refresh.
     */
    private Set<Long> mHashSet = new HashSet<Long>();

    private List<RechargeWithdrawBean> mArrList = new ArrayList<RechargeWithdrawBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBusinessApi = BusinessLogClient.getServiceClient();
        mPlatfromApi = PlatformClient.getServiceClient();
        setContentView(R.layout.activity_withdrawals_money);
        ButterKnife.bind(this);
        initView();
        // The first load fetches offset 0 with 10 rows and replaces any content.
        loadData(mStart, mStep, "refresh");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    };

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    };

    private void initView() {
        mainTitile.setText("提现");
        goBack.setVisibility(View.VISIBLE);
        mWithdrawalsMoneyAdapter = new WithdrawalsMoneyAdapter(this, mArrList);

        lvWithdrawals.setAdapter(mWithdrawalsMoneyAdapter);
        lvWithdrawals.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(WithdrawalsMoneyActivty.this,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);

                // The reload is posted one second later on a new Handler, and mStart is reset
                // inside the runnable so the request starts at offset 0.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mStart = 0;
                        loadData(mStart, mStep, "refresh");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Advances the offset before the request, e.g. from 0 to 10 for the second
                        // page; a failed request undoes this.
                        mStart += mStep;
                        loadData(mStart, mStep, "loadMore");
                    }
                }, 1000);
            }
        });
        // BOTH enables pull-down refresh and pull-up load more.
        lvWithdrawals.setMode(PullToRefreshBase.Mode.BOTH);
        lvWithdrawals.setOnItemClickListener(this);
    }

    @OnClick(R.id.goBack)
    public void finish(View v) {
        onBackPressed();
    }

    /**
     * @param start 0 ，第一次的值。
     * @param step ; 第一次的值 step=10 ：返回平台的条数，刷新、加载更多 的时候需要用到此字段。
     *            比如：刚进来的时候返回的条数name为10，当拉到最底的时候，需要加载更多数据，再加10条
     */
    private void loadData(final int start, final int step, final String flagValue) {
        // flagValue selects how results are merged, "refresh" or "loadMore"; any other value
        // leaves mArrList unchanged.
        mBusinessApi.getBusinessList(start, step, new Callback<RechargeWithdrawOutBean>() {

            @Override
            public void success(RechargeWithdrawOutBean outBean, Response response) {
                // Stops the pull spinner first, before the body is looked at.
                lvWithdrawals.onRefreshComplete();
                try {
                    if (outBean != null) {
                        List<RechargeWithdrawBean> lists = outBean.getPlatforms();
                        if (flagValue.equals("refresh")) {
                            // Clearing the id set together with the list lets refreshed rows be
                            // added again instead of being skipped as duplicates.
                            mHashSet.clear();
                            mArrList.clear();
                            if (lists != null) {
                                makeOnlyData(lists, "refresh");
                            }
                        } else if (flagValue.equals("loadMore")) {
                            makeOnlyData(lists, "loadMore");
                            // Scrolls so the first row of the new page is at the top, e.g. 10 old
                            // rows plus 10 new rows gives selection 10.
                            lvWithdrawals.setSelection(mArrList.size() - lists.size());
                        }
                        // A null outBean skips this, leaving the list and the empty image as they
                        // were.
                        setAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                lvWithdrawals.onRefreshComplete();
                if (flagValue.equals("loadMore")) {
                    // Rolls back the advance made by onPullUpToRefresh, e.g. start 20 with step 10
                    // puts mStart back to 10, so the next pull-up asks for offset 20 again.
                    mStart = start - step;
                }
                setAdapter();
                // The error is logged and toasted only in debug builds; otherwise the failure
                // shows only as the stopped spinner and the list update.
                if (Debug.isDebug) {
                    LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->"
                            + error.getMessage());
                    ToastUtil.showLongTime(WithdrawalsMoneyActivty.this, "请求出错了,再次尝试吧");
                }
            }
        });
    }

    public void setAdapter() {
        // The empty-state image shows only when there are no rows, e.g. after a refresh that
        // returns none.
        if (mArrList.size() == 0) {
            defaultNoDataIv.setVisibility(View.VISIBLE);
        } else {
            defaultNoDataIv.setVisibility(View.GONE);
        }
        mWithdrawalsMoneyAdapter.updateAdapterData(mArrList);
    }

    public void makeOnlyData(List<RechargeWithdrawBean> arrList, String flag) {
        // Keeps the server's order and appends each row whose id is new, so the first occurrence
        // of an id wins; both flags append at the end.
        for (int i = 0; i < arrList.size(); i++) {
            Long id = arrList.get(i).getId();
            if (!mHashSet.contains(id)) {
                mHashSet.add(id);
                if (flag.equals("refresh")) {
                    mArrList.add(arrList.get(i));
                } else if (flag.equals("loadMore")) {
                    mArrList.add(mArrList.size(), arrList.get(i));
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // The click position is one ahead of the mArrList index, so position 1 opens
        // mArrList.get(0).
        RechargeWithdrawBean rechargeWithdrawBean = mArrList.get(position - 1);
        Long beanId = rechargeWithdrawBean.getId();
        getHtmlData(beanId);

    }

    /**
     * 拿到h5页面
     */
    private void getHtmlData(Long id) {
        // Looks up the withdraw page URL for the clicked platform id and opens it in
        // CommWebviewActivity. A null response opens nothing.
        mPlatfromApi.getPlatformUrl(id, new Callback<RechargeBean>() {

            @Override
            public void success(RechargeBean rechargeBean, Response response) {
                // A null body opens nothing, and any exception while building or starting the
                // intent is printed rather than thrown.
                if (rechargeBean != null) {
                    try {
                        Intent intent = new Intent(WithdrawalsMoneyActivty.this,
                                CommWebviewActivity.class);
                        intent.putExtra("url", rechargeBean.getWithdrawUrl());
                        intent.putExtra("title", "提现");
                        // The intent carries the page URL and a fixed title for
                        // CommWebviewActivity.
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (Debug.isDebug) {
                    LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->"
                            + error.getMessage());
                    ToastUtil.showLongTime(WithdrawalsMoneyActivty.this, "请求出错了,再次尝试吧");
                }
            }
        });

    }

}
