/*
 * Shows a paged list of the user's account flow records that can be pulled down to reload from the
 * start or pulled up to fetch the next page. mStart is the offset sent to the presenter with a
 * fixed limit of 10; a pull-up advances it by 10 before loading, and a failed, offline or empty
 * load moves it back by 10 so the same page is requested again next time. Results are written into
 * mArrList, which the adapter also holds, so a first page replaces its contents and later pages
 * are appended before the adapter is notified. An empty view stands in for the list and switches
 * between a no-records message and a no-network message with a retry that resets paging.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.presenters.impls.account.MyAccountPresenter;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.MyAccountLogBean;
import com.velrovo.model.entities.MyAccountLogOutBean;

import java.util.ArrayList;
import java.util.List;

@EActivity(tag = "zhanghuzijinliushui")
public class MyAccountFlowActivity extends BaseActivity implements AdapterView.OnItemClickListener, NoInternet.OnRefreshOnClickListener{

    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.lv_account_flow)
    PullToRefreshListView lvAccountFlow;
    /**
     * Declared as the concrete presenter class rather than the interface, because loadMyAccountLog
     * is called on it.
     */
    private MyAccountPresenter iMyAccountPresenter;

    private MyAccountFlowAdapter mAdapter;
    /**
     * Offset of the page being requested; moves in steps of 10, the same as mLimit.
     */
    private int mStart = 0;
    private int mLimit = 10;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and never
     * replaced.
     */
    private List<MyAccountLogBean> mArrList = new ArrayList<>();
    /**
     * Shown by the list while mArrList is empty; its message is reset after every load attempt.
     */
    private NoInternet emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_flow);
        ButterKnife.bind(this);
        iMyAccountPresenter = new MyAccountPresenter();

        initView();

        // With no stored usn no load runs and Misc.showDialog is shown, so the list stays empty.
        if (TextUtils.isEmpty(Settings.get("usn"))) {
            Misc.showDialog(this);
        } else {
            progress();
        }
    }

    private void initView() {
        mainTitile.setText("账户流水");
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setVisibility(View.VISIBLE);

        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);
        // The initial message depends on connectivity at creation; only the no-network variant is
        // passed true as its third argument.
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_sell, "暂无账户流水记录", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }

        initRefresh();

        // BOTH enables the pull-down reload and the pull-up next page handled in initRefresh.
        lvAccountFlow.setMode(PullToRefreshBase.Mode.BOTH);
        lvAccountFlow.setOnItemClickListener(this);
        // The adapter must be set before setEmptyView so the list can judge emptiness from its
        // data.
        mAdapter = new MyAccountFlowAdapter(this, mArrList);
        lvAccountFlow.setAdapter(mAdapter);
        lvAccountFlow.setEmptyView(emptyView);
    }

    private void initRefresh() {
        lvAccountFlow.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The last-updated label uses the current time, abbreviated, with date and time
                // shown.
                String label = DateUtils.formatDateTime(MyAccountFlowActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                Handler handler = new Handler();
                // The reload is posted with a 1000 ms delay on a Handler, and resetting mStart to
                // 0 makes updUIData replace the list rather than append.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStart = 0;
                        progress();
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances the offset before loading; for example, from 10 it goes to 20,
                        // and a failed or empty reply brings it back to 10.
                        mStart += 10;
                        progress();
                    }
                }, 1000);
            }
        });
    }

    private void refreshComplete() {
        if (lvAccountFlow != null) {
            lvAccountFlow.onRefreshComplete();
        }
    }

    private void progress() {
        // When offline the offset is rolled back, except on the first page, so a pull-up that
        // found no network does not skip a page.
        if (!Misc.isNetworkOnline()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (mStart > 0) {
                mStart -= 10;
            }
            refreshComplete();
            return;
        }
        // Requests mLimit records from offset mStart; both outcomes reset the empty view and stop
        // the refresh spinner.
        iMyAccountPresenter.loadMyAccountLog(mContext, mStart, mLimit, new CallBack1<MyAccountLogOutBean>() {
            @Override
            public void onError(Exception e) {
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_sell, "暂无账户流水记录", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                // The rollback applies only past the first page, so mStart never drops below 0.
                if (mStart > 0) {
                    mStart -= 10;
                }
                refreshComplete();
            }

            @Override
            public void onSuccess(MyAccountLogOutBean bean) {
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_sell, "暂无账户流水记录", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                refreshComplete();
                // Any reply that is missing, not successful or has no rows counts as the end of
                // data for a page past the first, so the offset is undone; for example, mStart 30
                // with an empty list returns to 20.
                if ((bean == null || !bean.isSuccess() || bean.getData() == null || bean.getData().size() == 0)
                        && mStart > 0) {
                    mStart -= 10;
                }
                if (bean != null) {
                    if (bean.isSuccess()) {
                        if (bean.getData() != null && !bean.getData().equals("")) {
                            List<MyAccountLogBean> list = bean.getData();
                            updUIData(list);
                        }
                    }
                }
            }
        });
    }

    /**
     * An empty list returns at once, which keeps existing rows when a later page comes back empty.
     */
    private void updUIData(List<MyAccountLogBean> list) {
        if (list.size() == 0) {
            return;
        }
        // The first page replaces the rows and scrolls to the top; later pages are appended.
        if (mStart == 0) {
            mArrList.clear();
            mArrList.addAll(list);
            lvAccountFlow.setSelection(0);
        } else {
            mArrList.addAll(list);
            // Selects the first newly added row: with 10 old and 10 new rows, size 20 minus 10
            // selects position 10.
            lvAccountFlow.setSelection(mArrList.size() - list.size());
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.goBack})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onRefreshOnClick() {
        mStart = 0;
        if (lvAccountFlow != null) {
            lvAccountFlow.setRefreshing(true);
        }
    }
}
