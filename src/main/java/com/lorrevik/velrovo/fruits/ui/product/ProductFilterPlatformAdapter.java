/*
 * Lists PlatformBean entries, showing a check mark, round logo and platform name for each. A row
 * shows a letter header only when LetterOrder reports it as the first position of its section.
 * updateAdapterData swaps in a new list and asks the widget to redraw.
 */
package com.lorrevik.velrovo.fruits.ui.product;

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
import com.velrovo.model.dbmodel.PlatformBean;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterPlatformAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlatformBean> list = new ArrayList<>();

    public ProductFilterPlatformAdapter(Context mContext, List<PlatformBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the list reference without copying it. notifyDataSetChanged makes the widget call
     * getCount and getView again.
     */
    public void updateAdapterData(List<PlatformBean> list, ArrayList<String> haveBoundIdList) {
        this.list = list;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // list must not be null here, although getView checks for null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        if (converView == null) {
            converView = View.inflate(mContext, R.layout.short_model_item, null);
        }
        if (null == list || list.size() == 0) {
            return converView;
        }
        PlatformBean platformBean = list.get(position);
        ViewHolder viewHolder = new ViewHolder(converView);

        // For example, if rows 0 and 1 fall in the same section and that section's first position
        // is 0, only row 0 shows the header, with row 0's sort letters.
        int section = LetterOrder.getInstance().getSectionForPosition(list, position);

        if (position == LetterOrder.getInstance().getPositionForSection(list, section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(platformBean.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }

        // The check image follows the bean's isCheck flag, and both branches set it so recycled
        // rows are reset.
        if (platformBean.isCheck()) {
            viewHolder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_checked);
        } else {
            viewHolder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_check);
        }
        // Both style containers are hidden on every row.
        viewHolder.haveBundStyleLl.setVisibility(View.GONE);
        viewHolder.noBundStyleLl.setVisibility(View.GONE);
        viewHolder.title.setText(platformBean.getPlatformName());
        // Loads the round logo URL into the row's image view through the shared ImageLoader
        // instance.
        ImageLoader.getInstance().displayImage(platformBean.getPlatformLogoRound(), viewHolder.shortModItemLogIv);

        return converView;
    }


    static class ViewHolder {
        @Bind(R.id.shortModItemLogIv)
        ImageView shortModItemLogIv;
        @Bind(R.id.shortModItemIsCheckIv)
        ImageView shortModItemIsCheckIv;

        @Bind(R.id.catalog)
        TextView catalog;
        @Bind(R.id.haveBundStyleLl)
        LinearLayout haveBundStyleLl;
        @Bind(R.id.noBundStyleLl)
        LinearLayout noBundStyleLl;
        @Bind(R.id.title)
        TextView title;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
