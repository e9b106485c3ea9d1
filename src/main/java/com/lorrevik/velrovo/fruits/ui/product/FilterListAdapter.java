/*
 * Shows FilterBean entries as checkbox rows built from item_filter_layout, each with the filter
 * name and a checked or unchecked drawable chosen from the bean's select flag. Tapping a row flips
 * that flag on the bean itself and swaps the drawable directly, without notifying the adapter. The
 * selection therefore lives in the caller's list, and recycled rows stay correct because getView
 * redraws from the flag each time.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.FilterBean;

import java.util.List;

public class FilterListAdapter extends BaseAdapter {
    private Context mContext;
    private List<FilterBean> filterList;

    public FilterListAdapter(Context context, List<FilterBean> filterList) {
        mContext = context;
        this.filterList = filterList;
    }

    @Override
    public int getCount() {
        return filterList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Final so the click listener below can capture the bean for this position.
        final FilterBean filterBean = filterList.get(position);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_filter_layout, null);
        }

        final ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.mTvText.setText(filterBean.getName());
        // Both states are set explicitly because a recycled row may still show the previous bean's
        // drawable.
        if (filterBean.isSelect()) {
            viewHolder.mImageView.setBackgroundResource(R.drawable.ic_filter_checkbox_checked);
        } else {
            viewHolder.mImageView.setBackgroundResource(R.drawable.ic_filter_checkbox_check);
        }

        // A new listener replaces any earlier one on a recycled row, so a tap always toggles the
        // bean now shown. For example, a bean with select false becomes true and shows the checked
        // drawable; a second tap sets it back to false and unchecked.
        viewHolder.mLlFilterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the bean inside filterList, so whoever passed that list in sees the new
                // selection.
                filterBean.setSelect(!filterBean.isSelect());
                if (filterBean.isSelect()) {
                    viewHolder.mImageView.setBackgroundResource(R.drawable.ic_filter_checkbox_checked);
                } else {
                    viewHolder.mImageView.setBackgroundResource(R.drawable.ic_filter_checkbox_check);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife finds by the id in each Bind annotation.
     */
    static class ViewHolder {
        @Bind(R.id.imageView)
        ImageView mImageView;
        @Bind(R.id.tv_text)
        TextView mTvText;
        @Bind(R.id.ll_filter_item)
        LinearLayout mLlFilterItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
