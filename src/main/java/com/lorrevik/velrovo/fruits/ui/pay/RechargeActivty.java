/*
 * Shows a paged, pull-to-refresh list of recharge platforms and opens a platform's recharge page
 * when a row is tapped. onCreate binds the views, sets up the adapter and listeners in initView,
 * then loads the first page. Pulling down resets the offset and reloads; pulling up advances
 * mStart by mStep and appends. loadData merges the results into mArrList, skipping ids already
 * recorded in mHashSet, and setAdapter toggles the empty image and redraws the adapter, which
 * shares the same list. Tapping a row asks the platform service for the page URL and opens it in
 * WebViewActivity.
 */
package com.lorrevik.velrovo.fruits.ui.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.client.BusinessLogClient;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.WebViewActivity;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.RechargeBean;
import com.velrovo.model.entities.RechargeWithdrawBean;
import com.velrovo.model.entities.RechargeWithdrawOutBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RechargeActivty extends BaseActivity implements AdapterView.OnItemClickListener {
    @InjectView(R.id.goBack)
    ImageView goBack;
    @InjectView(R.id.menuButton)
    ImageView menuButton;
    @InjectView(R.id.mainTitile)
    TextView mainTitile;
    @InjectView(R.id.right_btn)
    ImageView rightBtn;
    @InjectView(R.id.right_tv)
    TextView rightTv;
    @InjectView(R.id.lv_recharge)
    PullToRefreshListView lvRecharge;
    @InjectView(R.id.defaultNoDataIv)
    ImageView defaultNoDataIv;
    /**
     * Offset of the next page request; it moves forward by mStep on load-more and back to 0 on
     * refresh.
     */
    int mStart = 0;
    /**
     * Page size: each request asks for ten rows.
     */
    int mStep = 10;
    BusinessLogApi mBusinessApi;
    PlatformApi mPlatfromApi;
    RechargeAdapter mRechargeAdapter;
    /**
     * Ids of the rows currently in mArrList, used to skip rows that the server returns again
     * across pages; it is cleared together with the list on refresh.
     */
    private Set<Long> mHashSet = new HashSet<>();
    /**
     * Passed to the adapter by reference, so changes made here are what the list shows after the
     * adapter is notified.
     */
    private List<RechargeWithdrawBean> mArrList = new ArrayList<RechargeWithdrawBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both clients must exist before loadData runs at the end of onCreate.
        mBusinessApi = BusinessLogClient.getServiceClient();
        mPlatfromApi = PlatformClient.getServiceClient();
        setContentView(R.layout.activity_recharge);
        ButterKnife.inject(this);
        initView();
        // The first load uses refresh mode, which clears any state before it fills the list.
        loadData(mStart, mStep, "refresh");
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


    private void initView() {
        mainTitile.setText("充值");
        goBack.setVisibility(View.VISIBLE);
        mRechargeAdapter = new RechargeAdapter(this,mArrList);
        lvRecharge.setAdapter(mRechargeAdapter);
        lvRecharge.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Label built from the current date and time in the device's abbreviated format,
                // shown as the last-updated text.
                String label = DateUtils.formatDateTime(
                        RechargeActivty.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);


                // The reload runs one second later on the main thread; mStart is reset to 0 only
                // when this delayed task runs, and then page one is requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStart = 0;
                        loadData(mStart, mStep, "refresh");
                    }
                }, 1000);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances before the request, e.g. from 0 to 10 for the second page; a
                        // failure in loadData undoes this step.
                        mStart += mStep;
                        loadData(mStart, mStep, "loadMore");
                    }
                }, 1000);
            }
        });
        // BOTH enables pull-down refresh and pull-up loading on the same list.
        lvRecharge.setMode(PullToRefreshBase.Mode.BOTH);
        lvRecharge.setOnItemClickListener(this);
    }

    @OnClick({R.id.goBack})
    public void finish(View view) {
        onBackPressed();
    }

    /**
     * Requests step rows starting at start and applies them according to flagValue, which must be
     * exactly "refresh" or "loadMore"; any other value leaves the list as it was apart from the
     * adapter refresh.
     */
    private void loadData(final int start, final int step,final String flagValue) {
        mBusinessApi.getBusinessList(start, step, new Callback<RechargeWithdrawOutBean>() {
            @Override
            public void success(RechargeWithdrawOutBean rechargeWithdrawOutBean, Response response) {
                // The pull indicator is stopped first on both outcomes, so it never stays
                // spinning.
                lvRecharge.onRefreshComplete();
                try {
                    if (rechargeWithdrawOutBean != null) {
                        List<RechargeWithdrawBean> rechargeWithdrawBeen = rechargeWithdrawOutBean.getPlatforms();

                        // Refresh drops both the list and the seen ids before adding, so rows the
                        // server now omits disappear; if the platforms list is null, the screen
                        // ends up empty and shows the no-data image.
                        if(flagValue.equals("refresh")){
                            mHashSet.clear();
                            mArrList.clear();
                            if (rechargeWithdrawBeen != null) {
                                makeOnlyData(rechargeWithdrawBeen,"refresh");
                            }
                        }else if(flagValue.equals("loadMore")){
                            makeOnlyData(rechargeWithdrawBeen, "loadMore");
                            // Scrolls to where the new page starts: with 10 rows shown and 10
                            // returned the size is 20 and the index 10; if 3 were duplicates the
                            // size is 17 and the index 7.
                            lvRecharge.setSelection(mArrList.size() - rechargeWithdrawBeen.size());
                        }

                        setAdapter();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                lvRecharge.onRefreshComplete();
                if (flagValue.equals("loadMore")) {
                    // Undoes the advance made before the request, e.g. start 20 with step 10 puts
                    // mStart back to 10, so the next pull-up asks for the same page again.
                    mStart = start - step;
                }
                setAdapter();
                // Failure details and the toast appear only when the debug flag is on; otherwise
                // the user sees only the stopped spinner.
                if (Debug.isDebug) {
                    LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
                    ToastUtil.showLongTime(RechargeActivty.this, "请求出错了,再次尝试吧");
                }
            }
        });
    }

    /**
     * Shows the no-data image when the list is empty and hides it otherwise, then hands the list
     * to the adapter to redraw.
     */
    public void setAdapter() {
        if(mArrList.size() == 0){
            defaultNoDataIv.setVisibility(View.VISIBLE);
        }else{
            defaultNoDataIv.setVisibility(View.GONE);
        }

        mRechargeAdapter.updateAdapterData(mArrList);
    }

    /**
     * Adds each row whose id is not yet in mHashSet, so only the first copy of a duplicate is
     * kept. Both flags append to the end of mArrList; with any other flag the ids are still
     * recorded but no row is added.
     */
    public void makeOnlyData(List<RechargeWithdrawBean> arrList, String flag) {
        for (int i = 0; i < arrList.size(); i++) {
            Long id = arrList.get(i).getId();
            if (!mHashSet.contains(id)) {
                mHashSet.add(id);
                if (flag.equals("refresh")) {
                    mArrList.add(arrList.get(i));
                } else if (flag.equals("loadMore")) {
                    mArrList.add(mArrList.size(), arrList.get(i));
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is one higher than the list index, so position 1 maps to mArrList index
        // 0; this assumes exactly one row, such as the pull header, ahead of the data.
        RechargeWithdrawBean rechargeWithdrawBean = mArrList.get(position-1);
        Long beanId = rechargeWithdrawBean.getId();
        getHtmlData(beanId);
    }

    /**
     * Asks the platform service for the recharge page of the given id; on success with a non-null
     * body it opens WebViewActivity, passing the URL and a fixed title as extras.
     */
    private void getHtmlData(Long id){
        mPlatfromApi.getPlatformUrl(id, new Callback<RechargeBean>() {
            @Override
            public void success(RechargeBean rechargeBean, Response response) {
                if(rechargeBean != null){
                    try{
                        Intent intent = new Intent(RechargeActivty.this,WebViewActivity.class);
                        intent.putExtra("url",rechargeBean.getRechargeUrl());
                        intent.putExtra("title","充值");
                        // Started through mContext from BaseActivity rather than through this
                        // activity.
                        mContext.startActivity(intent);
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // As in loadData, a failure is reported only when the debug flag is on.
                if(Debug.isDebug){
                    LogUtils.d("failure-->url-->"+error.getUrl()+"\n reason-->"+error.getMessage());
                    ToastUtil.showLongTime(RechargeActivty.this,"请求出错了,再次尝试吧");
                }
            }
        });
    }
}
