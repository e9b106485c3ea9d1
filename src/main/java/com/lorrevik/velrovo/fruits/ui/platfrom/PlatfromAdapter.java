/*
 * Supplies rows for a list widget from a list of PlatformBean. Each row is inflated from
 * item_add_platfrom_layout, or a recycled view is reused, and shows the platform's name and its
 * logo, which ImageLoader loads from the bean's logo value. The list is held by reference, so
 * updateData swaps it and asks the widget to redraw.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.PlatformBean;

import java.util.List;

public class PlatfromAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlatformBean> mPlatformList;

    public PlatfromAdapter(Context context, List<PlatformBean> platformList) {
        mContext = context;
        mPlatformList = platformList;
    }

    /**
     * Replaces the held list wholesale; notifyDataSetChanged makes the widget call getCount and
     * getView again, and without it the old rows stay on screen.
     */
    public void updateData(List<PlatformBean> list) {
        mPlatformList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, or this throws a NullPointerException.
        return mPlatformList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always 0, so callers cannot look up beans
        // through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        PlatformBean platformBean = mPlatformList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_add_platfrom_layout, null);
        }

        // A holder is built and bound on every call, even for a recycled view, because none is
        // stored in the view's tag.
        final ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.tvName.setText(platformBean.getPlatformName());
        ImageLoader.getInstance().displayImage(platformBean.getLogoImg(),viewHolder.ivLogo);
        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife finds by the id in each Bind annotation.
     */
    static class ViewHolder {
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.ll_platfrom)
        RelativeLayout llPlatfrom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
