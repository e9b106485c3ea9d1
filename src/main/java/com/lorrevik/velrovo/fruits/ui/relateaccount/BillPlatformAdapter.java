/*
 * Turns a list of bound accounts into BillItemView rows. Each row is built with the shared
 * Activity and Handler, then filled with the AccountApi, its account and its position.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorrevik.velrovo.fruits.api.AccountApi;
import com.lorrevik.velrovo.fruits.view.BillItemView;
import com.velrovo.model.dbmodel.HaveBoundAcc;

import java.util.ArrayList;
import java.util.List;

public class BillPlatformAdapter extends BaseAdapter{
	
	private static final String Tag = "BillPlatformAdapter";
	
	private Activity mContext;
	private ArrayList<HaveBoundAcc> mArrList = new ArrayList<HaveBoundAcc>();
	private Handler mHandler;
	private AccountApi mApi;

	public BillPlatformAdapter(Activity context,Handler handler,AccountApi api){
		this.mContext = context;
		this.mHandler = handler;
		this.mApi = api;
	}

	/**
	 * Copies the entries into the adapter's own list, so later changes to the caller's list do not
	 * show until the next call. A null argument throws.
	 */
	public void updateAdapterData(List<HaveBoundAcc> arrList){
		mArrList.clear();
		mArrList.addAll(arrList);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mArrList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HaveBoundAcc bean = mArrList.get(position);
		BillItemView item;
		// A recycled view is cast to BillItemView, which holds because this adapter creates no
		// other row type. Each row is rebound to the current position.
		if (convertView == null){
			item = new BillItemView(mContext,mHandler);
		} else {
			item = (BillItemView) convertView;
		}
		item.boundData(mApi,bean, position);
		return item;
	}

}
