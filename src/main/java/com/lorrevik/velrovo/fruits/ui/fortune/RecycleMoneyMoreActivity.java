/*
 * Lists the investment records of one platform in one state, ten per request. Pull-down and the
 * empty view's refresh call loadData(true), which starts from investment id -1 and replaces mList.
 * Pull-up calls loadData(false), which asks for records after the last one held and appends them.
 * mList is shared with the adapter, which is notified after each change, and the empty view shows
 * whenever the list is empty.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.RequestGetPlatformAccount;
import com.velrovo.model.response.InvestmentRecord;
import com.velrovo.model.response.ResponseGetPlatformAccount;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 平台账户某一状态（融资中、回款中、已结束）的全部投资记录，每页10条，以最后一条的投资id翻页
 */
@EActivity(R.layout.activity_recycle_money_more)
public class RecycleMoneyMoreActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.duein_list_view)
    PullToRefreshListView xListView;
    @Bind(R.id.tv_header_lable)
    TextView tv_header_lable;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitle;

    /**
     * Intent extras; iStatusType is sent unchanged as the request's state.
     */
    private String iPlatformCode;
    private String iStatusType;
    private String iDataSource;
    private TradeApi mTradeApi;
    private List<InvestmentRecord> mList = new ArrayList<>();
    private RecycleMoneyMoreAdapter mAdapter;
    /**
     * Shown by the list whenever the adapter is empty; its refresh button calls onRefreshOnClick.
     */
    private NoInternet emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInject.inject(this);
        iPlatformCode = getIntent().getStringExtra("iPlatformCode");
        iStatusType = getIntent().getStringExtra("iStatusType");
        iDataSource = getIntent().getStringExtra("iDataSource");
        mTradeApi = ApiFactory.createApi(mContext, TradeApi.class);
        goBack.setVisibility(View.VISIBLE);
        mainTitle.setText(getIntent().getStringExtra("iPlatformName"));
        tv_header_lable.setText(getIntent().getStringExtra("iTitle"));

        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        emptyView.setEmptyInfo(R.drawable.no_record, "暂无投资记录", false);
        mAdapter = new RecycleMoneyMoreAdapter(this, mList);
        xListView.setAdapter(mAdapter);
        xListView.setEmptyView(emptyView);
        // BOTH enables pull-down to reload and pull-up to load the next page.
        xListView.setMode(PullToRefreshBase.Mode.BOTH);
        xListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With an empty list there is no last record to page from, and mList.get(-1) would
                // throw, so it reloads instead.
                loadData(mList.isEmpty());
            }
        });
        loadingView.setVisibility(View.VISIBLE);
        loadData(true);
    }

    /**
     * reload 为 true 时从头取（"-1"）并替换列表，否则接在最后一条之后
     */
    private void loadData(final boolean reload) {
        RequestGetPlatformAccount requestPA = new RequestGetPlatformAccount();
        requestPA.setDataSource(iDataSource);
        requestPA.setUsn(Settings.get("usn"));
        requestPA.setState(iStatusType);
        requestPA.setPlatformCode(iPlatformCode);
        requestPA.setRows("10");
        // Paging key: if the last record held has investmentId X, the request asks for up to ten
        // records after X; a reload sends -1.
        requestPA.setInvestmentRecordId(reload ? "-1" : mList.get(mList.size() - 1).getInvestmentId());
        mTradeApi.getPlatformAccount(requestPA, new Callback<ResponseGetPlatformAccount>() {
            @Override
            public void success(ResponseGetPlatformAccount bean, Response response) {
                if (xListView == null) {
                    return;
                }
                // The spinners stop before the reply is checked, so they end even when the code or
                // result is unusable.
                loadingView.setVisibility(View.GONE);
                xListView.onRefreshComplete();
                if (bean != null && "1200000".equals(bean.getCode()) && bean.getResult() != null
                        && bean.getResult().getInvestmentRecords() != null) {
                    // A reload replaces the list, while a next page appends, and an empty page
                    // appends nothing. A reply that fails the check leaves the list unchanged.
                    if (reload) {
                        mList.clear();
                    }
                    mList.addAll(bean.getResult().getInvestmentRecords());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (xListView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                xListView.onRefreshComplete();
                // The empty view switches to the no-network message only when there is no network;
                // otherwise a failure just stops the spinners and keeps the list.
                if (!Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
            }
        });
    }

    /**
     * Reached from the empty view's button; reloads from the start without showing the loading
     * view.
     */
    @Override
    public void onRefreshOnClick() {
        loadData(true);
    }

    @OnClick(R.id.goBack)
    void doClick(View view) {
        onBackPressed();
    }
}
