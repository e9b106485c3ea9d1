/*
 * Shows a paged list of a platform's investment records in state FINANCING, fetched through
 * TradeApi.getPlatformAccount. onCreate reads the PlatformSum argument and platform code,
 * onCreateView binds lv and wires it to an adapter over mList, and onActivityCreated creates
 * mTradeApi before onResume starts a load. Online, onResume and pull-down fetch from the first
 * page and replace the rows, while pull-up pages on from the last record's id and appends.
 * Offline, onResume restores rows from a JSON cache in Settings that the first successful response
 * writes. The NoInternet empty view switches between no-data and no-network states by connectivity
 * after each step.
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

public class PlatformFortuneItemRongzizhongFragment extends Fragment implements
        PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, NoInternet.OnRefreshOnClickListener {

    /**
     * Created in onActivityCreated, which runs before onResume issues the first request through
     * it.
     */
    private TradeApi mTradeApi;

    @Bind(R.id.lv)
    PullToRefreshListView lv;

    /**
     * Wraps mList itself, so rows change only by clearing or adding to mList in place, each
     * followed by notifyDataSetChanged.
     */
    private PlatformFortuneItemAllAdapter adapter;

    /**
     * Read from the "PlatformSum" argument in onCreate; stays null when the fragment has no
     * arguments.
     */
    private PlatformSum mPlatformSum = null;

    private List<InvestmentRecord> mList = new ArrayList<>();

    private NoInternet emptyView;

    /**
     * Becomes true after the first response carrying a non-null record list; only that response is
     * written to the offline cache.
     */
    private boolean isFirst = false;

    /**
     * Read from Settings in onCreate and sent as the platform code on every request.
     */
    private String platformcode;
    /**
     * Retry action of the empty view; it is skipped once onDestroyView has unbound lv to null.
     */
    @Override
    public void onRefreshOnClick() {
        if (null != lv) {
            lv.setRefreshing(true);
        }
    }
    public static PlatformFortuneItemRongzizhongFragment newInstance(PlatformSum ps) {
        PlatformFortuneItemRongzizhongFragment fragment = new PlatformFortuneItemRongzizhongFragment();
        Bundle args = new Bundle();
        // Stored under the same "PlatformSum" key that onCreate reads back.
        args.putSerializable("PlatformSum",ps);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater
                .inflate(R.layout.layout_pulltorefresh_listview_platform_fortune, null);
        // Must precede initView, which dereferences lv.
        ButterKnife.bind(this, view);
        initView();
        return view ;
    }

    /**
     * The third argument to setEmptyInfo is true only in the no-network state; Mode.BOTH enables
     * both pull directions, routed to onPullDownToRefresh and onPullUpToRefresh.
     */
    private void initView() {
        emptyView =new NoInternet(getActivity());
        emptyView.setOnRefreshOnClickListener(this);
        if (Misc.isNetworkConnected()){
            emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
        }else{
            emptyView.setEmptyInfo(R.drawable.no_network,
                    getString(R.string.string_no_network_tips), true);
        }
        adapter = new PlatformFortuneItemAllAdapter(getActivity(), mPlatformSum, mList, 1);
        lv.setAdapter(adapter);
        lv.setOnRefreshListener(this);
        lv.setMode(PullToRefreshBase.Mode.BOTH);
        lv.setEmptyView(emptyView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Online, the first page is reloaded on every resume, but only while the view is bound.
        if(Misc.isNetworkOnline()){
            if(lv != null)
                loadDate();
        }else{
            mList.clear();
            // Same key as the write in getPlatformAccount: class name + Settings.get("usn") + platformcode.
            // Changing either side loses the cache.
            String json = Settings.get(this.getClass().getName() + Settings.get("usn") + Settings.get("platformcode"));
            if(!TextUtils.isEmpty(json)){
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // InvestmentRecord objects rather than plain maps.
                Type listType = new TypeToken<ArrayList<InvestmentRecord>>() {
                }.getType();
                List<InvestmentRecord> mLists = new Gson().fromJson(json, listType);
                if (mLists != null)
                    mList.addAll(mLists);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            mPlatformSum = (PlatformSum) getArguments().getSerializable("PlatformSum");
        }
        platformcode = Settings.get("platformcode");
    }

    /**
     * investmentRecordId "-1" asks for the first page; any other value is the id of the last
     * record shown, used as a paging cursor. With reload true the response replaces mList, with
     * false it is appended.
     */
    private void getPlatformAccount(String platformCode ,String investmentRecordId,final boolean reload) {
        // Offline, no request is sent: the empty view switches to no-network and the refresh
        // spinner is stopped.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network,
                    getString(R.string.string_no_network_tips), true);
            if(null !=lv){
              lv.onRefreshComplete();
            }
        }else{
            RequestGetPlatformAccount requestPA = new RequestGetPlatformAccount();
            requestPA.setDataSource(Settings.get("datasource"));
            requestPA.setUsn(Settings.get("usn"));
            requestPA.setState("FINANCING");
            requestPA.setPlatformCode(platformCode);
            requestPA.setRows("10");
            requestPA.setInvestmentRecordId(investmentRecordId);
            mTradeApi.getPlatformAccount(requestPA, new Callback<ResponseGetPlatformAccount>() {
                @Override
                public void success(ResponseGetPlatformAccount bean, Response response) {
                    if (Misc.isNetworkConnected()){
                        emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                    }else{
                        emptyView.setEmptyInfo(R.drawable.no_network,
                                getString(R.string.string_no_network_tips), true);
                    }
                    // Stops before touching the list if the view was destroyed while the request
                    // was in flight.
                    if(null==lv)
                        return ;
                    lv.onRefreshComplete();
                    if (null == bean)
                        return;
                    if (null == bean.getCode())
                        return;
                    // "1200000" merges the records, "1200002" empties the list, and any other code
                    // leaves mList unchanged.
                    if ("1200000".equals(bean.getCode())) {
                        BundleGetPlatformAccountResult result = bean.getResult();
                        if (null == result)
                            return;
                        List<InvestmentRecord> investmentRecords = result.getInvestmentRecords();
                        if (null!=investmentRecords) {
                            // The cache key matches the one onResume reads offline; since isFirst
                            // is set right after, later pages and reloads are never written.
                            if(!isFirst)
                                Settings.set(PlatformFortuneItemRongzizhongFragment.this.getClass().getName()+Settings.get("usn")+Settings.get("platformcode"),new Gson().toJson(investmentRecords));
                            isFirst = true;
                            // Example: 25 rows shown and a pull-down returns 10, so mList becomes
                            // those 10; a following pull-up returning 10 makes it 20.
                            if(reload){
                                mList.clear();
                            }
                            // An empty page leaves mList as it was, or empty after a reload's
                            // clear.
                            if(investmentRecords.size()>0)
                                mList.addAll(investmentRecords);
                        }
                        adapter.notifyDataSetChanged();
                    }else if("1200002".equals(bean.getCode())){
                        // Clearing leaves no rows, so the list falls back to its empty view.
                        mList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    if (Misc.isNetworkConnected()){
                        emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
                    }else{
                        emptyView.setEmptyInfo(R.drawable.no_network,
                                getString(R.string.string_no_network_tips), true);
                    }
                    if(null !=lv){
                        lv.onRefreshComplete();
                    }
                }
            });

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mTradeApi = ApiFactory.createApi(TradeApi.class);
    }



    private void loadDate() {
        // Same request as a pull-down: first page, replacing the rows.
        getPlatformAccount(platformcode,"-1",true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets lv to null, which the null checks in the callbacks and onResume rely on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        getPlatformAccount(platformcode,"-1",true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // With no rows there is no cursor, so the first page is requested instead; reload false is
        // harmless as the list is empty.
        if (mList.size() == 0) {
            getPlatformAccount(platformcode, "-1",false);
        } else{
            // Example: if the last row has investmentId "57", the request carries "57" and the
            // next page is appended after it.
            getPlatformAccount(platformcode,mList.get(mList.size()-1).getInvestmentId(),false);
        }
    }
}
