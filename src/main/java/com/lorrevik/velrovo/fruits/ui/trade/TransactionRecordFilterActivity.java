/*
 * Lets the user pick which investment platforms filter the trade record list. onCreate binds the
 * views, attaches an adapter to mPlatformList and requests the platform list. The network callback
 * fills that same list in place, so the adapter sees the new rows. Check flags live on each
 * PlatformBean and are toggled by the adapter's rows. The top-right text unchecks them all, and
 * the back button writes the checked ids to Settings under platform_trade_filter_string before
 * closing, where TransactionWithdrawFragment reads them back on resume.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.client.PlatformClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.velrovo.event.BusProvider;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lanreza.cocount.util.LogUtils;
import com.squareup.otto.Bus;
import com.umeng.analytics.MobclickAgent;
import com.velrovo.model.entities.PlatformBean;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransactionRecordFilterActivity extends BaseActivity {
    /**
     * Shared by reference with the adapter, so it must be changed in place with clear and addAll
     * rather than reassigned, or the list view would keep showing the old list.
     */
    List<PlatformBean> mPlatformList = new ArrayList<>();
    @Bind(R.id.goBack)
    ImageView goBack;
    @Bind(R.id.menuButton)
    ImageView menuButton;
    Bus bus;
    private ArrayList<String> platfromIds=new ArrayList<>();
    @Bind(R.id.mainTitile)
    TextView mainTitile;
    @Bind(R.id.right_btn)
    ImageView rightBtn;
    @Bind(R.id.right_tv)
    TextView rightTv;
    @Bind(R.id.lv)
    ListView lv;
    TransactionRecordFilterAdapter transactionRecordFilterAdapter;
    PlatformApi platformApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // platformApi must be set before loadData runs at the end of onCreate.
        platformApi = PlatformClient.getServiceClient();
        setContentView(R.layout.activity_transaction_record_filter);
        ButterKnife.bind(this);
        bus = BusProvider.getBus();
        // initView must run before loadData so that transactionRecordFilterAdapter exists when the
        // callback calls notifyDataSetChanged.
        initView();
        loadData();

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
        goBack.setVisibility(View.VISIBLE);
        mainTitile.setText("选择投资平台");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("不限");
        transactionRecordFilterAdapter = new TransactionRecordFilterAdapter(this,
                mPlatformList);
        lv.setAdapter(transactionRecordFilterAdapter);
    }

    @OnClick(R.id.goBack)
    void goBack(View view) {
        // Each checked id is prepended with a trailing comma, so ids come out in reverse list
        // order: checked ids 3 then 7 give "3," and then "7,3,". With nothing checked, the stored
        // value is the empty string.
        String filter_string = "";
        for (PlatformBean platformBean : mPlatformList) {
            boolean check = platformBean.isCheck();
            if (check) {
                String id = platformBean.getId();
                filter_string = id + "," + filter_string;
            }
        }
        // Only this click handler persists the selection, so unchecks made through clear are kept
        // only if the user then leaves through this button.
        Settings.set("platform_trade_filter_string", filter_string);
        finish();
    }

    @OnClick(R.id.right_tv)
    void clear() {
        for (int i = 0; i < mPlatformList.size(); i++) {
            mPlatformList.get(i).setCheck(false);
        }
        transactionRecordFilterAdapter.notifyDataSetChanged();
    }

    private void loadData() {
        platformApi.getPlatformList(
                new Callback<List<PlatformBean>>() {

                    @Override
                    public void success(List<PlatformBean> platformBeans,
                            Response response) {

                        mPlatformList.clear();
                        mPlatformList.addAll(platformBeans);
                        transactionRecordFilterAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Failures are reported only when Debug.isDebug is set; otherwise the list
                        // stays as it was, which is empty on first load.
                        if (Debug.isDebug) {
                            LogUtils.d("failure-->\n reason-->" + error
                                    .getMessage());
                            ToastUtil.showLongTime(
                                    TransactionRecordFilterActivity.this,
                                    "reason-->" +
                                            error.getMessage());
                        }
                    }
                });
    }


}
