/*
 * Shows one platform's repayment records, filtered by a repayment state, in a pull-to-refresh
 * list. The caller passes the platform code and name, a money string, a record count and the state
 * as Intent extras. onCreate reads them and builds the view, or finishes if the code or name is
 * absent. Each onResume, each pull and each empty-view refresh tap leads to getRepaymentRecords,
 * whose Retrofit callback refills mAllDataList and redraws the adapter. When the list is empty, a
 * NoInternet view takes its place and shows either an offline message or the no-data tip.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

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
import com.lorrevik.velrovo.fruits.app.AppManager;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostRepaymentRecords;
import com.velrovo.model.request.RequestRepaymentRecords;
import com.velrovo.model.response.RepaymentRecords;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DueinDetailsByPlatformActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {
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
     * Sent to the server by its enum name and also passed to the adapter; onCreate replaces this
     * default with the iFlag extra.
     */
    private DueinActivity.State iFlag = DueinActivity.State.ALL;
    private String iPlatformCode;
    private String iPlatformName;
    private String iMoney;
    private int iCount;
    private Calendar mCalendar = Calendar.getInstance();
    private InvestmentApi mApi = null;
    private NoInternet emptyView;
    /**
     * Always cleared and refilled in place, never reassigned, and each change is followed by
     * notifyDataSetChanged on the adapter it was handed to.
     */
    private List<RepaymentRecords> mAllDataList = new ArrayList<RepaymentRecords>();
    private BaseAdapter mAdapter;

    /**
     * The empty-state message. initView sets it only for WAITREPAY and HAVEREPAY, so for ALL or
     * NONE the empty view shows no tip text.
     */
    private String tips = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_duein_details_by_platform);
        ButterKnife.bind(this);

        mApi = ApiFactory.createApi(InvestmentApi.class);

        Intent mIntent = getIntent();
        // Both the code and the name must be present and non-null, otherwise the screen closes
        // without building its views. iMoney and iCount are optional, and a missing count reads as
        // 0.
        if (mIntent.hasExtra("iPlatformCode") && mIntent.hasExtra("iPlatformName")) {
            iPlatformCode = mIntent.getStringExtra("iPlatformCode");
            iPlatformName = mIntent.getStringExtra("iPlatformName");
            iMoney = mIntent.getStringExtra("iMoney");
            iCount = mIntent.getIntExtra("iCount", 0);
            iFlag = (DueinActivity.State) mIntent.getSerializableExtra("iFlag");

            if (iPlatformCode != null && iPlatformName != null) {
                initView();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    private void initView() {
        // The money line is filled only for these two states; for ALL or NONE totalMoney keeps the
        // text the layout gave it.
        if (iFlag.equals(DueinActivity.State.WAITREPAY)) {
            totalMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_assets, iMoney)));
            tips = "暂无待收数据";
        } else if (iFlag.equals(DueinActivity.State.HAVEREPAY)) {
            totalMoney.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_received, iMoney)));
            tips = "暂无已收数据";
        }

        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // The offline image and message are used if there is no network at setup; each fetch
        // checks connectivity again and updates the empty view.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, tips, false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        goBack.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.VISIBLE);
        mainTitle.setText(iPlatformName);
        mAllDataList.clear();
        totalCount.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_casting, iCount)));
        mAdapter = new DueinDetailsByPlatformAdapter(this, iFlag, mAllDataList);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(emptyView);
        // Only pulling down from the top is allowed, and the listener below is the one path from
        // that gesture to a fetch.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getRepaymentRecords();
            }
        });

    }

    @Override
    public void onRefreshOnClick() {
        // Handles a tap on the empty view's refresh control by putting the list into its
        // refreshing state instead of fetching directly.
        if (mListView != null) {
            mListView.setRefreshing(true);
        }
    }

    private void getRepaymentRecords() {
        // When offline, show the no-network empty view and end the refresh started by a pull or by
        // onRefreshOnClick, since no callback will arrive to end it.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (mListView != null) {
                mListView.onRefreshComplete();
            }
            return;
        }
        // Asks for this platform's records in the chosen state. usn is read from stored settings
        // and the dimension is fixed to PLATFORM.
        PostRepaymentRecords mPostRepaymentRecords = new PostRepaymentRecords();
        mPostRepaymentRecords.setUsn(Settings.get("usn"));
        mPostRepaymentRecords.setState(iFlag.toString());
        mPostRepaymentRecords.setDimension("PLATFORM");
        mPostRepaymentRecords.setPlatformCode(iPlatformCode);
        mApi.getRepaymentRecords(mPostRepaymentRecords, new Callback<RequestRepaymentRecords>() {
            @Override
            public void success(RequestRepaymentRecords mRequestRepaymentRecords, Response response) {
                // The empty view is updated before the rows, so an empty result shows the no-data
                // tip when online and the offline tip otherwise.
                try {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, tips, false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // Only this response code updates the rows. Any other code leaves the current
                    // rows as they are; a null or empty result clears them so the empty view shows.
                    if ("1200000".equals(mRequestRepaymentRecords.getCode())) {
                        List<RepaymentRecords> result = mRequestRepaymentRecords.getResult();
                        if (result == null || result.size() == 0) {
                            mAllDataList.clear();
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        double iTotalP = 0;
                        for (RepaymentRecords m : result) {
                            // Each repayment is parsed with Double.valueOf. A value it cannot
                            // parse throws into the catch below before the rows are replaced,
                            // which leaves the old rows on screen.
                            iTotalP = iTotalP + Double.valueOf(m.getRepayment());
                        }
                        mAllDataList.clear();
                        mAllDataList.addAll(result);
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // ignored; the list keeps its previous data
                } finally {
                    // Runs on every outcome, including the early return for an empty result and a
                    // thrown exception, so the refresh indicator is ended whenever the list is
                    // still bound.
                    if (mListView != null) {
                        mListView.onRefreshComplete();

                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request leaves the rows unchanged; it only updates the empty view and
                // ends the refresh.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, tips, false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                if (mListView != null) {
                    mListView.onRefreshComplete();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here loads the list on first display and reloads it each time the user comes
        // back to this screen.
        getRepaymentRecords();
    }

    @OnClick(R.id.goBack)
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }
}
