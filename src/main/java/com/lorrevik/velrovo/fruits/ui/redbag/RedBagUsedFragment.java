/*
 * Shows the user's used rewards in a pull-to-refresh list: experience-money orders first, then red
 * packets, with a text header row before each group. A load starts on resume or on a pull, and it
 * runs as a chain through xHandler. The experience request ends with LOAD_EXPERIENCE_OVER, which
 * starts the red-packet request. That request ends with LOAD_REDBAG_OVER, which merges both lists
 * into xSourceList. The merge ends with MERGE_DATA_OVER, which refreshes the adapter and stops the
 * spinner. Each step sends its message on success, failure or exception, so one failed request
 * does not stall the rest of the chain.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.RedPackageAPi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.entities.BbinBean;
import com.velrovo.model.entities.BbinOutBean;
import com.velrovo.model.entities.BbinResultBean;
import com.velrovo.model.request.PostBbinData;
import com.velrovo.model.request.RequestRedBag;
import com.velrovo.model.response.ResponseRedBag;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RedBagUsedFragment extends Fragment implements NoInternet.OnRefreshOnClickListener {
	/**
	 * Called by the empty view's retry button. It only puts the list into its refreshing state,
	 * and it checks for null because unbind clears xListView.
	 */
	@Override
	public void onRefreshOnClick() {
		if (xListView != null) {
			xListView.setRefreshing(true);
		}
	}

	@Bind(R.id.notice_list_view)
	PullToRefreshListView xListView;
	private RedBagAdapter mRedBagAdapter;
	private RedPackageAPi mRedPackageAPi;
	private NoInternet emptyView;
	/**
	 * Filled only by getUsedRedPackages. It is cleared and refilled only when the answer carries
	 * code 1100000; otherwise the previous rows stay.
	 */
	private List<ResponseRedBag.RedBagBean> mRedBagList = new ArrayList<>();
	/**
	 * Holds experience orders whose order state is 0 or 1. It is replaced only when the answer's
	 * success field reads "true".
	 */
	private List<BbinBean> mExperienceList = new ArrayList<>();
	/**
	 * The very list the adapter displays, mixing header strings with BbinBean and RedBagBean rows.
	 */
	private List<Object> xSourceList = new ArrayList<>();
	/**
	 * Message codes for the handler chain. Only their being distinct matters.
	 */
	private static final int LOAD_EXPERIENCE_OVER = 257;
	private static final int LOAD_REDBAG_OVER = 258;
	private static final int MERGE_DATA_OVER = 259;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_notice, null);
		ButterKnife.bind(this, view);
		mRedPackageAPi = ApiFactory.createApi(RedPackageAPi.class);
		initView();
		return view;
	}

	// 初始化View
	private void initView() {
		// The adapter is built on xSourceList itself, so whatever mergeData puts into that list is
		// what the rows show.
		mRedBagAdapter = new RedBagAdapter(getActivity(), NewRedBagActivity.PageLable.USED, xSourceList);
		emptyView = new NoInternet(getActivity());
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView.setOnRefreshOnClickListener(this);
		// Picks the empty-state art and text from connectivity at creation. MERGE_DATA_OVER picks
		// again after every load.
		if (Misc.isNetworkConnected()) {
			emptyView.setEmptyInfo(R.drawable.no_sell, "暂无已使用的奖励券", false);
		} else {
			emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);
		}
		xListView.setEmptyView(emptyView);
		xListView.setAdapter(mRedBagAdapter);
		// A pull reruns the whole load chain from the experience request.
		xListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadData();
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads every time the fragment comes back to the foreground, not just the first time.
		loadData();
	}

	// 加载数据
	private void loadData() {
		// Without network no request is made. The lists keep their old contents; only the empty
		// view switches and the spinner stops.
		if (!Misc.isNetworkConnected()) {
			emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);
			if (xListView != null) {
				xListView.onRefreshComplete();
			}
		} else {
			// Experience money is fetched first. Red packets are requested only from the handler,
			// after this request ends.
			getExperiencePage();
		}
	}

	// 获取已使用红包
	private void getUsedRedPackages() {
		RequestRedBag rrb = new RequestRedBag();
		rrb.setUsn(Settings.get("usn"));
		// Only the first page is asked for: offset 0, up to 20 red packets.
		rrb.setStart(0);
		rrb.setLimit(20);
		mRedPackageAPi.getUsedRedPackages(rrb, new Callback<ResponseRedBag>() {
			@Override
			public void success(ResponseRedBag responseRedBag, Response response) {
				try {
					if (null != responseRedBag && responseRedBag.isSuccess()) {
						if (responseRedBag.getCode().equals("1100000")) {
							ResponseRedBag.RedBagGroup rbg = responseRedBag.getData();
							List<ResponseRedBag.RedBagBean> rbs = rbg.getRedPackages();
							// An empty answer empties the list too (a null one throws below, which is caught).
							mRedBagList.clear();

							for (ResponseRedBag.RedBagBean rb : rbs) {
								mRedBagList.add(rb);
							}
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Sent in finally, so a null body, a wrong code or an exception still moves
					// the chain on to the merge.
					xHandler.sendEmptyMessage(LOAD_REDBAG_OVER);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				xHandler.sendEmptyMessage(LOAD_REDBAG_OVER);
			}
		});
	}

	// 获取已使用体验金
	private void getExperiencePage() {
		PostBbinData postBean = new PostBbinData();
		postBean.setUsn(Settings.get("usn"));
		mRedPackageAPi.getExperiencePage(postBean, new Callback<BbinResultBean>() {
			@Override
			public void success(BbinResultBean bean, Response response) {
				try {
					String success = bean.getSuccess();
					if (success != null && success.equals("true")) {
						BbinOutBean bbinOutBean = bean.getData();
						List<BbinBean> userList = bbinOutBean.getExperienceMoneyOrders();
						mExperienceList.clear();
						if (userList != null) {
							for (BbinBean bbinUserBean : userList) {
								// Orders in any other state are dropped. A null order state
								// throws, the catch ends the loop, and the rows added before it
								// stay.
								if (bbinUserBean.getOrderState().equals("0") || bbinUserBean.getOrderState().equals("1")) {
									mExperienceList.add(bbinUserBean);
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					xHandler.sendEmptyMessage(LOAD_EXPERIENCE_OVER);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				xHandler.sendEmptyMessage(LOAD_EXPERIENCE_OVER);
			}
		});
	}

	// 把已使用红包与体验金放到一个集合中;便于展示时区分
	private void mergeData() {
		// Merged on the main thread: the adapter shows xSourceList itself, which must not change
		// under the list view.
		xHandler.post(new Runnable() {
			@Override
			public void run() {
				try {
					xSourceList.clear();
					if (mExperienceList.size() > 0) {
						// A header string goes before each non-empty group, and an empty group
						// gets no header. For example, 2 orders and 0 red packets give [体验金,
						// order, order].
						xSourceList.add("体验金");
						for (BbinBean bb : mExperienceList) {
							xSourceList.add(bb);
						}
					}
					if (mRedBagList.size() > 0) {
						xSourceList.add("红包");
						for (ResponseRedBag.RedBagBean rb : mRedBagList) {
							xSourceList.add(rb);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					xHandler.sendEmptyMessage(MERGE_DATA_OVER);
				}
			}
		});
	}

	/**
	 * Built without a Looper argument, so it runs on the thread that creates the fragment. Every
	 * step of the load chain is dispatched through it, one message at a time.
	 */
	private Handler xHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case LOAD_EXPERIENCE_OVER:
					getUsedRedPackages();
					break;
				case LOAD_REDBAG_OVER:
					mergeData();
					break;
				case MERGE_DATA_OVER:
					// The empty state is chosen again here so that it matches connectivity after
					// the load.
					if (Misc.isNetworkConnected()) {
						emptyView.setEmptyInfo(R.drawable.no_sell, "暂无已使用的奖励券", false);
					} else {
						emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);
					}
					// Passes the same xSourceList that the adapter already holds.
					mRedBagAdapter.updateAdapter(xSourceList);
					if (xListView != null) {
						xListView.onRefreshComplete();
					}
					break;
				default:
					break;
			}
		}
	};
}
