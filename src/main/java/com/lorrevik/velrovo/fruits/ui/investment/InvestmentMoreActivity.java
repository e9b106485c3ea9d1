/*
 * Lists one user's investment records for a time span passed in the intent, fetching them from
 * TradeApi ten at a time into a shared list. The first load and pull-down call loadData(0), which
 * replaces the list on success. Pull-up calls loadData with the current list size, which appends.
 * Both callbacks end in done, which stops the refresh indicator and hides the loading view, so a
 * failed request leaves the list as it was.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostgetInvestmentRecords;
import com.velrovo.model.response.InvestmentRecords;
import com.velrovo.model.response.ResponseGetInvestmentRecords;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 更多投资记录：title 为标题，startTime/endTime（毫秒）为时间段，每页10条，上拉加载更多
 */
public class InvestmentMoreActivity extends BaseActivity {
    PullToRefreshListView mListView;
    View loadingView;
    View goBack;
    TextView mainTitle;
    /**
     * Holds every loaded record. The adapter is given this same list, and the pull-up start index
     * is read from its size.
     */
    private List<InvestmentRecords> mList = new ArrayList<>();
    private InvestmentMoreAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duein_more);
        ButterKnife.bind(this);
        mainTitle.setText(getIntent().getStringExtra("title"));
        mAdapter = new InvestmentMoreAdapter(this, mList);
        mListView.setAdapter(mAdapter);
        NoInternet emptyView = new NoInternet(this);
        emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
        mListView.setEmptyView(emptyView);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With 20 records loaded, the next request starts at 20.
                loadData(mList.size());
            }
        });
        loadData(0);
    }

    private void loadData(final int start) {
        PostgetInvestmentRecords post = new PostgetInvestmentRecords();
        post.setUsn(Settings.get("usn"));
        // The extras are passed on as strings without parsing, so a missing extra sends null.
        post.setStatTime(getIntent().getStringExtra("startTime"));
        post.setEndTime(getIntent().getStringExtra("endTime"));
        // rows carries the start index and offset the page size, for example rows "20" and offset
        // "10" for the third page.
        post.setRows("" + start);
        post.setOffset("10");
        ApiFactory.createApi(TradeApi.class).getInvestmentRecords(post, new Callback<ResponseGetInvestmentRecords>() {
            @Override
            public void success(ResponseGetInvestmentRecords response, Response r) {
                // Clearing only when start is 0 makes a refresh replace the list and a later page
                // append to it. A null result leaves the list unchanged, but the adapter and the
                // refresh indicator are still updated.
                if (start == 0) mList.clear();
                if (response.getResult() != null && response.getResult().getInvestmentRecords() != null) {
                    mList.addAll(response.getResult().getInvestmentRecords());
                }
                mAdapter.updateAdapter(mList);
                done();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(InvestmentMoreActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                done();
            }
        });
    }

    private void done() {
        mListView.onRefreshComplete();
        loadingView.setVisibility(View.GONE);
    }

    public void doClick(View v) {
        finish();
    }
}
