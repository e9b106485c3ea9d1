/*
 * Lists investment records in state REPAYMENT for the platform code kept in Settings, loaded ten
 * rows per request through TradeApi into a pull-to-refresh list. The PlatformSum argument and
 * platform code are read in onCreate, lv, the empty view and the adapter are set up in
 * onCreateView, the API is created in onActivityCreated, and onResume loads the first page or
 * shows a cached JSON copy when offline. Pulling down reloads with cursor -1 and pulling up
 * appends the page after the last row. All changes go through the single mList followed by an
 * adapter notification.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.entities.PlatformSum;
import com.velrovo.model.request.RequestGetPlatformAccount;
import com.velrovo.model.response.BundleGetPlatformAccountResult;
import com.velrovo.model.response.InvestmentRecord;
import com.velrovo.model.response.ResponseGetPlatformAccount;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PlatformFortuneItemHuanKuanzhongFragment extends Fragment implements
        PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, NoInternet.OnRefreshOnClickListener {
    /**
     * Assigned by the ViewBinder during onCreateView and nulled in onDestroyView, so code that
     * runs later, including network callbacks, guards against null.
     */
    @Bind(R.id.lv)
    PullToRefreshListView lv;
    /**
     * Empty view for lv, toggled between the no-data message and the no-network message with
     * retry; its retry click lands in onRefreshOnClick.
     */
    private NoInternet emptyView;
    private PlatformSum mPlatformSum = null;
    private PlatformFortuneItemAllAdapter adapter;
    /**
     * The one list the adapter is built with; code below only clears it and adds to it, keeping
     * the same instance.
     */
    private List<InvestmentRecord> mList = new ArrayList<InvestmentRecord>();
    private TradeApi mTradeApi;
    private String platformcode;
    /**
     * Set after the first response with a non-null record list; until then responses are saved to
     * the cache, afterwards they are not.
     */
    private boolean isFirst = false;

    @Override
    public void onRefreshOnClick() {
        // Retry on the empty view puts the list into its refreshing state; nothing happens if the
        // view is already unbound.
        if (lv != null)
            lv.setRefreshing(true);
    }

    public static PlatformFortuneItemHuanKuanzhongFragment newInstance(PlatformSum mPlatformSum) {
        PlatformFortuneItemHuanKuanzhongFragment fragment = new PlatformFortuneItemHuanKuanzhongFragment();
        Bundle args = new Bundle();
        // Passed as a Serializable argument so onCreate can recover it, including when the
        // framework recreates the fragment.
        args.putSerializable("PlatformSum", mPlatformSum);

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pulltorefresh_listview_platform_fortune, null);
        // lv is used by initView, so binding has to come first.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        emptyView = new NoInternet(getActivity());
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        // The adapter gets mList itself plus the number 2, the only argument that differs from the
        // INVEST_END fragment's adapter.
        adapter = new PlatformFortuneItemAllAdapter(getActivity(), mPlatformSum, mList, 2);
        lv.setAdapter(adapter);
        lv.setOnRefreshListener(this);
        // Both pull directions are enabled so onPullDownToRefresh and onPullUpToRefresh can each
        // fire.
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        lv.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        //如果获取不到网路就显示缓存数据
        if (Misc.isNetworkOnline()) {
            if (lv != null) {
                // Each resume restarts from the first page with reload true, discarding rows
                // loaded by earlier pull-ups.
                loadDate();
            }
        } else {
            // The list is cleared first so the cached rows replace rather than join what was
            // shown.
            mList.clear();

            // The key is the class name, the usn and the current platformcode, so this
            // class's cache is kept apart from the INVEST_END one.
            String str = Settings.get(getClass().getName() + Settings.get("usn") + Settings.get("platformcode"));
            if (!TextUtils.isEmpty(str)) {
                Type listType = new TypeToken<ArrayList<InvestmentRecord>>() {
                }.getType();
                List<InvestmentRecord> data = new Gson().fromJson(str, listType);

                // A cached JSON null makes Gson return null, which would otherwise fail in addAll.
                if (data != null)
                    mList.addAll(data);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPlatformSum = (PlatformSum) getArguments().getSerializable("PlatformSum");
        }

        // Stored once per fragment creation and sent with every request made by this instance.
        platformcode = Settings.get("platformcode");
    }

    /**
     * "-1" as investmentRecordId asks from the start; any other value is the id of the last loaded
     * record, and reload decides between replacing and appending.
     */
    private void getPlatformAccount(String platformCode, String investmentRecordId, final boolean reload) {
        // Without connectivity the request is skipped, the empty view offers retry and the pull
        // indicator is released so it does not keep spinning.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (lv != null)
                lv.onRefreshComplete();
            return;
        }

        RequestGetPlatformAccount requestPA = new RequestGetPlatformAccount();
        requestPA.setDataSource(Settings.get("datasource"));
        requestPA.setUsn(Settings.get("usn"));
        // This state is what separates this list from the INVEST_END one; the rest of the request
        // matches the sibling fragment.
        requestPA.setState("REPAYMENT");
        requestPA.setPlatformCode(platformCode);
        requestPA.setRows("10");
        requestPA.setInvestmentRecordId(investmentRecordId);
        // The response may come back after the view is destroyed, so every lv access inside is
        // null-checked.
        mTradeApi.getPlatformAccount(requestPA, new Callback<ResponseGetPlatformAccount>() {
            @Override
            public void success(ResponseGetPlatformAccount bean, Response response) {
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                if (lv != null) {
                    lv.onRefreshComplete();
                    if (bean != null && bean.getCode() != null) {
                        // Code 1200000 with a result fills the list, 1200002 clears it and
                        // notifies, any other code leaves the rows as they were.
                        if ("1200000".equals(bean.getCode())) {
                            BundleGetPlatformAccountResult result = bean.getResult();
                            if (result != null) {
                                List<InvestmentRecord> list = result.getInvestmentRecords();
                                if (list != null) {
                                    if(!isFirst) {
                                        // Only the first non-null list is cached, under the key
                                        // onResume reads: class name plus usn plus the stored
                                        // platform code, such as the class name followed by u1p1.
                                        Settings.set(PlatformFortuneItemHuanKuanzhongFragment.this.getClass().getName() + Settings.get("usn") + Settings.get("platformcode"), new Gson().toJson(list));
                                    }
                                    isFirst = true;
                                    // Clearing only after a valid list arrives keeps the old rows
                                    // visible when a reload returns no list.
                                    if (reload) {
                                        mList.clear();
                                    }
                                    if (list.size() > 0)
                                        mList.addAll(list);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else if ("1200002".equals(bean.getCode())) {
                            mList.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed call leaves mList as it was and only updates the empty view and stops
                // the refresh indicator.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                if (lv != null)
                    lv.onRefreshComplete();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before onResume runs, so the first loadDate call can use it.
        mTradeApi = ApiFactory.createApi(TradeApi.class);
    }

    private void loadDate() {
        getPlatformAccount(platformcode, "-1", true);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ViewBinder's unbind nulls lv, which the async callbacks and onRefreshOnClick rely
        // on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getPlatformAccount(platformcode, "-1", true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: after two pages the list holds twenty records, so the twentieth record's
        // investment id becomes the cursor and the next ten rows are appended.
        if (mList.size() == 0)
            getPlatformAccount(platformcode, "-1", false);
        else
            getPlatformAccount(platformcode, mList.get((mList.size() - 1)).getInvestmentId(), false);
    }
}
