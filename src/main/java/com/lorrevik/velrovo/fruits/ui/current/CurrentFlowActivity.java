/*
 * Lists the income log of one current-account investment, identified by the iCurFinInvestId and
 * iDataSource extras, under a header of totals, ten rows per page. loadData(true) runs on create,
 * on pull-down and on retry; it fetches from offset 0 and replaces mList. loadData(false) runs on
 * pull-up; it fetches from offset mList.size() and appends. A response counts only when its code
 * is "1200000" and its result is non-null; it then refreshes both the header and the list.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.api.CurrentFinApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostCurFinFlow;
import com.velrovo.model.response.FatherCurrentFlow;
import com.velrovo.model.response.ResponseCurrentFlow;
import com.velrovo.model.response.SubCurrentFlowHeader;
import com.velrovo.model.response.SubCurrentFlowItem;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 一笔活期理财的收益流水：头部为总资产、累计收益、昨日收益，列表每页10条
 */
@EActivity(R.layout.activity_current_flow)
public class CurrentFlowActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.backInnerIv)
    ImageView backInnerIv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.megNumTv)
    TextView megNumTv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.lv_pull_refresh)
    PullToRefreshListView lvPullRefresh;

    /**
     * Read once from the intent in onCreate and sent with every request.
     */
    private String iCurFinInvestId;
    private String iDataSource;
    /**
     * Built once with this activity's context and reused by every loadData call.
     */
    private CurrentFinApi mCurrentFinApi;
    private ViewHolder headerHolder;
    private List<SubCurrentFlowItem> mList = new ArrayList<>();
    private CurrentFlowAdapter mAdapter;
    private NoInternet emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInject.inject(this);
        iCurFinInvestId = getIntent().getStringExtra("iCurFinInvestId");
        iDataSource = getIntent().getStringExtra("iDataSource");
        mCurrentFinApi = ApiFactory.createApi(mContext, CurrentFinApi.class);

        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText(getIntent().getStringExtra("iProductName"));
        View header = View.inflate(this, R.layout.header_current_flow, null);
        headerHolder = new ViewHolder(header);
        // Unlike the diary list, this uses the one-argument overload, so the header stays a
        // selectable list row.
        lvPullRefresh.getRefreshableView().addHeaderView(header);
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        // Attached as the list's empty view only after a response leaves mList empty, so it is not
        // shown before the first load.
        emptyView.setEmptyInfo(R.drawable.no_record, "暂无收益记录", false);
        mAdapter = new CurrentFlowAdapter(this, mList);
        lvPullRefresh.setAdapter(mAdapter);
        lvPullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        lvPullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
        // First load. There is no onResume reload, so the data refreshes only when the user pulls
        // or retries.
        loadData(true);
    }

    /**
     * reload 为 true 时从第0条取并替换列表，否则从已显示的条数往后取
     */
    private void loadData(final boolean reload) {
        // When offline, shows the no-network text in the empty view and ends the refresh without
        // making a request.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            lvPullRefresh.onRefreshComplete();
            return;
        }
        PostCurFinFlow post = new PostCurFinFlow();
        post.setUsn(Settings.get("usn"));
        post.setCurFinInvestId(iCurFinInvestId);
        post.setDataSource(iDataSource);
        post.setRows("10");
        // The offset counts the rows already shown: with 20 rows on screen, pull-up sends "20",
        // while a reload sends "0".
        post.setOffset(String.valueOf(reload ? 0 : mList.size()));
        mCurrentFinApi.getCurFinIncomePrePage(post, new Callback<ResponseCurrentFlow>() {
            @Override
            public void success(ResponseCurrentFlow bean, Response response) {
                // A null list field drops the response without touching any view.
                if (lvPullRefresh == null) {
                    return;
                }
                lvPullRefresh.onRefreshComplete();
                // Any other code or a null body leaves the header and the list untouched; the
                // refresh indicator has already been stopped above.
                if (bean != null && "1200000".equals(bean.getCode()) && bean.getResult() != null) {
                    FatherCurrentFlow result = bean.getResult();
                    SubCurrentFlowHeader head = result.getAresInvestCurFinRecord();
                    if (head != null) {
                        // Each total goes through Misc.parserString with "0.00" as its second
                        // argument; a null header keeps the previous totals.
                        headerHolder.tvZzc.setText(Misc.parserString(head.getTotalFinanceAmount(), "0.00"));
                        headerHolder.tvLjsy.setText(Misc.parserString(head.getTotalIncome(), "0.00"));
                        headerHolder.tvZrsy.setText(Misc.parserString(head.getYesterdayIncome(), "0.00"));
                    }
                    // Cleared only after a good response, so a failed reload keeps the old rows.
                    if (reload) {
                        mList.clear();
                    }
                    if (result.getCurFinIncomeLogs() != null) {
                        mList.addAll(result.getCurFinIncomeLogs());
                    }
                    // Passes the same mList the adapter was built with.
                    mAdapter.updateAdapter(mList);
                }
                // Also runs after a rejected response, so a first load that returns a non-success
                // code shows the empty view.
                if (mList.isEmpty()) {
                    lvPullRefresh.setEmptyView(emptyView);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure only stops the indicator; there is no message and no empty view.
                if (lvPullRefresh != null) {
                    lvPullRefresh.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onRefreshOnClick() {
        loadData(true);
    }

    /**
     * right_btn is bound here, but its clicks fall to default and do nothing.
     */
    @OnClick({R.id.goBack, R.id.right_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 头部：总资产、累计收益、昨日收益
     */
    static class ViewHolder {
        @Bind(R.id.tv_zzc)
        TextView tvZzc;
        @Bind(R.id.tv_ljsy)
        TextView tvLjsy;
        @Bind(R.id.tv_zrsy)
        TextView tvZrsy;
        @Bind(R.id.ll_diary_header)
        LinearLayout llDiaryHeader;
        @Bind(R.id.lableDiaryZzc)
        TextView lableDiaryZzc;
        @Bind(R.id.lableDiaryLjsy)
        TextView lableDiaryLjsy;
        @Bind(R.id.lableDiaryZrsy)
        TextView lableDiaryZrsy;

        /**
         * Binds against the inflated header_current_flow view, not the activity.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
