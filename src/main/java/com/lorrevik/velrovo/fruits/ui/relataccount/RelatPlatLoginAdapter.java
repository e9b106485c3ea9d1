/*
 * Backs a list of platforms with a BaseAdapter: each row shows a platform's name and its logo,
 * which Universal Image Loader loads from the bean's logo address. The constructor keeps the given
 * list object itself, so later changes to it show after notifyDataSetChanged.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lorrevik.velrovo.fruits.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.PlatformBean;

import java.util.ArrayList;

public class RelatPlatLoginAdapter extends BaseAdapter{
	private ArrayList<PlatformBean>  mArrList = new ArrayList<PlatformBean>();
	
	private Context mContext;
	
	public RelatPlatLoginAdapter(Context context,ArrayList<PlatformBean> arrList) {
		mContext = context;
		mArrList = arrList;
	}
	
	
	@Override
	public int getCount() {
		return mArrList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the row index itself, not the PlatformBean; callers wanting the bean must index
		// their own list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	public View getView(int position, View convertView, ViewGroup parent) {
		
		PlatformBean bean = mArrList.get(position);
		View view = convertView;
		if(view == null)
		{
			view = View.inflate(mContext, R.layout.relat_plat_login_item, null);
		}
		ViewHolder viewHolder = new ViewHolder(view);
		// A null platform name shows as empty text rather than passing null to setText.
		viewHolder.relatPlatLoginItemTv.setText(bean.getPlatformName() == null ? "" : bean.getPlatformName());
		ImageLoader.getInstance().displayImage(bean.getLogoImg(), viewHolder.relatPlatLoginItemIv);
		return view;
	}
	
	static class ViewHolder {
		@InjectView(R.id.relatPlatLoginItemIv)
		ImageView relatPlatLoginItemIv;
		@InjectView(R.id.relatPlatLoginItemTv)
		TextView relatPlatLoginItemTv;
		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
