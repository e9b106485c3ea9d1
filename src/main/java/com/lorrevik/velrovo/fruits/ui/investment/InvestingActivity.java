/*
 * Shows three investment list pages in a ViewPager under a tab strip, and switches a grouping mode
 * between by-platform and by-time. onCreate sets the layout and binds the views, then initView
 * builds the pages and sets the titles. Tapping the right label flips defCategory, swaps the label
 * text and passes the new mode to each registered OnCategoryChangedListener. Listeners join
 * through addOnCategoryChangedListener and stay in the list for the life of the activity.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.ui.duein.DueinFragmentAdapter;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

import java.util.ArrayList;
import java.util.List;

@EActivity(tag = "zaitoubenjin")
public class InvestingActivity extends BaseActivity {

	@Bind(R.id.goBack)
	LinearLayout goBack;

	@Bind(R.id.mainTitile)
	TextView mainTitile;

	@Bind(R.id.right_tv)
	TextView rightTv;

	@Bind(R.id.categoryTabStrip)
	CategoryTabStrip categoryTabStrip;

	@Bind(R.id.viewPager)
	ViewPager viewPager;



	/**
	 * Starts as BY_PLATFORM to match the label set in initView. doClick picks the next mode from
	 * this field alone, so the label and this value must change together.
	 */
	private OnCategoryChangedListener.Category defCategory = OnCategoryChangedListener.Category.BY_PLATFORM;
	/**
	 * Duplicates are allowed, and each copy is notified. Null entries are accepted here and
	 * skipped when notifying.
	 */
	private List<OnCategoryChangedListener> listeners = new ArrayList<OnCategoryChangedListener>();



	public void addOnCategoryChangedListener(OnCategoryChangedListener listener) {
		listeners.add(listener);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_investing);
		// Must follow setContentView because the views are looked up in the inflated layout.
		// initView needs the bound fields to be non-null.
		ButterKnife.bind(InvestingActivity.this);

		initView();
	}

	private void initView() {

		ArrayList<Fragment> fragmentList = addFragmentList();
		// Tab titles come from the resource array and are paired with the fragments by position.
		DueinFragmentAdapter transactionAdapter = new DueinFragmentAdapter(getFragmentManager(), mContext, R.array.duein_platform_fragment_titles, fragmentList);
		viewPager.setAdapter(transactionAdapter);
		// A limit of 2 keeps up to two pages loaded on each side of the current one, so all three
		// pages stay alive and none is rebuilt on a swipe.
		viewPager.setOffscreenPageLimit(2);
		// Attached after the adapter is set, so the strip can read the page count and titles.
		categoryTabStrip.setViewPager(viewPager);

		mainTitile.setText("投资");
		rightTv.setText("时间");

		rightTv.setVisibility(View.VISIBLE);
		goBack.setVisibility(View.VISIBLE);
	}


	/**
	 * The add order sets the page index: 0 for all investments, 1 for ongoing ones, 2 for finished
	 * ones.
	 */
	private ArrayList<Fragment> addFragmentList() {
		ArrayList<Fragment> fragmentList = new ArrayList<>();
		Fragment mAllInvestmentFragment = new AllInvestmentFragment();
		Fragment mInvestingFragment = new InvestingFragment();
		Fragment mFinishedFragment = new FinishedFragment();
		fragmentList.add(mAllInvestmentFragment);
		fragmentList.add(mInvestingFragment);
		fragmentList.add(mFinishedFragment);
		return fragmentList;
	}

	@OnClick({R.id.goBack, R.id.right_tv})
	void doClick(View v) {

		switch (v.getId()) {
			case R.id.goBack:
				onBackPressed();
				break;
			case R.id.right_tv:
				// A plain two-way toggle. From the starting BY_PLATFORM the first tap sets BY_TIME
				// and the second sets BY_PLATFORM again, and the label text swaps each time.
				if (defCategory.equals(OnCategoryChangedListener.Category.BY_TIME)) {
					rightTv.setText("时间");
					defCategory = OnCategoryChangedListener.Category.BY_PLATFORM;
				} else {
					rightTv.setText("平台");
					defCategory = OnCategoryChangedListener.Category.BY_TIME;
				}
				// Each listener gets the value defCategory holds after the flip. An empty list
				// means the tap only changes the label.
				if (listeners.size() > 0) {
					for (OnCategoryChangedListener listener : listeners) {
						if (listener != null) {
							listener.onCategoryChanged(defCategory);
						}

					}
				}
				break;
			default:
				break;
		}
	}


	public interface OnCategoryChangedListener {
		public enum Category {
			BY_TIME, BY_PLATFORM
		}

		/**
		 * Despite the parameter name, either Category value can arrive here.
		 */
		void onCategoryChanged(Category byTime);
	}
}
