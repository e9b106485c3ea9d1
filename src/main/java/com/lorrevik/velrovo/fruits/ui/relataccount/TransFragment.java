/*
 * Shows a pull-to-refresh list of transaction records, fetched page by page from the log service
 * for the user stored under "usn". Pulling down resets the offset to zero and replaces the list,
 * while pulling up advances the offset by one step and appends. Both paths go through loadData,
 * whose callback drops ids already seen via mHashSet, hands the shared mArrList to the adapter and
 * toggles the empty-state image. mStart, mHashSet and mArrList are read and written by every
 * callback. The root view is cached, so a rebuilt view reuses the same list without reloading.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.LogApi;
import com.lorrevik.velrovo.fruits.client.LogClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lanreza.cocount.util.LogUtils;
import com.velrovo.model.entities.PostTransactionBean;
import com.velrovo.model.entities.TransactionBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransFragment extends Fragment {
    PullToRefreshListView pllToRefreshLv;
    ImageView  defaultNoDataIv;
    private TransFragmentAdapter mTransFragmentAdapter;
    public View mRootView;
    /**
     * Offset of the page being requested. It is reset to 0 on refresh, advanced by mStep on load
     * more, and rolled back by mStep when that page is empty or fails.
     */
    private int mStart = 0;
    /**
     * Sent as the request size and also the distance mStart moves per load more, so each pull up
     * asks for one record.
     */
    private int mStep = 1;
    /**
     * Ids already listed, kept as strings. It is cleared together with mArrList on refresh so a
     * fresh first page is not filtered out.
     */
    private Set<String> mHashSet = new HashSet<String>();
    /**
     * The same list instance goes to the adapter, so rows appended here are what it shows after
     * updateData.
     */
    List<TransactionBean> mArrList = new ArrayList<>();
    private LogApi api;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        api = LogClient.getServiceClient();
        // On a rebuilt view, the cached root is detached from its old parent so it can be returned
        // again, and no reload happens.
        if (mRootView != null) {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null)
                parent.removeView(mRootView);
        }else {
            // First creation: inflate the layout, wire up the list and load the page at offset 0
            // as a refresh.
            mRootView = inflater.inflate(R.layout.invest_fragment, null);
            ButterKnife.inject(getActivity());
            initView();
            loadData(mStart, mStep,"refresh");
        }
        return mRootView;
    }

    private void initView() {
        pllToRefreshLv = (PullToRefreshListView) mRootView.findViewById(R.id.pllToRefreshLv);
        defaultNoDataIv = (ImageView) mRootView.findViewById(R.id.defaultNoDataIv);
        mTransFragmentAdapter = new TransFragmentAdapter(getActivity(),mArrList);
        pllToRefreshLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // The pull-down header shows the current date and time as the last update.
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
                Handler handler = new Handler();
                // After a one second delay, the offset goes back to 0 and the first page is
                // requested again as a refresh.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStart = 0;
                        loadData(mStart, mStep,"refresh");
                    }
                }, 1000);
                }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves to the next page, e.g. from offset 0 to 1 with mStep 1; the
                        // callback undoes this if the page is empty or the call fails.
                        mStart = mStart + mStep;
                        loadData(mStart, mStep,"loadMore");
                    }
                }, 1000);
         }
        });


        // BOTH enables pull-down refresh and pull-up load more on the same list.
        pllToRefreshLv.setMode(PullToRefreshBase.Mode.BOTH);

        pllToRefreshLv.setAdapter(mTransFragmentAdapter);
        pllToRefreshLv.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }
    };


    /*
   获取数据
    */
    private void loadData(final int start, final int size, final String flagValue) {

        // The request always carries data source "4", an empty platform id list and the user from
        // the stored "usn" setting.
        List<String> dataSource = new ArrayList<>();
        List<String> dataPlatform = new ArrayList<String>();
        dataSource.add("4");
        PostTransactionBean transactionBean = new PostTransactionBean();

        transactionBean.setUsn(Settings.get("usn"));
        transactionBean.setStart(start);
        transactionBean.setSize(size);
        transactionBean.setDateSource(dataSource);
        transactionBean.setPlatformIds(dataPlatform);
        api.getBusinessLog(transactionBean,new Callback<List<TransactionBean>>() {
            @Override
            public void success(List<TransactionBean> lists, Response response) {
                // Stops the refresh spinner whatever the reply holds.
                pllToRefreshLv.onRefreshComplete();
                // An empty load-more page rolls the offset back, e.g. start 3 and size 1 give
                // mStart 2. The mStart == start check skips this if another pull has moved mStart
                // since the request.
                if (flagValue.equals("loadMore") && (lists == null || lists.isEmpty()) && mStart == start) {
                    mStart = start - size;
                }
                try {
                    // A null body leaves both the list and the empty-state image as they were.
                    if(lists != null){
                        if(flagValue.equals("refresh")){
                            // Refresh drops both the listed rows and the seen ids before adding
                            // the new page.
                            mHashSet.clear();
                            mArrList.clear();
                            makeOnlyData(lists,"refresh");
                        }else if(flagValue.equals("loadMore")){
                            int sizeBefore = mArrList.size();
                            makeOnlyData(lists,"loadMore");
                            // Aims at the first row of the new page. With 5 rows before appending,
                            // the selection is position 5.
                            pllToRefreshLv.setSelection(sizeBefore);
                        }
                        setAdapter();
                    }
                }catch (Exception e){
                    // An exception while merging or updating is printed and swallowed, leaving the
                    // list as it stood at that point.
                    e.printStackTrace();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                pllToRefreshLv.onRefreshComplete();
                // A failed load more rolls the offset back under the same guard as an empty page.
                // The empty-state image is then updated from the rows already listed.
                if (flagValue.equals("loadMore") && mStart == start) {
                    mStart = start - size;
                }
                setAdapter();
                if (Debug.isDebug)
                    LogUtils.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
            }
        });
    }

    /**
     * Adds only records whose id, as a string, is not yet in mHashSet, keeping server order; an id
     * repeated within a page or across pages appears once. The parameter shadows the field, so
     * this.mArrList is the displayed list, and both flags append at its end.
     */
    public void makeOnlyData(List<TransactionBean> mArrList,String flag){

                for (int i = 0; i < mArrList.size(); i++) {
                    String newId = "" + mArrList.get(i).getId();
                    if (!mHashSet.contains(newId)) {
                        mHashSet.add(newId);
                        if(flag.equals("refresh")){
                            this.mArrList.add(mArrList.get(i));
                        }else if(flag.equals("loadMore")){
                            this.mArrList.add(this.mArrList.size(),mArrList.get(i));
                        }
                    }
                }

    }

    public void setAdapter(){
        // The no-data image shows only while the list is empty.
        if (mArrList.size() == 0) {
            defaultNoDataIv.setVisibility(View.VISIBLE);
        } else {
            defaultNoDataIv.setVisibility(View.GONE);
        }
        mTransFragmentAdapter.updateData(mArrList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife bindings for this fragment; mRootView itself stays cached for the
        // next onCreateView.
        ButterKnife.reset(this);
    }
}
