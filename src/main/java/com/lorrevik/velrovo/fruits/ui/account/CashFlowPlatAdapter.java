/*
 * Lists CashFlowPlatBean entries in a ListView, each row showing a letter header at the start of
 * its letter group, a checked or unchecked icon, a platform name and a logo loaded by ImageLoader.
 * getView recycles rows through a ViewHolder stored in the row's tag, asks LetterOrder which row
 * opens the current row's section, and fills the holder's views from the bean. Callers swap the
 * data with updateAdapterData, which triggers a redraw.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.LetterOrder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.CashFlowPlatBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用相关联账户列表
 * */
public class CashFlowPlatAdapter extends BaseAdapter {

    // 填充数据的list
    private List<CashFlowPlatBean> mList = new ArrayList<CashFlowPlatBean>();

    private Context mContext;

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * after notifyDataSetChanged; a null list counts as empty in getCount.
     */
    public CashFlowPlatAdapter(Context context, List<CashFlowPlatBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     *
     * @param list
     */
    public void updateAdapterData(List<CashFlowPlatBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions, so an id names a different bean once the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and bound only when the ListView has none to recycle; a recycled
        // row already carries its ViewHolder in its tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.short_model_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && mList.size() != 0) {
            final CashFlowPlatBean bean = mList.get(position);
            //获取字母在list中的位置
            int section = LetterOrder.getInstance().getSectionForPosition(mList, position);
            //如果当前位置等于该分类首字母的Char的位置,若是是,更新首字母信息的分类提示
            int positionUpdate = LetterOrder.getInstance().getPositionForSection(mList, section);
            // Both branches set catalog visibility because a recycled row still has the header
            // state of the row it showed before.
            if (position == positionUpdate) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(bean.getSortLetters());
            } else {
                viewHolder.catalog.setVisibility(View.GONE);
            }

            // As with the header, both icons are set explicitly so a recycled row never keeps the
            // previous row's check state.
            if (bean.isCheck()) {
                viewHolder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_single_checkbox_checked);
            } else {
                viewHolder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_comm_select);
            }
            viewHolder.title.setText(bean.getPlatformName());
            ImageLoader.getInstance().displayImage(bean.getLogo(), viewHolder.shortModItemLogIv);
        }
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.shortModItemIsCheckIv)
        ImageView shortModItemIsCheckIv;
        @Bind(R.id.shortModItemLogIv)
        ImageView shortModItemLogIv;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.haveBundStyleTv)
        TextView haveBundStyleTv;
        @Bind(R.id.haveBundStyleLl)
        LinearLayout haveBundStyleLl;
        @Bind(R.id.noBundStyleTv)
        TextView noBundStyleTv;
        @Bind(R.id.noBundStyleLl)
        LinearLayout noBundStyleLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
