/*
 * Shows a user's pending repayments in a pull-to-refresh list, either grouped by platform with a
 * total or by month with a year picker. The owning DueinActivity tells it when the view mode
 * changes. onActivityCreated, pull-to-refresh and each mode change all call getRepaymentAccount,
 * which sends an asynchronous request and rebuilds the adapter in the callback. The records land
 * in mAllDataList. In month mode, the distinct years feed the picker, and resolveListByYear
 * filters mList down to the selected year; a picker move redoes that filtering through
 * onPositionChanged.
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
import com.lorrevik.velrovo.fruits.ui.duein.DueinActivity.OnTypeChangeListener;
import com.lorrevik.velrovo.fruits.ui.duein.DueinActivity.OnTypeChangeListener.Type;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.HorizontalPicker;
import com.lorrevik.velrovo.fruits.view.HorizontalPicker.OnPositionChangedListener;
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

public class DueinFragment extends Fragment implements OnTypeChangeListener, OnPositionChangedListener,NoInternet.OnRefreshOnClickListener{
    @Bind(R.id.inner_picker_left_arrow)View left;
    @Bind(R.id.inner_picker_right_arrow) View right;
    @Bind(R.id.inner_duein_platform_total_money) TextView totalMoney;
    @Bind(R.id.inner_picker_parent_lay) View pickerLay;
    @Bind(R.id.inner_duein_parent_lay) View headerLay;
    @Bind(R.id.inner_picker_center_content) HorizontalPicker mHorizontalPicker;
    @Bind(R.id.inner_duein_time_list_view) PullToRefreshListView listView;
    @Bind(R.id.lay_loading_parent_view)  View loadingView;
    private NoInternet emptyView;
    /**
     * Sorted year strings bound to the horizontal picker in month mode. Picker positions index
     * into this list, so the picker is rebound whenever the list changes.
     */
    List<String> years = new ArrayList<>();
    /**
     * Distinct years of the last non-empty success response; cleared before each one is read.
     */
    Set<String> iYears = new HashSet<>();
    /**
     * Every record from the last non-empty success response, in reply order. The platform adapter
     * shows this list directly, and month filtering reads from it.
     */
    List<PrincipalAccount> mAllDataList = new ArrayList<>();
    /**
     * Records of the selected year only, sorted by PrincipalAccount's natural order; this list
     * backs the time adapter.
     */
    List<PrincipalAccount> mList = new ArrayList<>();
    private DueinActivity mActivity;
    /**
     * Current view mode. It starts as by-platform and is reassigned only in onTypeChange.
     */
    private Type mType = Type.BY_PLATFORM;
    private BaseAdapter mAdapter = null;
    /**
     * Incremented for each request sent. A success callback whose captured number no longer
     * matches is stale and returns without touching the UI. Example: requests 3 and 4 are in
     * flight; when the reply for 3 arrives after 4 was sent, it is dropped.
     */
    private int mRequestSeq = 0;
    private InvestmentApi mApi = null;
    /**
     * Read for the current year when choosing the picker's starting position. It is created once
     * with the fragment, so it keeps the time of creation.
     */
    private Calendar mCalendar = Calendar.getInstance();

    /**
     * Handles the retry tapped on the empty view by putting the list back into its refreshing
     * state.
     */
    @Override
    public void onRefreshOnClick() {
        if(listView!=null) {
            listView.setRefreshing(true);
        }
    }

    /**
     * Inflates the list layout, sets up the empty view and pull-to-refresh, and shows the loading
     * spinner until the first request ends.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_expand_listview,null);
        // Must run before any bound field is used below, because mHorizontalPicker, listView and
        // loadingView are null until then.
        ButterKnife.bind(this, view);
        mHorizontalPicker.setOnPositionChangedListener(this);
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // The empty view depends on connectivity right now: a no-data message without retry, or a
        // no-network message with retry enabled.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "您还没有待收款项", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        listView.setEmptyView(emptyView);
        // Only pulling down from the top triggers a refresh; there is no load-more from the end.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Fetches again for whichever mode is active when the pull happens. Platform mode
                // also sets its header layout again before fetching.
                if (mType.equals(Type.BY_TIME)) {
                    getRepaymentAccount(PostRepaymentAccount.Arg.MONTH);
                } else if (mType.equals(Type.BY_PLATFORM)) {
                    pickerLay.setVisibility(View.GONE);
                    headerLay.setVisibility(View.VISIBLE);
                    totalMoney.setVisibility(View.VISIBLE);
                    getRepaymentAccount(PostRepaymentAccount.Arg.PLATFORM);
                }
            }
        });
        // Hidden by whichever callback path ends the request, or at once by getRepaymentAccount
        // when offline.
        loadingView.setVisibility(View.VISIBLE);//数据加载前的转圈圈
        return view;
    }

    /**
     * Casts the host to DueinActivity, so this fragment works only inside that activity. It
     * registers for type changes and creates the API client that every request uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (DueinActivity) getActivity();
        mActivity.addOnTypeChangeListener(this);
        mApi = ApiFactory.createApi(InvestmentApi.class);
    }

    /**
     * When offline, shows the no-network empty state and stops the refresh and loading indicators
     * without sending anything. A null arg does nothing. Otherwise it requests the stored user's
     * waiting-repayment records for the given dimension and handles the reply asynchronously.
     */
    private void getRepaymentAccount(final PostRepaymentAccount.Arg arg){
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if(listView!=null) {
                listView.onRefreshComplete();
            }
            if(loadingView!=null) {
                loadingView.setVisibility(View.GONE);
            }
        } else if (arg!=null) {
            PostRepaymentAccount mPostRepaymentAccount =new PostRepaymentAccount();
            mPostRepaymentAccount.setUsn(Settings.get("usn"));
            mPostRepaymentAccount.setState(PostRepaymentAccount.State.WAITREPAY.toString());
            mPostRepaymentAccount.setDimension(arg.toString());
            // Captures this request's number so the callback can tell whether a newer request has
            // been sent since.
            final int seq = ++mRequestSeq;
            mApi.getRepaymentAccount(mPostRepaymentAccount, new Callback<RequestPrincipalAccount>() {
                @Override
                public void success(RequestPrincipalAccount mRequestPrincipalAccount, Response response) {
                    // A newer request is pending, so this reply is ignored, and the finally block
                    // is skipped too because the return comes before the try.
                    if (seq != mRequestSeq) {
                        return;
                    }
                    try{
                        // Updates the empty view for current connectivity before any branch, so
                        // the state shown for an empty list is current.
                        if (Misc.isNetworkConnected()) {
                            emptyView.setEmptyInfo(R.drawable.no_product, "您还没有待收款项", false);
                        } else {
                            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                        }
                        // Only a response whose code equals this string is treated as carrying
                        // data. Any other code falls to the else branch, which reinstalls an
                        // adapter over the lists as they already are.
                        if ("1200000".equals(mRequestPrincipalAccount.getCode())) {
                            List<PrincipalAccount> result = mRequestPrincipalAccount.getResult();
                            // Empties the lists and installs an adapter over them, so the empty
                            // view shows; finally still stops the spinner.
                            if(result == null || result.size() == 0){
                                mAllDataList.clear();
                                mList.clear();
                                // Month mode also empties the picker; platform mode shows a zero
                                // total.
                                if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                                    years.clear();
                                    mHorizontalPicker.bindData(years);
                                    mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.WAITREPAY,mList);
                                }else{
                                    totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_assets, String.format("%.2f", 0d))));
                                    mAdapter = new DueinPlatformAdapter(getActivity(), DueinActivity.State.WAITREPAY,mAllDataList);
                                }
                                listView.setAdapter(mAdapter);
                                return;
                            }
                            // The sum of getTotalRepayment over all records. For values "100.5"
                            // and "20" it becomes 120.5, shown as 120.50.
                            double iTotalP = 0;
                            mAllDataList.clear();
                            // Cleared for each response so that years from an earlier reply do not
                            // linger.
                            iYears.clear();
                            for (PrincipalAccount m : result) {
                                if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                                    iYears.add(m.getIyear());
                                }
                                // Each amount must parse as a double. Otherwise the exception is
                                // caught below and mAllDataList keeps only the records added so
                                // far.
                                iTotalP+=Double.valueOf(m.getTotalRepayment());
                                mAllDataList.add(m);
                            }
                            if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                                years.clear();
                                for (String y : iYears) {
                                    years.add(y);
                                }
                                // Compares the years numerically rather than as text, so "9" sorts
                                // before "10". A non-numeric year throws, and the catch below
                                // handles it.
                                Collections.sort(years, new Comparator<String>() {
                                    @Override
                                    public int compare(String lhs, String rhs) {
                                        return (Integer.valueOf(lhs).compareTo(Integer.valueOf(rhs)));
                                    }
                                });
                                // position of the current year within the sorted list
                                int iposition = 0;
                                // If the current year is absent, iposition stays 0 and the
                                // earliest year is used. Example: years [2023, 2024, 2025] with a
                                // current year of 2024 give 1.
                                for (int tmpIndex = 0; tmpIndex < years.size(); tmpIndex++) {
                                    if (Integer.valueOf(years.get(tmpIndex)) == mCalendar.get(Calendar.YEAR)) {
                                        iposition = tmpIndex;
                                    }
                                }
                                //bindData 在前面...
                                mHorizontalPicker.bindData(years);
                                if(iposition>0)
                                    mHorizontalPicker.setPosition(iposition);//mHorizontalPicker bindData之后执行
                                // Fills mList from the full result for the chosen year before the
                                // adapter is created over it.
                                resolveListByYear(iposition,result);
                                mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.WAITREPAY,mList);
                                listView.setAdapter(mAdapter);
                            }else if(arg.equals(PostRepaymentAccount.Arg.PLATFORM)){
                                // The total is formatted to two decimals and inserted into an HTML
                                // string resource.
                                totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_assets, String.format("%.2f", iTotalP))));
                                mAdapter = new DueinPlatformAdapter(getActivity(), DueinActivity.State.WAITREPAY,mAllDataList);
                                listView.setAdapter(mAdapter);
                            }
                        }else {
                            // Non-matching code: the adapter is recreated over the existing lists,
                            // so earlier data stays on screen.
                            if(arg.equals(PostRepaymentAccount.Arg.MONTH)) {
                                mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.WAITREPAY,mList);
                                listView.setAdapter(mAdapter);
                            }else if(arg.equals(PostRepaymentAccount.Arg.PLATFORM)){
                                totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_assets, String.format("%.2f", 0d))));
                                mAdapter = new DueinPlatformAdapter(getActivity(), DueinActivity.State.WAITREPAY,mAllDataList);
                                listView.setAdapter(mAdapter);
                            }
                        }
                    }catch (Exception e) {
                        // Any exception in the handler is logged and swallowed, and the finally
                        // block still ends the refresh.
                        e.printStackTrace();
                    } finally {
                        // The views may already have been unbound by onDestroyView when the reply
                        // arrives, hence the null checks.
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                }
                // Sets the empty state by connectivity and stops both indicators; the list
                // contents stay as they were.
                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "您还没有待收款项",false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips),true);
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
     * Rebuilds mList from the records of result whose year equals years[iYearPosition], then sorts
     * it. The position must be valid for years: with an empty years list, get throws.
     */
    private void resolveListByYear(int iYearPosition,List<PrincipalAccount> result){
        String year = years.get(iYearPosition);
        mList.clear();
        for(PrincipalAccount m : result){
            if(m.getIyear().equals(year)){
                mList.add(m);
            }
        }
        Collections.sort(mList);
    }

    /**
     * Initial load for the starting mode. Platform mode hides the picker and shows the header and
     * total first.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(mType.equals(Type.BY_TIME)){
            getRepaymentAccount(PostRepaymentAccount.Arg.MONTH);
        }else if(mType.equals(Type.BY_PLATFORM)){
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            totalMoney.setVisibility(View.VISIBLE);
            getRepaymentAccount(PostRepaymentAccount.Arg.PLATFORM);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the asynchronous callbacks check listView and
        // loadingView before use.
        ButterKnife.unbind(this);
    }

    /**
     * Arrow taps step the year picker one position back or forward.
     */
    @OnClick({R.id.inner_picker_left_arrow,R.id.inner_picker_right_arrow})
    void doClick(View v) {
        switch (v.getId()) {
            case R.id.inner_picker_left_arrow:
                mHorizontalPicker.prev();
                break;
            case R.id.inner_picker_right_arrow:
                mHorizontalPicker.next();
                break;
        }
    }

    /**
     * Switches layout visibility for the new mode and fetches its data. The parameter shadows the
     * field, so the comparisons use the new value, and the field is assigned only after the
     * request has been sent.
     */
    @Override
    public void onTypeChange(Type mType) {
        if(mType.equals(Type.BY_TIME)){
            pickerLay.setVisibility(View.VISIBLE);
            headerLay.setVisibility(View.GONE);
            totalMoney.setVisibility(View.GONE);
            getRepaymentAccount(PostRepaymentAccount.Arg.MONTH);
        }else if(mType.equals(Type.BY_PLATFORM)){
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);
            totalMoney.setVisibility(View.VISIBLE);
            getRepaymentAccount(PostRepaymentAccount.Arg.PLATFORM);
        }
        this.mType=mType;
    }

    /**
     * Filters mAllDataList again, which in month mode holds the last full result, for the new
     * picker position, and installs a new adapter over mList.
     */
    @Override
    public void onPositionChanged(int position) {
        resolveListByYear(position,mAllDataList);
        mAdapter = new DueinTimeAdapter(getActivity(), DueinActivity.State.WAITREPAY,mList);
        listView.setAdapter(mAdapter);
    }


}
