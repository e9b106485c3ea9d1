/*
 * Pages through repayment records for one period and state, all taken from intent extras, in a
 * pull-to-refresh list. The first load and pull-down call loadData(0), which clears mList once the
 * response arrives; pull-up passes the current row count so new rows are appended. done() runs on
 * both success and failure, stopping the refresh indicator and hiding the loading view.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostgetRewardByPeriod;
import com.velrovo.model.response.Repayments;
import com.velrovo.model.response.ResponsegetRewardByPeriod;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 更多回款：title 为标题，startTime/endTime（毫秒）为时间段，type 1 待收、2 已收、3 日历中某天的全部回款；
 * 每页10条，上拉加载更多
 */
public class ActivityDueinMore extends BaseActivity {
    PullToRefreshListView mListView;
    View loadingView;
    View goBack;
    TextView mainTitle;
    /**
     * Given to the adapter at construction and changed in place before each updateAdapter.
     */
    private List<Repayments> mList = new ArrayList<>();
    private DuinMoreAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duein_more);
        ButterKnife.bind(this);
        mainTitle.setText(getIntent().getStringExtra("title"));
        mAdapter = new DuinMoreAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        // Kept only as a local: it gets no retry listener and is never switched to a no-network
        // state.
        NoInternet emptyView = new NoInternet(this);
        emptyView.setEmptyInfo(R.drawable.no_product, "暂无回款数据", false);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(mList.size());
            }
        });
        // Initial load; loadingView stays visible until the first response or failure reaches
        // done().
        loadData(0);
    }

    private void loadData(final int start) {
        PostgetRewardByPeriod post = new PostgetRewardByPeriod();
        post.setUsn(Settings.get("usn"));
        // The extras are read again for every request, and startTime and endTime are passed on as
        // the strings they were put in as.
        post.setStartTime(getIntent().getStringExtra("startTime"));
        post.setEndTime(getIntent().getStringExtra("endTime"));
        post.setState(getIntent().getStringExtra("type"));
        post.setRows("" + start);
        post.setOffset("10");
        ApiFactory.createApi(TradeApi.class).getRewardByPeriod(post, new Callback<ResponsegetRewardByPeriod>() {
            @Override
            public void success(ResponsegetRewardByPeriod response, Response r) {
                // Clearing after the response arrives keeps the old rows visible during a
                // pull-down.
                if (start == 0) mList.clear();
                // A null result or repayment list appends nothing, but the adapter is still
                // updated and done() still runs.
                if (response.getResult() != null && response.getResult().getRepayments() != null) {
                    mList.addAll(response.getResult().getRepayments());
                }
                mAdapter.updateAdapter(mList);
                done();
            }

            @Override
            public void failure(RetrofitError error) {
                done();
            }
        });
    }

    private void done() {
        mListView.onRefreshComplete();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Any view wired to this handler closes the screen.
     */
    public void doClick(View v) {
        finish();
    }
}
