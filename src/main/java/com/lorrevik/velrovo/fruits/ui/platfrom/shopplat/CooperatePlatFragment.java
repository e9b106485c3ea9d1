/*
 * Shows the platforms whose data source is "COOPERATE", first from a per-user JSON cache in the
 * key-value store and then from the platform API when online. onCreateView binds the views,
 * creates the API and database helper, builds the adapter and empty view, and then runs
 * progressLogic. mArrList is shared with the adapter, so the cache load and a successful reply
 * both refill it in place and notify the adapter. Tapping refresh on the empty view runs
 * progressLogic again.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.CommonListOutBean;
import com.velrovo.model.entities.TenPlatformInnerBean;
import com.velrovo.model.request.PostUserPlatform;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CooperatePlatFragment extends BaseFragment implements NoInternet.OnRefreshOnClickListener {

	@Bind(R.id.lv)
	ListView lv;
	@Bind(R.id.lay_loading_parent_view)
	View loadingView;

	private static final String CLASS_NAME = "CooperatePlatFragment";
	/**
	 * The adapter receives this same instance, so it is cleared and refilled rather than replaced,
	 * and notifyDataSetChanged then shows the new rows.
	 */
	private List<TenPlatformInnerBean> mArrList = new ArrayList<>();
	private CooperatePlatAdapter mAdapter;
	private NoInternet emptyView;
	private PlatformApi mApi;
	private KeyValueDBHelper mKeyValueDBHelper;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_cooperate_plat, null);
		// Binding has to come before initView, which uses lv and loadingView straight away.
		ButterKnife.bind(this, view);
		mApi = ApiFactory.createApi(PlatformApi.class);
		mKeyValueDBHelper = KeyValueDBHelper.getInstance();
		initView();
		progressLogic();
		return view;
	}

	private void initView() {
		mAdapter = new CooperatePlatAdapter(mActivity, mArrList);
		lv.setAdapter(mAdapter);
		emptyView = new NoInternet(getActivity());
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		emptyView.setOnRefreshOnClickListener(this);
		((ViewGroup) lv.getParent()).addView(emptyView);
		lv.setEmptyView(emptyView);
		loadingView.setVisibility(View.VISIBLE);
	}
	private void progressLogic() {
		// When online, cached rows appear first and a server reply can replace them. When offline,
		// the no-network tip is set first, so it shows only if the cache is empty.
		if(Misc.isNetworkOnline()){
			loadCache();
			loadData();
		}else{
			emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
			loadCache();
		}
	}

	private void loadCache() {
		// The spinner is hidden before any reply arrives, so cached rows or the empty view appear
		// at once.
		hideLoading();
		try{
			// The key is the class name plus the stored user number, so each user has a separate
			// cache entry.
			String cacheJson = mKeyValueDBHelper.queryValue(CLASS_NAME + Settings.get("usn"));
			if(!TextUtils.isEmpty(cacheJson)){
				Type type = new TypeToken<List<TenPlatformInnerBean>>() {}.getType();
				List<TenPlatformInnerBean> lists = new Gson().fromJson(cacheJson, type);
				// An empty string or a null parse leaves the list as it is. Malformed JSON is
				// caught and only printed.
				if (lists != null) {
					mArrList.clear();
					mArrList.addAll(lists);
					mAdapter.notifyDataSetChanged();
				}
			}
		}catch (JsonSyntaxException e){
			e.printStackTrace();
		}
	}

	private void loadData() {
		// A second check with isNetworkConnected skips the request entirely and shows the
		// no-network tip.
		if (!Misc.isNetworkConnected()) {
			hideLoading();
			emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
			return;
		}

		PostUserPlatform postBean = new PostUserPlatform();
		postBean.setUsn(Settings.get("usn"));
		mApi.getPlatformWithProCount(postBean, new Callback<CommonListOutBean<TenPlatformInnerBean>>() {
			@Override
			public void success(CommonListOutBean<TenPlatformInnerBean> bean, Response response) {
				try {
					if (Misc.isNetworkConnected()) {
						// The empty-view content is chosen before the reply is checked, so an
						// unsuccessful or empty reply still leaves the "no platform data" state
						// ready.
						emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
					}else{
						emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
					}

					// The success field must be exactly "true". The early return still runs
					// finally, so the spinner is hidden.
					if (bean == null || TextUtils.isEmpty(bean.getSucess()) || !bean.getSucess().equals("true"))
						return;

					List<TenPlatformInnerBean> lists = bean.getData();
					// A null or empty data list keeps the current rows and the cache unchanged.
					if(lists != null && lists.size() >0) {
						mArrList.clear();
						// Only COOPERATE entries are kept. For example, 5 items with 2 marked
						// COOPERATE leave 2 rows, and those 2 are cached.
						for (TenPlatformInnerBean b : lists) {
							if (!TextUtils.isEmpty(b.getDataSource()) && b.getDataSource().equals("COOPERATE")) {
								mArrList.add(b);
							}
						}

						mAdapter.notifyDataSetChanged();
						// Because the filtered list is stored, loadCache can restore it without
						// filtering again.
						mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + Settings.get("usn"), new Gson().toJson(mArrList)));
					}
				}catch (Exception e){
					return;
				}finally {
					hideLoading();
				}

			}

			@Override
			public void failure(RetrofitError error) {
				if (Misc.isNetworkConnected()) {
					emptyView.setEmptyInfo(R.drawable.no_product, "暂无平台数据", false);
				}else{
					emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
				}
				hideLoading();
			}
		});
	}

	@Override
	public void onRefreshOnClick() {
		progressLogic();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding sets lv and loadingView to null, which is why hideLoading checks for null when
		// a callback arrives late.
		ButterKnife.unbind(this);
	}
	private void hideLoading() {
		if(loadingView != null){
			loadingView.setVisibility(View.GONE);
		}
	}
}
