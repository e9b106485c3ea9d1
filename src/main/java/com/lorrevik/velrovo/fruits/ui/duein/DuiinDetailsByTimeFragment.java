/*
 * Shows one month's repayment records for the signed-in user in a pull-to-refresh list, with a
 * total amount and a record count above it. initView runs from onCreateView and reads the year,
 * month, amount, count and state from the fragment arguments. It must finish before any fetch,
 * because it builds the adapter and the empty view. getRepaymentRecords runs on every resume, pull
 * or empty-view retry; it posts the stored year, month and state, and on success refills
 * mAllDataList, the list the adapter reads. setDate switches to the year and month held in
 * Settings with the ALL state, then fetches again.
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

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostRepaymentRecords;
import com.velrovo.model.request.RequestRepaymentRecords;
import com.velrovo.model.response.RepaymentRecords;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DuiinDetailsByTimeFragment extends Fragment implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.duein_details_list)
    PullToRefreshListView mListView;
    
    @Bind(R.id.duein_details_total_money)
    TextView totalMoney;
    
    @Bind(R.id.duein_details_total_count)
    TextView totalCount;

    /**
     * Built over mAllDataList itself, so the rows change only by editing that list and then
     * calling notifyDataSetChanged.
     */
    BaseAdapter mAdapter;

    /**
     * Set as the list's empty view. Its image and text switch between a no-records message and a
     * no-network message, and the third setEmptyInfo argument is true only in the no-network case.
     */
    private NoInternet emptyView;
    
    private Calendar mCalendar = Calendar.getInstance();
    
    private DecimalFormat mDecimalFormat;
    
    /**
     * iMoney is the amount passed in the arguments. It is shown unchanged for WAITREPAY and
     * HAVEREPAY and is never recomputed from the fetched records.
     */
    private String iyear, iMonth, iMoney;

    private int iCount;
    /**
     * Sent to the server through toString and used to choose the amount label; initView replaces
     * this default with the argument, and setDate resets it to ALL.
     */
    private DueinActivity.State iFlag = DueinActivity.State.ALL;
    private List<RepaymentRecords> mAllDataList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load also happens here, after the view exists, and returning to the screen
        // reloads the data.
        getRepaymentRecords();
    }

    /**
     * Relies on initView having run, because it uses mAdapter. The list is emptied at once so the
     * previous month's rows do not stay visible while the new request runs.
     */
    public void setDate(){
            mAllDataList.clear();
            mAdapter.notifyDataSetChanged();
            iyear = Settings.get("year");
            iMonth = Settings.get("month");
            iFlag = DueinActivity.State.ALL;
            getRepaymentRecords();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_duein_details_by_time, null);
        // Binding has to happen before initView, which uses the bound list and text views.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }
    
    private void initView() {
        mDecimalFormat = new DecimalFormat("0.00");
        Bundle bundle = getArguments();
        // A missing year or month falls back to today's date. Calendar.MONTH counts from 0, so one
        // is added and in March the fallback month is "3".
        iyear = bundle.getString("iYear") == null ? String.valueOf(mCalendar.get(Calendar.YEAR)) : bundle.getString("iYear");
        iMonth = bundle.getString("iMonth") == null ? String.valueOf(mCalendar.get(Calendar.MONTH) + 1):bundle.getString("iMonth");
        iMoney = bundle.getString("iMoney") == null ? "0.00":bundle.getString("iMoney");
        // getArguments is read without a null check, so the fragment must be created with a
        // bundle, and that bundle must carry a state because the later iFlag.equals calls need it
        // non-null.
        iFlag = (DueinActivity.State) bundle.getSerializable("iFlag");
        iCount = bundle.getInt("iCount",0);
        mAllDataList.clear();
        mAdapter = new DueinDetailsByTimeAdapter(getActivity(),iFlag,mAllDataList);
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // This first empty-view message reflects connectivity when the view is created; each later
        // request resets it.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "本月并没有您的回款", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(emptyView);
        // Only pulling down from the top triggers a refresh, which reruns the same request.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getRepaymentRecords();
            }
        });
        // For ALL no amount is set here; getRepaymentRecords sets the ALL heading when onResume
        // runs.
        if (iFlag.equals(DueinActivity.State.WAITREPAY)){
            totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                    R.string.string_duein_time_item_total_assets, iMoney)));
        }else if (iFlag.equals(DueinActivity.State.HAVEREPAY)){
            totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                    R.string.string_duein_time_item_total_received, iMoney)));
        }
        totalCount.setText(Html.fromHtml(getActivity().getResources().getString(
                R.string.string_duein_time_item_total_casting, iCount)));
    }

    private void getRepaymentRecords() {
        // With no connection, no request is sent: the list keeps its current rows and any running
        // pull animation is stopped.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (mListView != null) mListView.onRefreshComplete();
        } else {
            // The headings are reset before the request, with the state's amount label (0.00 for
            // ALL) and a count of "0", so totals from an earlier month are not shown while
            // loading.
            if (iFlag.equals(DueinActivity.State.WAITREPAY)){
                totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                        R.string.string_duein_time_item_total_assets, iMoney)));
            }else if (iFlag.equals(DueinActivity.State.HAVEREPAY)){
                totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                        R.string.string_duein_time_item_total_received, iMoney)));
            }else if (iFlag.equals(DueinActivity.State.ALL)){
                totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                        R.string.string_duein_time_item_total,"0.00")));
            }
            totalCount.setText(Html.fromHtml(getActivity().getResources().getString(
                    R.string.string_duein_time_item_total_casting,"0")));
            InvestmentApi mApi = ApiFactory.createApi(InvestmentApi.class);
            PostRepaymentRecords mPostRepaymentRecords = new PostRepaymentRecords();
            // The request carries the user id stored in Settings, the state's name, a fixed MONTH
            // dimension and the current year and month strings.
            mPostRepaymentRecords.setUsn(Settings.get("usn"));
            mPostRepaymentRecords.setState(iFlag.toString());
            mPostRepaymentRecords.setDimension("MONTH");
            mPostRepaymentRecords.setYear(iyear);
            mPostRepaymentRecords.setMonth(iMonth);
            mApi.getRepaymentRecords(mPostRepaymentRecords, new Callback<RequestRepaymentRecords>() {
                @Override
                public void success(RequestRepaymentRecords mRequestRepaymentRecords, Response response) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "本月并没有您的回款", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    try{
                        // Rows are replaced only when the response code equals this literal; with
                        // any other code the list and the headings are left unchanged. A null or
                        // empty result clears the list.
                        if ("1200000".equals(mRequestRepaymentRecords.getCode())){
                            List<RepaymentRecords> mList = mRequestRepaymentRecords.getResult();
                            if (mList != null && mList.size()!= 0){
                                mAllDataList.clear();
                                // temp sums each record's repayment parsed as a double and is
                                // shown only for ALL. For example, repayments "100.5" and "20"
                                // give 120.5, which the 0.00 format displays as "120.50".
                                double temp = 0;
                                for (RepaymentRecords m:mList){
                                    temp+=Misc.parseDouble(m.getRepayment(),0);
                                    m.getRepayment();
                                    mAllDataList.add(m);
                                }
                                mAdapter.notifyDataSetChanged();
                                if (iFlag.equals(DueinActivity.State.WAITREPAY)){
                                    totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                                            R.string.string_duein_time_item_total_assets, iMoney)));
                                }else if (iFlag.equals(DueinActivity.State.HAVEREPAY)){
                                    totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                                            R.string.string_duein_time_item_total_received, iMoney)));
                                }else if (iFlag.equals(DueinActivity.State.ALL)){
                                    totalMoney.setText(Html.fromHtml(getActivity().getResources().getString(
                                            R.string.string_duein_time_item_total, mDecimalFormat.format(temp))));
                                }
                                // After loading, the count shown is the number of records
                                // received, replacing the iCount argument that initView displayed.
                                totalCount.setText(Html.fromHtml(getActivity().getResources().getString(
                                        R.string.string_duein_time_item_total_casting,mAllDataList.size())));
                            } else {
                                mAllDataList.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }catch (Exception e){
                        
                    }finally {
                        // The pull animation stops whether parsing succeeded or threw. mListView
                        // is null-checked because unbind clears it when the view is destroyed,
                        // which can happen before the callback arrives.
                        if (mListView != null) mListView.onRefreshComplete();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "本月并没有您的回款", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // On failure the list is emptied, so the empty view appears with the message
                    // chosen just above.
                    mAllDataList.clear();
                    mAdapter.notifyDataSetChanged();
                    if (mListView != null) mListView.onRefreshComplete();
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which is why the request paths test mListView for null.
        ButterKnife.unbind(this);
    }
    
    @Override
    public void onRefreshOnClick() {
        // Puts the list into its refreshing state; the refresh listener set in initView then
        // reruns getRepaymentRecords.
        if (null != mListView) {
            mListView.setRefreshing(true);
        }
    }
}
