/*
 * Shows the user's principal-account rows in the INVEST_END state in one of two layouts, chosen by
 * InvestingActivity's category: per-platform rows under a totals header, or per-month rows under a
 * year picker. Every load goes through getPrincipalAccount, whether it comes from onStart, a
 * pull-to-refresh or a category change. That method posts the request and, in its callback,
 * rebuilds mAllDataList and mList and installs a fresh adapter. In month mode resolveListByYear
 * narrows the loaded rows to one year. Picker moves re-run it over mAllDataList without a new
 * request. onCreate obtains the API and the host activity, which every later load depends on.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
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
import com.lorrevik.velrovo.fruits.ui.investment.InvestingActivity.OnCategoryChangedListener;
import com.lorrevik.velrovo.fruits.ui.investment.InvestingActivity.OnCategoryChangedListener.Category;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.HorizontalPicker;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostPrincipalAccount;
import com.velrovo.model.request.PostPrincipalAccount.Arg;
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

public class FinishedFragment extends Fragment implements OnCategoryChangedListener, HorizontalPicker.OnPositionChangedListener, NoInternet.OnRefreshOnClickListener{
    @Bind(R.id.inner_picker_left_arrow)
    View left;
    @Bind(R.id.inner_picker_right_arrow)
    View right;
    @Bind(R.id.inner_duein_platform_total_money)
    TextView totalMoney;
    @Bind(R.id.inner_duein_platform_total_count)
    TextView totalCount;

    @Bind(R.id.inner_picker_parent_lay)
    View pickerLay;
    @Bind(R.id.inner_duein_parent_lay)
    View headerLay;
    @Bind(R.id.inner_picker_center_content)
    HorizontalPicker mHorizontalPicker;

    @Bind(R.id.inner_duein_time_list_view)
    PullToRefreshListView listView;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    /**
     * Created in onCreateView and set as the list's empty view. Each load result switches it
     * between the no-data message and the no-network message with a refresh button.
     */
    private NoInternet emptyView;

    /**
     * Sorted copy of iYears that backs the picker; picker positions index into this list.
     */
    private List<String> years = new ArrayList<>();
    /**
     * Distinct years seen in month responses. It is only ever added to here, so years from earlier
     * month loads stay in the picker.
     */
    private Set<String> iYears = new HashSet<>();

    /**
     * Every row of the latest successful response; onPositionChanged filters it again by year.
     */
    private List<PrincipalAccount> mAllDataList = new ArrayList<>();
    /**
     * Rows of the selected year, sorted, shown by InvestingTimeAdapter. resolveListByYear refills
     * it in place.
     */
    private List<PrincipalAccount> mList = new ArrayList<>();

    /**
     * Starts as BY_PLATFORM; onStart and pull-to-refresh pick the request dimension from it.
     */
    private Category mCategory = Category.BY_PLATFORM;
    private BaseAdapter mAdapter = null;
    private InvestmentApi mApi = null;
    private InvestingActivity mActivity = null;
    private Calendar mCalendar = Calendar.getInstance();

    @Override
    public void onRefreshOnClick() {
        // Acts only while views are bound, because listView is null after onDestroyView unbinds.
        if(listView != null) listView.setRefreshing(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.layout_expand_listview, null);
        ButterKnife.bind(this, view);
        mHorizontalPicker.setOnPositionChangedListener(this);

        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ListView.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // This first message reflects connectivity at creation only; every load result resets it.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        listView.setEmptyView(emptyView);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull reloads the dimension matching mCategory and toggles the picker and header the
        // same way onStart does.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (mCategory.equals(Category.BY_TIME)) {
                    pickerLay.setVisibility(View.VISIBLE);
                    headerLay.setVisibility(View.GONE);
                    getPrincipalAccount(Arg.MONTH);
                } else {
                    pickerLay.setVisibility(View.GONE);
                    headerLay.setVisibility(View.VISIBLE);
                    getPrincipalAccount(Arg.PLATFORM);
                }
            }
        });

        // Stays visible until a request callback hides it, or until the offline branch of
        // getPrincipalAccount does.
        loadingView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast fails if the host is not an InvestingActivity. Registering here lets category
        // changes reach this fragment through onCategoryChanged.
        mActivity = (InvestingActivity)getActivity();
        mActivity.addOnCategoryChangedListener(this);
        mApi = ApiFactory.createApi(InvestmentApi.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start refetches, so returning to the fragment reloads from the server.
        if (mCategory.equals(Category.BY_TIME)) {
            pickerLay.setVisibility(View.VISIBLE);
            headerLay.setVisibility(View.GONE);
            getPrincipalAccount(Arg.MONTH);
        } else {
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            getPrincipalAccount(Arg.PLATFORM);
        }
    }

    /**
     * Posts one request for INVEST_END rows grouped by arg and fills the list in the callback.
     * When offline it shows the no-network state and stops the spinners, but still goes on to send
     * the request. A null arg only logs and returns.
     */
    private void getPrincipalAccount(final Arg arg) {
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if(listView != null) listView.onRefreshComplete();
            if(loadingView != null) loadingView.setVisibility(View.GONE);
        }

        if (arg == null) {
            Log.e("DEBUG_TAG", Tools.getFileName() + Tools.getLineInfo());
            return;
        }
        Log.e("DEBUG_TAG", Tools.getFileName() + Tools.getLineInfo());
        PostPrincipalAccount mPostPrincipalAccount = new PostPrincipalAccount();
        // The user is identified by the stored usn setting; dimension carries MONTH or PLATFORM as
        // text.
        mPostPrincipalAccount.setUsn(Settings.get("usn"));
        mPostPrincipalAccount.setStates(Until.State.INVEST_END.toString());
        mPostPrincipalAccount.setDimension(arg.toString());
        mApi.getPrincipalAccount(mPostPrincipalAccount, new Callback<RequestPrincipalAccount>() {
            @Override
            public void success(RequestPrincipalAccount mRequestPrincipalAccount, Response response) {
                try {
                    // The empty view is reset first so that an empty result shows the matching
                    // message.
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // Only code "1200000" is treated as data. Any other code installs an adapter
                    // over the lists as they stand and, in platform mode, zeroes the header.
                    if ("1200000".equals(mRequestPrincipalAccount.getCode())) {
                        List<PrincipalAccount> result = mRequestPrincipalAccount.getResult();
                        // An empty result empties the rows shown and returns. The finally block
                        // still stops the spinners.
                        if (result == null || result.size() == 0) {
                            mAllDataList.clear();
                            mList.clear();
                            if (mAdapter != null)
                                mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // Totals parse each row's string fields. A non-numeric value throws into
                        // the empty catch and leaves mAllDataList partly filled. For example,
                        // principals "100.5" and "200" with counts "1" and "2" give 300.5 and 3,
                        // shown as "300.50".
                        double iTotalP = 0d;
                        int iTotalCount = 0;
                        mAllDataList.clear();
                        for (PrincipalAccount m : result) {
                            if(arg.equals(Arg.MONTH)) iYears.add(m.getIyear());
                            iTotalP += Double.valueOf(m.getTotalPrincical());
                            iTotalCount += Integer.valueOf(m.getCount());
                            mAllDataList.add(m);
                        }
                        if(arg.equals(Arg.MONTH)) {
                            years.clear();
                            int iposition = 0;
                            int tmpIndex = -1;
                            // Copied out of the set so it can be ordered, since the set keeps no
                            // order.
                            for (String y : iYears) {
                                years.add(y);
                            }
                            // Numeric compare, so "9" sorts before "10", which plain string order
                            // would not do.
                            Collections.sort(years, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return Integer.valueOf(lhs).compareTo(Integer.valueOf(rhs));
                                }
                            });
                            // preselect the current year in the sorted list
                            for (String y : years) {
                                // tmpIndex is each year's index in the sorted list. If the current
                                // year is third, iposition ends at 2; if it is absent, iposition
                                // stays 0 and the earliest year is filtered.
                                tmpIndex++;
                                if(Integer.valueOf(y) == mCalendar.get(Calendar.YEAR)) {
                                    iposition = tmpIndex;
                                }
                            }
                            mHorizontalPicker.bindData(years);
                            if(iposition > 0) mHorizontalPicker.setPosition(iposition);
                            // result holds the same rows just copied into mAllDataList.
                            resolveListByYear(iposition, result);
                            // A new adapter is built over mList on each load instead of notifying
                            // the previous one.
                            mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.INVEST_END, mList);
                            listView.setAdapter(mAdapter);
                        } else if(arg.equals(Arg.PLATFORM)) {
                            totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, String.format("%.2f", iTotalP))));
                            totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, iTotalCount)));
                            // The platform adapter receives the overall principal along with every
                            // row.
                            mAdapter = new InvestingByPlatformAdapter(getActivity(), Until.State.INVEST_END, iTotalP, mAllDataList);
                            listView.setAdapter(mAdapter);
                        }
                    } else {
                        if(arg.equals(Arg.MONTH)) {
                            mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.INVEST_END, mList);
                            listView.setAdapter(mAdapter);
                        }else if(arg.equals(Arg.PLATFORM)) {
                            totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, 0d)));
                            totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, 0)));
                            mAdapter = new InvestingByPlatformAdapter(getActivity(), Until.State.INVEST_END, 0d, mAllDataList);
                            listView.setAdapter(mAdapter);
                        }
                    }
                } catch (Exception e) {
                } finally {
                    // finally runs after every branch, including the empty-result return and a
                    // caught exception, so the pull spinner and loading view stop in each case.
                    if(listView != null) listView.onRefreshComplete();
                    if(loadingView != null) loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The retry button appears only when offline; a failed request while online shows
                // the no-data message.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                } else {
                    // Uses emptyView's context instead of getString, which requires the fragment
                    // to be attached.
                    emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);
                }
                if(listView != null) listView.onRefreshComplete();
                if(loadingView != null) loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps the rows whose year string equals years at iYearPosition, then sorts them by
     * PrincipalAccount's natural order. The match is exact text equality, and a position outside
     * years makes get throw.
     */
    private void resolveListByYear(int iYearPosition, List<PrincipalAccount> result) {
        String year = years.get(iYearPosition);
        mList.clear();
        for(PrincipalAccount m : result) {
            if(m.getIyear().equals(year)) {
                mList.add(m);
            }
        }
        Collections.sort(mList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Callbacks that arrive later see listView and loadingView as
        // null, hence their null checks.
        ButterKnife.unbind(this);
    }

    @OnClick(value = {R.id.inner_picker_left_arrow, R.id.inner_picker_right_arrow})
    void doClick(View v) {
        switch(v.getId()) {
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
        // Refilters the last loaded rows in memory for the newly selected year, with no request,
        // then swaps in a new adapter.
        resolveListByYear(position, mAllDataList);
        mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.INVEST_END, mList);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void onCategoryChanged(Category mCategory) {
        // The parameter shadows the field, so these checks use the new category, while
        // this.mCategory is updated only after the request is sent. In platform mode the header
        // totals are zeroed first, so old values don't show until the response arrives.
        if(mCategory.equals(Category.BY_TIME)) {
            pickerLay.setVisibility(View.VISIBLE);
            headerLay.setVisibility(View.GONE);
            getPrincipalAccount(Arg.MONTH);
        } else {
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, 0d)));
            totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, 0)));
            getPrincipalAccount(Arg.PLATFORM);
        }
        this.mCategory = mCategory;
    }
}
