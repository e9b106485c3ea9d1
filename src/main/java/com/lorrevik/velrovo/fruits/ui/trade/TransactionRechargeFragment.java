/*
 * Shows the recharge tab of the trade record screen by asking the business log service for records
 * of type code 0 and drawing them with the adapter's display type 0. onCreateView binds the list
 * and creates the adapter over mList, and onActivityCreated gets the client. Each onResume reads
 * the platform filter setting and reloads the first ten rows. When the request fails, a short
 * toast is shown.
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

public class TransactionRechargeFragment extends Fragment {

    @Bind(R.id.lv)
    PullableListView lv;
    BusinessLogApi businessLogApi;
    TransactionRecordAdapter adapter;
    /**
     * The adapter shares this list by reference; success rewrites its contents and then notifies
     * the adapter.
     */
    private List<TradeBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_listview, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        adapter = new TransactionRecordAdapter(getActivity(), mList, 0);
        lv.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a filter changed on another screen takes effect on return; the
        // host activity clears this key when it is created.
        String string = Settings.get("platform_trade_filter_string");
        ArrayList<String> strings = Misc.paserString2List(string);
        loadDate(0, 10, 1, strings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        businessLogApi = BusinessLogClient.getServiceClient();
    }

    private void loadDate(int start, int size, int type, ArrayList<String> strings) {
        PostBusinessLogData postBusinessLogData = new PostBusinessLogData();
        postBusinessLogData.setPlatformIds(strings);
        postBusinessLogData.setSize(size);
        postBusinessLogData.setStart(start);
        ArrayList<Integer> types = new ArrayList<>();
        types.add(0);
        postBusinessLogData.setType(types);
        postBusinessLogData.setUsn(Settings.get("usn"));
        businessLogApi.getBusinessLog(postBusinessLogData, new Callback<List<TradeBean>>() {
            @Override
            public void success(List<TradeBean> tradeBeans, Response response) {
                // A null reply leaves the earlier rows on screen; otherwise the first page
                // replaces them.
                if (tradeBeans != null) {
                    mList.clear();
                    mList.addAll(tradeBeans);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // The reply can arrive after the fragment has left its activity, when getActivity
                // returns null and there is no context for the toast.
                if (getActivity() != null) {
                    ToastUtil.showShortTime(getActivity(), "加载失败");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
