/*
 * Shows one platform's trade records in a pull-to-refresh list and opens recharge and withdraw
 * pages for that platform. onCreate reads the platform code and name from the intent, asks
 * AcrosstimeApi for the platform's recharge and withdraw URLs and cooperation flag, and loads the
 * first page of records. Pulling down reloads from offset "-1" and replaces mList, while pulling
 * up passes the id of the last record as the offset and appends. The adapter shares mList, so each
 * change is followed by notifyDataSetChanged, and every load path ends the list's refresh state.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.api.AcrosstimeApi;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.webview.RechargeCooperationWebViewActivity;
import com.lorrevik.velrovo.fruits.ui.webview.WebViewSaveDataActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostTradeRecords;
import com.velrovo.model.response.ResponseGetTradeRecord;
import com.velrovo.model.response.ResponseGetTradeRecords;
import com.velrovo.model.response.ResponsePlatform;
import com.velrovo.model.response.platform;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 交易记录
 */
@EActivity(tag = "pingtaiyueliebiao")
public class TradeRecordsActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2
        , NoInternet.OnRefreshOnClickListener {

    private static final String Tag = "TradeRecordsActivity";
    @Bind(R.id.lv)
    PullToRefreshListView lv;
    private TradeRecordAdapter tradeRecordAdapter;
    @Bind(R.id.left_tv)
    TextView leftTv;
    @Bind(R.id.goBack)
    LinearLayout goBack;
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    /**
     * The same list object is handed to tradeRecordAdapter. It is cleared on full reloads and
     * appended to when paging.
     */
    private ArrayList<ResponseGetTradeRecord> mList = new ArrayList<>();
    private TradeApi mTradeApi;
    private AcrosstimeApi mAcrosstimeApi;
    /**
     * The list's empty view. After each load it switches between a no-data state and a no-network
     * state with a retry button.
     */
    private NoInternet emptyView;
    /**
     * Taken from the intent extras "platformcode" and "platformname"; either is null when the
     * extra is missing.
     */
    private String platformCode,platformName;
    /**
     * Filled by the queryPlatform callback. They stay empty until that call succeeds, so taps made
     * before then only show the not-supported toast.
     */
    private String withdrawUrl = "";
    private String rechargeUrl = "";
    /**
     * "1" sends recharge and withdraw to RechargeCooperationWebViewActivity. Any other value,
     * including empty, sends them to WebViewSaveDataActivity.
     */
    private String isCooperation = "";

    /**
     * Retry button of emptyView: it starts a refresh on the list rather than calling
     * getTradeRecords directly.
     */
    @Override
    public void onRefreshOnClick() {
        if (lv != null) {
            lv.setRefreshing(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platformCode = getIntent().getStringExtra("platformcode");
        platformName = getIntent().getStringExtra("platformname");
        // mplatform_investmentid already holds "-1" here, because field initializers run before
        // onCreate.
        Log.e(Tag, Tools.getFileName() + Tools.getLineInfo() + "platformcode=" + platformCode + "platformname=" + platformName+"mplatform_investmentid="+mplatform_investmentid);
        mTradeApi = ApiFactory.createApi(TradeApi.class);
        mAcrosstimeApi = ApiFactory.createApi(AcrosstimeApi.class);
        // setContentView must precede ButterKnife.bind, and bind must precede initView, because
        // initView uses the bound views.
        setContentView(R.layout.activity_trade_records);
        ButterKnife.bind(this);
        initView();
        // Issued before the first record load and not awaited; its result only affects the
        // recharge and withdraw buttons.
        mAcrosstimeApi.queryPlatform(platformCode, new Callback<ResponsePlatform>() {
            @Override
            public void success(ResponsePlatform responsePlatform, Response response) {
                try{
                    String code = responsePlatform.getCode();
                    // Only the code "10000" updates the URLs and flag. Any other code, a failure,
                    // or an exception caught here (for example from null data) leaves their
                    // previous values.
                    if ("10000".equals(code)) {
                        platform data = responsePlatform.getData();
                        rechargeUrl = data.getRechargeUrl();
                        withdrawUrl = data.getWithdrawUrl();
                        isCooperation = data.getIsCooperation();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
        // Offset "-1" requests the first page, and false means the result replaces mList instead
        // of being appended.
        getTradeRecords("-1", false);
    }

    /**
     * Sets the empty view for the current connectivity before the first load; getTradeRecords
     * updates it again after each response.
     */
    private void initView() {
        emptyView = new NoInternet(this);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);

        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "该平台暂无交易详情", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        tradeRecordAdapter = new TradeRecordAdapter(this, platformName, mList);
        lv.setAdapter(tradeRecordAdapter);
        lv.setOnRefreshListener(this);
        // BOTH enables pull-down for a reload and pull-up for the next page.
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        lv.setEmptyView(emptyView);
        goBack.setVisibility(View.VISIBLE);
        // Concatenating with "" makes a missing name show as the text "null" rather than passing
        // null.
        mainTitile.setText(""+platformName);
    }

    /**
     * Recharge and withdraw run the same checks and differ only in the URL and title they pass on.
     */
    @OnClick({R.id.goBack, R.id.rechargeTv, R.id.withdrawTv})
    void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.goBack:
                onBackPressed();
                break;
            case R.id.rechargeTv:
                // An empty or null URL means platform data has not arrived or has no URL, so only
                // a toast is shown.
                if (TextUtils.isEmpty(rechargeUrl)){
                    ToastUtil.showMediumTime(mContext,"该平台暂不支持充值。");
                    return;
                }
                if ("1".equals(isCooperation)){
                    intent = new Intent(mContext,RechargeCooperationWebViewActivity.class);
                }else{
                    intent = new Intent(mContext,WebViewSaveDataActivity.class);
                }
                intent.putExtra("URL",rechargeUrl);
                intent.putExtra("TITLE","充值");
                intent.putExtra("platformCode",platformCode);
                intent.putExtra("platformName",platformName);
                mContext.startActivity(intent);
                break;
            case R.id.withdrawTv:
                if (TextUtils.isEmpty(withdrawUrl)){
                    ToastUtil.showMediumTime(mContext,"该平台暂不支持提现。");
                    return;
                }
                if ("1".equals(isCooperation)){
                    intent = new Intent(mContext,RechargeCooperationWebViewActivity.class);
                }else{
                    intent = new Intent(mContext,WebViewSaveDataActivity.class);
                }
                intent.putExtra("URL",withdrawUrl);
                intent.putExtra("TITLE","提现");
                intent.putExtra("platformCode",platformCode);
                intent.putExtra("platformName",platformName);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Sent as the investment id on every request; nothing here changes it from "-1".
     */
    private String mplatform_investmentid = "-1";

    /**
     * 交易详情
     */
    private void getTradeRecords(String offset, boolean isUpLoadRefresh) {
        // When offline, no request is sent. The empty view switches to no-network with retry, and
        // the refresh state is ended so the header does not stay spinning.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (lv != null) {
                lv.onRefreshComplete();
            }
        } else {
            final PostTradeRecords postTradeRecords = new PostTradeRecords();
            // Page size is ten rows. The offset is "-1" for the first page, or the id of the last
            // loaded record for the next page.
            postTradeRecords.setRows("10");
            postTradeRecords.setInvestmentId(mplatform_investmentid);
            postTradeRecords.setPlatformCode(platformCode);
            postTradeRecords.setUsn(Settings.get("usn"));
            postTradeRecords.setOffset(offset);
            // Both callbacks check connectivity again to choose the empty view's state, since it
            // may have changed during the request.
            mTradeApi.getTradeRecords(postTradeRecords, new Callback<ResponseGetTradeRecords>() {
                @Override
                public void success(ResponseGetTradeRecords responseGetTradeRecords, Response response) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "该平台暂无交易详情", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    ArrayList<ResponseGetTradeRecord> result = responseGetTradeRecords.getResult();
                    // A reload clears the list only once the response arrives, so the old records
                    // stay visible while loading.
                    if (!isUpLoadRefresh) {
                        mList.clear();
                    }
                    if (result != null) {
                        // On a reload an empty result leaves mList empty, so the empty view shows.
                        // When paging, an empty result means no further records.
                        if (result.size() == 0) {
                            ToastUtil.showMediumTime(mContext, "没有更多数据了");
                        }
                        mList.addAll(result);
                    } else {
                        // A null result shows the response code in a toast; mList stays cleared
                        // (on a reload) or unchanged (when paging).
                        ToastUtil.showMediumTime(mContext, "未知错误" + responseGetTradeRecords.getCode());
                    }
                    tradeRecordAdapter.notifyDataSetChanged();
                    lv.onRefreshComplete();
                }

                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()) {
                        emptyView.setEmptyInfo(R.drawable.no_product, "该平台暂无交易详情", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                    // On failure mList is left as it was, and only the refresh state is ended.
                    lv.onRefreshComplete();
                }
            });
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getTradeRecords("-1", false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // With no records there is no id to page from, so the pull-up only ends its refresh state.
        if (mList.size() != 0) {
            // Example: if the last loaded record has id "57", the next request uses offset "57"
            // and its results are appended after it.
            ResponseGetTradeRecord bean = mList.get(mList.size() - 1);
            getTradeRecords(bean.getId(), true);
        } else {
            lv.onRefreshComplete();
        }
    }
}
