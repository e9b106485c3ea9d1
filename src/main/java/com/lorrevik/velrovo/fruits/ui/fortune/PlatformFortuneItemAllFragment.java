/*
 * Shows a platform's investment records in a pull-to-refresh list, loading them from the trade API
 * ten rows per request and falling back to a cached copy when offline. onCreate reads the summary
 * argument and the stored platform code, onCreateView binds the list and builds the adapter over
 * mList, onActivityCreated creates the API client, and onResume loads data, so the client exists
 * before any request. Pulling down reloads from the start, and pulling up appends the page after
 * the last record. The first list received successfully is saved as JSON under a key made of the
 * class name, user and platform code, which onResume reads back when offline.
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

/**
 * 平台资产  全部投资
 */
public class PlatformFortuneItemAllFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2,
        AdapterView.OnItemClickListener, NoInternet.OnRefreshOnClickListener {

    @Bind(R.id.lv)
    PullToRefreshListView lv;
    private TradeApi mTradeApi;
    private String platformcode;

    private PlatformSum mPlatformSum = null;
    /**
     * The same list object is given to the adapter, so it is cleared and filled in place and never
     * replaced.
     */
    private List<InvestmentRecord> mList = new ArrayList<>();
    private PlatformFortuneItemAllAdapter adapter;
    private NoInternet emptyView;

    /**
     * Passes the summary through the fragment arguments so onCreate reads it back, including after
     * the system recreates the fragment.
     */
    public static PlatformFortuneItemAllFragment newInstance(PlatformSum platformSum) {
        PlatformFortuneItemAllFragment fragment = new PlatformFortuneItemAllFragment();
        Bundle args = new Bundle();
        args.putSerializable("PlatformSum", platformSum);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_pulltorefresh_listview_platform_fortune, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The empty view starts with either the no-data or the no-network message, depending on the
     * connection at this moment, and later requests switch it again. Mode BOTH enables both pull
     * directions, which are routed to onPullDownToRefresh and onPullUpToRefresh.
     */
    private void initView() {
        emptyView = new NoInternet(getActivity());
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        adapter = new PlatformFortuneItemAllAdapter(getActivity(), mPlatformSum, mList, 0);
        lv.setAdapter(adapter);
        lv.setOnRefreshListener(this);
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        lv.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When online with a bound list, the first page is requested. When offline, the list is
        // replaced by the cached copy for the current user and platform code, or left empty when
        // nothing was cached.
        if (Misc.isNetworkOnline()) {
            if (lv != null) {
                loadDate();
            }
        } else {
            mList.clear();
            //账号缓存数据处理
            String json = Settings.get(getClass().getName() + Settings.get("usn") + Settings.get("platformcode"));
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<ArrayList<InvestmentRecord>>() {
                }.getType();
                List<InvestmentRecord> records = new Gson().fromJson(json, type);
                if (null != records) mList.addAll(records);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshOnClick() {
        if (lv != null) {
            lv.setRefreshing(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPlatformSum = (PlatformSum) getArguments().getSerializable("PlatformSum");
        }
        platformcode = Settings.get("platformcode");
    }

    private void getPlatformAccount(String platform, String investmentRecordId,
                                    final boolean reload) {
        // Without a connection no request is sent, but the pull indicator is still completed so it
        // does not stay spinning.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            if (lv != null) {
                lv.onRefreshComplete();
            }
            return;
        }
        RequestGetPlatformAccount requestPA = new RequestGetPlatformAccount();
        requestPA.setDataSource(Settings.get("datasource"));
        requestPA.setUsn(Settings.get("usn"));
        requestPA.setState("ALL");
        requestPA.setPlatformCode(platform);
        // Rows is fixed at ten. investmentRecordId is "-1" for a pull-down or the initial load,
        // and the id of the last shown record for a pull-up.
        requestPA.setRows("10");
        requestPA.setInvestmentRecordId(investmentRecordId);
        mTradeApi.getPlatformAccount(requestPA, new Callback<ResponseGetPlatformAccount>() {
            @Override
            public void success(ResponseGetPlatformAccount bean, Response response) {
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                // The callback may arrive after onDestroyView has nulled lv, in which case the
                // rest is skipped.
                if (lv == null) {
                    return;
                }
                lv.onRefreshComplete();
                if (bean == null) {
                    return;
                }
                if (bean.getCode() != null) {
                    if ("1200000".equals(bean.getCode())) { // 成功
                        BundleGetPlatformAccountResult result = bean.getResult();
                        if (result != null) {
                            List<InvestmentRecord> myInvestmentList = result.getInvestmentRecords();
                            if (myInvestmentList != null) {
                                // isFirst starts false, so only the first non-null list returned
                                // in this fragment instance is written to the cache. Later pages
                                // and reloads do not update it.
                                if (!isFirst) {//账号缓存数据处理
                                    Settings.set(PlatformFortuneItemAllFragment.this.getClass().getName() + Settings.get("usn") + Settings.get("platformcode"), new Gson().toJson(myInvestmentList));
                                }
                                isFirst = true;
                                // reload clears the list before appending, so a pull-down replaces
                                // the rows while a pull-up adds to them. An empty page adds
                                // nothing.
                                if (reload) {
                                    mList.clear();
                                }
                                if (myInvestmentList.size() > 0) {
                                    mList.addAll(myInvestmentList);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else if ("1200002".equals(bean.getCode())) {
                        // This second code empties the list. Any other code, or a null result,
                        // leaves the rows as they were.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the rows are kept, and only the empty view message and the pull
                // indicator are updated.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                if (lv != null) {
                    lv.onRefreshComplete();
                }
            }
        });
    }

    private boolean isFirst = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTradeApi = ApiFactory.createApi(TradeApi.class);
    }

    /**
     * Used by onResume, and sends the same request as a pull-down.
     */
    private void loadDate() {
        getPlatformAccount(platformcode, "-1", true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getPlatformAccount(platformcode, "-1", true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // For example, with 25 rows shown, the request carries the 25th record's investment id and
        // the next page is appended. With no rows, it asks for the first page without clearing.
        if (mList.size() == 0) {
            getPlatformAccount(platformcode, "-1", false);
        } else {
            getPlatformAccount(platformcode, mList.get(mList.size() - 1).getInvestmentId(), false);
        }

    }
}
