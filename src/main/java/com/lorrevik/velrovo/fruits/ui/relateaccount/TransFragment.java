/*
 * Shows a paged list of trade records for one bound platform account, taken from the HaveBoundAcc
 * passed in the fragment arguments. onCreateView finds the pull-to-refresh list, and
 * onActivityCreated then reads the account, creates the TradeApi, attaches the adapter and asks
 * for the first page. Pulling down reloads from offset "-1". Pulling up asks for the page after
 * the last loaded record. Each answer is written into mList, the list the adapter shows, and the
 * adapter is then told to redraw.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.trade.TradeRecordAdapter;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.dbmodel.HaveBoundAcc;
import com.velrovo.model.request.PostTradeRecords;
import com.velrovo.model.response.ResponseGetTradeRecord;
import com.velrovo.model.response.ResponseGetTradeRecords;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2 {
    PullToRefreshListView lv;

    private Activity mActivity;

    /**
     * Shared with TradeRecordAdapter by reference, so the request callback changes this list and
     * then only has to call notifyDataSetChanged.
     */
    private ArrayList<ResponseGetTradeRecord> mList = new ArrayList<>();
    private TradeRecordAdapter tradeRecordAdapter;
    /**
     * Sent as the investment id on every request; nothing in this class changes it from "-1".
     */
    private String mplatform_investmentid = "-1";

    private TradeApi mTradeApi;
    private String platformCode;
    HaveBoundAcc mHaveBoundAccInfoBean;

    public TransFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the adapter and for toasts shown from the network callbacks.
        mActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.invest_fragment, null);
        lv = (PullToRefreshListView) rootView.findViewById(R.id.pllToRefreshLv);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The caller must put a HaveBoundAcc under this key; if the fragment has no arguments,
        // this line throws.
        mHaveBoundAccInfoBean = (HaveBoundAcc) getArguments().getSerializable("haveBoundAccInfoBean");
        platformCode = mHaveBoundAccInfoBean.getPlatformCode();
        mTradeApi = ApiFactory.createApi(TradeApi.class);
        // The order matters: initView needs lv from onCreateView, which runs before this method,
        // and it needs the bound account read above. The first request then needs both mTradeApi
        // and the adapter.
        initView();
        getTradeRecords("-1", false);
    }

    private void initView() {
        tradeRecordAdapter = new TradeRecordAdapter(mActivity, mHaveBoundAccInfoBean.getPlatformName(), mList);
        lv.setAdapter(tradeRecordAdapter);
        lv.setOnRefreshListener(this);
        lv.setMode(PullToRefreshBase.Mode.BOTH);
    }

    private void getTradeRecords(String offset, final boolean reload) {
        PostTradeRecords postTradeRecords = new PostTradeRecords();
        // Asks for at most 10 records per page.
        postTradeRecords.setRows("10");
        postTradeRecords.setInvestmentId(mplatform_investmentid);
        postTradeRecords.setPlatformCode(platformCode);
        postTradeRecords.setUsn(Settings.get("usn"));
        // "-1" asks for the first page; otherwise this is the id of the last record already shown.
        postTradeRecords.setOffset(offset);
        mTradeApi.getTradeRecords(postTradeRecords, new Callback<ResponseGetTradeRecords>() {
            @Override
            public void success(ResponseGetTradeRecords responseGetTradeRecords, Response response) {
                // Called on both the success and the failure path, so the refresh indicator always
                // stops.
                lv.onRefreshComplete();
                ArrayList<ResponseGetTradeRecord> result = responseGetTradeRecords.getResult();
                // When reload is false the page replaces the list, as after a pull-down; when it
                // is true the page is appended, as after a pull-up with records already loaded.
                if (!reload)
                    mList.clear();
                if (result != null) {

                    // An empty page shows the "no more data" toast; on a pull-down the list is
                    // then left empty.
                    if (result.size() == 0) {
                        ToastUtil.showMediumTime(mActivity, "没有更多数据了");
                    }
                    mList.addAll(result);
                } else {
                    // A null result shows the response code in the toast, and the list keeps
                    // whatever the clear above left.
                    ToastUtil.showMediumTime(mActivity, "未知错误" + responseGetTradeRecords.getCode());
                }
                // Runs even when the result is null, so a list just cleared is redrawn as empty.
                tradeRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(RetrofitError error) {
                lv.onRefreshComplete();
                ToastUtil.showMediumTime(mActivity, "未知错误");
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getTradeRecords("-1", false);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // nothing loaded yet: load from the start
        if (mList.isEmpty()) {
            getTradeRecords("-1", false);
            return;
        }
        // Passes the last record's id as the offset, with reload true so the new page goes after
        // the current rows.
        getTradeRecords(mList.get(mList.size() - 1).getId(), true);
    }
}
