/*
 * Shows the repayment schedule of one investment, picked by investment id and platform code, in a
 * list with an empty-state view. newInstance stores both ids in the arguments. onCreateView builds
 * the list and calls loadData, which reads the ids back, so the arguments must be set before the
 * view is created. The response refills mList in place, and the adapter, which holds the same
 * list, is notified.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.TradeApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.velrovo.model.request.PostGetTradeRecords;
import com.velrovo.model.request.RequestReceivedPaymentsByInvestmentId;
import com.velrovo.model.response.ReceivedInvestmentRecord;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 回款计划：一笔投资的每期回款
 */
public class ReceivedFragment extends Fragment {
    private ListView listView;
    /**
     * Belongs to the fragment rather than the view, so a recreated view shows the previous rows
     * until the new request returns.
     */
    private List<ReceivedInvestmentRecord> mList = new ArrayList<>();
    private RepaymentDetailAdapter mAdapter;

    public static ReceivedFragment newInstance(String investmentId, String platformCode) {
        ReceivedFragment fragment = new ReceivedFragment();
        Bundle args = new Bundle();
        args.putString("investmentId", investmentId);
        args.putString("platformCode", platformCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_received_detail, null);
        listView = (ListView) view.findViewById(R.id.lv_received);
        mAdapter = new RepaymentDetailAdapter(getActivity(), mList);
        listView.setAdapter(mAdapter);
        listView.setEmptyView(view.findViewById(R.id.tv_received_empty));
        loadData();
        return view;
    }

    private void loadData() {
        PostGetTradeRecords post = new PostGetTradeRecords();
        post.setUsn(Settings.get("usn"));
        post.setInvestmentId(getArguments().getString("investmentId"));
        post.setPlatformCode(getArguments().getString("platformCode"));
        ApiFactory.createApi(TradeApi.class).getRewardsByInvestmentId(post, new Callback<RequestReceivedPaymentsByInvestmentId>() {
            @Override
            public void success(RequestReceivedPaymentsByInvestmentId m, Response response) {
                // Only result code 1200000 with a non-null result replaces the rows. Any other
                // code leaves the old rows and shows no message.
                if ("1200000".equals(m.getCode()) && m.getResult() != null) {
                    mList.clear();
                    mList.addAll(m.getResult());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The callback can arrive after the fragment has detached, when getActivity
                // returns null and a Toast would have no context.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "回款计划加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
