/*
 * Feeds a list of platforms that can be added as favorites, one short_model_item row per
 * AddFavoriteBean. The caller supplies the beans and the codes already bound, either in the
 * constructor or later through updateAdapterData, which swaps both lists and redraws. For each
 * row, getView shows a letter header only on the row LetterOrder marks for its section. It then
 * picks one of two looks by whether the bean's platform code is in the bound list.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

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
import com.velrovo.model.entities.AddFavoriteBean;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AddFavoriteAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Platform codes already bound. A bean whose code appears here is drawn as added, whatever its
     * own check flag says.
     */
    private ArrayList<String> mHaveBoundCodeList = new ArrayList<>();
    private List<AddFavoriteBean> list = new ArrayList<>();

    /**
     * Both lists are kept by reference, so later changes the caller makes to them show up after
     * the next redraw.
     */
    public AddFavoriteAdapter(Context mContext, List<AddFavoriteBean> list, ArrayList<String> haveBoundIdList) {
        this.mContext = mContext;
        this.list = list;
        this.mHaveBoundCodeList = haveBoundIdList;
    }

    public void updateAdapterData(List<AddFavoriteBean> list, ArrayList<String> haveBoundIdList) {
        this.list = list;
        this.mHaveBoundCodeList = haveBoundIdList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are reused, and a recycled view keeps the visibility and drawables of its last row.
        // That is why every branch below sets each of them again.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.short_model_item, null);
        }
        if (list == null || list.size() == 0) {
            return convertView;
        }

        final AddFavoriteBean bean = list.get(position);
        // A null platform code becomes an empty string before the lookup in mHaveBoundCodeList.
        final String code = (bean.getPlatformCode() == null) ? "" : bean.getPlatformCode();
        viewHolder = new ViewHolder(convertView);
        int section = LetterOrder.getInstance().getSectionForPosition(list, position);
        // The catalog header is shown only when this position equals the position LetterOrder
        // returns for the row's section, and it then holds the bean's sort letter. Every other row
        // hides it with GONE, so it takes no space.
        if (position == LetterOrder.getInstance().getPositionForSection(list, section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(bean.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }

        // For a bound platform, the checkbox uses the has-checked drawable and the bound layout
        // shows a fixed label reading "added", while the unbound layout stays hidden.
        if (mHaveBoundCodeList.contains(code)) {
            viewHolder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_has_checked);
            viewHolder.noBundStyleLl.setVisibility(View.GONE);
            viewHolder.haveBundStyleTv.setText("已添加");
            viewHolder.haveBundStyleLl.setVisibility(View.VISIBLE);
        } else {
            // For an unbound platform, the checkbox follows the bean's own check flag and both
            // status layouts are hidden.
            if (bean.isCheck()) {
                viewHolder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_checked);
            } else {
                viewHolder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_check);
            }

            viewHolder.haveBundStyleLl.setVisibility(View.GONE);
            viewHolder.noBundStyleLl.setVisibility(View.GONE);
        }

        viewHolder.title.setText(bean.getPlatformName());
        ImageLoader.getInstance().displayImage(bean.getPlatformLogoRound(), viewHolder.shortModItemLogIv);
        return convertView;
    }

    static class ViewHolder {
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
