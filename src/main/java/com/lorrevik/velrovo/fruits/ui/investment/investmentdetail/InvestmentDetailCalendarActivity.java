/*
 * Shows a pull-to-refresh list of investment income grouped by calendar period and lets the user
 * jump to a year. onCreate registers with the event bus, gets the API client, inflates and binds
 * the views, then initView attaches an InvestmentDetailMonthAdapter over hashMap and starts
 * loadData. The request is asynchronous, and its callback fills hashMap and tells the adapter to
 * redraw. Picking a year scrolls the list, while each YearEvent rewrites the right-hand text.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.client.InvestmentClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProvider;
import com.lorrevik.velrovo.fruits.event.YearEvent;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.LogUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.InvestmentRewardBean;
import com.velrovo.model.entities.InvestmentRewardResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvestmentDetailCalendarActivity extends BaseActivity {
    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.lv_diary)
    PullToRefreshListView lvDiary;
    @Bind(R.id.ll_week)
    LinearLayout llWeek;

    List<InvestmentRewardBean> mInvestmentDetailedRecordBeanList = new ArrayList<>();
    Bus bus;
    InvestmentApi investmentApi;
    InvestmentDetailMonthAdapter investmentDetailMonthAdapter;
    /**
     * Keyed by Misc.parserData2ymd of each response's calendar value; a later response with the
     * same key replaces the earlier list.
     */
    private HashMap<String, List<InvestmentRewardBean>> hashMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bus = BusProvider.getBus();
        bus.register(this);
        investmentApi = InvestmentClient.getServiceClient();
        setContentView(R.layout.activity_investment_detail_calendar);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onCreate, so the bus stops delivering YearEvents once
        // the activity is being destroyed.
        bus.unregister(this);
        super.onDestroy();
    }


    /**
     * Otto calls this for each YearEvent posted while the activity is registered, and the event's
     * year becomes the right-hand text.
     */
    @Subscribe
    public void setRight(YearEvent yearEvent) {
        rightTv.setText(yearEvent.getYear());
    }

    private void initView() {
        // The adapter is built over hashMap while it is still empty, and loadData fills that map
        // later.
        investmentDetailMonthAdapter = new InvestmentDetailMonthAdapter(this, hashMap);
        lvDiary.setAdapter(investmentDetailMonthAdapter);
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("收益明细");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setTextColor(getResources().getColor(R.color.blue));
        loadData();
        // Runs right after loadData returns, before the callback has filled the map, so the
        // position applies to whatever rows exist then.
        lvDiary.setSelection(17);
    }

    private void loadData() {
        // Always asks for the whole span from 2014-01-01 to 2017-12-31 for the user stored under
        // "usn" in Settings, the same four years the dialog offers.
        investmentApi.getInvestmentReward(Settings.get("usn"), "2014-01-01", "2017-12-31", new Callback<List<InvestmentRewardResponse>>() {
            @Override
            public void success(List<InvestmentRewardResponse> response, Response retrofitResponse) {
                for (InvestmentRewardResponse investmentRewardResponse : response) {
                    hashMap.put(Misc.parserData2ymd(investmentRewardResponse.getCalendar() + ""), investmentRewardResponse.getInvestmentRewardList());
                }
                // Called once after every entry is in the map, so the list redraws a single time
                // per response.
                investmentDetailMonthAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(RetrofitError error) {
                // Failures are logged and shown in a toast only when Debug.isDebug is set, and
                // otherwise the list stays as it was.
                if (Debug.isDebug) {
                    LogUtils.d("reason-->" + error.getMessage());
                    ToastUtil.showLongTime(mContext, "reason-->" + error.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.right_tv})
    void selectYear(View v) {
        String[] years = {"2014", "2015", "2016", "2017"};
        Dialog.showListDialog(this, "请选择年份", years, new Dialog.DialogItemClickListener() {
            @Override
            public void confirm(String result) {
                // Jump to the list position where the chosen year starts
                if ("2014".equals(result)) {
                    lvDiary.setSelection(0);
                } else if ("2015".equals(result)) {
                    // Positions step by 12 per year from 2014, so 2016 lands at (2016 - 2014) × 12
                    // = 24.
                    lvDiary.setSelection(12);
                } else if ("2016".equals(result)) {
                    lvDiary.setSelection(24);
                } else if ("2017".equals(result)) {
                    lvDiary.setSelection(36);
                }
            }
        });
    }

    @OnClick({R.id.goBack})
    void goBack(View v) {
        onBackPressed();
    }
}
