/*
 * Supplies platform rows to an Android list view, each with a name, a round logo, an optional
 * letter header, a favorite icon and a bound marker. The activity passes in the list at
 * construction and can swap it through updateAdapterData. For each visible row, getView inflates
 * or reuses a view, binds a fresh ViewHolder to it through ButterKnife, and sets its widgets from
 * the PlatformBean at that position.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.app.Activity;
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

import java.util.List;

public class RechargeSearchPlatformAdapter extends BaseAdapter {
    private Activity mContext;
    private List<PlatformBean> list;

    public RechargeSearchPlatformAdapter(Activity mContext, List<PlatformBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Keeps the caller's list object itself and calls notifyDataSetChanged, so the list view asks
     * getCount and getView again.
     */
    public void updateAdapterData(List<PlatformBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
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
    public View getView(int position, View converView, ViewGroup parent) {
        View view = converView;
        if (converView == null) {
            view = View.inflate(mContext, R.layout.item_no_checkbox_platform_lay, null);
        }

        // When the list is empty or null, the row is returned unfilled before any call to
        // list.get.
        if (null == list || list.size() == 0) {
            return view;
        }
        PlatformBean bean = list.get(position);

        ViewHolder viewHolder = new ViewHolder(view);
        // 按首字母分类区分
        int section = LetterOrder.getInstance().getSectionForPosition(list, position);
        // The header shows only when this position equals the position LetterOrder returns for its
        // section; if that value is 3 for rows 3 to 5, only row 3 shows its sort letters.
        if (position == LetterOrder.getInstance().getPositionForSection(list, section)) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(bean.getSortLetters());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
        }
        viewHolder.title.setText(bean.getPlatformName());
        // Both markers are reset before the checks because a reused row still holds the last
        // platform's state; INVISIBLE keeps their space, while the header's GONE removes it.
        viewHolder.favoriteIcon.setVisibility(View.INVISIBLE);
        viewHolder.haveBundStyleLl.setVisibility(View.INVISIBLE);

        if (bean.isInFavoriteList()) {
            viewHolder.favoriteIcon.setVisibility(View.VISIBLE);
        }
        if (bean.isInBoundList()) {
            viewHolder.haveBundStyleLl.setVisibility(View.VISIBLE);
        }

        ImageLoader.getInstance().displayImage(bean.getPlatformLogoRound(), viewHolder.shortModItemLogIv);

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.catalog)
        TextView catalog;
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
        @Bind(R.id.favoriteIcon)
        ImageView favoriteIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
