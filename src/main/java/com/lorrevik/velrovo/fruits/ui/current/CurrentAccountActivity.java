/*
 * Shows a user's current-account figures: yesterday's income, total assets and total income as
 * rolling numbers, this week's and this month's income as two-decimal text, and a list of
 * investments. onCreate builds the handler, formatter and database helper, sets up the adapter and
 * empty view, then calls progress. When online, progress fetches data through loadData, and each
 * accepted response is cached and passed to parseData. When offline, progress reads the last
 * cached JSON snapshot for the current user instead. Pulling to refresh waits one second, closes
 * the refresh indicator and runs progress again.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.EActivity;
import com.lorrevik.velrovo.fruits.annotation.ViewInject;
import com.lorrevik.velrovo.fruits.core.CallBack1;
import com.lorrevik.velrovo.fruits.core.current.CurrentHandler;
import com.lorrevik.velrovo.fruits.core.current.impl.CurrentImpl;
import com.lorrevik.velrovo.fruits.db.KeyValueDBHelper;
import com.lorrevik.velrovo.fruits.db.Settings;
import com.lorrevik.velrovo.fruits.ui.BaseActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.NoInternet;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshBase;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrovo.model.dbmodel.KeyValue;
import com.velrovo.model.entities.CommonSingleOutBean;
import com.velrovo.model.entities.CurrentBean;
import com.velrovo.model.entities.CurrentInnerBean;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 活期
 * 
 */
@EActivity(tag = "huoqizhanghu",value = R.layout.activity_current_account)
public class CurrentAccountActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener, NoInternet.OnRefreshOnClickListener {

	@Bind(R.id.goBack)
	LinearLayout goBack;					//返回

	@Bind(R.id.mainTitile)
	TextView mainTitile;					//标题

	@Bind(R.id.currentYesterdayTotalIncomeTv)
	RunningTextView currentYesterdayTotalIncomeTv;// 昨日收益

	@Bind(R.id.currentTotalAssetsTv)
	RunningTextView currentTotalAssetsTv;// 总资产

	@Bind(R.id.currentTotalIncomeTv)
	RunningTextView currentTotalIncomeTv; // 总收益
	
	@Bind(R.id.currentTotalIncomeRl)
	RelativeLayout currentTotalIncomeRl;// 总收益


	@Bind(R.id.list)
	PullToRefreshListView listView;		// 下拉刷新列表

	@Bind(R.id.currentWeekIncomeLl)
	LinearLayout currentWeekIncomeLl;			// 本周收益
	
	@Bind(R.id.currentWeekIncomeTv)
	TextView currentWeekIncomeTv;			// 本周收益

	@Bind(R.id.currentMonthIncomeLl)
	LinearLayout currentMonthIncomeLl;			// 本月收益
	
	@Bind(R.id.currentMonthIncomeTv)
	TextView currentMonthIncomeTv;			// 本月收益

	/**
	 * Joined with the "usn" setting, this forms the cache key, so each user has a separate stored
	 * snapshot.
	 */
	private final String CLASS_NAME = "CurrentAccountActivity";	//本界面名

	private NoInternet emptyView;							//没有网络的界面提示

	/**
	 * Given only to the first adapter and never filled. parseData installs a new adapter instead
	 * of adding rows to this list.
	 */
	private List<CurrentBean> mArrList = new ArrayList<>();	//显示的列表

	private CurrentHandler mCurrentHandler;					//活期处理事件

	/**
	 * Set by parseData; playNumber parses this back to a number, falling back to 0.
	 */
	private String mTotalFinanceAmount;						 //总资产

	private String mTotalIncome;							// 总收益

	private String mYesterdayIncome;						// 昨日收益


	private CurrentAccountAdapter mAdapter;					//listview的adatper

	private DecimalFormat mDecimalFormat;					//保留两位小数的类

	private KeyValueDBHelper mKeyValueDBHelper;				//数据库相应类


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before initView and initHeadView, both of which use the @Bind view fields.
		ViewInject.inject(this);
		
		mCurrentHandler = new CurrentImpl();//实例化活期处理事件类

		// The "0.00" pattern always keeps two decimals and has no grouping, so 1234.5 becomes
		// "1234.50". US symbols force a dot as the separator.
		mDecimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//实例化两位小数

		mKeyValueDBHelper = KeyValueDBHelper.getInstance();//实例化数据库类

		initView();//初始化本界面view

		initHeadView();//初始化headView

		// Must come after initHeadView, because the offline path calls emptyView.setEmptyInfo.
		progress();//网络操作
	}

	/**
	 * 初始化view
	 */
	private void initView() {
		goBack.setVisibility(View.VISIBLE);
		mainTitile.setText("活期");
	}

	/**
	 * 初始化headView
	 */
	private void initHeadView() {
		emptyView = new NoInternet(this);
		emptyView.setOnRefreshOnClickListener(this);
		// The first empty-state text depends on connectivity: a "no data" message with false as
		// the last argument, or the no-network tip with true.
		if (Misc.isNetworkConnected()) {
			emptyView.setEmptyInfo(R.drawable.no_product, "暂无活期数据", false);
		} else {
			emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
		}
		// mArrList is empty at this point, so the list shows emptyView until parseData supplies
		// rows.
		mAdapter = new CurrentAccountAdapter(this, mArrList);//new adapter

		listView.setAdapter(mAdapter);

		listView.setEmptyView(emptyView);

		listView.setOnRefreshListener(this);//设置刷新监听
	}

	@Override
	public void onRefreshOnClick() {
		// Guards against the call arriving after unbind has nulled listView.
		if (listView != null) {
			listView.setRefreshing(true);
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel("最后更新：" + label);

		// After the one-second delay, the refresh indicator closes before progress starts the next
		// load.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshComplete();
				progress();
			}
		}, 1000);
	}

	/**
	 * 滚动数字
	 */
	private void playNumber() {
		// Each value is parsed (0 on failure), rounded by mDecimalFormat, then parsed again, so
		// the animation ends on the rounded value: "3.456" becomes 3.456, then "3.46", then 3.46.
		currentYesterdayTotalIncomeTv.playNumber(Misc.parseDouble(mDecimalFormat.format(
				Misc.parseDouble(mYesterdayIncome,0)),0), true);
		currentTotalAssetsTv.playNumber(Misc.parseDouble(mDecimalFormat.format(
				Misc.parseDouble(mTotalFinanceAmount,0)),0), true);
		currentTotalIncomeTv.playNumber(Misc.parseDouble(mDecimalFormat.format(
				Misc.parseDouble(mTotalIncome,0)),0), true);
	}

	private void progress() {
		if (Misc.isNetworkOnline()) {
			loadData();//进行网络请求
		} else {
			emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);

			// This reads the same key that onSuccess writes, so offline the screen shows this
			// user's last accepted response. An empty result leaves the screen unchanged.
			String result = mKeyValueDBHelper.queryValue(CLASS_NAME + Settings.get("usn"));//请求本地数据库，找到封装成的json串

			if (!TextUtils.isEmpty(result)) {//解析
				Type typetoken = new TypeToken<CurrentInnerBean>() {
				}.getType();
				
				CurrentInnerBean currentInnerBean = new Gson().fromJson(result, typetoken);
				
				if (currentInnerBean != null) {
					parseData(currentInnerBean, false);//解析
				}
			} 
		}

	}

	private void loadData() {

		mCurrentHandler.curFinPagepreview(mContext, new CallBack1<CommonSingleOutBean<CurrentInnerBean>>() {
			@Override
			public void onError(Exception ex) {
				
				// Both callbacks reset the empty view by connectivity and end with
				// refreshComplete, so the indicator closes whatever the outcome.
				if (Misc.isNetworkConnected()) {
					emptyView.setEmptyInfo(R.drawable.no_product, "暂无活期数据", false);
				} else {
					emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
				}
				refreshComplete();

			}

			@Override
			public void onSuccess(CommonSingleOutBean<CurrentInnerBean> commonSingleOut) {
				
				if (Misc.isNetworkConnected()) {
					emptyView.setEmptyInfo(R.drawable.no_product, "暂无活期数据", false);
				} else {
					emptyView.setEmptyInfo(R.drawable.no_network, getString(R.string.string_no_network_tips), true);
				}
				
				if (commonSingleOut != null) {
					// Data is used only when the code is "1200000", the message is "success!" and
					// the result is non-null. Any other response keeps the figures already shown.
					if (commonSingleOut.getCode() != null && commonSingleOut.getCode().equals("1200000")) {
						if (commonSingleOut.getMessage() != null && commonSingleOut.getMessage().equals("success!")) {
							CurrentInnerBean currentInnerBean = commonSingleOut.getResult();
							if (currentInnerBean != null ) {
								
								// The cache is overwritten before the screen is updated, replacing
								// the previous snapshot under the same per-user key.
								mKeyValueDBHelper.insertOrReplace(new KeyValue(CLASS_NAME + Settings.get("usn"), new Gson().toJson(currentInnerBean)));
								
								parseData(currentInnerBean,true);
								
							}
							
						}
					}
					
				}
				
				refreshComplete();

			}
		});
	}

	private void parseData(CurrentInnerBean currentInnerBean ,boolean isNetConn) {
		mYesterdayIncome = Misc.parserString(currentInnerBean.getYesterdayIncome(), "0");

		mTotalFinanceAmount = Misc.parserString(currentInnerBean.getTotalFinanceAmount(), "0");

		mTotalIncome = Misc.parserString(currentInnerBean.getTotalIncome(), "0");

		playNumber();//滚动显示

		currentWeekIncomeTv.setText(mDecimalFormat.format(Misc.parseDouble(currentInnerBean.getWeekIncome(),0)));//本周收益
		
		currentMonthIncomeTv.setText(mDecimalFormat.format(Misc.parseDouble(currentInnerBean.getMonthIncome(),0)));//本月收益
		
		List<CurrentBean> list = currentInnerBean.getInvests();
		
		// A null or empty investment list keeps the current adapter, so rows from an earlier load
		// stay visible.
		if (list != null && list.size() > 0) {
			mAdapter = new CurrentAccountAdapter(this, list);
			listView.setAdapter(mAdapter);
		} 
	}

	/**
	 * 取消刷新
	 */
	private void refreshComplete() {
		if (listView != null) {
			listView.onRefreshComplete();
		}
	}

	@OnClick({ R.id.goBack,R.id.currentTotalIncomeRl})
	public void onClick(View view) {
		// Both ids reach this method through debounced listeners, so a fast double tap runs a
		// branch once.
		switch (view.getId()) {
		case R.id.goBack://返回
			onBackPressed();
			break;
		case R.id.currentTotalIncomeRl:// 累计
			Intent intent = new Intent(this, CurrentAccountTotalIncomeActivity.class);
			startActivity(intent);
			// Called right after startActivity, for the screen just opened.
			Misc.setActivityAnimation(this);
			break;
		default:
			break;
		}
	}
}
