/*
 * Shows cash flow records page by page, fetched through MyAccountPresenter with the usn held in
 * Settings. Each successful load edits mArrList, the list handed to the adapter, and then calls
 * notifyDataSetChanged. mPageNumber records the last page that returned rows, and a pull-up asks
 * for the page after it. The floating group header above the list follows the scroll position.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.presenters.impls.account.MyAccountPresenter;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.CashFlowBean;
import com.velrovo.model.request.PostCashFlowData;

import java.util.ArrayList;
import java.util.List;

/**
 * 资金流水：按月分组的交易记录，下拉刷新、上拉加载下一页，列表上方悬停当前分组
 */
@EActivity(value = R.layout.activity_cash_flow, tag = "zijinliushui")
public class CashFlowActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.megNumTv)
    TextView megNumTv;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.lv_cash_flow)
    PullToRefreshListView lvCashFlow;
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;

    /** 页码从1开始，每页条数 */
    private int mPageNumber = 1;
    /**
     * Sent as a string with every request, so each page asks for up to 20 records.
     */
    private int mPageSize = 20;
    private ArrayList<CashFlowBean> mArrList = new ArrayList<>();
    private CashFlowAdapter mAdapter;
    private NoInternet emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before initView, because initView uses the bound views.
        ViewInject.inject(this);
        initView();
        loadData(1);
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("资金流水");
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        setEmptyInfo();
        mAdapter = new CashFlowAdapter(this, mArrList);
        lvCashFlow.setAdapter(mAdapter);
        lvCashFlow.setEmptyView(emptyView);
        // BOTH enables pull-down and pull-up, which go to the two callbacks below.
        lvCashFlow.setMode(PullToRefreshBase.Mode.BOTH);
        lvCashFlow.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(1);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after pages 1 and 2 have loaded, mPageNumber is 2 and this asks for
                // page 3.
                loadData(mPageNumber + 1);
            }
        });
        // 悬停的分组标题显示第一条可见记录所在的月份
        lvCashFlow.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem is shifted back by one and clamped at 0, so positions 0 and 1
                // both show record 0 and position 5 shows record 4. With an empty list, index 0 is
                // out of range and the header is hidden.
                int index = Math.max(firstVisibleItem - 1, 0);
                if (index < mArrList.size()) {
                    titleLayoutLl.setVisibility(View.VISIBLE);
                    titleLayoutCatalogTv.setText(mArrList.get(index).getSortLetters());
                } else {
                    titleLayoutLl.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setEmptyInfo() {
        // Updated before each load, so the empty view shows the no-network message when offline
        // and the no-records message otherwise.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_record, "暂无资金流水", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
    }

    /**
     * 取第pageNumber页，第1页替换列表，之后的页追加在后面
     */
    private void loadData(final int pageNumber) {
        setEmptyInfo();
        // When offline, no request is sent, but onRefreshComplete still has to run so the
        // pull-to-refresh indicator stops.
        if (!Misc.isNetworkConnected()) {
            lvCashFlow.onRefreshComplete();
            return;
        }
        PostCashFlowData postData = new PostCashFlowData();
        postData.setUsn(Settings.get("usn"));
        postData.setPageNumber(String.valueOf(pageNumber));
        postData.setPageSize(String.valueOf(mPageSize));
        MyAccountPresenter.getInstance().loadCashFlowData(mContext, postData, new CallBack1<List<CashFlowBean>>() {
            @Override
            public void onSuccess(List<CashFlowBean> list) {
                // If the bound list view is already null when the response comes back, the result
                // is dropped.
                if (lvCashFlow == null) {
                    return;
                }
                lvCashFlow.onRefreshComplete();
                // Page 1 replaces the list. After this reset, an empty first page leaves
                // mPageNumber at 0, so the empty view shows and the next pull-up asks for page 1
                // again.
                if (pageNumber == 1) {
                    mArrList.clear();
                    mPageNumber = 0;
                }
                // 空页不翻页，下次上拉仍取同一页
                if (list.size() > 0) {
                    mPageNumber = pageNumber;
                    mArrList.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                // A failure changes neither the list nor mPageNumber, so the next pull retries the
                // same page.
                if (lvCashFlow != null) {
                    lvCashFlow.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onRefreshOnClick() {
        loadData(1);
    }

    @OnClick({R.id.goBack, R.id.right_btn})
    void doClick(View view) {
        switch (view.getId()) {
            // goBack behaves like the system back key.
            case R.id.goBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
