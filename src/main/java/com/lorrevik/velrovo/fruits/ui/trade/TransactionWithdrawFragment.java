/*
 * Shows trade records filtered by the platforms the user picked in
 * TransactionRecordFilterActivity. The API client is created in onActivityCreated, which runs
 * before onResume. Each onResume reads the saved platform_trade_filter_string, converts it to a
 * list and requests the first page of records. A successful response replaces mList in place, and
 * the adapter shares that list, so returning from the filter screen reloads the records with the
 * new selection.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.BusinessLogApi;
import com.lorrevik.velrovo.fruits.client.BusinessLogClient;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.pulltorefreshandload.PullableListView;
import com.velrovo.model.entities.TradeBean;
import com.velrovo.model.request.PostBusinessLogData;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TransactionWithdrawFragment extends Fragment {
    @Bind(R.id.lv)
    PullableListView lv;
    private List<TradeBean> mList = new ArrayList<>();
    TransactionRecordAdapter adapter;
    BusinessLogApi businessLogApi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_listview, null);
        ButterKnife.bind(this, view);
        initView();
        return view;

    }

    private void initView() {
        adapter = new TransactionRecordAdapter(getActivity(), mList,1);
        lv.setAdapter(adapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the filter here rather than in onCreate means that a change saved by the filter
        // screen takes effect when this fragment becomes visible again.
        String string = Settings.get
                ("platform_trade_filter_string");
        ArrayList<String> strings = Misc.paserString2List(string);
        // Always requests the first 10 records from offset 0; this class asks for no further
        // pages.
        loadDate(0, 10, 1, strings);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        businessLogApi = BusinessLogClient.getServiceClient();
    }

    private void loadDate(int start, int size, int type, ArrayList<String>
            platfromIds) {
        PostBusinessLogData postBusinessLogData = new PostBusinessLogData();
        postBusinessLogData.setPlatformIds(platfromIds);
        postBusinessLogData.setSize(size);
        postBusinessLogData.setStart(start);
        ArrayList<Integer> types = new ArrayList<>();
        types.add(1);
        postBusinessLogData.setType(types);
        // The user is identified by the usn value stored in Settings.
        postBusinessLogData.setUsn(Settings.get("usn"));
        businessLogApi.getBusinessLog(postBusinessLogData, new Callback<List<TradeBean>>
                () {
            @Override
            public void success(List<TradeBean> tradeBeans, Response
                    response) {
                // A null body leaves the current list untouched, while an empty list clears it.
                if (tradeBeans != null) {
                    mList.clear();
                    mList.addAll(tradeBeans);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The callback can arrive after the fragment is detached, when getActivity returns
                // null, so the toast is skipped in that case.
                if (getActivity() != null) {
                    ToastUtil.showShortTime(getActivity(), "加载失败");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the view is destroyed; the next onCreateView binds them
        // again.
        ButterKnife.unbind(this);
    }
}
