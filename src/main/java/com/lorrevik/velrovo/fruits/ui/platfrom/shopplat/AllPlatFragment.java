/*
 * Shows the platforms sorted by first letter, with a letter side bar for jumping through the list
 * and a per-user cache behind it. On creation it binds the views and sets up the list, the empty
 * view and the side bar. progressLogic then fills the list from the cache and, when online,
 * requests fresh data. A successful response goes through setAdapter, which groups and sorts the
 * entries, refills mSourceDateList in place and writes both the list and its letter set back to
 * the cache on a background thread. The empty view's refresh action reruns progressLogic.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.lorrevik.velrovo.fruits.api.PlatformApi;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.ui.BaseFragment;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.wordorder.LetterOrder;
import com.lorrevik.wordorder.PinyinComparator;
import com.lorrevik.wordorder.SideBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.TenPlatformInnerBean;
import com.velrovo.model.request.PostUserPlatform;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AllPlatFragment extends BaseFragment implements NoInternet.OnRefreshOnClickListener {
    @Bind(R.id.titleLayoutCatalogTv)
    TextView titleLayoutCatalogTv;
    @Bind(R.id.titleLayoutLl)
    LinearLayout titleLayoutLl;
    @Bind(R.id.mSideBar)
    SideBar mSideBar;
    @Bind(R.id.mPlatLv)
    ListView mPlatLv;
    @Bind(R.id.lay_loading_parent_view)
    View loadingView;//加载中
    // 列表项的对应的字母
    public HashSet<String> mWordSortSet = new HashSet<String>();
    // 源数据列表集合
    public List<TenPlatformInnerBean> mSourceDateList = new ArrayList<TenPlatformInnerBean>();
    /**
     * The adapter holds the same mSourceDateList instance, so every load clears and refills that
     * list in place and then calls notifyDataSetChanged instead of replacing it.
     */
    private AllPlatAdapter mAdapter;
    private PlatformApi mApi;
    private NoInternet emptyView;//无网络或无数据

    private KeyValueDBHelper mKeyValueDBHelper;
    /**
     * Prefix of both cache keys: with usn "u1" the list is stored under "AllPlatFragmentu1" and
     * the letters under "AllPlatFragmentWORD_SORTu1".
     */
    private static String CLASS_NAME = "AllPlatFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_all_plat, null);
        // Views must be bound before initView and progressLogic, because both use them straight
        // away.
        ButterKnife.bind(this, view);

        mApi = ApiFactory.createApi(PlatformApi.class);
        mKeyValueDBHelper = KeyValueDBHelper.getInstance();

        initView();
        progressLogic();
        return view;
    }

    private void initView() {
        mAdapter = new AllPlatAdapter(mActivity, mSourceDateList);
        mPlatLv.setAdapter(mAdapter);

        emptyView = new NoInternet(getActivity());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(lp);
        emptyView.setOnRefreshOnClickListener(this);
        ((ViewGroup) mPlatLv.getParent()).addView(emptyView);
        // The empty view was added to the ListView's parent above so that it has a place in the
        // layout; setEmptyView then has the ListView show it whenever the adapter reports no
        // items.
        mPlatLv.setEmptyView(emptyView);

        //侧边栏首字母提示
        mSideBar.setPaintColor(ContextCompat.getColor(getActivity(), R.color.blue));
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = LetterOrder.getInstance().getPositionForSection(mSourceDateList, s.charAt(0));
                // A letter with no entry gives -1; in that case only the "↑" entry acts, by
                // jumping to the top, and any other such letter is ignored.
                if (position != -1) {
                    mPlatLv.setSelection(position);
                } else if (s.equals("↑")) {
                    mPlatLv.setSelection(0);
                }
            }
        });
        // The loading view starts out visible, and each load path hides it through hideLoading.
        loadingView.setVisibility(View.VISIBLE);
    }

    private void progressLogic() {
        // When online, the cache is shown first so the list is filled while the request runs, and
        // the network result then replaces it. When offline, the no-network info is set and only
        // the cache is shown.
        if (Misc.isNetworkOnline()) {
            loadCache();
            loadData();
        } else {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            loadCache();
        }
    }

    private void loadCache() {
        // Loading is hidden up front, so the cache path never leaves it showing, even when it
        // returns early.
        hideLoading();
        try {
            String contentsJsonString = mKeyValueDBHelper.queryValue(CLASS_NAME + Settings.get("usn"));
            String wordSortListJsonString = mKeyValueDBHelper.queryValue(CLASS_NAME + "WORD_SORT" + Settings.get("usn"));

            // Both keys must hold data; a missing letter list skips the cache even if the platform
            // list is present.
            if (TextUtils.isEmpty(contentsJsonString) || TextUtils.isEmpty(wordSortListJsonString)) return;

            //填充后的数据
            Type platDatasType = new TypeToken<List<TenPlatformInnerBean>>() {
            }.getType();
            Type wordSortType = new TypeToken<List<String>>() {
            }.getType();
            List<TenPlatformInnerBean> platformOutBeanList = new Gson().fromJson(contentsJsonString, platDatasType);
            List<String> wordSortList = new Gson().fromJson(wordSortListJsonString, wordSortType);
            if (platformOutBeanList == null) return;
            mSourceDateList.clear();
            mSourceDateList.addAll(platformOutBeanList);
            // Cached letters come as an ordered list in the first argument, while setAdapter
            // passes its letter set in the second.
            mSideBar.setWord(wordSortList, null);
            mAdapter.notifyDataSetChanged();
            LetterOrder.getInstance().lvScrollListener(mPlatLv, mSourceDateList, titleLayoutLl, titleLayoutCatalogTv);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /***
     * 请求网络数据
     */
    private void loadData() {
        // Without a connection no request is made; the empty view gets the no-network info and the
        // loading view is hidden.
        if (!Misc.isNetworkConnected()) {
            emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
            hideLoading();
            return;
        }
        PostUserPlatform postBean = new PostUserPlatform();
        postBean.setUsn(Settings.get("usn"));
        mApi.getPlatformWithProCount(postBean, new Callback<CommonListOutBean<TenPlatformInnerBean>>() {
            @Override
            public void success(CommonListOutBean<TenPlatformInnerBean> tenPlatformOutBean, Response response) {
                try {
                    if (Misc.isNetworkConnected()) {
                        // The empty-view info is set before the result is inspected, so if the
                        // response carries no data and the list stays empty, the list shows the
                        // no-data or no-network state.
                        emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
                    } else {
                        emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                    }

                    if (tenPlatformOutBean == null || TextUtils.isEmpty(tenPlatformOutBean.getSucess()))
                        return;
                    // Only the string "true" in the success field counts; an empty or null data
                    // list leaves whatever the cache loaded in place.
                    if (tenPlatformOutBean.getSucess().equals("true")) {
                        //有数据，显示
                        List<TenPlatformInnerBean> resultList = tenPlatformOutBean.getData();
                        if (resultList != null && resultList.size() > 0) {
                            setAdapter(resultList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideLoading();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed request keeps any cached list and only updates what the empty view will
                // show.
                if (Misc.isNetworkConnected()) {
                    emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
                } else {
                    emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
                }
                hideLoading();
            }
        });
    }

    public void setAdapter(List<TenPlatformInnerBean> platformOutBeanList) {
        // filledPlatData fills mWordSortSet with the letters present in this result, each letter
        // once because it is a set, while it builds the list that is then sorted with
        // PinyinComparator.
        try {
            //填充后的数据
            List<TenPlatformInnerBean> platformOutBeenList = LetterOrder.getInstance().filledPlatData(mWordSortSet, platformOutBeanList);
            //对listbean进行排序
            Collections.sort(platformOutBeenList, new PinyinComparator());
            if (platformOutBeenList == null) return;
            mSideBar.setWord(null, mWordSortSet);
            mSourceDateList.clear();
            mSourceDateList.addAll(platformOutBeenList);
            mAdapter.notifyDataSetChanged();
            LetterOrder.getInstance().lvScrollListener(mPlatLv, mSourceDateList, titleLayoutLl, titleLayoutCatalogTv);


            // Copies are serialized, so the background thread writes a fixed state even if the UI
            // thread clears and refills the fields in the meantime.
            final HashSet<String> wordSortSnapshot = new HashSet<String>(mWordSortSet);
            final List<TenPlatformInnerBean> sourceSnapshot = new ArrayList<TenPlatformInnerBean>(mSourceDateList);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Both keys use the usn read at write time, so each user has a separate cache,
                    // and a later load overwrites the earlier copy.
                    mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + "WORD_SORT" + Settings.get("usn"), new Gson().toJson(wordSortSnapshot)));
                    mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + Settings.get("usn"), new Gson().toJson(sourceSnapshot)));
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reruns the whole load, cache first, from the empty view's refresh action.
     */
    @Override
    public void onRefreshOnClick() {
        progressLogic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, so callbacks that arrive later must not touch them
        // without a check.
        ButterKnife.unbind(this);
    }

    private void hideLoading() {
        // The check covers a response that arrives after onDestroyView has unbound the views.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
