/*
 * Lists platforms as rows of a logo and a name, one row per element of the list passed in. getView
 * reuses a recycled view when one is given and binds a new holder on every call. A null name is
 * shown as empty text, and the logo loads through ImageLoader.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;

public class RelatPlatLoginAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<PlatformBean> mArrList = new ArrayList<PlatformBean>();

	public RelatPlatLoginAdapter(Context context,
			ArrayList<PlatformBean> arrList) {
		super();
		this.mContext = context;
		this.mArrList = arrList;
	}

	@Override
	public int getCount() {
		return mArrList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, rather than the PlatformBean, so getItemAtPosition
		// on the list gives back the index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlatformBean mPlatBean = mArrList.get(position);
		View view = convertView;
		if (convertView == null) {
			view = View.inflate(mContext, R.layout.relat_plat_login_item, null);
		}
		ViewHolder holder = new ViewHolder(view);
		// A null name becomes "", so a reused row never keeps its old label.
		holder.relatPlatLoginItemTv.setText(mPlatBean.getPlatformName() == null ? "" : mPlatBean.getPlatformName());
		ImageLoader.getInstance().displayImage(mPlatBean.getLogoImg(), holder.relatPlatLoginItemIv);
		return view;
	}
	static class ViewHolder {
		@Bind(R.id.relatPlatLoginItemIv)
        ImageView relatPlatLoginItemIv;
		@Bind(R.id.relatPlatLoginItemTv)
        TextView relatPlatLoginItemTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}
}
