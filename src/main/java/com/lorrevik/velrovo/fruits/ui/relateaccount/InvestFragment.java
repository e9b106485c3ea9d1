/*
 * Lists the investment records of one bound platform account, which arrives as the
 * haveBoundAccInfoBean argument. A pull down reloads from offset 0, and a pull up fetches the next
 * page of mStep records. Each load sends one request through InvestmentApi. Its callback stops the
 * spinner and rolls back the offset when a further page fails or comes back empty. It then merges
 * the records into mArrList and shows either the list or a no-data image. mHashSet keeps the ids
 * already shown so that overlapping pages add no duplicate rows.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.persistence.Debug;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.jr360.timber.log.Timber;
import com.velrovo.model.dbmodel.HaveBoundAcc;
import com.velrovo.model.dbmodel.InvestmentRecord;
import com.velrovo.model.entities.InvestmentRecordBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class InvestFragment extends Fragment {

	public Activity mActivity;
	public View mRootView;
	private InvestFragmentAdapter mInvestFragmentAdapter;
	PullToRefreshListView pllToRefreshLv;
	ImageView defaultNoDataIv;
	/**
	 * Offset of the last requested page. Only the pull handlers move it, and a failed or empty
	 * further page rolls it back.
	 */
	private int mStart = 0;
	private int mStep = 10;
	private InvestmentApi api;
	/**
	 * Ids of the records in mArrList. makeOnlyData keeps it in step with that list, and a reload
	 * clears both together.
	 */
	private Set<String> mHashSet = new HashSet<String>();
	// 接收传递过来的
	HaveBoundAcc mHaveBoundAccInfoBean;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mActivity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A new API instance is created on every view creation, including when the root view is
		// reused.
		api = ApiFactory.createApi(InvestmentApi.class);

		// On reuse the kept root view is detached from its old parent so it can be added again. No
		// data is reloaded and the list keeps its rows.
		if (mRootView != null) {
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null) {
				parent.removeView(mRootView);
			}
		} else {

			mRootView = inflater.inflate(R.layout.invest_fragment, null);
			// 传过来的参数
			mHaveBoundAccInfoBean = (HaveBoundAcc) getArguments().getSerializable("haveBoundAccInfoBean");

			initView();
			loadCache();
			loadData(mStart, mStep, "refresh");
		}

		return mRootView;
	}

	private void initView() {

		pllToRefreshLv = (PullToRefreshListView) mRootView.findViewById(R.id.pllToRefreshLv);
		defaultNoDataIv = (ImageView) mRootView.findViewById(R.id.defaultNoDataIv);
		// The adapter starts on mArrList, and setAdapter hands it that same list after each
		// change.
		mInvestFragmentAdapter = new InvestFragmentAdapter(mActivity, mArrList);

		pllToRefreshLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// An error while building the updated-at label is ignored, so it cannot block the
				// reload.
				try {
					String label = DateUtils.formatDateTime(mActivity, System.currentTimeMillis(),
							DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);
				} catch (Exception e) {
				}

				Handler handler = new Handler();
				// The reload runs one second after the pull.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						mStart = 0;
						loadData(mStart, mStep, "refresh");
					}
				}, 1000L);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// The offset grows by mStep on every pull up, for example 0, 10, 20. It
						// is stepped back when that page fails or comes back empty.
						mStart += mStep;
						loadData(mStart, mStep, "loadMore");
					}
				}, 1000L);
			}
		});
		// BOTH turns on the pull-down and pull-up handlers above.
		pllToRefreshLv.setMode(PullToRefreshBase.Mode.BOTH);
		pllToRefreshLv.setAdapter(mInvestFragmentAdapter);
		pllToRefreshLv.setOnItemClickListener(onItemClickListener);
	}

	private boolean loadCache() {

		return false;
	}

	private void loadData(int start, int size, final String flagValue) {

		List<Integer> dataSourcesList = new ArrayList<Integer>();
		List<Integer> productTypesList = new ArrayList<Integer>();
		List<Integer> statusList = new ArrayList<Integer>();
		List<String> platIdsList = new ArrayList<String>();
		List<String> platformCodesList = new ArrayList<String>();

		// Data sources 3 and 4 are fixed. Product types and status go out as empty lists, and each
		// platform filter holds only this account's value.
		dataSourcesList.add(3);
		dataSourcesList.add(4);

		platIdsList.add(mHaveBoundAccInfoBean.getPlatformId());
		platformCodesList.add(mHaveBoundAccInfoBean.getPlatformCode());

		InvestmentRecordBean investmentRecordBean = new InvestmentRecordBean();
		investmentRecordBean.setUsn(Settings.get("usn"));
		investmentRecordBean.setStart(start);
		investmentRecordBean.setSize(size);
		investmentRecordBean.setDataSources(dataSourcesList);
		investmentRecordBean.setProductTypes(productTypesList);
		investmentRecordBean.setStatus(statusList);
		investmentRecordBean.setPlatformIds(platIdsList);
		investmentRecordBean.setPlatformCodes(platformCodesList);

		api.getInvestmentRecord(investmentRecordBean, new Callback<List<InvestmentRecord>>() {
			@Override
			public void success(List<InvestmentRecord> lists, Response response) {

				// Stopped first, so the spinner ends even if the merge below throws.
				pllToRefreshLv.onRefreshComplete();
				if (flagValue.equals("loadMore") && (lists == null || lists.isEmpty())) {
					mStart -= mStep;
				}
				try {
					// A reload drops all rows and ids before merging, so the first page replaces
					// the whole list.
					if (flagValue.equals("refresh")) {
						mHashSet.clear();
						mArrList.clear();
						makeOnlyData(lists, "refresh");

					} else if (flagValue.equals("loadMore")) {

						int sizeBefore = mArrList.size();
						makeOnlyData(lists, "loadMore");
						// Scrolls to the first row of the new page. For example, 10 rows before
						// gives 10, whatever number of duplicates is dropped.
						pllToRefreshLv.setSelection(sizeBefore);

					}

					setAdapter();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// A failed further page rolls back the offset, so the next pull up asks for the
				// same page again. The current rows are kept.
				pllToRefreshLv.onRefreshComplete();
				if (flagValue.equals("loadMore")) {
					mStart -= mStep;
				}
				setAdapter();
				if (Debug.isDebug) {
					Timber.d("failure-->url-->" + error.getUrl() + "\n reason-->" + error.getMessage());
				}
			}
		});
	}

	List<InvestmentRecord> mArrList = new ArrayList<InvestmentRecord>();

	/**
	 * Adds records in the order they arrive, skipping any whose state reads -1 and any whose
	 * investment id is already in mHashSet. Both flags add to the end of the list. For example, a
	 * further page with ids a and b, where a came on the previous page, adds only b. A null list
	 * throws here, and loadData catches it.
	 */
	public void makeOnlyData(List<InvestmentRecord> arrList, String flag) {
		for (int i = 0; i < arrList.size(); i++) {
			String newId = arrList.get(i).getInvestmentId();

			if (("" + arrList.get(i).getState()).equals("-1")) {

			} else {
				if (!mHashSet.contains(newId)) {
					mHashSet.add(newId);
					if (flag.equals("refresh")) {
						mArrList.add(arrList.get(i));
					} else if (flag.equals("loadMore")) {
						mArrList.add(mArrList.size(), arrList.get(i));
					}
				}
			}

		}
	}

	public void setAdapter() {
		// The no-data image shows only when no rows remain, which includes a failed first load.
		if (mArrList.size() == 0) {

			defaultNoDataIv.setVisibility(View.VISIBLE);
		} else {

			defaultNoDataIv.setVisibility(View.GONE);
		}

		mInvestFragmentAdapter.updateData(mArrList);
	}

	AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		}
	};

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

}
