/*
 * Shows investment records in an expandable list split into three time ranges: today, earlier this
 * month up to the second before today began, and everything from minTime up to the second before
 * this month began. onCreateView binds the views and builds the list, adapter and empty view.
 * onActivityCreated then computes the range strings and fires three getInvestmentRecords requests.
 * Each success stores its response in mMap under "0", "1" or "2", redraws the list and expands
 * groups 0 to 2. mPending counts outstanding requests, so the loading overlay is hidden only after
 * the last one returns, whether it succeeded or failed.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.duein.impl.DueinHandlerImpl;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.velrovo.model.response.ResponseGetInvestmentRecords;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class InvestmentDetailFragment extends BaseFragment implements NoInternet.OnRefreshOnClickListener{
    @Bind(R.id.lv)
    ExpandableListView expandableListView;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;


    InvestmentDetailExpandAdapter mAdapter;
    NoInternet emptyView;
    /**
     * These formats are shared by every instance; dayFormat gives the date part to which "
     * 23:59:59" or " 0:0:0" is appended.
     */
    private static DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static DateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * This shared calendar is reset to the current time before use, then only DAY_OF_MONTH is
     * set on it.
     */
    private static Calendar calendar = Calendar.getInstance();
    private static String maxTime = "2050-12-31 12:12:12";
    private static String minTime = "1970-1-1 12:12:12";
    /**
     * These are placeholders until onActivityCreated overwrites them with the real range bounds,
     * before any request is sent.
     */
    private String  mEndTimeThisMothEnd = "2050-12-31 12:12:12";
    private String  mEndTimeThisMothStart = "2050-12-31 12:12:12";
    private String  mTodayStart = "2050-12-31 12:12:12";
    private String  mTodayEnd = "2050-12-31 12:12:12";
    /**
     * Holds one response per range, keyed "0" for today, "1" for the rest of this month and "2"
     * for earlier; a key is absent until its request succeeds.
     */
    Map<String ,ResponseGetInvestmentRecords> mMap =  new HashMap<String ,ResponseGetInvestmentRecords>();
    /**
     * Counts requests still outstanding: set to 3 before the requests go out, decremented by
     * onRequestDone, and forced to 0 when setup throws.
     */
    private int mPending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_touzikxiangqing, null);
        // Views must be bound before initView, which dereferences expandableListView without a
        // null check.
        ButterKnife.bind(this, v);

        initView();
        return v;
    }

    private void initView(){
        if(loadingView != null){
            loadingView.setVisibility(View.VISIBLE);
        }

        // Created here and not in onActivityCreated, because that method updates emptyView and
        // runs after onCreateView.
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // When online, the empty view shows the no-data message with refresh off; when offline, it
        // shows the no-network message with refresh on.
        if( Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
        }else{
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        // The list displays emptyView while its adapter reports no items.
        expandableListView.setEmptyView(emptyView);
        // Passing null removes the default expand arrow.
        expandableListView.setGroupIndicator(null);
        mAdapter = new InvestmentDetailExpandAdapter(getActivity(),mMap);
        expandableListView.setAdapter(mAdapter);
        // Returning true consumes group clicks, so a tap never collapses or expands a group;
        // groups stay as expandGroup left them.
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public void onRefreshOnClick() {

    }

    /**
     * Called once per response, success or error, and hides the overlay when the count reaches
     * zero or below. loadingView may be null after onDestroyView unbinds.
     */
    private void onRequestDone(){
        mPending--;
        if(mPending <= 0 && loadingView != null){
            loadingView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When offline, no request is sent, so the overlay is hidden at once and the empty view
        // shows the no-network message.
        if(!Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if(loadingView != null){
                loadingView.setVisibility(View.GONE);
            }
        }else {
            try {
                final String offSet = "11";
                DueinHandlerImpl  hander = new DueinHandlerImpl();
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();
                String today = df.format(date);
                String newToday = dayFormat.format(new Date());
                // Today's range runs from 0:0:0 to 23:59:59 on the current date.
                mTodayEnd = newToday + " 23:59:59";
                mTodayStart = newToday + " 0:0:0";
                // Moves to the month's last day: getActualMaximum gives the month's length, e.g.
                // 30, so the calendar lands on day 30 and mEndTimeThisMothEnd becomes that date
                // plus 23:59:59.
                calendar.setTime(date);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                String end = dayFormat.format(calendar.getTime());
                mEndTimeThisMothEnd = end + " 23:59:59";

                // getActualMinimum of DAY_OF_MONTH is 1, so this gives the first day of the month,
                // which starts the range fetched for key "1".
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                end = dayFormat.format(calendar.getTime());
                mEndTimeThisMothStart = end + " 0:0:0";
                // Set before any request is sent, so each callback's decrement counts against the
                // full three.
                mPending = 3;

                hander.getInvestmentRecords(getActivity(),mTodayStart, mTodayEnd, offSet,new CallBack1<ResponseGetInvestmentRecords>() {
                    @Override
                    public void onSuccess(ResponseGetInvestmentRecords responseGetInvestmentRecords) {
                        // Key "0" is today's range; the adapter reads the map after
                        // notifyDataSetChanged.
                        mMap.put("0",responseGetInvestmentRecords);
                        onRequestDone();
                        mAdapter.notifyDataSetChanged();
                        // Re-expands groups 0 to 2 after each update; the null check covers a
                        // response that arrives after onDestroyView has unbound the list.
                        for (int i = 0; i < 3; i++) {
                            if(expandableListView != null) {
                                expandableListView.expandGroup(i);
                            }
                        }
                    }
                    // On error this group's key is never put, so the map lacks that entry and
                    // the failure is told by a toast.
                    @Override
                    public void onError(Exception e) {
                        onRequestDone();
                        if (getActivity() != null) {
                            ToastUtil.showShortTime(getActivity(), "加载失败");
                        }
                    }
                });
                // The range for key "1" ends one second before today's start. The stamp is parsed
                // as milliseconds, 1 * 1000 is subtracted and the result formatted, giving the
                // previous day at 23:59:59. On the first day of a month this end lies before
                // mEndTimeThisMothStart.
                String  todayeTimeStmp = "" + (Long.parseLong(Misc.parseryyyymmddhhmmss2TimeStmp(mTodayStart)) - 1 * 1000);
                String etime = secondFormat.format(new Date(Long.valueOf(todayeTimeStmp)));
                hander.getInvestmentRecords(getActivity(),mEndTimeThisMothStart, etime, offSet,new CallBack1<ResponseGetInvestmentRecords>() {
                    @Override
                    public void onSuccess(ResponseGetInvestmentRecords responseGetInvestmentRecords) {
                        // Key "1" covers the first of the month to the end of yesterday.
                        mMap.put("1",responseGetInvestmentRecords);
                        onRequestDone();
                        mAdapter.notifyDataSetChanged();
                        for (int i = 0; i < 3; i++) {
                            if(expandableListView != null) {
                                expandableListView.expandGroup(i);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        onRequestDone();
                        if (getActivity() != null) {
                            ToastUtil.showShortTime(getActivity(), "加载失败");
                        }
                    }
                });
                // The same one-second step back from the month start means key "2" covers minTime
                // up to the last second of the previous month.
                String endTimeStmp = "" + (Long.parseLong(Misc.parseryyyymmddhhmmss2TimeStmp(mEndTimeThisMothStart)) - 1 * 1000);
                etime = secondFormat.format(new Date(Long.valueOf(endTimeStmp)));
                hander.getInvestmentRecords(getActivity(),minTime , etime, offSet,new CallBack1<ResponseGetInvestmentRecords>() {
                    @Override
                    public void onSuccess(ResponseGetInvestmentRecords responseGetInvestmentRecords) {
                        // Key "2" holds records from before this month.
                        mMap.put("2",responseGetInvestmentRecords);
                        onRequestDone();
                        mAdapter.notifyDataSetChanged();
                        for (int i = 0; i < 3; i++) {
                            if(expandableListView != null) {
                                expandableListView.expandGroup(i);
                            }
                        }
                    }
                    @Override
                    public void onError(Exception e) {
                        onRequestDone();
                        if (getActivity() != null) {
                            ToastUtil.showShortTime(getActivity(), "加载失败");
                        }
                    }
                });
            }catch (Exception e){
                // Clearing the count lets finally hide the overlay; the empty view is then set for
                // the current network state.
                mPending = 0;
                if(Misc.isNetworkConnected()){
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                }else{
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
            }finally {
                // Hidden here only when no request is pending; otherwise the last response hides it.
                if(loadingView != null && mPending <= 0){
                    loadingView.setVisibility(View.GONE);
                }
            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; callbacks still in flight then find expandableListView and
        // loadingView null, which their checks allow for.
        ButterKnife.unbind(this);
    }
}
