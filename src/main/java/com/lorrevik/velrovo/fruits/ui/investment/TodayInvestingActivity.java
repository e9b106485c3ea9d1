/*
 * Shows one day's investments as a pull-to-refresh list with a summed total. onCreate picks the
 * data source from the "duein_type" extra: records passed in the intent (INTENT_DATA) or a network
 * request (INTERNET_DATA, the default). initView builds the adapter over mAllData, the empty view
 * and the refresh listener. onResume and each pull then call the loader for that source. Both
 * loaders refill mAllData in place, rewrite the total, notify the adapter, end the refresh and
 * hide the loading view.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.duein.DueinType;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostTodayRepayment;
import com.velrovo.model.response.InvestmentRecordByMonth;
import com.velrovo.model.response.ResponseGetTodayInvestData;
import com.velrovo.model.response.TodayInvest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 今日投资
 *
 */
@EActivity(tag = "jinritouzi")
public class TodayInvestingActivity extends BaseActivity  implements NoInternet.OnRefreshOnClickListener {

    /**
     * This same list instance is handed to the adapter in initView, so loaders must clear and
     * refill it rather than replace it for notifyDataSetChanged to show the new rows.
     */
    private List<TodayInvest> mAllData =new ArrayList<TodayInvest>();
    @Bind(R.id.today_duein_total_money)
    TextView totalMoneyView;
    @Bind(R.id.today_duein_list_view)
    PullToRefreshListView listView;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    private NoInternet emptyView;

    private BaseAdapter mAdapter;
    @Bind(R.id.goBack)
    View goback;
    @Bind(R.id.mainTitile)
    TextView mainTitle;
    /**
     * Formats today's date as two-digit month and day for the title in INTERNET_DATA mode.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    /**
     * Title text from the intent's "time" extra; set only in INTENT_DATA mode.
     */
    private String time;
    /**
     * Replaced by the intent's records in INTENT_DATA mode; otherwise it stays empty and unused.
     */
    private List<InvestmentRecordByMonth> investmentRecordByMonths =new ArrayList<>();
    private DueinType dueinType = DueinType.INTERNET_DATA;//默认

    /**
     * Retry from the empty view puts the list into its refreshing state.
     */
    @Override
    public void onRefreshOnClick() {
        if(null != listView)
            listView.setRefreshing(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only an exact match with DueinType.INTENT_DATA's string selects the intent source. Any
        // other non-empty value sets INTERNET_DATA, and an empty or absent extra keeps the field
        // default, which is also INTERNET_DATA.
        String type = getIntent().getStringExtra("duein_type");
        if(!TextUtils.isEmpty(type)){
            if(type.equals(DueinType.INTENT_DATA.toString())){
                dueinType = DueinType.INTENT_DATA;
                time = getIntent().getStringExtra("time");
                // Read as a Serializable and cast, so the caller must put a List of
                // InvestmentRecordByMonth under this key.
                investmentRecordByMonths = (List<InvestmentRecordByMonth>) getIntent().getSerializableExtra("duein_data");
            }else {
                dueinType = DueinType.INTERNET_DATA;
            }
        }

        setContentView(R.layout.activity_today_duein);
        ButterKnife.bind(this);
        // mApi is created here so getTodayRepayment can use it once onResume runs; initView needs
        // the views bound just above.
        mApi = ApiFactory.createApi(InvestmentApi.class);
        initView();
    }


    //拉本地的数据
    private void getTodayRepaymentByRemote() {
        // Converts the intent records first, then copies each into mAllData while summing its
        // money string.
        List<TodayInvest> investmentRecordBy = convertModel(investmentRecordByMonths);
        mAllData.clear();
        // Example: money values "100.5" and "200" give iTotalP 300.5, shown as 300.50.
        double iTotalP =0;
        for(TodayInvest todayInvest:investmentRecordBy){
            iTotalP+=Double.valueOf(todayInvest.getMoney());
            mAllData.add(todayInvest);
        }
        // The total, formatted to two decimals, is inserted into a string resource whose markup
        // Html.fromHtml turns into styled text.
        totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_investing_invest_money,String.format("%.2f",iTotalP))));
        mAdapter.notifyDataSetChanged();
        // Ends the pull gesture and hides the loading overlay shown by initView, as the network
        // path does.
        if (listView != null)
            listView.onRefreshComplete();
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);

    }

    /**
     * Maps each month record to a new TodayInvest field by field. Empty or null platform and
     * investment names become empty strings, and every other field is copied as it is. The result
     * is a new list, so the input list is not changed.
     */
    private List<TodayInvest> convertModel(List<InvestmentRecordByMonth> investmentRecordByMonths) {
        List<TodayInvest> tempData = new ArrayList<TodayInvest>();
        tempData.clear();
        for (InvestmentRecordByMonth investmentRecordByMonth : investmentRecordByMonths) {
            TodayInvest todayInvest = new TodayInvest();
            if(!TextUtils.isEmpty(investmentRecordByMonth.getPlatformName())){
                todayInvest.setPlatformName(investmentRecordByMonth.getPlatformName());
            }
            else {
                todayInvest.setPlatformName("");
            }
            if(!TextUtils.isEmpty(investmentRecordByMonth.getInvestmentName())){
                todayInvest.setInvestmentName(investmentRecordByMonth.getInvestmentName());
            }else {
                todayInvest.setInvestmentName("");
            }
            todayInvest.setPlatformCode(investmentRecordByMonth.getPlatformCode());
            todayInvest.setPlatformRoundLogoImg(investmentRecordByMonth.getPlatformRoundLogoImg());
            todayInvest.setMoney(investmentRecordByMonth.getMoney());
            todayInvest.setRate(investmentRecordByMonth.getRate());
            todayInvest.setPeriod(investmentRecordByMonth.getPeriod());
            todayInvest.setCurrentTerm(investmentRecordByMonth.getCurrentTerm());
            todayInvest.setTotalTerms(investmentRecordByMonth.getTotalTerms());
            todayInvest.setEstimateIncome(investmentRecordByMonth.getEstimateIncome());
            todayInvest.setInvestmentId(investmentRecordByMonth.getInvestmentId());
            todayInvest.setDataSource(investmentRecordByMonth.getDataSource());
            todayInvest.setState(investmentRecordByMonth.getState());
            tempData.add(todayInvest);
        }
        return tempData;
    }

    /**
     * Needs the bound views and the dueinType set by onCreate. Sets the title, builds the empty
     * view, adapter and refresh listener, then shows the loading overlay that the first load
     * hides.
     */
    private void initView() {
        goback.setVisibility(View.VISIBLE);
        mainTitle.setVisibility(View.VISIBLE);
        if(dueinType.equals(DueinType.INTENT_DATA)){
            mainTitle.setText(""+time);
        }else {
            mainTitle.setText(dateFormat.format(new Date()));
        }
        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // The empty view's content is chosen from connectivity at this moment, with flag false
        // when online and true when offline; the loaders choose again after each load.
        if (Misc.isNetworkConnected())
            emptyView.setEmptyInfo(R.drawable.no_product, "今日您还没有投资",false);
        else
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips),true);
        // Shows a zero total until the first load replaces it.
        totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_investing_invest_money,0.00)));
        mAdapter = new TodayInvestingAdapter(this, mAllData);
        listView.setAdapter(mAdapter);
        // The list shows emptyView whenever the adapter has no rows.
        listView.setEmptyView(emptyView);
        // Only pulling down from the top starts a refresh.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull reloads from the same source that onResume uses.
                if(dueinType.equals(DueinType.INTENT_DATA)){
                    getTodayRepaymentByRemote();
                }else {
                    getTodayRepayment();
                }

            }
        });
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches today's investments for the user name stored under Settings key "usn" through
     * InvestmentApi, using a Retrofit callback. When offline it shows the no-network empty view,
     * ends the refresh and hides the loading view without sending a request.
     */
    private void getTodayRepayment() {
        if(!Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips),true);
            if (listView != null)
                listView.onRefreshComplete();
            if (loadingView != null)
                loadingView.setVisibility(View.GONE);
            return;
        }

        //请求的参数
        PostTodayRepayment mPostTodayRepayment =new PostTodayRepayment(Settings.get("usn"));

        // Retrofit delivers this callback on the Android main thread, so it can update views
        // directly.
        mApi.getTodayInvest(mPostTodayRepayment,new Callback<ResponseGetTodayInvestData>() {
            @Override
            public void success(ResponseGetTodayInvestData responseGetTodayInvestData, Response response) {
                try {
                    // The empty-view content is chosen again from connectivity at reply time,
                    // before the data is applied.
                    if (Misc.isNetworkConnected())
                        emptyView.setEmptyInfo(R.drawable.no_product, "今日您还没有投资",false);
                    else
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips),true);
                    // Only a reply with exactly this code string updates the list. For any other
                    // code the previous rows and total stay, and only the finally block runs.
                    if ("1200000".equals(responseGetTodayInvestData.getCode())) {
                        List<TodayInvest> result = responseGetTodayInvestData.getResult();
                        // A null or empty result clears the list and the total and returns here,
                        // but the finally block still ends the refresh.
                        if(result == null || result.size() == 0) {
                            mAllData.clear();
                            totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_investing_invest_money,String.format("%.2f",0d))));
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        double iTotalP =0;
                        mAllData.clear();
                        for( TodayInvest responseGetTodayInvest : result){
                            // Money values go through Misc.parseDouble with 0 as the fallback
                            // argument; for example, "50" and "25.5" sum to 75.5, shown as 75.50.
                            iTotalP+=Misc.parseDouble(responseGetTodayInvest.getMoney(),0);
                            mAllData.add(responseGetTodayInvest);
                          }
                        totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_investing_invest_money,String.format("%.2f",iTotalP))));
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                } finally {
                    // Runs on every path, including the early return above and any exception
                    // swallowed by the empty catch, so the refresh and loading overlay always end.
                    if (listView != null)
                        listView.onRefreshComplete();
                    if (loadingView != null)
                        loadingView.setVisibility(View.GONE);
                }
            }

            // A failed request keeps the old rows and total; it only updates the empty view from
            // connectivity and ends the refresh.
            @Override
            public void failure(RetrofitError error) {
                if (Misc.isNetworkConnected())
                    emptyView.setEmptyInfo(R.drawable.no_product, "今日您还没有投资",false);
                else
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips),true);
                if (listView != null)
                    listView.onRefreshComplete();
                if (loadingView != null)
                    loadingView.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Loads on every resume, not only the first, so returning to this screen reloads the data. The
     * first call here is what hides the loading overlay set in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(dueinType.equals(DueinType.INTENT_DATA)){
            getTodayRepaymentByRemote();
        }else {
            getTodayRepayment();
        }
    }

    /**
     * The generated binder wires the back view's click to this method; goBack is the only case,
     * and it calls onBackPressed.
     */
    @OnClick({R.id.goBack})
    void doClick(View v) {
        switch (v.getId()){
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }
    /**
     * Created in onCreate and used only by getTodayRepayment.
     */
    private InvestmentApi mApi;

}
