/*
 * Supplies the rows of the platform list from a list of beans whose sort letters are already set
 * and grouped together by sorting. Each row shows the name, a formatted phone number and the
 * service time. A row also shows a letter header when it is the first row of its letter group.
 * updateAdapterData swaps in a new list and redraws.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.lanreza.cocount.util.StringUtils;
import com.velrovo.model.entities.PlatformServiceBean;

import java.util.ArrayList;
import java.util.List;

public class PlatformServiceAdapter extends BaseAdapter {

    Context mContext;
    List<PlatformServiceBean> mArrList = new ArrayList<PlatformServiceBean>();

    public PlatformServiceAdapter(Context context, List<PlatformServiceBean> list) {
        mContext = context;
        // Keeps the caller's list object rather than a copy. Changes the activity makes to that
        // list show up here until updateAdapterData replaces it.
        mArrList = list;
    }

    public void updateAdapterData(List<PlatformServiceBean> arrList) {
        mArrList = arrList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        PlatformServiceBean bean = mArrList.get(position);

        if (convertView == null) {
            // Inflates a row only when no recycled view is given. The holder is rebound on every
            // call.
            view = View.inflate(mContext, R.layout.item_platform_service, null);
        } else {
            view = convertView;
        }

        ViewHolder viewHolder = new ViewHolder(view);

        // 根据position获取首字母作为目录catalog
        int section = getSectionForPosition(position);

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(bean.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }

        viewHolder.platServiceName.setText("" + bean.getPlatformName());
        viewHolder.platServiceTelTv.setText(StringUtils.paserTel("" + bean.getPhone()));
        viewHolder.platServiceTimeTv.setText("" + bean.getCustomerServiceTime());
        return view;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Assumes every bean has a non-empty sort letter, as the activity's filledData assigns
        // before the list gets here.
        return mArrList.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top on every call, so the cost grows with the list size for each row
        // drawn.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mArrList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.platServiceName)
        TextView platServiceName;
        @Bind(R.id.platServiceTelTv)
        TextView platServiceTelTv;
        @Bind(R.id.platServiceTimeTv)
        TextView platServiceTimeTv;
        @Bind(R.id.platServiceTelLl)
        LinearLayout platServiceTelLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
