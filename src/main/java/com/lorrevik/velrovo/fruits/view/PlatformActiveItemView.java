/*
 * One activity row: inflates view_platform_active_item, shows the bean's description as text and
 * loads its image URL into the icon through Universal Image Loader.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.FavoritesActivityListBean;

/**
 * @Description: 单个活动的显示 窗口
 */

public class PlatformActiveItemView extends LinearLayout 
{
	/**
	 * May be null; initView then leaves the layout's defaults in place.
	 */
	FavoritesActivityListBean mFavoritesActivityListBean = null;
	private	ImageView activeIcon = null;
	private TextView activeContent = null;
	
	public PlatformActiveItemView(Context context,FavoritesActivityListBean mFavoritesActivityListBean) 
	{
		super(context);
		this.mFavoritesActivityListBean = mFavoritesActivityListBean;
		LayoutInflater.from(context).inflate(R.layout.view_platform_active_item, this, true);
		initView();
	}
	
	private void initView()
	{
		activeIcon = (ImageView)findViewById(R.id.active_icon);
		activeContent = (TextView)findViewById(R.id.active_content);
		if(mFavoritesActivityListBean != null)
		{
			// A null description shows as empty text.
			activeContent.setText(mFavoritesActivityListBean.getActivityDescribe() == null ? "" :mFavoritesActivityListBean.getActivityDescribe());
			// The image loads asynchronously into activeIcon from the URL exactly as the bean
			// gives it.
			ImageLoader.getInstance().displayImage(mFavoritesActivityListBean.getActivityImg(), 
					activeIcon);
		}
	}
}
