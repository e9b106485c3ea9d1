/*
 * Shows a user's principal account rows in two modes, chosen by the host activity's category. By
 * platform shows summed totals with a per-platform list; by time shows a year picker with that
 * year's rows. `onStart`, pull-to-refresh, the empty view's refresh button and category changes
 * all end in `getPrincipalAccount`, whose callback rebuilds the adapter. That callback fills
 * `mAllDataList` with every row and, in time mode, collects years and filters `mList` to the
 * selected year. Later picker moves filter again without a new request.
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
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.HorizontalPicker;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostPrincipalAccount;
import com.velrovo.model.request.RequestPrincipalAccount;
import com.velrovo.model.response.PrincipalAccount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Listens to three sources: the host's category switch, the year picker's position, and the
 * refresh button on the empty view.
 */
public class AllInvestmentFragment extends Fragment implements InvestingActivity.OnCategoryChangedListener, HorizontalPicker.OnPositionChangedListener, NoInternet.OnRefreshOnClickListener {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_expand_listview, null);
        // Fields tagged `@Bind` are null until this call, so the listener and empty-view setup
        // must follow it.
        ButterKnife.bind(this, view);
        mHorizontalPicker.setOnPositionChangedListener(this);

        // The list shows this view when its adapter has no rows; its message is picked from
        // connectivity at creation and updated again on every response.
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
        else
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        listView.setEmptyView(emptyView);
        // Only a pull from the top triggers a refresh.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reads the field each time, so a refresh reloads whichever category is current.
                if (mCategory.equals(InvestingActivity.OnCategoryChangedListener.Category.BY_TIME)) {
                    pickerLay.setVisibility(View.VISIBLE);
                    headerLay.setVisibility(View.GONE);
                    getPrincipalAccount(PostPrincipalAccount.Arg.MONTH);
                } else {
                    pickerLay.setVisibility(View.GONE);
                    headerLay.setVisibility(View.VISIBLE);
                    getPrincipalAccount(PostPrincipalAccount.Arg.PLATFORM);
                }
            }
        });

        // Stays visible until a response's `finally` block or `failure` hides it.
        loadingView.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onRefreshOnClick() {
        // Putting the list into its refreshing state lets the refresh listener set in
        // `onCreateView` reload the current category.
        if (listView != null)
            listView.setRefreshing(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an `InvestingActivity`; any other activity makes this cast throw.
        mActivity = (InvestingActivity) getActivity();
        mActivity.addOnCategoryChangedListener(this);
        mApi = ApiFactory.createApi(InvestmentApi.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the fragment starts; with the default `BY_PLATFORM` category the first
        // load shows platform totals.
        if (mCategory.equals(InvestingActivity.OnCategoryChangedListener.Category.BY_TIME)) {
            pickerLay.setVisibility(View.VISIBLE);
            headerLay.setVisibility(View.GONE);
            getPrincipalAccount(PostPrincipalAccount.Arg.MONTH);
        } else {
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            getPrincipalAccount(PostPrincipalAccount.Arg.PLATFORM);
        }
    }

    private InvestingActivity mActivity;
    /**
     * `years` is the sorted list fed to the picker; `iYears` removes duplicate year strings before
     * they are copied into it.
     */
    private List<String> years = new ArrayList<>();
    private Set<String> iYears = new HashSet<>();
    /**
     * `mAllDataList` holds every row of the last successful response; `mList` holds the rows for
     * the selected year and backs the time adapter.
     */
    private List<PrincipalAccount> mAllDataList = new ArrayList<>();
    private List<PrincipalAccount> mList = new ArrayList<>();

    private NoInternet emptyView;
    private InvestingActivity.OnCategoryChangedListener.Category mCategory = InvestingActivity.OnCategoryChangedListener.Category.BY_PLATFORM;

    @Bind(R.id.inner_picker_left_arrow) View left;
    @Bind(R.id.inner_picker_right_arrow) View right;
    @Bind(R.id.inner_duein_platform_total_money) TextView totalMoney;
    @Bind(R.id.inner_duein_platform_total_count) TextView totalCount;
    @Bind(R.id.inner_picker_parent_lay) View pickerLay;
    @Bind(R.id.inner_duein_parent_lay) View headerLay;
    @Bind(R.id.inner_picker_center_content) HorizontalPicker mHorizontalPicker;
    @Bind(R.id.inner_duein_time_list_view) PullToRefreshListView listView;

    @Bind(R.id.lay_loading_parent_view) View loadingView;

    /**
     * Replaced by a new adapter on each response or picker move rather than refreshed in place.
     */
    private BaseAdapter mAdapter = null;

    private InvestmentApi mApi = null;

    /**
     * Requests rows for the stored `usn`, state `ALL` and the given dimension. Without a network
     * it first switches the empty view to its no-network message and hides both progress
     * indicators; a null `arg` sends nothing.
     */
    private void getPrincipalAccount(final PostPrincipalAccount.Arg arg) {
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (listView != null)
                listView.onRefreshComplete();
            if (loadingView != null)
                loadingView.setVisibility(View.GONE);
        }

        if (arg != null) {
            PostPrincipalAccount mPostPrincipalAccount = new PostPrincipalAccount();
            mPostPrincipalAccount.setUsn(Settings.get("usn"));
            mPostPrincipalAccount.setStates(Until.State.ALL.toString());
            mPostPrincipalAccount.setDimension(arg.toString());
            mApi.getPrincipalAccount(mPostPrincipalAccount, new Callback<RequestPrincipalAccount>() {
                @Override
                public void success(RequestPrincipalAccount m, Response response) {
                    try {
                        if (Misc.isNetworkConnected()) emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                        else
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);

                        // Only this code is treated as carrying data; any other code falls to the
                        // branch that builds adapters over the lists already held.
                        if ("1200000".equals(m.getCode())) {
                            List<PrincipalAccount> result = m.getResult();
                            // An empty result empties the rows shown and returns. The finally
                            // block still stops the refresh and hides the loading view.
                            if (result == null || result.size() == 0) {
                                mAllDataList.clear();
                                mList.clear();
                                if (mAdapter != null)
                                    mAdapter.notifyDataSetChanged();
                                return;
                            }

                            // Totals span all rows. For example, principals "100.5" and "200" give
                            // 300.5, and counts "2" and "3" give 5. A value that cannot be parsed
                            // throws, and the `catch` leaves the old adapter in place.
                            double iTotalP = 0.0;
                            int iTotalCount = 0;
                            mAllDataList.clear();
                            for (PrincipalAccount m1 : result) {
                                if (arg.equals(PostPrincipalAccount.Arg.MONTH))
                                    iYears.add(m1.getIyear());

                                iTotalP += Double.valueOf(m1.getTotalPrincical());
                                iTotalCount += Integer.valueOf(m1.getCount());
                                mAllDataList.add(m1);
                            }

                            // Year handling runs only in time mode; platform rows are never added
                            // to `iYears`.
                            if (arg.equals(PostPrincipalAccount.Arg.MONTH)) {
                                years.clear();
                                for (String y : iYears) {
                                    years.add(y);
                                }
                                // Sorts numerically, so "999" comes before "2019", unlike a string
                                // sort.
                                Collections.sort(years, new Comparator<String>() {
                                    @Override
                                    public int compare(String lhs, String rhs) {
                                        return Integer.valueOf(lhs).compareTo(Integer.valueOf(rhs));
                                    }
                                });

                                // position of the current year in the sorted list
                                int tmpIndex = -1; int iposition = 0;
                                for (String y : years) {
                                    tmpIndex++;
                                    if (Integer.valueOf(y) == mCalendar.get(Calendar.YEAR)) {
                                        iposition = tmpIndex;
                                    }
                                }

                                mHorizontalPicker.bindData(years);
                                // Position 0 is not set explicitly, so it relies on the picker's
                                // state after `bindData`.
                                if (iposition > 0)
                                    mHorizontalPicker.setPosition(iposition);

                                // `mList` must be filtered before the adapter is built over it.
                                resolveListByYear(iposition, result);
                                mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.ALL, mList);
                                listView.setAdapter(mAdapter);
                            } else if (arg.equals(PostPrincipalAccount.Arg.PLATFORM)) {
                                // Two decimals, so 300.5 is shown as "300.50"; `fromHtml` renders
                                // markup in the string resource.
                                totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, String.format("%.2f", iTotalP))));
                                totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, iTotalCount)));

                                mAdapter = new InvestingByPlatformAdapter(getActivity(), Until.State.ALL, iTotalP, mAllDataList);
                                listView.setAdapter(mAdapter);
                            }
                        } else {
                            // Time mode reuses the previous `mList`; platform mode shows zero
                            // totals over the previous `mAllDataList`.
                            if (arg.equals(PostPrincipalAccount.Arg.MONTH)) {
                                mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.ALL, mList);
                                listView.setAdapter(mAdapter);
                            } else if (arg.equals(PostPrincipalAccount.Arg.PLATFORM)) {
                                totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, 0.0)));
                                totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, 0)));

                                mAdapter = new InvestingByPlatformAdapter(getActivity(), Until.State.ALL, 0.0, mAllDataList);
                                listView.setAdapter(mAdapter);
                            }
                        }
                    } catch (Exception ex) {
                        // malformed data is ignored; the list keeps its previous content
                    } finally {
                        // Runs on every path, including the early return and the caught exception,
                        // so the spinners always stop.
                        if (listView != null)
                            listView.onRefreshComplete();
                        if (loadingView != null)
                            loadingView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Leaves the lists and adapter unchanged; only the empty view's message and
                    // the two progress indicators change.
                    if (Misc.isNetworkConnected()) emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                    else
                        emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);

                    if (listView != null)
                        listView.onRefreshComplete();
                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Takes the year at the given index in `years` and keeps only rows whose year string matches
     * it, in `PrincipalAccount`'s natural order. The index must be within `years`, so it cannot
     * run before a time-mode response has filled that list.
     */
    private void resolveListByYear(int iYearPosition, List<PrincipalAccount> result) {
        String year = years.get(iYearPosition);
        mList.clear();
        for (PrincipalAccount m2 : result) {
            if (m2.getIyear().equals(year))
                mList.add(m2);
        }
        Collections.sort(mList);
    }

    /**
     * Read once when the fragment is created, so the "current year" is the year at that moment.
     */
    private Calendar mCalendar = Calendar.getInstance();
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.inner_picker_left_arrow, R.id.inner_picker_right_arrow})
    void doClick(View v) {
        // Only moves the picker; the year list itself is rebuilt in `onPositionChanged`.
        switch (v.getId()) {
            case R.id.inner_picker_left_arrow:
                mHorizontalPicker.prev();
                break;
            case R.id.inner_picker_right_arrow:
                mHorizontalPicker.next();
                break;
        }
    }

    @Override
    public void onPositionChanged(int position) {
        // Filters the held rows again instead of making a request, so it shows only what the last
        // response returned.
        resolveListByYear(position, mAllDataList);
        mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.ALL, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void onCategoryChanged(InvestingActivity.OnCategoryChangedListener.Category mCategory) {
        // Tests the parameter, because the field still holds the old category until the end of
        // this method.
        if (mCategory.equals(InvestingActivity.OnCategoryChangedListener.Category.BY_TIME)) {
            pickerLay.setVisibility(View.VISIBLE);
            headerLay.setVisibility(View.GONE);
            getPrincipalAccount(PostPrincipalAccount.Arg.MONTH);
        } else {
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            // Zeroes the totals before the platform request, so stale figures are not shown while
            // it loads.
            totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, 0.0)));
            totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, 0)));
            getPrincipalAccount(PostPrincipalAccount.Arg.PLATFORM);
        }
        // Stored last, so later refreshes and `onStart` use the new category.
        this.mCategory = mCategory;
    }
}
