/*
 * Shows rewards still to be received, split into three time windows, in an expandable list whose
 * groups can't be collapsed by tapping. onCreateView inflates the layout, binds the list and gives
 * an adapter the shared map mMap. onActivityCreated then sends three getRewardByPeriodDaishou
 * requests. Each request stores its response under key "0", "1" or "2", refreshes the adapter and
 * expands groups 0 to 2, because the replies may arrive in any order. onDestroyView unbinds the
 * list, so a late callback may find expandableListView null.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.duein.impl.DueinHandlerImpl;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.velrovo.model.response.ResponsegetRewardByPeriod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DaishouFragment extends BaseFragment {
    @Bind(R.id.lv)
    ExpandableListView expandableListView;

    DaishouExpandAdapter mAdapter;

    /**
     * Keys are the windows: "0" runs from the fixed early start to now, "1" from now to the end of
     * this month, "2" from next month onward. The adapter is handed this map, and the callbacks
     * fill it.
     */
    Map<String, ResponsegetRewardByPeriod> mMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_daishou, null);
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    private void initView(){

        // Removes the default expand/collapse arrow from group headers.
        expandableListView.setGroupIndicator(null);
        mAdapter = new DaishouExpandAdapter(getActivity(), mMap);
        expandableListView.setAdapter(mAdapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so groups stay in the expanded state the
                // callbacks set.
                return true;
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DueinHandlerImpl handler = new DueinHandlerImpl();
        // Uses the default locale and time zone, so "now" is local device time.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        //当前时间
        String startTimeThisMonth = format.format(curDate);
        //当月结束时间
        Calendar ca = Calendar.getInstance();
        // The last day of this month, to its last second: next month starts at the 1st 00:00:00.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Digits and colons are not pattern letters, so "23:59:59" is copied as written. The
        // result is the month's last day at its last second, whatever time ca holds.
        String endTimeThisMoth = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(ca.getTime());
        //下月开始时间
        Calendar cal_1 = Calendar.getInstance();
        // Day 1 of next month at midnight.
        cal_1.add(Calendar.MONTH, 1);
        // Adding the month first and then setting day 1 gives the 1st of next month. The
        // "00:00:00" in the pattern below fixes the time of day.
        cal_1.set(Calendar.DATE, 1);
        String strTime = new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(cal_1.getTime());
        //结束时间上限
        String endTimeNextMonth = "2050-12-31 12:12:12";
        //其他时间起始时间
        String startTimeOther = "1970-1-1 12:12:12";
        // All three requests share this order type.
        String orderType = "11";
        // Window "0" runs from the fixed early start up to the current moment. A failure is
        // ignored, so key "0" stays absent from mMap.
        handler.getRewardByPeriodDaishou(getActivity(), startTimeOther, startTimeThisMonth, orderType, new CallBack1<ResponsegetRewardByPeriod>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(ResponsegetRewardByPeriod response) {
                mMap.put("0", response);

                mAdapter.notifyDataSetChanged();
                if (expandableListView != null) {
                    // Positions 0 to 2 are expanded after every reply, matching the three keys in
                    // mMap.
                    for (int i = 0; i < 3; i++) {
                        expandableListView.expandGroup(i);
                    }
                }
            }
        });

        // Window "1" starts exactly where window "0" ends and runs to the last second of this
        // month.
        handler.getRewardByPeriodDaishou(getActivity(), startTimeThisMonth, endTimeThisMoth, orderType, new CallBack1<ResponsegetRewardByPeriod>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(ResponsegetRewardByPeriod responsegetRewardByPeriod) {
                mMap.put("1", responsegetRewardByPeriod);
                mAdapter.notifyDataSetChanged();
                if (expandableListView != null) {
                    for (int i = 0; i < 3; i++) {
                        expandableListView.expandGroup(i);
                    }
                }
            }
        });

        // Window "2" runs from the first instant of next month to the fixed upper bound.
        handler.getRewardByPeriodDaishou(getActivity(), strTime, endTimeNextMonth, orderType, new CallBack1<ResponsegetRewardByPeriod>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(ResponsegetRewardByPeriod responsegetRewardByPeriod) {
                mMap.put("2", responsegetRewardByPeriod);
                mAdapter.notifyDataSetChanged();
                if (expandableListView != null) {
                    for (int i = 0; i < 3; i++) {
                        expandableListView.expandGroup(i);
                    }
                }
            }
        });



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
