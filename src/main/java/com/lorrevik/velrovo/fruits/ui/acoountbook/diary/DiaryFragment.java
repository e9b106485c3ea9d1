/*
 * Shows a pull-to-refresh list of account book previews from getAccountBookPreviewByManual, with
 * an empty view that reflects connectivity. onCreateView binds lv and builds the adapter, which is
 * given mList and mHander. After that, onResume, a pull or a CMD_REFRESH_DATA message on mHander
 * runs loadData, and its callbacks replace mList's contents and notify the adapter. Views are
 * unbound in onDestroyView, so lv is null-checked wherever a callback can arrive late.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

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
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.response.AccountBookPreview;

import java.util.ArrayList;
import java.util.List;

public class DiaryFragment extends Fragment implements
		NoInternet.OnRefreshOnClickListener {
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.layout_listview_diary, null);
		// Binding must happen before initView, which dereferences lv straight away.
		ButterKnife.bind(this, view);
		initView();
		return view;
	}

	@Bind(R.id.lv)
	PullToRefreshListView lv;
	private List<AccountBookPreview> mList = new ArrayList<AccountBookPreview>();

	/**
	 * Handles only CMD_REFRESH_DATA, reloading the list; other codes are ignored.
	 */
	private Handler mHander = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == AccountBookFragment.CMD_REFRESH_DATA) {
				loadData();
			}
		}
	};
	private AccountBookAdapter accountBookAdapter;
	private NoInternet emptyView;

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
		// Reloads on each resume, so the previews are fetched again whenever the page comes back
		// into view.
		loadData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
			// A new handler object is made per load; results arrive through the CallBack1 below.
			AccountBookHandler accountBookHandler = new AccountBookHandlerImpl();
			accountBookHandler
					.getAccountBookPreviewByManual(getActivity(), new CallBack1<List<AccountBookPreview>>() {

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

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls lv, which the null checks in loadData and its callbacks depend on.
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
