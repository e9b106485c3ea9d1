/*
 * Shows a list of recommended investment combinations for one term and amount, under a header with
 * total income and average rate. onCreateView builds the view once. progressLogic then fills
 * mArrList from a cache kept per term and per usn and, when online, asks InvestmentApi for fresh
 * data; its callback refreshes the header, the list and the cache. mArrList is shared with
 * RecommendAdapter, so each load replaces its contents in place and then notifies the adapter. A
 * NoInternet view is the list's empty view, and its message switches between no-network and
 * no-results as connectivity changes. Its refresh button and the activity's money changes both
 * rerun progressLogic.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.RecommendBean;
import com.velrovo.model.entities.RecommendInnerBean;
import com.velrovo.model.entities.RecommendOutBean;
import com.velrovo.model.request.PostRecommendBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecommendFragment extends BaseFragment implements
        GenerateCombinationActivity.OnMoneyChangeListener,NoInternet.OnRefreshOnClickListener {

    /**
     * Prefix of the cache key; loadCache and loadData append mType and Settings.get("usn"), so
     * term 3 gives "RecommendFragment3" followed by that value.
     */
    private static String CLASS_NAME = "RecommendFragment";

    /**
     * Kept across view recreation so onCreateView can return the same tree instead of inflating
     * and loading again.
     */
    private View rootView;

    @Bind(R.id.listView)
    ListView listView;

    private RecommendAdapter mAdapter;
    TextView incomeIntTv, incomeFloatTv, perIntTv, perFloatTv, numTv;
    private View mHeadView;
    /**
     * Term sent as monthNum in the request and part of the cache key; read once from the "type"
     * argument.
     */
    private int mType;
    /**
     * Amount sent in the request; it stays 100000 until onCreateView replaces it with the stored
     * lastInputNum or the "money" argument, and moneyChangeListener overwrites it later.
     */
    private double mMoney = 100000;

    private NoInternet emptyView;

    private InvestmentApi mApi;
    /**
     * Single list instance handed to RecommendAdapter; loads clear and refill it rather than
     * replacing the reference, and then call notifyDataSetChanged.
     */
    private ArrayList<RecommendBean> mArrList = new ArrayList<>();

    private KeyValueDBHelper mKeyValueDBHelper;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The api and helper are fetched on every call, and progressLogic does nothing until both
        // are set.
        mApi = ApiFactory.createApi(getActivity(), InvestmentApi.class);
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();

        // A view can have only one parent, so the kept rootView is detached from its previous
        // container before being returned again; nothing is reloaded on this path.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_recommend, null);
            ButterKnife.bind(this, rootView);
            mType = getArguments().getInt("type");
            // A previously stored input amount takes priority over the "money" argument; e.g. a
            // stored "50000" gives mMoney 50000.0 whatever the argument says.
            String lastInputNum = mKeyValueDBHelper.queryValue("lastInputNum");
            if (!TextUtils.isEmpty(lastInputNum)) {
                mMoney = Double.parseDouble(lastInputNum);
            } else {
                mMoney = getArguments().getDouble("money");
            }
            // The header must exist before initView, which looks up its TextViews and attaches it
            // to the list.
            mHeadView = inflater.inflate(R.layout.head_recommend_lv, null);
            initView();
            progressLogic();
        }
        return rootView;
    }

    private void initView() {
        // The empty view is added to the ListView's own parent so setEmptyView below can switch
        // between the two; its first message depends on whether the device is connected at that
        // moment.
        emptyView = new NoInternet(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        emptyView.setOnRefreshOnClickListener(this);

        if (Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_product_group, "抱歉，没有找到符合条件的投资组合！", false);
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
        }
        ((ViewGroup) this.listView.getParent()).addView(emptyView);


        incomeIntTv = (TextView) mHeadView.findViewById(R.id.incomeIntTv);
        incomeFloatTv = (TextView) mHeadView.findViewById(R.id.incomeFloatTv);
        perIntTv = (TextView) mHeadView.findViewById(R.id.perIntTv);
        perFloatTv = (TextView) mHeadView.findViewById(R.id.perFloatTv);
        numTv = (TextView) mHeadView.findViewById(R.id.numTv);
        // The header is added before setAdapter, the order that older ListView versions require.
        listView.addHeaderView(mHeadView);
        mAdapter = new RecommendAdapter(mActivity, mArrList, mType);
        listView.setAdapter(mAdapter);
        listView.setEmptyView(emptyView);
    }

    /**
     * Requires onCreateView to have set mApi and mKeyValueDBHelper. Online, cached rows are shown
     * first and are then replaced if the request succeeds; offline, the no-network message is set
     * and only the cache is shown.
     */
    private void progressLogic() {
        if (mApi != null && mKeyValueDBHelper != null) {
            if (Misc.isNetworkOnline()) {
                loadCache();
                loadData();
            } else {
                if (emptyView != null) {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                loadCache();
            }
        }
    }

    private void loadCache() {
        try {
            // The key combines the class name, the term and usn, so each term and each usn value
            // has its own cached list.
            String json = mKeyValueDBHelper.queryValue(CLASS_NAME + mType + Settings.get("usn"));
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<List<RecommendBean>>() {
                }.getType();
                // Only a non-null parse replaces the rows; malformed JSON is caught and leaves the
                // current list unchanged.
                List<RecommendBean> lists = (List<RecommendBean>) NBSGsonInstrumentation.fromJson(new Gson(), json, type);
                if (lists != null) {
                    mArrList.clear();
                    mArrList.addAll(lists);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    private void loadData() {
        // The request carries the term as monthNum and the current amount.
        PostRecommendBean postRecommendBean = new PostRecommendBean();
        postRecommendBean.setMonthNum(mType);
        postRecommendBean.setMoney(mMoney);
        mApi.queryInvestCombination(postRecommendBean, new Callback<RecommendOutBean>() {
            @Override
            public void success(RecommendOutBean recommendOutBean, Response response) {
                // Connectivity is checked again when the reply arrives, so the empty view's
                // message matches the state at that time.
                if (Misc.isNetworkConnected()) {
                    if (emptyView != null) {
                        emptyView.setEmptyInfo(R.drawable.no_product_group, "抱歉，没有找到符合条件的投资组合！", false);
                    }
                } else {
                    if (emptyView != null) {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                }

                // Data is used only when success is exactly "true". The header is updated whenever
                // data is present, but the list, the count and the cache change only for a
                // non-empty modelList, so an empty result keeps the cached rows.
                if (recommendOutBean != null && !TextUtils.isEmpty(recommendOutBean.getSuccess())
                        && recommendOutBean.getSuccess().equals("true")) {
                    RecommendInnerBean bean = recommendOutBean.getData();
                    if (bean != null) {
                        showTitleData(bean);
                        List<RecommendBean> lists = bean.getModelList();
                        if (lists != null && lists.size() > 0) {
                            mArrList.clear();
                            mArrList.addAll(lists);
                            numTv.setText(lists.size() + "");
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                            // Stores the fresh list as JSON under the key that loadCache reads, so
                            // the next visit can show it before the network answers.
                            mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME +
                                    mType + Settings.get("usn"), NBSGsonInstrumentation.toJson(new Gson(), lists)));
                        }
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure updates only the empty view's message; any cached rows stay on screen.
                if (Misc.isNetworkConnected()) {
                    if (emptyView != null) {
                        emptyView.setEmptyInfo(R.drawable.no_product_group, "抱歉，没有找到符合条件的投资组合！", false);
                    }
                } else {
                    if (emptyView != null) {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }
                }
            }
        });
    }

    /*
 *展示头部数据
 */
    private void showTitleData(RecommendInnerBean bean) {
        // 总收益
        String totalIncome = bean.getTotalIncome();
        //平均收益率
        String apr = bean.getApr();
        // The income is split at the dot. The integer part goes through Misc.parserString with
        // "00" as the second argument, and the fraction is padded or cut to two digits without
        // rounding: "1234.5" gives "1234" and ".50", and "1234.567" gives ".56".
        if (!TextUtils.isEmpty(totalIncome)) {
            if (totalIncome.contains(".")) {
                String[] incomeArr = totalIncome.split("\\.");
                // split drops trailing empty strings, so "1234." yields one part and only the
                // integer view is set, leaving incomeFloatTv with its earlier text.
                if (incomeArr.length == 1) {
                    incomeIntTv.setText(Misc.parserString(incomeArr[0], "00"));
                } else if (incomeArr.length == 2) {
                    incomeIntTv.setText(Misc.parserString(incomeArr[0], "00"));
                    if (incomeArr[1].length() == 1) {
                        incomeFloatTv.setText("." + incomeArr[1] + "0");
                    } else if (incomeArr[1].length() == 2) {
                        incomeFloatTv.setText("." + incomeArr[1]);
                    } else {//超过两个进行截取
                        incomeFloatTv.setText("." + incomeArr[1].substring(0, 2));
                    }
                }
            } else {
                // 不包含小数点
                incomeIntTv.setText(Misc.parserString(totalIncome, "00.00"));
            }
        } else {
            // Reached for empty or null income; as in the no-dot case, the whole value goes to
            // Misc.parserString and incomeFloatTv keeps its previous text.
            incomeIntTv.setText(Misc.parserString(totalIncome, "00.00"));
        }
        // 平均收益率
        if (!TextUtils.isEmpty(apr)) {
            // The average rate follows the same rules with "%" appended to the fraction, e.g.
            // "8.1" gives "8" and ".10%".
            if (apr.contains(".")) {
                String[] arr = apr.split("\\.");
                if (arr.length == 1) {
                    perIntTv.setText(Misc.parserString(arr[0], "00"));
                } else if (arr.length == 2) {
                    perIntTv.setText(Misc.parserString(arr[0], "00"));
                    if (arr[1].length() == 1) {
                        perFloatTv.setText("." + arr[1] + "0" + "%");
                    } else if (arr[1].length() == 2) {
                        perFloatTv.setText("." + arr[1] + "%");
                    } else {//超过两个进行截取
                        perFloatTv.setText("." + arr[1].substring(0, 2) + "%");
                    }
                }
            } else {
                perIntTv.setText(Misc.parserString(apr, "00.00%"));
            }
        } else {
            perIntTv.setText(Misc.parserString(apr, "00.00%"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears listView through the binder while rootView is still kept for reuse.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefreshOnClick() {
        // Retries the whole cache-then-network load with the current term and amount.
        progressLogic();
    }

    @Override
    public void moneyChangeListener(double money) {
        // The new amount is used only for the next request; it is not written to lastInputNum
        // here.
        mMoney = money;
        progressLogic();
    }
}
