/*
 * Shows the current user's investment records for one year, month and state, with the summed
 * amount and the record count above the list. `onCreateView` binds the views, then `initView`
 * reads the arguments and wires the adapter, the empty view and pull-to-refresh. `onResume`, a
 * pull gesture and `setDate` all reach `getInvestmentRecordsByMonth`. That method resets the
 * totals, posts the query, and on a success code refills the shared `mAllDataList` and writes the
 * new totals. `initView` must run before any fetch, because the fetch uses `emptyView`, `mAdapter`
 * and `iFlag`, which are set only there.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostInvestmentRecordByMonth;
import com.velrovo.model.request.RequestInvestmentRecordsByMonth;
import com.velrovo.model.response.InvestmentRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvestingDetailsByTimeFragment extends Fragment implements NoInternet.OnRefreshOnClickListener {
    @Bind(R.id.duein_details_list)
    PullToRefreshListView mListView;
    @Bind(R.id.duein_details_total_money)
    TextView totalMoney;
    @Bind(R.id.duein_details_total_count)
    TextView totalCount;
    private BaseAdapter mAdapter;
    private NoInternet emptyView;
    /**
     * The adapter is given this same list object, so it is always cleared and refilled in place
     * and then `notifyDataSetChanged` is called, rather than being replaced.
     */
    private List<InvestmentRecord> mAllDataList = new ArrayList<>();
    private String iYear;
    private String iMonth;
    private String iMoney;
    private int iCount; //理财个数
    /**
     * `initView` overwrites this default with the `iFlag` argument, and its `toString()` is sent
     * as the request's state.
     */
    private Until.State iFlag = Until.State.ALL; //状态
    DecimalFormat mDecimalFormat;
    private Calendar mCalendar = Calendar.getInstance();  //当前时间

    @Override
    public void onRefreshOnClick() {
        // The null check covers a click arriving while the views are not bound.
        if (mListView != null) {
            mListView.setRefreshing(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // `ButterKnife.bind` must run before `initView`, because `initView` uses the bound
        // `mListView` right away.
        View mView = inflater.inflate(R.layout.fragment_duein_details_by_time, null);
        ButterKnife.bind(this, mView);
        initView();
        return mView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so coming back to the screen reloads the selected month.
        getInvestmentRecordsByMonth();
    }

    public void setDate() {
        // The old month's rows are cleared first, so they do not stay on screen while the new
        // request is pending.
        mAllDataList.clear();
        mAdapter.notifyDataSetChanged();
        // Unlike `initView`, this reads year and month from `Settings` instead of the fragment
        // arguments.
        iYear = Settings.get("year");
        iMonth = Settings.get("month");
        getInvestmentRecordsByMonth();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView() {
        // 设置空界面
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // The empty view's message depends on connectivity when the view is created; each response
        // or failure sets it again.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "本月您还没有投资", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        mDecimalFormat = new DecimalFormat("0.00");
        Bundle bundle = getArguments();
        // Missing arguments fall back to the current year and month.
        iYear = bundle.getString("iYear") == null ? String.valueOf(mCalendar.get(Calendar.YEAR)) : bundle.getString("iYear");
        // `Calendar.MONTH` is zero-based, so one is added; for example, March gives 2, which
        // becomes "3".
        iMonth = bundle.getString("iMonth") == null ? String.valueOf(mCalendar.get(Calendar.MONTH) + 1) : bundle.getString("iMonth");
        iMoney = bundle.getString("iMoney") == null ? "0.00" : bundle.getString("iMoney");
        iFlag = (Until.State) bundle.getSerializable("iFlag");
        // Missing count defaults to 0. The count shown on screen comes from the response size
        // instead.
        iCount = bundle.getInt("iCount", 0);

        mAdapter = new InvestingDetailsByTimeAdapter(getActivity(), mAllDataList);
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(emptyView);
        // Only pulling down from the top starts a refresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getInvestmentRecordsByMonth();
            }
        });
    }


    private void getInvestmentRecordsByMonth() {
        // Both totals are reset to zero before each request, and they are overwritten only when a
        // success response has records.
        totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(R.string.string_investing_details_by_time_fragment_title, "0.00")));
        totalCount.setText(Html.fromHtml(getActivity().getResources().getString(R.string.string_duein_time_item_total_casting, "0")));
        // When offline, this shows the no-network message and stops the spinner, but execution
        // still goes on to send the request.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (mListView != null) {
                mListView.onRefreshComplete();
            }
        }
        InvestmentApi mApi = ApiFactory.createApi(InvestmentApi.class);
        PostInvestmentRecordByMonth mPostInvestmentRecordsByMonth = new PostInvestmentRecordByMonth();
        mPostInvestmentRecordsByMonth.setUsn(Settings.get("usn"));
        mPostInvestmentRecordsByMonth.setMonth(iMonth);
        mPostInvestmentRecordsByMonth.setYear(iYear);
        mPostInvestmentRecordsByMonth.setState(iFlag.toString());
        mApi.getInvestmentRecordByMonth(mPostInvestmentRecordsByMonth, new Callback<RequestInvestmentRecordsByMonth>() {
            @Override
            public void success(RequestInvestmentRecordsByMonth requestInvestmentRecordsByMonth, Response response) {
                try {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "本月您还没有投资", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // Only the code "1200000" updates the list; any other code leaves the list as
                    // it was and the totals at zero.
                    if ("1200000".equals(requestInvestmentRecordsByMonth.getCode())) {
                        List<InvestmentRecord> result = requestInvestmentRecordsByMonth.getResult();
                        // A null or empty result clears the list so the empty view appears, and
                        // the totals keep the zeros set before the request.
                        if (result == null || result.size() == 0) {
                            mAllDataList.clear();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            mAllDataList.clear();
                            double temp = 0.00;
                            for (InvestmentRecord m : result) {
                                mAllDataList.add(m);
                                // Each record's money is parsed with 0.00 passed as the fallback
                                // and added to the sum; for example, "100" and "50.5" give 150.5,
                                // which is shown as "150.50".
                                temp += Misc.parseDouble(m.getMoney(), 0.00);
                            }
                            mAdapter.notifyDataSetChanged();
                            totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(R.string.string_investing_details_by_time_fragment_title, mDecimalFormat.format(temp))));
                            // The count is the number of records returned, not the `iCount`
                            // argument.
                            totalCount.setText(Html.fromHtml(getActivity().getResources().getString(R.string.string_duein_time_item_total_casting, result.size())));
                        }
                    }
                } catch (Exception e) {

                } finally {
                    // This sits in `finally` so the refresh indicator stops even when processing
                    // throws, since the catch block does nothing.
                    if (mListView != null) {
                        mListView.onRefreshComplete();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure only the empty-view message and the spinner change; the list keeps
                // its previous rows and the totals stay at zero.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "本月您还没有投资", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);
                }
                if (mListView != null) {
                    mListView.onRefreshComplete();
                }
            }
        });


    }
}
