/*
 * Shows the user's manually recorded investments under a header of account totals, in a
 * pull-to-refresh list that loads ten records at a time. onResume, pull-down and the empty view's
 * retry all call loadData with an empty id, which reloads the first page and replaces mList.
 * Pull-up passes the last shown record's investment id so the server returns the page after it.
 * mList is handed to the adapter once in initView, then changed in place by loadData before
 * notifyDataSetChanged. Deleting goes through a confirm dialog and a direct InvestmentApi call,
 * then reloads the first page.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.presenters.impls.hand.HandPresenter;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.Dialog;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.HandAccountBean;
import com.velrovo.model.entities.HandInnerBean;
import com.velrovo.model.entities.HandInvestRecordsBean;
import com.velrovo.model.entities.NormalBean;
import com.velrovo.model.request.PostHandData;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 手工记账账户：头部为总资产、累计收益、昨日收益，下面是手工记账的投资记录。
 * 下拉刷新，上拉从最后一条记录起再取一页；左滑删除，点一条看详情，右上角记一笔。
 */
public class HandAccountListActivity extends BaseActivity implements NoInternet.OnRefreshOnClickListener {
    /**
     * Page size, sent as the request's rows value on every load.
     */
    private static final String ROWS = "10";

    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.left_iv)
    ImageView leftIv;
    @Bind(R.id.backInnerIv)
    ImageView backInnerIv;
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
    @Bind(R.id.lv_pull_refresh)
    PullToRefreshListView lvPullRefresh;

    /**
     * Holds the header's three total fields, which showAccount refills from each successful
     * response.
     */
    private HeadViewHolder mHeadViewHolder;
    private HandAccountListAdapter mAdapter;
    private List<HandInvestRecordsBean> mList = new ArrayList<>();
    private NoInternet emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_acc_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than only in onCreate refreshes the list each time the screen
        // comes back, for example after adding a record in DiaryEditActivity.
        loadData("");
    }

    private void initView() {
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("手工记账");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setImageResource(R.drawable.ic_pencil);
        View head = View.inflate(this, R.layout.head_hand_acc_list, null);
        mHeadViewHolder = new HeadViewHolder(head);
        // The false argument makes the header row not selectable, so taps on it do nothing.
        lvPullRefresh.getRefreshableView().addHeaderView(head, null, false);
        emptyView = new NoInternet(this);
        emptyView.setOnRefreshOnClickListener(this);
        // Default empty text; loadData replaces it with the no-network message when the device is
        // offline.
        emptyView.setEmptyInfo(R.drawable.no_sell, "您还没有手工记账，赶紧去记一笔吧！", false);
        mAdapter = new HandAccountListAdapter(this, mList);
        mAdapter.setOnDeleteBtnClickListener(new HandAccountListAdapter.OnDeleteBtnClickListener() {
            @Override
            public void onDeleteBtnClick(HandInvestRecordsBean bean) {
                delete(bean);
            }
        });
        lvPullRefresh.setAdapter(mAdapter);
        lvPullRefresh.setEmptyView(emptyView);
        // BOTH enables pull-down, which reloads, and pull-up, which fetches the next page.
        lvPullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        lvPullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData("");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 从已显示的最后一条之后取
                loadData(mList.isEmpty() ? "" : mList.get(mList.size() - 1).getInvestmentId());
            }
        });
    }

    /**
     * lastId为空时重取第一页并替换列表，否则接在列表后面
     */
    private void loadData(final String lastId) {
        // When offline, shows the no-network state and ends the refresh so the pull indicator does
        // not keep spinning; no request is made and mList is left as it is.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            lvPullRefresh.onRefreshComplete();
            return;
        }
        PostHandData postHandData = new PostHandData();
        // The usn is read from Settings again on every request.
        postHandData.setUsn(Settings.get("usn"));
        postHandData.setRows(ROWS);
        // An empty id asks for the first page; otherwise the server pages after this record id.
        postHandData.setInvestmentRecordId(lastId);
        postHandData.setDataSource("0");
        HandPresenter.getInstance().getPlatformDetailManual(this, postHandData, new CallBack1<HandInnerBean>() {
            @Override
            public void onSuccess(HandInnerBean response) {
                // ButterKnife.unbind in onDestroy nulls the bound views, so a response that
                // arrives after the screen is gone stops here.
                if (lvPullRefresh == null) {
                    return;
                }
                lvPullRefresh.onRefreshComplete();
                // Clearing only now, after the response arrives, keeps the old rows visible while
                // a reload is in flight; an empty lastId marks a reload.
                if (lastId.isEmpty()) {
                    mList.clear();
                }
                if (response != null) {
                    // A null account leaves the previous totals in the header.
                    showAccount(response.getAccount());
                    if (response.getInvestmentRecords() != null) {
                        mList.addAll(response.getInvestmentRecords());
                    }
                }
                // Runs even when the response is null, so a reload that returned nothing shows an
                // empty list and the empty view.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Exception e) {
                if (lvPullRefresh != null) {
                    lvPullRefresh.onRefreshComplete();
                    // Rows already in mList stay; the user only sees a toast.
                    ToastUtil.showShortTime(mContext, "加载失败");
                }
            }
        });
    }

    private void showAccount(HandAccountBean account) {
        if (account != null) {
            // Each total goes through Misc.parserString with "0.00" as its second argument.
            mHeadViewHolder.tvZzc.setText(Misc.parserString(account.getTotalBalance(), "0.00"));
            mHeadViewHolder.tvLjsy.setText(Misc.parserString(account.getSumIncome(), "0.00"));
            mHeadViewHolder.tvZrsy.setText(Misc.parserString(account.getYesterdayIncome(), "0.00"));
        }
    }

    private void delete(final HandInvestRecordsBean bean) {
        Dialog.showSelectDialog(this, "确定删除吗?", new Dialog.DialogClickListener() {
            @Override
            public void confirm() {
                // Calls the API directly rather than through HandPresenter, keyed by the record's
                // investment id.
                ApiFactory.createApi(InvestmentApi.class).deleteInvestmentRecordEntrting(bean.getInvestmentId(), new Callback<NormalBean>() {
                    @Override
                    public void success(NormalBean normalBean, Response response) {
                        // Only a result of "0" counts as deleted; the first page is then reloaded
                        // so the list and the header totals match the server.
                        if (normalBean != null && "0".equals(normalBean.result)) {
                            ToastUtil.showShortTime(mContext, "删除成功");
                            loadData("");
                        } else {
                            ToastUtil.showShortTime(mContext, "删除失败");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        ToastUtil.showShortTime(mContext, "删除失败");
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Handles back and the pencil button shown in initView; any other id is ignored.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.right_btn:
                // 记一笔
                startActivity(new Intent(this, DiaryEditActivity.class));
                Misc.setActivityAnimation(this);
                break;
        }
    }

    @Override
    public void onRefreshOnClick() {
        // Retry from the empty view reloads the first page.
        loadData("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Views of head_hand_acc_list, bound to the inflated header rather than to the activity.
     */
    static class HeadViewHolder {
        @Bind(R.id.tv_zzc)
        TextView tvZzc;
        @Bind(R.id.tv_ljsy)
        TextView tvLjsy;
        @Bind(R.id.tv_zrsy)
        TextView tvZrsy;
        @Bind(R.id.ll_diary_header)
        LinearLayout llDiaryHeader;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
