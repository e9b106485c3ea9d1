/*
 * Shows the user's available balance per platform as an animated total and a list with one entry
 * per platform code, sorted from highest balance to lowest. On create it inflates the layout
 * through ViewInject and sets up the list and its empty view. It then either fetches from the
 * network or, when offline, reparses a JSON copy cached in the key-value database. Each successful
 * response overwrites that cache and is rebuilt into mArrList, the list the adapter shows. Tapping
 * a row opens the trade records for that platform.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.fortune.FortuneHandler;
import com.lorrevik.velrovo.fruits.core.fortune.impl.FortuneHandlerImpl;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.trade.TradeRecordsActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.AvailableBalanceBean;
import com.velrovo.model.entities.AvailableBalanceInnerBean;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.request.PostAvailableBalanceData;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * 可用余额
 */
@EActivity(value = R.layout.activity_avalable_balance, tag = "keyongyue")
public class AvailableBalanceActivity extends BaseActivity implements AdapterView.OnItemClickListener, NoInternet.OnRefreshOnClickListener {

    /**
     * Prefix of the cache key; the user number from Settings is appended to it.
     */
    private static final String CLASS_NAME = "AvailableBalanceActivity";
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.lv_available_balance)
    PullToRefreshListView lvAvailableBalance;
    /**
     * Shown by the list when it has no rows; its icon, text and retry flag switch between the
     * no-balance and no-network states.
     */
    private NoInternet emptyView;
    private AvailableBalanceAdapter mAdapter;

    private FortuneHandler fortuneHandler;

    /**
     * Page sent with each request, starting at 1; pull-down resets it and pull-up adds one, and
     * each request asks for mPageSize rows.
     */
    private int mPageNumber = 1;
    private int mPageSize = 10;

    /**
     * Total from the last parsed response or cache, 0 before any data arrives.
     */
    private double mTotalAvailableBalance = 0;

    private KeyValueDBHelper mKeyValueDBHelper;
    private DecimalFormat mDecimalFormat;

    @Bind(R.id.rtv_total_balance)
    RunningTextView rtvTotalBalance;

    @Override
    public void onRefreshOnClick() {
        // Retry from the empty view reruns the same online-or-cache choice made on create.
        progress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because initToolbar and initView use the fields ButterKnife binds here.
        ViewInject.inject(this);
        initToolbar();
        initView();
        fortuneHandler = new FortuneHandlerImpl();
        // The key-value helper and formatter are set before progress, which may read the cache and
        // format the total.
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();
        // Locale.US keeps the decimal separator a dot, and the pattern always gives two decimals,
        // so 1234.5 becomes 1234.50.
        mDecimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        progress();
    }

    private void progress() {
        // Offline, the screen shows the no-network state and falls back to the cached response;
        // online it only fetches.
        if (Misc.isNetworkOnline()) {
            loadData();
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            loadCache();
        }
    }

    private void loadCache() {
        try {
            String cache = mKeyValueDBHelper.queryValue(CLASS_NAME + Settings.get("usn"));
            if (!TextUtils.isEmpty(cache)) {
                // The TypeToken subclass keeps the full generic type, which erasure would drop
                // from a class literal, so Gson builds the result as AvailableBalanceInnerBean.
                Type type = new TypeToken<CommonSingleOutBean<AvailableBalanceInnerBean>>() {
                }.getType();
                CommonSingleOutBean<AvailableBalanceInnerBean> bean = (CommonSingleOutBean<AvailableBalanceInnerBean>) new Gson().fromJson(cache, type);
                if (bean != null) {
                    parseData(bean, false);
                }
            }
        } catch (Exception e) {
            // Malformed cache text only prints a stack trace, and the list stays as it was.
            e.printStackTrace();
        }
    }

    //拉取数据
    private void loadData() {
        PostAvailableBalanceData postData = new PostAvailableBalanceData();
        postData.setUsn(Settings.get("usn"));
        postData.setPageNumber(String.valueOf(mPageNumber));
        postData.setPageSize(String.valueOf(mPageSize));
        fortuneHandler.accountBalancePreview(mContext, postData, new CallBack1<CommonSingleOutBean<AvailableBalanceInnerBean>>() {
            @Override
            public void onError(Exception e) {
                // Both callbacks reset the empty view from the current connection state and stop
                // the refresh indicator; on error the rows stay unchanged.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "您目前没有可用的余额", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                refreshComplete();
            }

            @Override
            public void onSuccess(CommonSingleOutBean<AvailableBalanceInnerBean> bean) {
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "您目前没有可用的余额", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                refreshComplete();
                // The raw response is cached before parsing, so the offline path later parses the
                // same JSON.
                saveToDb(bean);
                parseData(bean, true);
            }
        });
    }

    private void parseData(CommonSingleOutBean<AvailableBalanceInnerBean> bean, boolean isLoad) {
        AvailableBalanceInnerBean innerBean = bean.getResult();
        // A null result changes nothing; with an empty or null list the total field is updated but
        // not redrawn, and the old rows remain.
        if (innerBean != null) {
            mTotalAvailableBalance = Misc.parseDouble(innerBean.getTotalAvailableBalance(), 0.0);
            List<AvailableBalanceBean> list = innerBean.getAccountBalances();
            if (list != null && list.size() > 0) {
                makeOnlyData(list);
            }
        }
    }

    private void refreshComplete() {
        // The field is null once the view binder has unbound it, so a callback arriving after that
        // skips the call.
        if (lvAvailableBalance != null) {
            lvAvailableBalance.onRefreshComplete();
        }
    }

    private void initView() {
        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "您目前没有可用的余额", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        // Both directions wait one second through a Handler before requesting: pull-down asks for
        // page 1 and pull-up for the next page.
        lvAvailableBalance.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(
                        AvailableBalanceActivity.this,
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                        "最后更新：" + label);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageNumber = 1;
                        loadData();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageNumber += 1;
                        loadData();
                    }
                }, 1000);
            }
        });
        // With mode DISABLED neither pull gesture is offered until another mode is set.
        lvAvailableBalance.setMode(PullToRefreshBase.Mode.DISABLED);
        lvAvailableBalance.setOnItemClickListener(this);
        // The adapter holds mArrList itself, so the list must be changed in place rather than
        // replaced.
        mAdapter = new AvailableBalanceAdapter(this, mArrList);
        lvAvailableBalance.setAdapter(mAdapter);
        lvAvailableBalance.setEmptyView(emptyView);
    }

    private void initToolbar() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("可用余额");
    }

    /**
     * Collects the platform codes already taken while the list is rebuilt; mArrList is the
     * adapter's backing list.
     */
    private HashSet<String> mHashSet = new HashSet<>();
    private ArrayList<AvailableBalanceBean> mArrList = new ArrayList<AvailableBalanceBean>();

    private void makeOnlyData(List<AvailableBalanceBean> list) {
        // Rebuilds from the given page only, keeping the first bean for each platform code; codes
        // A, B, A keep the first A and B.
        mHashSet.clear();
        mArrList.clear();
        for (AvailableBalanceBean bean : list) {
            String code = bean.getPlatformCode();
            if (!mHashSet.contains(code)) {
                mHashSet.add(code);
                mArrList.add(bean);
            }
        }
        sortList();
        // The total is rounded to two decimals before animating, so 1234.567 gives 1234.57.
        rtvTotalBalance.playNumber(Misc.parseDouble(mDecimalFormat.format(mTotalAvailableBalance), 0.0), false);
        mAdapter.notifyDataSetChanged();
    }

    public void saveToDb(CommonSingleOutBean<AvailableBalanceInnerBean> bean) {
        // One cache row per user: for usn 1001 the key is AvailableBalanceActivity1001, and each
        // save overwrites that row.
        mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + Settings.get("usn"), new Gson().toJson(bean)));
    }

    public void sortList() {
        Collections.sort(mArrList, new Comparator<AvailableBalanceBean>() {
            @Override
            public int compare(AvailableBalanceBean lhs, AvailableBalanceBean rhs) {
                // rhs is compared first, which sorts balances in descending order: 20, 5 and an
                // unparseable value end up as 20, 5, then the value read with the 0.0 fallback.
                return Double.compare(Misc.parseDouble(rhs.getAvailableBalance(), 0.0), Misc.parseDouble(lhs.getAvailableBalance(), 0.0));
            }
        });
    }

    @OnClick({R.id.goBack})
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // Positions are shifted by one, so a tap reported as 1 reads mArrList index 0; an
            // index out of range is caught below.
            int realPosition = position - 1;
            AvailableBalanceBean bean = mArrList.get(realPosition);
            Intent intent = new Intent(this, TradeRecordsActivity.class);
            intent.putExtra("platformcode",bean.getPlatformCode());
            intent.putExtra("platformname",bean.getPlatformName());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
