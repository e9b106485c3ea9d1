/*
 * Lists the user's business log entries of type 4 and reloads the first ten each time the fragment
 * resumes. The service client is fetched in onActivityCreated, which the fragment lifecycle runs
 * before onResume. loadDate then sends platform ids parsed from the stored
 * "platform_trade_filter_string" setting. A non-null reply replaces mList and redraws the adapter
 * built over that list; a failure only shows a short toast while the fragment is attached.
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

public class TransactionIncomeFragment extends Fragment {
    /**
     * Shared with the adapter and only cleared and refilled in place, so the adapter always sees
     * the latest reply.
     */
    private List<TradeBean> mList = new ArrayList<>();
    TransactionRecordAdapter adapter;
    @Bind(R.id.lv)
    PullableListView lv;
    BusinessLogApi businessLogApi;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_listview, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        adapter = new TransactionRecordAdapter(getActivity(), mList,3);
        lv.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter is re-read on every resume, so a change made elsewhere takes effect on
        // return.
        String string = Settings.get("platform_trade_filter_string");
        ArrayList<String> ids = Misc.paserString2List(string);
        // Always the first page: offset 0 and size 10.
        loadDate(0,10,1,ids);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreateView; onResume relies on it being ready before the first
        // loadDate.
        businessLogApi = BusinessLogClient.getServiceClient();
    }

    private void loadDate(int start,int size,int type,ArrayList<String> ids) {
        PostBusinessLogData data = new PostBusinessLogData();
        data.setPlatformIds(ids);
        data.setSize(size);
        data.setStart(start);
        // Only entries of type 4 are requested.
        ArrayList<Integer> types=new ArrayList<>();
        types.add(4);
        data.setType(types);
        data.setUsn(Settings.get("usn"));
        businessLogApi.getBusinessLog( data,new Callback<List<TradeBean>>() {
            @Override
            public void success(List<TradeBean> tradeBeans, Response response) {
                if (null != tradeBeans) {
                    // Replaces the previous rows rather than appending to them.
                    mList.clear();
                    mList.addAll(tradeBeans);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The reply can arrive after the fragment has detached, when getActivity() returns
                // null.
                if (getActivity() != null) {
                    ToastUtil.showShortTime(getActivity(), "加载失败");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the @Bind list view; mList and the adapter survive, and the next onCreateView
        // binds and builds anew.
        ButterKnife.unbind(this);
    }
}
