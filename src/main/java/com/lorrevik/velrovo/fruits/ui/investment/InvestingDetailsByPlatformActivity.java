/*
 * Shows one platform's investment records in a pull-to-refresh list, headed by the platform name,
 * total money and record count taken from the launching intent. onCreate checks the intent and
 * calls initView, which builds the adapter over allDataList and wires pull-down and pull-up to
 * getInvestmentRecordsByPlatform; onResume then triggers a pull-down load. Each load posts the
 * user, platform code, state, a page size of 10 and a paging id. The callback replaces or extends
 * allDataList, which the adapter reads directly, and then notifies the adapter.
 * mInvestmentRecordId carries the paging position from one pull-up to the next.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostInvestmentRecordsByPlatform;
import com.velrovo.model.request.RequestInvestmentRecordsByPlatform;
import com.velrovo.model.response.InvestmentRecord;
import com.velrovo.model.response.InvestmentRecordsByPlatform;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvestingDetailsByPlatformActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.goBack)
    View goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitle;

    @Bind(R.id.duein_details_total_money)
    TextView totalMoney;
    @Bind(R.id.duein_details_total_count)
    TextView totalCount;
    @Bind(R.id.duein_details_list)
    PullToRefreshListView mListView;
    /**
     * Created in onCreate before any load, which the load started from onResume relies on.
     */
    InvestmentApi mApi;
    /**
     * DOWN reloads from the first page and replaces the list; UP asks for the page after
     * mInvestmentRecordId and appends to it.
     */
    private enum RefreshFlag {UP, DOWN}

    ;
    private BaseAdapter mAdapter;
    private NoInternet emptyView;
    /**
     * State filter sent with every request; replaced by the intent's "iState" extra when that is
     * present.
     */
    private String iState = Until.State.ALL.toString();

    private String iPlatformCode;
    private String iPlatformName;
    private int iCount;
    private String iMoney;
    // record id,用于查询更多记录
    private String mInvestmentRecordId = "-1";
    /**
     * The adapter holds this same list instance, so it is cleared and filled in place; reassigning
     * the field would leave the adapter showing the old list.
     */
    private List<InvestmentRecord> allDataList = new ArrayList<>();


    /**
     * Invoked by the NoInternet empty view's refresh control; it puts the list into its refreshing
     * state.
     */
    @Override
    public void onRefreshOnClick() {
        if (mListView != null) {
            mListView.setRefreshing(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duein_details_by_platform);
        ButterKnife.bind(this);
        mApi = ApiFactory.createApi(InvestmentApi.class);
        Intent mIntent = getIntent();
        // Both the platform code and name extras must be present and non-null, or the activity
        // finishes before initView runs. Calling finish() inside onCreate makes Android skip
        // onStart and onResume, so the load in onResume never runs with emptyView and the adapter
        // unset.
        if (mIntent.hasExtra("iPlatformCode") && mIntent.hasExtra("iPlatformName")) {
            iPlatformCode = mIntent.getStringExtra("iPlatformCode");
            iPlatformName = mIntent.getStringExtra("iPlatformName");
            if (iPlatformCode == null || iPlatformName == null) {
                finish();
            } else {

                iMoney = mIntent.getStringExtra("iMoney");
                // iCount falls back to 0 and iMoney may be null when those extras are missing;
                // both are only formatted into the header strings.
                iCount = mIntent.getIntExtra("iCount", 0);

                String tmpState = mIntent.getStringExtra("iState");
                if (tmpState == null) {
                    tmpState = Until.State.ALL.toString();
                }
                iState = tmpState;
                initView();
            }
        } else {
            finish();
        }
    }

    private void initView() {
        allDataList.clear();
        goBack.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.VISIBLE);
        mainTitle.setText(iPlatformName);


        // Html.fromHtml lets the string resources carry markup around the formatted values: iMoney
        // fills the money string and iCount fills the count string.
        totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, iMoney)));
        totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, iCount)));

        // The empty view is created once and reused. Each load switches its icon and text between
        // the no-data and no-network variants, depending on connectivity at that moment.
        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        mAdapter = new InvestingDetailsByPlatformAdapter(this, allDataList);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(emptyView);
        // BOTH enables pulling in both directions; the listener below maps pull-down to DOWN and
        // pull-up to UP.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getInvestmentRecordsByPlatform(RefreshFlag.DOWN);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getInvestmentRecordsByPlatform(RefreshFlag.UP);
            }
        });
    }

    /**
     * Builds the paged request and sends it asynchronously; results come back on the Retrofit
     * callback and are applied according to flag.
     */
    private void getInvestmentRecordsByPlatform(final RefreshFlag flag) {

        // With no network, the no-network empty view is shown and the refresh indicator is
        // stopped; the request is still built and sent below.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (mListView != null) {
                mListView.onRefreshComplete();
            }
        }
        PostInvestmentRecordsByPlatform mPostInvestmentRecordsByPlatform = new PostInvestmentRecordsByPlatform();
        // The user is identified by the "usn" value read from Settings.
        mPostInvestmentRecordsByPlatform.setUsn(Settings.get("usn"));
        mPostInvestmentRecordsByPlatform.setPlatformCode(iPlatformCode);
        mPostInvestmentRecordsByPlatform.setState(iState);
        mPostInvestmentRecordsByPlatform.setRows(10);
        // A pull-down always sends "-1", the same value mInvestmentRecordId starts with, so it
        // gets the first page. A pull-up sends the id saved from the last record of the previous
        // page.
        if (flag.equals(RefreshFlag.DOWN)) {// 下拉重置查询id
            mPostInvestmentRecordsByPlatform.setInvestmentRecordId("-1");
        } else {
            mPostInvestmentRecordsByPlatform.setInvestmentRecordId(mInvestmentRecordId);
        }
        mApi.getInvestmentRecordsByPlatform(mPostInvestmentRecordsByPlatform, new Callback<RequestInvestmentRecordsByPlatform>() {
            @Override
            public void success(RequestInvestmentRecordsByPlatform mRequest, Response response) {
                try {
                    // The empty-view variant is chosen again on every response, because
                    // connectivity may have changed since the request was sent.
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "暂无数据", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // Records are applied only when the response code equals this fixed string.
                    // Any other code leaves the list untouched, but the finally block still ends
                    // the refresh.
                    if ("1200000".equals(mRequest.getCode())) {
                        InvestmentRecordsByPlatform result = mRequest.getResult();
                        List<InvestmentRecord> records = result.getInvests();
                        // A null invests list skips both the list update and the paging-id change.
                        if (records != null) {

                            // Clearing only on DOWN is what lets UP append. For example, 10 rows
                            // shown plus a pulled-up page of 10 gives 20 rows, and a pull-down
                            // afterwards leaves only the fresh 10.
                            if (flag.equals(RefreshFlag.DOWN)) {// 重置集合
                                allDataList.clear();
                            }
                            for (InvestmentRecord m : records) {
                                allDataList.add(m);
                            }
                            // The paging id becomes the investment id of the last record on this
                            // page. For example, a page ending in id "88" makes the next pull-up
                            // send "88". An empty refreshed list resets it to "-1"; an empty page
                            // pulled up keeps it.
                            if (records.size() > 0) {// 重置查询ID
                                mInvestmentRecordId = records.get(records.size() - 1).getInvestmentId();

                            } else if (flag.equals(RefreshFlag.DOWN)) {
                                mInvestmentRecordId = "-1";
                            }
                            // The adapter reads allDataList directly, so this notification is what
                            // makes the list redraw with the new rows.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // Running in finally stops the refresh indicator even when applying the
                    // response throws, for example when getResult returns null.
                    if (mListView != null) {
                        mListView.onRefreshComplete();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无数据", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                if (mListView != null) {
                    mListView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Reloads the first page every time the activity comes to the foreground, which also resets
     * paging to the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getInvestmentRecordsByPlatform(RefreshFlag.DOWN);
    }

    /**
     * Reached through the debouncing listener that the generated ViewBinder attaches to the back
     * button.
     */
    @OnClick({R.id.goBack})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }
}
