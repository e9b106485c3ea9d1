/*
 * Lists repayment records requested with state HAVEREPAY, grouped either by platform with a total
 * amount or by month under a year picker. onCreate registers with the hosting DueinActivity for
 * type changes and builds the API. onCreateView binds the views and sets up the empty view and
 * pull-to-refresh, and onActivityCreated then issues the first fetch for the current type.
 * getRepaymentAccount posts a request, and its callback rebuilds mAllDataList, years and mList and
 * installs a new adapter. The picker arrows and onPositionChanged re-slice the cached records by
 * year without a request, while a type change or a pull fetches again.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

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
import com.velrovo.model.request.PostRepaymentAccount;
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

public class ReceivedFragment extends Fragment implements DueinActivity.OnTypeChangeListener, HorizontalPicker.OnPositionChangedListener, NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.inner_picker_left_arrow)
    View left;

    @Bind(R.id.inner_picker_right_arrow)
    View right;

    @Bind(R.id.inner_duein_platform_total_money)
    TextView totalMoney;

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
     * Distinct years from the last month-grouped reply, sorted numerically; the picker is bound to
     * this list, so picker positions index it.
     */
    List<String> years = new ArrayList<String>();
    /**
     * Scratch set that drops duplicate years before they are copied into years.
     */
    Set<String> iYears = new HashSet<String>();

    /**
     * Every record from the last successful non-empty reply; onPositionChanged slices it by year
     * without refetching.
     */
    List<PrincipalAccount> mAllDataList = new ArrayList<PrincipalAccount>();
    /**
     * Records of the selected year only, ordered newest month first; the time adapter displays
     * this list.
     */
    List<PrincipalAccount> mList = new ArrayList<PrincipalAccount>();

    /**
     * Starts in platform mode, so the first fetch asks for platform grouping until the activity
     * reports a type change.
     */
    private DueinActivity.OnTypeChangeListener.Type mType = DueinActivity.OnTypeChangeListener.Type.BY_PLATFORM;

    private DueinActivity mActivity;

    private BaseAdapter mAdapter = null;

    private InvestmentApi mApi = null;

    private NoInternet emptyView;

    /**
     * Taken once when the fragment is built; its year chooses the picker's starting position after
     * a month fetch.
     */
    private Calendar mCalendar = Calendar.getInstance();

    @Override
    public void onRefreshOnClick() {
        // Retry from the empty view; the null check covers a tap after onDestroyView has unbound
        // the list.
        if(listView != null) {
            listView.setRefreshing(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        View view = inflater.inflate(R.layout.layout_expand_listview, null);
        // Fields must be bound before anything below touches mHorizontalPicker or listView.
        ButterKnife.bind(this, view);
        mHorizontalPicker.setOnPositionChangedListener(this);

        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // Picks the empty view's picture and text by connectivity at creation; every fetch result
        // checks connectivity again.
        if(Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product,"您还没有已收款项",false);
        }else {
            emptyView.setEmptyInfo(R.drawable.no_network,getString(R.string.string_no_network_tips),true);
        }
        listView.setEmptyView(emptyView);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull refetches for the current mType, and platform mode also hides the picker and
        // shows the header and total.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if(mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_TIME)) {
                    getRepaymentAccount(PostRepaymentAccount.Arg.MONTH);
                }else if(mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_PLATFORM)){
                    pickerLay.setVisibility(View.GONE);
                    headerLay.setVisibility(View.VISIBLE);
                    totalMoney.setVisibility(View.VISIBLE);
                    getRepaymentAccount(PostRepaymentAccount.Arg.PLATFORM);
                }
            }
        });
        // The loading view stays up until a fetch ends, either in the offline early return or in
        // the success or failure paths.
        loadingView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a DueinActivity; registering here makes onTypeChange
        // run on later type switches.
        mActivity = (DueinActivity)getActivity();
        mActivity.addOnTypeChangeListener(this);
        mApi = ApiFactory.createApi(InvestmentApi.class);
    }

    /**
     * Fetches records for one grouping, MONTH or PLATFORM, and fills the list from the callback.
     * When offline it sends nothing, shows the no-network empty view, ends any refresh and hides
     * the loading view.
     */
    private void getRepaymentAccount(final PostRepaymentAccount.Arg arg) {
        if(!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if(listView != null) {
                listView.onRefreshComplete();
            }
            if(loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            return;
        }
        // The null check comes after the network test, so a null arg while offline still clears
        // the loading state.
        if(arg == null) {
            return;
        }
        // The request carries the stored "usn" setting, the HAVEREPAY state and the grouping as
        // its dimension.
        PostRepaymentAccount mPostRepaymentAccount = new PostRepaymentAccount();
        mPostRepaymentAccount.setUsn(Settings.get("usn"));
        mPostRepaymentAccount.setState(PostRepaymentAccount.State.HAVEREPAY.toString());
        mPostRepaymentAccount.setDimension(arg.toString());
        mApi.getRepaymentAccount(mPostRepaymentAccount,new Callback<RequestPrincipalAccount>() {
            @Override
            public void success(RequestPrincipalAccount mRequestPrincipalAccount, Response response) {
                // A reply for a type other than the current one is dropped.
                if((arg.equals(PostRepaymentAccount.Arg.MONTH) && !mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_TIME))
                        || (arg.equals(PostRepaymentAccount.Arg.PLATFORM) && !mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_PLATFORM))) {
                    return;
                }
                try {
                    // Resets the empty view for the current connectivity before deciding what the
                    // list shows.
                    if(Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product,"您还没有已收款项",false);
                    }else {
                        emptyView.setEmptyInfo(R.drawable.no_network,getString(R.string.string_no_network_tips),true);
                    }
                    // Only a reply with exactly this code refills the lists; any other code
                    // installs an adapter over whatever the lists already hold.
                    if("1200000".equals(mRequestPrincipalAccount.getCode())) {
                        List<PrincipalAccount> result = mRequestPrincipalAccount.getResult();
                        // An empty result empties the lists and installs an adapter over them, so
                        // the empty view shows. The finally block still ends the refresh.
                        if(result == null || result.size() == 0) {
                            mAllDataList.clear();
                            mList.clear();
                            if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                                years.clear();
                                mHorizontalPicker.bindData(years);
                                mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.HAVEREPAY, mList);
                            }else {
                                // Platform mode shows a zero total, formatted as "0.00".
                                totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_received, String.format("%.2f", 0.00))));
                                mAdapter = new DueinPlatformAdapter(getActivity(), DueinActivity.State.HAVEREPAY, mAllDataList);
                            }
                            listView.setAdapter(mAdapter);
                            return;
                        }
                        // Sums getTotalRepayment over all records, so "10.5" and "4.25" give
                        // 14.75. A value that does not parse throws NumberFormatException, which
                        // the catch logs before finally ends the refresh.
                        double iTotalP = 0;
                        mAllDataList.clear();
                        iYears.clear();
                        for(PrincipalAccount m : result) {
                            // Years are collected only in MONTH mode; the total is summed in both
                            // modes but shown only in PLATFORM mode.
                            if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                                iYears.add(m.getIyear());
                            }
                            iTotalP += Double.valueOf(m.getTotalRepayment());
                            mAllDataList.add(m);
                        }
                        if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                            years.clear();
                            years.addAll(iYears);
                            // Compares years as numbers, so "2019" sorts before "2020"; a
                            // non-numeric year throws and is caught below.
                            Collections.sort(years, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return Integer.valueOf(lhs).compareTo(Integer.valueOf(rhs));
                                }
                            });
                            // Preselect the current year, indexed in the sorted list
                            int tmpIndex = -1;
                            // Stays 0 when the current year is absent, so the earliest year is
                            // shown. With years [2018, 2019, 2020] in 2019, it becomes 1.
                            int iposition = 0;
                            for(String y : years) {
                                tmpIndex ++;
                                if(Integer.valueOf(y).intValue() == mCalendar.get(Calendar.YEAR)) {
                                    iposition = tmpIndex;
                                }
                            }
                            mHorizontalPicker.bindData(years);
                            // setPosition is not called for index 0, so the picker is left as
                            // bindData set it.
                            if(iposition > 0) {
                                mHorizontalPicker.setPosition(iposition);
                            }
                            // Slices result, which holds the same records just copied into
                            // mAllDataList.
                            resolveListByYear(iposition, result);
                            mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.HAVEREPAY, mList);
                            listView.setAdapter(mAdapter);
                        }else if(arg.equals(PostRepaymentAccount.Arg.PLATFORM)){
                            // "%.2f" rounds the total to two decimals using the default locale.
                            totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_received, String.format("%.2f", iTotalP))));
                            mAdapter = new DueinPlatformAdapter(getActivity(), DueinActivity.State.HAVEREPAY, mAllDataList);
                            listView.setAdapter(mAdapter);
                        }
                    }else {
                        if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                            mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.HAVEREPAY, mList);
                            listView.setAdapter(mAdapter);
                        }else if(arg.equals(PostRepaymentAccount.Arg.PLATFORM)){
                            totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_received, String.format("%.2f", 0.00))));
                            mAdapter = new DueinPlatformAdapter(getActivity(), DueinActivity.State.HAVEREPAY, mAllDataList);
                            listView.setAdapter(mAdapter);
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from parsing or from the views are only logged; finally still
                    // ends the refresh and hides the loading view.
                    e.printStackTrace();
                } finally {
                    if(listView != null) {
                        listView.onRefreshComplete();
                    }
                    if(loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure resets the empty view and ends refresh and loading but keeps the earlier
                // lists and adapter.
                if(Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product,"您还没有已收款项",false);
                }else {
                    emptyView.setEmptyInfo(R.drawable.no_network,getString(R.string.string_no_network_tips),true);
                }
                if(listView != null) {
                    listView.onRefreshComplete();
                }
                if(loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills mList with the records whose year text equals years at the given index, newest month
     * first, so months "3", "11" and "7" end up as 11, 7, 3. The index must lie within years, or
     * get throws.
     */
    private void resolveListByYear(int iYearPosition,List<PrincipalAccount> result) {
        String year = years.get(iYearPosition);
        mList.clear();
        for(PrincipalAccount m : result) {
            // Years are matched as exact text, not as numbers.
            if(m.getIyear().equals(year)) {
                mList.add(m);
            }
        }
        Collections.sort(mList, new Comparator<PrincipalAccount>() {
            @Override
            public int compare(PrincipalAccount lhs, PrincipalAccount rhs) {
                return Integer.valueOf(rhs.getImonth()).compareTo(Integer.valueOf(lhs.getImonth()));
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist for this first fetch.
        if(mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_TIME)) {
            getRepaymentAccount(PostRepaymentAccount.Arg.MONTH);
        }else if(mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_PLATFORM)){
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            totalMoney.setVisibility(View.VISIBLE);
            getRepaymentAccount(PostRepaymentAccount.Arg.PLATFORM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind these fields are null, which is why the fetch paths check listView and
        // loadingView before use.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.inner_picker_left_arrow,R.id.inner_picker_right_arrow})
    void doClick(View v) {
        // The ids come from the binder's arrow listeners; each arrow steps the picker by one
        // place.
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
    public void onTypeChange(DueinActivity.OnTypeChangeListener.Type mType) {
        // Shows the picker in time mode or the header and total in platform mode, then refetches.
        // The success callback compares its arg with mType when the reply arrives.
        if(mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_TIME)) {
            pickerLay.setVisibility(View.VISIBLE);
            headerLay.setVisibility(View.GONE);
            totalMoney.setVisibility(View.GONE);
            getRepaymentAccount(PostRepaymentAccount.Arg.MONTH);
        }else if(mType.equals(DueinActivity.OnTypeChangeListener.Type.BY_PLATFORM)){
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            totalMoney.setVisibility(View.VISIBLE);
            getRepaymentAccount(PostRepaymentAccount.Arg.PLATFORM);
        }
        // The parameter shadows the field, so only this line changes the fragment's stored type.
        this.mType = mType;
    }

    @Override
    public void onPositionChanged(int position) {
        // Re-slices the cached records for the chosen year and installs a fresh time adapter
        // without any network call.
        resolveListByYear(position,mAllDataList);
        mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.HAVEREPAY, mList);
        listView.setAdapter(mAdapter);
    }
}
