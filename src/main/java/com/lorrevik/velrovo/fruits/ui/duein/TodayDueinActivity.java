/*
 * Shows the repayments due on one day as a pull-to-refresh list, with their summed amount and row
 * count above it. In INTENT_DATA mode the rows come from a RepaymentRecords list passed in the
 * intent and the title is the intent's time string. In the other mode they are fetched from
 * InvestmentApi for the stored usn, under today's date. onCreate picks the mode and builds the
 * views and adapter once, then onResume and each pull call load, which dispatches to one of the
 * two fill paths. Each path refills the shared mAllData, rewrites both totals and hides the
 * loading overlay.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostTodayRepayment;
import com.velrovo.model.request.RequestTodayRepayment;
import com.velrovo.model.response.RepaymentRecords;
import com.velrovo.model.response.TodayRepayment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 今日回款
 */
@EActivity(tag = "jinrihuikuan")
public class TodayDueinActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.today_duein_list_view)
    PullToRefreshListView listView;

    @Bind(R.id.today_duein_total_money)
    TextView totalMoneyView;

    @Bind(R.id.today_duein_total_count)
    TextView totalCountView;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    @Bind(R.id.goBack)
    View goback;
    @Bind(R.id.mainTitile)
    TextView mainTitle;

    private InvestmentApi mApi;
    private BaseAdapter mAdapter;
    /**
     * The adapter is built over this list in initView, and both fill paths clear and refill this
     * same instance before calling notifyDataSetChanged.
     */
    private List<TodayRepayment> mAllData = new ArrayList<>();
    /**
     * Formats today's date for the title with a two-digit month and day, using the default locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    /**
     * Replaced with the intent's "duein_data" extra in INTENT_DATA mode; otherwise it stays an
     * empty list.
     */
    private List<RepaymentRecords> repaymentRecordsList = new ArrayList<>();
    private String time;
    private NoInternet emptyView;

    /**
     * Stays INTERNET_DATA when the "duein_type" extra is missing or empty.
     */
    private DueinType dueinType = DueinType.INTERNET_DATA;

    /**
     * Called from the empty view's retry action; it puts the list into its refreshing state.
     */
    @Override
    public void onRefreshOnClick() {
        if (listView != null) {
            listView.setRefreshing(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-empty value other than INTENT_DATA's string form selects network mode.
        String type = getIntent().getStringExtra("duein_type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals(DueinType.INTENT_DATA.toString())) {
                dueinType = DueinType.INTENT_DATA;
                time = getIntent().getStringExtra("time");
                repaymentRecordsList = (List<RepaymentRecords>) getIntent().getSerializableExtra("duein_data");
            } else {
                dueinType = DueinType.INTERNET_DATA;
            }
        }
        // The content view must be set before ButterKnife.bind, which looks its views up. initView
        // must run after bind and after dueinType and time are set, because it uses the bound
        // fields and chooses the title from them.
        setContentView(R.layout.activity_today_duein);

        ButterKnife.bind(this);
        mApi = ApiFactory.createApi(InvestmentApi.class);
        initView();

        // Without a stored usn only the dialog is shown, and onResume then skips loading.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            Misc.showDialog(this);
        }
    }


    /**
     * INTENT_DATA goes to getTodayRepaymentByRemote, which reads the list already taken from the
     * intent and makes no request. The other mode calls the API.
     */
    private void load() {
        if (dueinType.equals(DueinType.INTENT_DATA)) {
            getTodayRepaymentByRemote();
        } else {
            getTodayRepayment();
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so returning to the screen refreshes the rows.
        super.onResume();
        if (!TextUtils.isEmpty(Settings.get("usn"))) {
            load();
        } else {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs synchronously, so the pull-to-refresh state is ended first. The total parses each
     * repayment string with 0.0 as the fallback. For example, repayments "100.5", "x" and "20"
     * give 120.5, shown as "120.50".
     */
    private void getTodayRepaymentByRemote() {
        if (listView != null) {
            listView.onRefreshComplete();
        }
        List<TodayRepayment> todayRepayments = convertModel(repaymentRecordsList);
        double iTotalP = 0.0;
        mAllData.clear();
        for (TodayRepayment m : todayRepayments) {
            iTotalP += Misc.parseDouble(m.getRepayment(), 0.0);
            mAllData.add(m);
        }
        totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_today_total_assets_orange_type2,
                String.format("%.2f", iTotalP))));
        totalCountView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_casting, mAllData.size())));
        mAdapter.notifyDataSetChanged();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }


    /**
     * Copies each record field by field into a new TodayRepayment, keeping the input order; an
     * empty input gives an empty list.
     */
    private List<TodayRepayment> convertModel(List<RepaymentRecords> repaymentRecordsList) {
        List<TodayRepayment> tempData = new ArrayList<>();
        tempData.clear();
        for (RepaymentRecords repaymentRecords : repaymentRecordsList) {
            TodayRepayment todayRepayment = new TodayRepayment();
            todayRepayment.setId(repaymentRecords.getId());
            todayRepayment.setCurMoney(repaymentRecords.getCurMoney());
            todayRepayment.setDetail(repaymentRecords.getDetail());
            todayRepayment.setPlatformRoundLogoImg(repaymentRecords.getPlatformRoundLogoImg());
            todayRepayment.setPlatformName(repaymentRecords.getPlatformName());
            todayRepayment.setProductName(repaymentRecords.getProductName());
            todayRepayment.setRepaymentType(repaymentRecords.getRepaymentType());
            todayRepayment.setCurrentTerm(repaymentRecords.getCurrentTerm());
            todayRepayment.setTotalTerms(repaymentRecords.getTotalTerms());
            todayRepayment.setInvestmentId(repaymentRecords.getInvestmentId());
            todayRepayment.setDataSource(repaymentRecords.getDataSource());
            todayRepayment.setEncourageMoney(repaymentRecords.getEncourageMoney());
            todayRepayment.setReturnDate(repaymentRecords.getReturnDate());
            todayRepayment.setPrincipal(repaymentRecords.getPrincipal());
            todayRepayment.setInterest(repaymentRecords.getInterest());
            todayRepayment.setMoney(repaymentRecords.getMoney());
            todayRepayment.setCurIncome(repaymentRecords.getCurIncome());
            todayRepayment.setRepayment(repaymentRecords.getRepayment());
            todayRepayment.setIsSeparate(repaymentRecords.getIsSeparate());
            tempData.add(todayRepayment);
        }
        return tempData;
    }

    /**
     * Runs once from onCreate. Totals start at zero and the loading overlay stays visible until a
     * fill path or onResume hides it.
     */
    private void initView() {
        goback.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.VISIBLE);
        if (dueinType.equals(DueinType.INTENT_DATA)) {
            mainTitle.setText("" + time);
        } else {
            mainTitle.setText(dateFormat.format(new Date()));
        }
        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // The empty view's message is chosen by connectivity here at creation, and re-chosen by
        // getTodayRepayment on each network load.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "今日并没有您的回款", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_today_total_assets_orange_type2,
                0.0d)));
        totalCountView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_casting, 0)));
        mAdapter = new TodayDueinAdapter(this, mAllData);
        listView.setAdapter(mAdapter);
        // The list shows emptyView whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        // Only the pull from the top triggers onRefresh, and that reloads through the same
        // dispatch as onResume.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                load();
            }
        });
        loadingView.setVisibility(View.VISIBLE);
    }


    /**
     * When offline it sends no request: it shows the no-network empty view, ends the refresh and
     * hides the overlay, and leaves the previous rows and totals unchanged.
     */
    private void getTodayRepayment() {
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (listView != null) {
                listView.onRefreshComplete();
            }
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
        } else {
            // The request carries the stored usn, which onResume has checked is non-empty before
            // load runs.
            PostTodayRepayment mPostTodayRepayment = new PostTodayRepayment(Settings.get("usn"));
            mApi.getTodayRepayment(mPostTodayRepayment, new Callback<RequestTodayRepayment>() {
                @Override
                public void success(RequestTodayRepayment mRequestTodayRepayment, Response response) {
                    try {
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_product, "今日并没有您的回款", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        // Only code "1200000" updates the rows. Any other code leaves the previous
                        // rows and totals in place, though the refresh still ends in finally.
                        if ("1200000".equals(mRequestTodayRepayment.getCode())) {
                            List<TodayRepayment> result = mRequestTodayRepayment.getResult();
                            if (result == null) {
                                result = new ArrayList<>();
                            }
                            // A null or empty result clears the previous rows and totals.
                            if (result != null) {
                                double iTotalP = 0.0;
                                mAllData.clear();
                                for (TodayRepayment m : result) {
                                    // As on the intent path, unparseable repayment strings
                                    // count as 0.0.
                                    iTotalP += Misc.parseDouble(m.getRepayment(), 0.0);
                                    mAllData.add(m);
                                }
                                totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_today_total_assets_orange_type2,
                                        String.format("%.2f", iTotalP))));
                                totalCountView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_duein_time_item_total_casting, mAllData.size())));
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        // malformed responses are ignored; the list just stops refreshing
                    } finally {
                        // The finally block runs after both normal completion and a caught
                        // exception, so the spinner and overlay always stop.
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                }

                // On a network error the previous rows and totals are kept; only the empty-view
                // message and the refresh state change.
                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "今日并没有您的回款", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    if (listView != null) {
                        listView.onRefreshComplete();
                    }
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Bound to the back view through the ViewBinder's debouncing listener.
     */
    @OnClick({
            R.id.goBack
    })
    void doClick(View v) {
        // Only goBack is handled; clicks from any other id do nothing.
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }


}
