/*
 * Shows a user's pending investments in one of two ways: grouped by platform with money and count
 * totals, or by month for one year chosen on a horizontal picker. The grouping comes from
 * InvestingActivity through onCategoryChanged and starts as by-platform. onStart, pull-to-refresh
 * and category changes all call getPrincipalAccount with MONTH or PLATFORM. Its callback keeps
 * every returned row in mAllDataList, collects the years and builds a fresh adapter. Picker moves
 * filter mAllDataList into mList by year. Views are bound in onCreateView and released in
 * onDestroyView, and onCreate, which sets up mApi, runs before either.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.api.InvestmentApi;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.http.ApiFactory;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.Tools;
import com.lorrevik.velrovo.fruits.view.HorizontalPicker;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.velrovo.model.request.PostPrincipalAccount;
import com.velrovo.model.request.RequestPrincipalAccount;
import com.velrovo.model.response.PrincipalAccount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 待还投资fragmemt
 */
public class InvestingFragment extends Fragment implements InvestingActivity.OnCategoryChangedListener,
		HorizontalPicker.OnPositionChangedListener, NoInternet.OnRefreshOnClickListener {

    /**
     * Set by casting the host in onCreate, so the fragment only works inside an InvestingActivity;
     * any other host throws ClassCastException.
     */
    private InvestingActivity mActivity;

	@Bind(R.id.inner_picker_left_arrow)
	View left;
	@Bind(R.id.inner_picker_right_arrow)
	View right;
	@Bind(R.id.inner_duein_platform_total_money)
	TextView totalMoney;
	@Bind(R.id.inner_duein_platform_total_count)
	TextView totalCount;
	@Bind(R.id.inner_picker_parent_lay)
	View pickerLay;
	@Bind(R.id.inner_duein_parent_lay)
	View headerLay;
	@Bind(R.id.inner_picker_center_content)
	HorizontalPicker mHorizontalPicker;
	@Bind(R.id.inner_duein_time_list_view)
	PullToRefreshListView listView;
	@Bind(R.id.lay_loading_parent_view)
	View loadingView;

	/**
	 * The list shows this placeholder when it has no rows. Its picture and text switch between the
	 * no-data and no-network states, and its refresh button leads to onRefreshOnClick.
	 */
	private NoInternet emptyView;

	/**
	 * Distinct years sorted numerically; an index into this list is the same as a picker position
	 * and is what resolveListByYear takes.
	 */
	private List<String> years = new ArrayList<String>();
	private Set<String> iYears = new HashSet<String>();
	/**
	 * mAllDataList keeps every row of the last non-empty response, and mList is the subset for the
	 * selected year that the time adapter shows.
	 */
	private List<PrincipalAccount> mAllDataList = new ArrayList<PrincipalAccount>();
	private List<PrincipalAccount> mList = new ArrayList<PrincipalAccount>();

	/**
	 * Decides which request onStart and pull-to-refresh send and which of the picker and the
	 * platform header is visible.
	 */
	private Category mCategory = Category.BY_PLATFORM;

	private BaseAdapter mAdapter = null;
	private InvestmentApi mApi = null;
	/**
	 * Read only for the current year, so the picker can open on that year when the data contains
	 * it.
	 */
	private Calendar mCalendar = Calendar.getInstance();

	@Override
	public void onRefreshOnClick() {
		// listView is null once ButterKnife.unbind has run in onDestroyView, hence the guard.
		if (listView != null) {
			listView.setRefreshing(true);
		}
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the root's XML layout parameters are not resolved against
		// the container.
		View view = inflater.inflate(R.layout.layout_expand_listview, null);
		// Fills the @Bind fields; every later use of those fields depends on this having run.
		ButterKnife.bind(this, view);

		mHorizontalPicker.setOnPositionChangedListener(this);

		// The placeholder's state is chosen here by the current connectivity and is chosen again
		// after each request.
		emptyView = new NoInternet(getActivity());
		emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		emptyView.setOnRefreshOnClickListener(this);

		if (Misc.isNetworkConnected()) {
			emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
		} else {
			emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
		}

		listView.setEmptyView(emptyView);
		// A refresh can start only by pulling down from the top of the list.
		listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// On a pull, shows the picker or the platform header to match mCategory and requests rows
		// grouped by month or by platform.
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if (mCategory.equals(Category.BY_TIME)) {
					pickerLay.setVisibility(View.VISIBLE);
					headerLay.setVisibility(View.GONE);
					getPrincipalAccount(PostPrincipalAccount.Arg.MONTH);
				} else {
					pickerLay.setVisibility(View.GONE);
					headerLay.setVisibility(View.VISIBLE);
					getPrincipalAccount(PostPrincipalAccount.Arg.PLATFORM);
				}
			}
		});

		// The loading overlay stays up until a request callback, or the offline branch of
		// getPrincipalAccount, hides it.
		loadingView.setVisibility(View.VISIBLE);
		return view;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        mActivity = (InvestingActivity) getActivity();
        mActivity.addOnCategoryChangedListener(this);

		// Created once per fragment and reused by every request.
		mApi = ApiFactory.createApi(InvestmentApi.class);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start with the stored grouping, so coming back to the screen fetches the
		// data again.
		if (mCategory.equals(Category.BY_TIME)) {
			pickerLay.setVisibility(View.VISIBLE);
			headerLay.setVisibility(View.GONE);
			getPrincipalAccount(PostPrincipalAccount.Arg.MONTH);
		} else {
			pickerLay.setVisibility(View.GONE);
			headerLay.setVisibility(View.VISIBLE);
			getPrincipalAccount(PostPrincipalAccount.Arg.PLATFORM);
		}
	}

	private void getPrincipalAccount(final PostPrincipalAccount.Arg arg) {
		// When offline, this switches to the no-network placeholder and stops the refresh and
		// loading indicators. The request below is built and sent in either case.
		if (!Misc.isNetworkConnected()) {
			emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
			if (listView != null) {
				listView.onRefreshComplete();
			}
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
		}

		// A null grouping sends nothing and leaves the indicators as they are.
		if (arg == null) {
			Log.e("HANMEI", Tools.getFileName() + Tools.getLineInfo());
			return;
		} else {
			Log.e("HANMEI", Tools.getFileName() + Tools.getLineInfo());
		}

		// The request carries the stored usn, the INVESTING state string and the grouping as its
		// dimension.
		PostPrincipalAccount mPostPrincipalAccount = new PostPrincipalAccount();
		mPostPrincipalAccount.setUsn(Settings.get("usn"));
		mPostPrincipalAccount.setStates(Until.State.INVESTING.toString());
		mPostPrincipalAccount.setDimension(arg.toString());

		mApi.getPrincipalAccount(mPostPrincipalAccount, new Callback<RequestPrincipalAccount>() {
			@Override
			public void success(RequestPrincipalAccount mRequestPrincipalAccount, Response response) {
				try {
					// The placeholder is set again here because connectivity can change while the
					// request is in flight.
					if (Misc.isNetworkConnected()) {
						emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
					} else {
						emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
					}

					// Only this exact code string is treated as a result. Any other code rebuilds
					// the adapter over the current lists and, for platforms, shows zero totals.
					if ("1200000".equals(mRequestPrincipalAccount.getCode())) {
						// 有数据
						List<PrincipalAccount> result = mRequestPrincipalAccount.getResult();
						// 数据为空控制
						if (result == null || result.size() == 0) {
							// Empties the rows shown and returns. The finally block still ends
							// the refresh and hides the loading view.
							mAllDataList.clear();
							mList.clear();
							if (mAdapter != null) {
								mAdapter.notifyDataSetChanged();
							}
							return;
						}
						// 总金额，账单数
						double iTotalP = 0;
						// Totals are summed from the string fields of each row. For example, rows
						// with 100.50 and 200 and counts 2 and 3 give 300.50 and 5. A value that
						// does not parse throws into the catch, and finally still resets the
						// indicators.
						int iTotalCount = 0;
						mAllDataList.clear();

						// Every row goes into mAllDataList, but only MONTH responses add their
						// year to iYears.
						for (PrincipalAccount m : result) {
							// 收集 iYear
							if (arg.equals(PostPrincipalAccount.Arg.MONTH)) {
								iYears.add(m.getIyear());
							}

							// 总金额
							iTotalP += Double.valueOf(m.getTotalPrincical());
							// 总账单数
							iTotalCount += Integer.valueOf(m.getCount()).intValue();
							mAllDataList.add(m);
						}

						// part one : 处理控件 和 数据关联时间
						if (arg.equals(PostPrincipalAccount.Arg.MONTH)) {
							// 处理 iYear 数据和 控件关联
							years.clear();
							// Stays 0 when the current year is not among the years, so the
							// earliest year is selected.
							int iposition = 0;
							for (String y : iYears) {
								years.add(y);
							}
							// Compares years as ints, so "9" sorts before "10", which plain string
							// order would reverse. A non-numeric year throws into the catch.
							Collections.sort(years, new Comparator<String>() {
								@Override
								public int compare(String lhs, String rhs) {
									return Integer.valueOf(lhs).compareTo(Integer.valueOf(rhs));
								}
							});
							// 排序后定位当前年份
							for (int i = 0; i < years.size(); i++) {
								// With sorted years A, B and C and the current year equal to B,
								// iposition ends as 1.
								if (Integer.valueOf(years.get(i)).intValue() == mCalendar.get(Calendar.YEAR)) {
									iposition = i;
								}
							}
							// The picker receives the same sorted list, so its positions match
							// indexes into years.
							mHorizontalPicker.bindData(years);

							// 设置默认 position
							if (iposition > 0) {
								mHorizontalPicker.setPosition(iposition);
							}

							// Filtering result gives the same rows as filtering mAllDataList here,
							// because mAllDataList was just refilled from result.
							resolveListByYear(iposition, result);
							// The new adapter shares mList by reference, so later refills of mList
							// change what it shows.
							mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.INVESTING, mList);
							listView.setAdapter(mAdapter);
						} else if (arg.equals(PostPrincipalAccount.Arg.PLATFORM)) {
							// 金额
							totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money,
									String.format("%.2f", iTotalP))));
							// 笔数
							totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting,
									iTotalCount)));
							// The platform adapter gets the grand total together with every row.
							mAdapter = new InvestingByPlatformAdapter(getActivity(), Until.State.INVESTING, iTotalP, mAllDataList);
							listView.setAdapter(mAdapter);
						}
					} else {
						// 无数据
						if (arg.equals(PostPrincipalAccount.Arg.MONTH)) {
							mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.INVESTING, mList);
							listView.setAdapter(mAdapter);
						} else if (arg.equals(PostPrincipalAccount.Arg.PLATFORM)) {
							// 金额
							totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, 0.00d)));
							// 笔数
							totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, 0)));
							mAdapter = new InvestingByPlatformAdapter(getActivity(), Until.State.INVESTING, 0.00, mAllDataList);
							listView.setAdapter(mAdapter);
						}
					}

				} catch (Exception e) {
					// 异常忽略，刷新状态在 finally 中复位
				} finally {
					// The null checks cover a callback that arrives after onDestroyView has
					// unbound the views.
					if (listView != null) {
						listView.onRefreshComplete();
					}
					if (loadingView != null) {
						loadingView.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void failure(RetrofitError error) {
				// A failed call shows the no-data or no-network placeholder depending on
				// connectivity at that moment, and then clears the indicators if they are still
				// bound.
				if (Misc.isNetworkConnected()) {
					emptyView.setEmptyInfo(R.drawable.no_product, "暂无投资数据", false);
				} else {
					// The text is read through the placeholder's own context, which does not need
					// the fragment to still be attached.
					emptyView.setEmptyInfo(R.drawable.no_network, emptyView.getContext().getString(R.string.string_no_network_tips), true);
				}

				if (listView != null) {
					listView.onRefreshComplete();
				}
				if (loadingView != null) {
					loadingView.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 根据年份 筛选数据
	 * @param iYearPosition
	 */
	private void resolveListByYear(int iYearPosition, List<PrincipalAccount> result) {
		// iYearPosition must be a valid index into years. mList is refilled in place so an adapter
		// already holding it sees the new rows, and the rows are then ordered by
		// PrincipalAccount's own comparison.
		String year = years.get(iYearPosition);
		mList.clear();
		for (PrincipalAccount m : result) {
			if (m.getIyear().equals(year)) {
				mList.add(m);
			}
		}
		Collections.sort(mList);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields, so callbacks that come later find listView and loadingView null.
		ButterKnife.unbind(this);
	}

	@OnClick({R.id.inner_picker_left_arrow, R.id.inner_picker_right_arrow})
	void doClick(View v) {
		// Moves the picker back or forward by one year depending on which arrow was tapped.
		switch (v.getId()) {
			case R.id.inner_picker_left_arrow:// 根据年份 点击左箭头，年份 -1
				mHorizontalPicker.prev();
				break;
			case R.id.inner_picker_right_arrow:// 根据年份 点击右箭头，年份+1
				mHorizontalPicker.next();
				break;
			default:
				break;
		}
	}

	/**
	 * 根据年份切换控件显示
	 *
	 * @param position
	 */
	@Override
	public void onPositionChanged(int position) {
		// Filters the full data kept from the last response for the newly selected year and swaps
		// in a new adapter.
		resolveListByYear(position, mAllDataList);
		mAdapter = new InvestingTimeAdapter(getActivity(), Until.State.INVESTING, mList);
		listView.setAdapter(mAdapter);
	}

	@Override
    public void onCategoryChanged(Category mCategory) {
        // The parameter shadows the field here. On the platform branch, the header totals show
        // zero until the response fills them in.
        if (mCategory.equals(Category.BY_TIME)) {
            pickerLay.setVisibility(View.VISIBLE);
            headerLay.setVisibility(View.GONE);
            getPrincipalAccount(PostPrincipalAccount.Arg.MONTH);
        } else {
            pickerLay.setVisibility(View.GONE);
            headerLay.setVisibility(View.VISIBLE);

            // 金额
            totalMoney.setText(Html.fromHtml(getResources().getString(R.string.string_investing_invest_money, 0.00)));
            // 笔数
            totalCount.setText(Html.fromHtml(getResources().getString(R.string.string_duein_time_item_total_casting, 0)));
            getPrincipalAccount(PostPrincipalAccount.Arg.PLATFORM);
        }

        // The field is updated last, so later refreshes and onStart use the new grouping.
        this.mCategory = mCategory;
    }
}
