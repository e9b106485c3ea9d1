/*
 * Shows a pull-to-refresh list of account book previews from
 * getAccountBookPreviewByCrwaerAndCooperate, with an empty view that reflects connectivity.
 * onCreateView binds the views and builds the adapter, empty view and refresh listener. After
 * that, onResume, a pull or a CMD_REFRESH_DATA message on mHander runs loadData, and its callbacks
 * refill the shared mList and notify the adapter. mHander also turns refresh-result bundles into
 * toasts and hides msgTips two seconds later. Views are unbound in onDestroyView, so lv and
 * msgTips are null-checked wherever a callback can arrive late.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.crawler;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.accountbook.AccountBookHandler;
import com.lorrevik.velrovo.fruits.core.accountbook.impl.AccountBookHandlerImpl;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.acoountbook.AccountBookAdapter;
import com.lorrevik.velrovo.fruits.ui.acoountbook.AccountBookFragment;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.response.AccountBookPreview;

import java.util.ArrayList;
import java.util.List;

public class CrawlerFragment extends Fragment implements
		NoInternet.OnRefreshOnClickListener {

	@Bind(R.id.lv)
	PullToRefreshListView lv;
	private AccountBookAdapter accountBookAdapter;

	private List<AccountBookPreview> mList = new ArrayList<AccountBookPreview>();
	private NoInternet emptyView;

	@Bind(R.id.msg_tips)
	TextView msgTips;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_listview_crawler, null);
		// Binding must happen before initView, which dereferences lv straight away.
		ButterKnife.bind(this, view);
		initView();
		return view;
	}

	private void initView() {
		// The empty view starts with the no-records message when online and the no-network message
		// when offline; loadData and its callbacks reset it by the same rule.
		emptyView = new NoInternet(getActivity());
		emptyView.setOnRefreshOnClickListener(this);
		if (Misc.isNetworkConnected()) {
			emptyView.setEmptyInfo(R.drawable.no_sell, "您还没有投资记录，赶紧去记一笔吧！",
					false);
		} else {
			emptyView.setEmptyInfo(R.drawable.no_network,
					getString(R.string.string_no_network_tips), true);
		}
		// The adapter is given mList and mHander; loadData refills mList in place and then calls
		// notifyDataSetChanged.
		accountBookAdapter = new AccountBookAdapter(getActivity(), mHander,
				mList);
		lv.setAdapter(accountBookAdapter);
		lv.setEmptyView(emptyView);
		lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// With no stored usn value, a pull only stops the spinner and shows Misc's dialog
				// instead of fetching.
				if (TextUtils.isEmpty(Settings.get("usn"))) {
					lv.onRefreshComplete();
					Misc.showDialog(getActivity());
				} else {
					loadData();
				}
			}
		});

	}

	@Override
	public void onResume() {
		super.onResume();
		loadData();
	}

	private void loadData() {
		// Each branch ends with onRefreshComplete so a pull-triggered load does not leave the
		// spinner running.
		if (!Misc.isNetworkConnected()) {
			emptyView.setEmptyInfo(R.drawable.no_network,
					getString(R.string.string_no_network_tips), true);
			if (lv != null) {
				lv.onRefreshComplete();
			}
		} else if (TextUtils.isEmpty(Settings.get("usn"))) {
			// Without a usn the list is emptied so earlier previews are not left on screen.
			mList.clear();
			accountBookAdapter.notifyDataSetChanged();
			if (lv != null) {
				lv.onRefreshComplete();
			}
		} else {
			AccountBookHandler accountBookHandler = new AccountBookHandlerImpl();
			accountBookHandler
					.getAccountBookPreviewByCrwaerAndCooperate(getActivity(), new CallBack1<List<AccountBookPreview>>() {

						@Override
						public void onError(Exception e) {
							if (Misc.isNetworkConnected()) {
								emptyView.setEmptyInfo(R.drawable.no_sell,
										"您还没有投资记录，赶紧去记一笔吧！", false);
							} else {
								emptyView.setEmptyInfo(R.drawable.no_network,
										getString(R.string.string_no_network_tips),
										true);
							}
							if (lv != null) {
								lv.onRefreshComplete();
							}
						}

						@Override
						public void onSuccess(List<AccountBookPreview> response) {
							// The empty view is reset before the list changes, so an empty
							// response shows the message that matches the current connectivity.
							if (Misc.isNetworkConnected()) {
								emptyView.setEmptyInfo(R.drawable.no_sell,
										"您还没有投资记录，赶紧去记一笔吧！", false);
							} else {
								emptyView.setEmptyInfo(R.drawable.no_network,
										getString(R.string.string_no_network_tips),
										true);
							}
							// Clearing and re-adding keeps the same list instance the adapter was
							// given.
							mList.clear();
							mList.addAll(response);
							accountBookAdapter.notifyDataSetChanged();
							if (lv != null) {
								lv.onRefreshComplete();
							}
						}
					});

		}

	}

	/**
	 * Uses the looper of the thread that constructs the fragment, so messages and the delayed hide
	 * run on that thread.
	 */
	private Handler mHander = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == AccountBookFragment.CMD_REFRESH_DATA) {
				loadData();
			} else if (msg.what == SHOW_MSG_TIPS_VIEW) {
				Bundle mBundle = msg.getData();
				if (mBundle != null) {
					String refreshCoolTime = mBundle
							.getString("refreshCoolTime");
					// A missing code defaults to 60007, the failure toast.
					String refreshCode = mBundle.getString("refreshCode", "60007");
					if (!TextUtils.isEmpty(refreshCode)) {
						// The cool time is treated as milliseconds: 150000 gives 150000/1000/60 =
						// 2 minutes, while 45000 gives 0 minutes, so the 60006 branch shows 45
						// seconds instead.
						double coolTimeD = Misc.parseDouble(refreshCoolTime, 0.0);
						
						//分钟
						int coolTime = (int) coolTimeD / 1000 / 60;
						// Any code other than 10000, 60006 and 60007 shows no toast.
						if (refreshCode.equals("10000")) {
							ToastUtil.showShortTime(getActivity(), "刷新成功");
						} else if (refreshCode.equals("60006")) {
							if (coolTime == 0) {
								ToastUtil.showShortTime(getActivity(),
										"刷新冷却中,距离下次"+(int)coolTimeD/1000+"秒");
							} else {
								ToastUtil.showShortTime(getActivity(),
										"刷新冷却中,距离下次" + coolTime + "分钟");
							}
						} else if (refreshCode.equals("60007")) {
							ToastUtil.showShortTime(getActivity(), "刷新失败");
						}
					}
					// The hide is scheduled for every tip bundle, even when refreshCode is empty.
					this.postDelayed(new Runnable() {
						@Override
						public void run() {
							sendEmptyMessage(HIDE_MSG_TIPS_VIEW);
						}
					}, 2000);
				}
			} else if (msg.what == HIDE_MSG_TIPS_VIEW) {
				// msgTips is null once onDestroyView has unbound the views.
				if (msgTips != null) {
					msgTips.setVisibility(View.GONE);
				}
			}
		}

	};
	
	/**
	 * Message codes that mHander handles alongside AccountBookFragment.CMD_REFRESH_DATA.
	 */
	public static final int SHOW_MSG_TIPS_VIEW = -1;
	public static final int HIDE_MSG_TIPS_VIEW = -10;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls lv and msgTips, which the null checks in the callbacks and the handler
		// depend on.
		ButterKnife.unbind(this);
	}

	@Override
	public void onRefreshOnClick() {
		// Retry on the empty view puts the list into its refreshing state; lv is null once the
		// views are unbound.
		if (lv != null) {
			lv.setRefreshing(true);
		}
	}
}
