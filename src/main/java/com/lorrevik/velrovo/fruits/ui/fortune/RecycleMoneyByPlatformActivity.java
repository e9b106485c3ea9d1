/*
 * Shows one platform's account: a list header with three animated figures and two link rows, then
 * current-finance records and fixed-term investment records grouped by state, with each group
 * closed by a MoreSection entry. onCreate reads the platform code, name and data source from the
 * intent, initView builds the header and adapter, and loadData requests the account. On each
 * reply, mList (which the adapter also holds) is cleared, filled by bindResult and handed on by
 * showList. Pull-to-refresh and the adapter's refresh callback both rerun loadData, so every load
 * replaces the whole list.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.trade.TradeRecordsActivity;
import com.lorrevik.velrovo.fruits.ui.webview.CommWebviewActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.velrovo.model.request.RequestGetPlatformAccount;
import com.velrovo.model.response.BundleGetPlatformAccountResult;
import com.velrovo.model.response.InvestmentRecord;
import com.velrovo.model.response.PlatformAccount;
import com.velrovo.model.response.ResponseGetPlatformAccount;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 平台账户：平台资产头部，活期理财，定期理财按融资中、回款中、已结束分组，每组后面是查看更多
 */
@EActivity(R.layout.activity_recycle_money_by_platform)
public class RecycleMoneyByPlatformActivity extends BaseActivity implements PlatFormAccoutnAdapter.OnRefreshClickListener {

    /** 定期理财的三种状态与分组名 */
    private static final String[] SECTIONS = {"FINANCING", "REPAYMENT", "INVEST_END"};
    /**
     * Parallel to SECTIONS: index i holds the group name for state SECTIONS[i], and MoreSection
     * takes both from the same index. The order of SECTIONS is the order in which the groups
     * appear.
     */
    private static final String[] SECTION_TAGS = {"融资中", "回款中", "已结束"};

    @Bind(R.id.recyle_list_view)
    PullToRefreshListView xListView;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitle;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;

    /**
     * Read from the intent extras of the same names, and null when an extra is missing. All three
     * go into every request and into the adapter, and the header's jump intents use the code and
     * name.
     */
    private String iPlatformCode;
    private String iPlatformName;
    private String iDataSource;
    private TradeApi mTradeApi;
    private ViewHolder headerHolder;
    /**
     * Mixed rows: marker strings, current-finance records, investment records and MoreSection
     * entries. The adapter holds this same instance.
     */
    private List<Object> mList = new ArrayList<>();
    private PlatFormAccoutnAdapter mAdapter;
    /** 平台账户页、购买页地址，来自最近一次返回 */
    private String mAccountUrl;
    /**
     * Both are overwritten, possibly with null, by each successful reply and read by
     * mHeaderListener when a link row is tapped.
     */
    private String mPurchaseUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewInject.inject(this);
        iPlatformCode = getIntent().getStringExtra("iPlatformCode");
        iPlatformName = getIntent().getStringExtra("iPlatformName");
        iDataSource = getIntent().getStringExtra("iDataSource");
        mTradeApi = ApiFactory.createApi(mContext, TradeApi.class);
        initView();
        // The full loading view is shown here and in onRefreshClick; pull-to-refresh uses the
        // list's own indicator, and showList hides both.
        loadingView.setVisibility(View.VISIBLE);
        loadData();
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitle.setText(iPlatformName);
        // The correction text appears for every source except MANUAL, a null source included,
        // since "MANUAL".equals(null) is false.
        if (!"MANUAL".equals(iDataSource)) {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("纠错");
        }
        // Inflated without a parent because the ListView takes it as a header. On older Android
        // versions, a header must be added before setAdapter, so this order matters.
        View header = View.inflate(this, R.layout.header_recycle_money_by_platform, null);
        headerHolder = new ViewHolder(header);
        // One listener serves all three header rows and tells them apart by view identity.
        headerHolder.currentTotalIncomeRl.setOnClickListener(mHeaderListener);
        headerHolder.parentAccount.setOnClickListener(mHeaderListener);
        headerHolder.parentBuy.setOnClickListener(mHeaderListener);
        xListView.getRefreshableView().addHeaderView(header);
        mAdapter = new PlatFormAccoutnAdapter(this, mList, iDataSource, iPlatformName, iPlatformCode);
        mAdapter.setOnRefreshClickListener(this);
        xListView.setAdapter(mAdapter);
        xListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        xListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData();
            }
        });
    }

    /**
     * 取平台账户与全部投资记录（前10条），按状态分组
     */
    private void loadData() {
        // Every call asks from the start (investment id -1, ten rows, state ALL), so a refresh
        // replaces rows rather than appending them.
        RequestGetPlatformAccount requestPA = new RequestGetPlatformAccount();
        requestPA.setDataSource(iDataSource);
        requestPA.setUsn(Settings.get("usn"));
        requestPA.setState("ALL");
        requestPA.setPlatformCode(iPlatformCode);
        requestPA.setRows("10");
        requestPA.setInvestmentRecordId("-1");
        mTradeApi.getPlatformAccount(requestPA, new Callback<ResponseGetPlatformAccount>() {
            @Override
            public void success(ResponseGetPlatformAccount bean, Response response) {
                if (xListView == null) {
                    return;
                }
                // Cleared before binding so that a refresh does not duplicate rows. If the code is
                // not 1200000 or the result is null, the list stays empty while the header keeps
                // its earlier figures and links.
                mList.clear();
                if (bean != null && "1200000".equals(bean.getCode()) && bean.getResult() != null) {
                    bindResult(bean.getResult());
                }
                showList();
            }

            @Override
            public void failure(RetrofitError error) {
                if (xListView == null) {
                    return;
                }
                // A failed request also empties the list, so showList shows only the no-data
                // marker; header values from an earlier load remain.
                mList.clear();
                showList();
            }
        });
    }

    private void bindResult(BundleGetPlatformAccountResult result) {
        PlatformAccount account = result.getAccount();
        if (account != null) {
            // The field named currentYesterdayTotalIncomeTv receives the available balance.
            headerHolder.currentTotalAssetsTv.playNumber(Misc.parseDouble(account.getTotalBalance(), 0), true);
            headerHolder.currentYesterdayTotalIncomeTv.playNumber(Misc.parseDouble(account.getAvailableBalance(), 0), true);
            headerHolder.currentTotalIncomeTv.playNumber(Misc.parseDouble(account.getSumIncome(), 0), true);
        }
        mAccountUrl = result.getAccountUrl();
        mPurchaseUrl = result.getPurchase();
        // TextUtils.isEmpty treats null and "" alike, so a reply without a URL hides that row.
        headerHolder.parentAccount.setVisibility(TextUtils.isEmpty(mAccountUrl) ? View.GONE : View.VISIBLE);
        headerHolder.parentBuy.setVisibility(TextUtils.isEmpty(mPurchaseUrl) ? View.GONE : View.VISIBLE);

        List<BundleGetPlatformAccountResult.InvestCurFinRecord> curFins = result.getInvestCurFinRecords();
        if (curFins != null && curFins.size() > 0) {
            mList.add("huoqilicai");
            mList.addAll(curFins);
        }
        List<InvestmentRecord> records = result.getInvestmentRecords();
        if (records != null && records.size() > 0) {
            mList.add("dingqilicai");
            // Example: records in states REPAYMENT a, FINANCING b, REPAYMENT c and X d give
            // "dingqilicai", b, MoreSection(融资中), a, c, MoreSection(回款中). d matches no section and
            // is dropped, and INVEST_END gets no entry because it has no records. Server order is
            // kept within each group, and the marker is added even if no record matches any
            // section.
            for (int i = 0; i < SECTIONS.length; i++) {
                boolean found = false;
                for (InvestmentRecord ir : records) {
                    if (SECTIONS[i].equals(ir.getState())) {
                        mList.add(ir);
                        found = true;
                    }
                }
                if (found) {
                    mList.add(new MoreSection(SECTION_TAGS[i], SECTIONS[i], iDataSource));
                }
            }
        }
    }

    /**
     * Adds the no-data marker when nothing was bound, so the adapter gets at least one row. It
     * then stops both loading indicators and hands mList to the adapter.
     */
    private void showList() {
        if (mList.isEmpty()) {
            mList.add("meiyoushuju");
        }
        loadingView.setVisibility(View.GONE);
        xListView.onRefreshComplete();
        mAdapter.updateAdapter(mList);
    }

    /**
     * Called by the adapter; unlike pull-to-refresh, it shows the full loading view before
     * reloading.
     */
    @Override
    public void onRefreshClick() {
        loadingView.setVisibility(View.VISIBLE);
        loadData();
    }

    private View.OnClickListener mHeaderListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Misc.isFastDoubleClick()) {
                return;
            }
            if (v == headerHolder.currentTotalIncomeRl) {
                Intent intent = new Intent(RecycleMoneyByPlatformActivity.this, TradeRecordsActivity.class);
                intent.putExtra("platformcode", iPlatformCode);
                intent.putExtra("platformname", iPlatformName);
                startActivity(intent);
            } else {
                // Any header view other than the income row is one of the two link rows: the
                // account row opens mAccountUrl and the buy row opens mPurchaseUrl.
                Intent intent = new Intent(RecycleMoneyByPlatformActivity.this, CommWebviewActivity.class);
                intent.putExtra("url", v == headerHolder.parentAccount ? mAccountUrl : mPurchaseUrl);
                intent.putExtra("title", iPlatformName);
                startActivity(intent);
            }
        }
    };

    @OnClick({R.id.goBack, R.id.right_btn, R.id.right_tv})
    void doClick(View view) {
        // Only goBack and right_tv have cases; right_btn, though listed in @OnClick, reaches
        // default and does nothing.
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_tv:
                if (!Misc.isFastDoubleClick()) {
                    IntentUtil.gotoJiucuo(this, iPlatformCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 头部：可用余额、总资产、累计收益，平台账户与购买入口
     */
    static class ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor, so a ViewHolder is usable as soon as it
         * is built from the inflated header.
         */
        @Bind(R.id.currentYesterdayTotalIncomeTv)
        RunningTextView currentYesterdayTotalIncomeTv;
        @Bind(R.id.lableCurrentYesterdayTotalIncomeTv)
        TextView lableCurrentYesterdayTotalIncomeTv;
        @Bind(R.id.currentTotalAssetsTv)
        RunningTextView currentTotalAssetsTv;
        @Bind(R.id.lableCurrentTotalAssetsTv)
        TextView lableCurrentTotalAssetsTv;
        @Bind(R.id.currentTotalIncomeTv)
        RunningTextView currentTotalIncomeTv;
        @Bind(R.id.currentTotalIncomeRl)
        View currentTotalIncomeRl;
        @Bind(R.id.lableCurrentTotalIncomeTv)
        TextView lableCurrentTotalIncomeTv;
        @Bind(R.id.lable_arrow)
        ImageView lable_arrow;
        @Bind(R.id.icon_account)
        ImageView iconAccount;
        @Bind(R.id.icon_buy)
        ImageView iconBuy;
        @Bind(R.id.parent_account)
        View parentAccount;
        @Bind(R.id.parent_buy)
        View parentBuy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 查看更多：分组名（如"融资中"）、状态（FINANCING、REPAYMENT、INVEST_END）与数据来源
     */
    public static class MoreSection {
        /**
         * Set once in the constructor: tag is the display name, section the state code, and
         * dataSource the screen's source at build time.
         */
        private String tag;
        private String section;
        private String dataSource;

        public MoreSection(String tag, String section, String dataSource) {
            this.tag = tag;
            this.section = section;
            this.dataSource = dataSource;
        }

        public String getTag() {
            return tag;
        }

        public String getSection() {
            return section;
        }

        public String getDataSource() {
            return dataSource;
        }
    }
}
