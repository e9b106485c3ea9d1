/*
 * Shows received repayments in an expandable list with two groups: this month and everything
 * before it. The fragment owns the map the adapter reads. Once the activity exists, it sends two
 * requests, one per period. Each successful response is stored under its group key, then the list
 * is refreshed and both groups are expanded. A failed request leaves its group at a zero total
 * with no rows. Group taps are consumed, so the groups stay as the code expands them.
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
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.response.ResponsegetRewardByPeriod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class YishouFragment extends BaseFragment {

    @Bind(R.id.lv)
    ExpandableListView expandableListView;
    private YishouExpandAdapter mAdapter;
    /**
     * Passed by reference to the adapter, so the callbacks only need to put entries and call
     * notifyDataSetChanged.
     */
    private Map<String,ResponsegetRewardByPeriod> mMap = new HashMap<>();

    private DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    private DateFormat secondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private Calendar calendar = Calendar.getInstance();
    private String maxTime = "2050-12-31 12:12:12";
    private String minTime = "1970-1-1 12:12:12";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daishou, null);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView(){
        expandableListView.setGroupIndicator(null);

        mAdapter = new YishouExpandAdapter(getActivity(), mMap);
        expandableListView.setAdapter(mAdapter);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so the user cannot collapse or expand a group;
                // groups are expanded in code after data arrives.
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

        DueinHandlerImpl dueinHandler = new DueinHandlerImpl();

        // The day is moved to the month's last day before the first, which leaves the calendar on
        // the first day; the start string built from it also sets where the earlier period ends.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        String currEndTime = dayFormat.format(calendar.getTime());
        currEndTime = currEndTime + " 23:59:59";
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));
        String currStartTime = dayFormat.format(calendar.getTime());
        currStartTime = currStartTime + " 0:0:0";
        String direction = "11";
        // Errors are ignored, so the group keeps showing zero.
        dueinHandler.getRewardByPeriodYishou(getActivity(), currStartTime, currEndTime, direction, new CallBack1<ResponsegetRewardByPeriod>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(ResponsegetRewardByPeriod responsegetRewardByPeriod) {
                // Key "0" matches the adapter's current-month group.
                mMap.put("0", responsegetRewardByPeriod);
                mAdapter.notifyDataSetChanged();
                for (int i=0; i<2; i++) {
                    // The view field is null after onDestroyView unbinds it, so a response that
                    // arrives later skips the expansion.
                    if(expandableListView != null) {
                        expandableListView.expandGroup(i);
                    }
                }
            }
        });

        // The earlier period ends one second before this month starts. The start string becomes a
        // millisecond timestamp, 1000 is subtracted, and the result is formatted back, so a month
        // starting at 0:0:0 gives the prior month's last day at 23:59:59.
        long st= Long.parseLong(Misc.parseryyyymmddhhmmss2TimeStmp(currStartTime));
       st= st-1000;
        String endTime = ""+st;
        currEndTime = secondFormat.format(new Date(Long.valueOf(endTime)));
        // Same direction value as the first request, but the range starts at the fixed minimum;
        // the result goes under key "1".
        dueinHandler.getRewardByPeriodYishou(getActivity(), minTime, currEndTime, direction, new CallBack1<ResponsegetRewardByPeriod>() {
            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onSuccess(ResponsegetRewardByPeriod responsegetRewardByPeriod) {
                mMap.put("1", responsegetRewardByPeriod);

                mAdapter.notifyDataSetChanged();
                for (int i=0; i<2; i++) {
                    if(expandableListView != null) {
                        expandableListView.expandGroup(i);
                    }
                }
            }
        });
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list view, which the response callbacks check before expanding groups.
        ButterKnife.unbind(this);
    }
}
