/*
 * Groups investment reward lists by date and moves the vertical pager to the current month. After
 * the activity is created, it computes the current month's page and fetches rewards for the stored
 * user from 2014-01-01 to 2017-12-31. When offline or when the request fails, it falls back to
 * records in mDiaryList. Both paths end in refreshCalendar, which merges reward lists into hashMap
 * by formatted date and sets the pager page, so vp must already be bound in onCreateView.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.CalendarCalculator;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.VerticalViewPager;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.InvestmentRewardBean;
import com.velrovo.model.entities.InvestmentRewardResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//加息记录
public class InvestmentListFragment extends Fragment {
    InvestmentApi investmentApi;

    @Bind(R.id.vp)
    VerticalViewPager vp;

    /**
     * Maps each formatted date to its reward list. The map is never cleared, so every load adds to
     * what earlier loads stored.
     */
    private HashMap<String, List<InvestmentRewardBean>> hashMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_investment_calendar, null);
        ButterKnife.bind(this, view);
        return view;
    }

    List<InvestmentRecord> mDiaryList = new ArrayList<InvestmentRecord>();
    int oldPostion = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based. March 2016 gives (2016 - 2014) * 12 + 2 = 26, the same
        // index scheme the activity uses for picked months.
        oldPostion = (year - 2014) * 12 + month;
        investmentApi = ApiFactory.createApi(InvestmentApi.class);
        loadData();
    }

    private void loadData() {

        //没有网络则显示本地数据
        if (!Misc.isNetworkConnected()) {
            // Offline, no request is made. Cached records alone feed the calendar.
            showCache();
            return;
        }
        // The date range is fixed. Success and failure both end in refreshCalendar, directly or
        // through showCache.
        investmentApi.getInvestmentReward(Settings.get("usn"), "2014-01-01", "2017-12-31", new Callback<List<InvestmentRewardResponse>>() {
            @Override
            public void success(List<InvestmentRewardResponse> investmentRewardResponses, Response response) {
                refreshCalendar(investmentRewardResponses);

            }

            @Override
            public void failure(RetrofitError error) {
                showCache();
            }
        });
    }

    private void refreshCalendar(List<InvestmentRewardResponse> list) {
        // A null list leaves both the map and the current page unchanged.
        if (list == null)
            return;
        for (InvestmentRewardResponse investmentRewardResponse : list) {

            String time =Misc.parserData2ymd(investmentRewardResponse.getCalendar() + "");
            // When two responses share a date, the second list is appended to the first. The
            // stored list object itself is mutated, then put back under the same key.
            if (hashMap.containsKey(time)) {
                List<InvestmentRewardBean> lisy = hashMap.get(time);
                lisy.addAll(investmentRewardResponse.getInvestmentRewardList());
                hashMap.remove(time);
                hashMap.put(time, lisy);
            } else
                hashMap.put(time, investmentRewardResponse.getInvestmentRewardList());

        }


        // The page is set even when the list was empty, so the pager still lands on the current
        // month.
        vp.setCurrentItem(oldPostion);
    }


    private void loadLocalCache() {
    }

    private void sortDiaryList() {
        Collections.sort(mDiaryList, new Comparator<InvestmentRecord>() {
            @Override
            public int compare(InvestmentRecord lhs, InvestmentRecord rhs) {
                int i = Misc.parseInt(lhs.getState()+"", 0) - Misc.parseInt(rhs.getState()+"", 0);
                if (i == 0) {
                    if (lhs.getState() == 0) {
                        i = Misc.parseInt(lhs.getNextDays() + "", 0) - Misc.parseInt(rhs.getNextDays() + "", 0);
                    } else {
                        i = (int) (Misc.parseLong(lhs.getEndTime(), 0) - Misc.parseLong(rhs.getEndTime(), 0));
                    }
                }
                return i;

            }
        });
    }

    /**
     * Turns each record in mDiaryList into calendar responses through CalendarCalculator, then
     * reuses refreshCalendar. With no records, the source list is empty and only the page moves.
     */
    private void showCache() {
        if (mDiaryList.size() == 0) {
            loadLocalCache();
        }
        List<InvestmentRewardResponse> sourceData = new ArrayList<InvestmentRewardResponse>();
        if (mDiaryList != null) {
            for (InvestmentRecord diary : mDiaryList) {
                //可能要对记录进行过滤
                CalendarCalculator.fillCalendarWithRecord(sourceData, diary);

            }
        }

        refreshCalendar(sourceData);
    }
}
