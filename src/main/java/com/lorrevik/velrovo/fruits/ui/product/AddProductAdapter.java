/*
 * Lists platforms under letter headers, with a checkbox image, logo and name on each row. A
 * platform whose id, as a String, appears in the already-bound id list gets the has-checked box
 * and the "已添加" label. Other platforms show a checked or unchecked box taken from the bean's
 * isCheck flag, which this class only reads. The data is replaced wholesale through
 * updateAdapterData, which swaps both lists and refreshes the list.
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

/**
 * 平台适配器
 */

public class AddProductAdapter extends BaseAdapter {


    //之前绑定过的平台Id的数据，这些平台不能再次选择和绑定
    private ArrayList<String> mHaveBoundIdList = new ArrayList<String>();
    private Context mContext;
    /**
     * The empty default is always overwritten by the constructor. The caller's list must be
     * non-null, because getCount calls size() on it directly.
     */
    private List<PlatformBean> list = new ArrayList<PlatformBean>();

    public AddProductAdapter(Context context, List<PlatformBean> list, ArrayList<String> haveBoundIdList) {
        mContext = context;
        this.list = list;
        mHaveBoundIdList = haveBoundIdList;
    }

    /**
     * Both lists are swapped before notifyDataSetChanged, so the rows redrawn afterward see a
     * consistent pair.
     */
    public void updateAdapterData(List<PlatformBean> list, ArrayList<String> haveBoundIdList) {
        this.list = list;
        mHaveBoundIdList = haveBoundIdList;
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
    public View getView(int position, View converView, ViewGroup parent) {
        //获取对应位置的平台对象
        PlatformBean platformBean = list.get(position);
        //将平台id转换成String类型,方便判断用
        final String platformId = platformBean.getPlatformId() + "";
        View view;
        if (converView == null) {
            view = View.inflate(mContext, R.layout.short_model_item, null);
        } else {
            view = converView;
        }
        // Unlike a tag-cached holder, a new holder is bound on every call, whether or not the view
        // was recycled.
        ViewHolder holder = new ViewHolder(view);
        //根据position返回相对应对assic码
        int section = LetterOrder.getInstance().getSectionForPosition(list, position);
        // The header shows only on the first position of each section; for example, if rows 0 to 2
        // share a section, only row 0 shows its sort letter.
        if (position == LetterOrder.getInstance().getPositionForSection(list, section)) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(platformBean.getSortLetters());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }

        // contains compares with String.equals, so ids must match the decimal text from
        // getPlatformId() + "". For example, id 12 matches "12" but not "012".
        if (mHaveBoundIdList.contains(platformId)) {  //如果已存在的Id list包含当前的Id,说明已经绑定过此平台
            holder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_has_checked);
            // For bound platforms, only the "已添加" container is shown; noBundStyleTv is never given
            // text in this class.
            holder.noBundStyleLl.setVisibility(View.GONE);
            holder.haveBundStyleTv.setText("已添加");
            holder.haveBundStyleLl.setVisibility(View.VISIBLE);
        } else {
            if (platformBean.isCheck()) {
                // For platforms not yet bound, the box reflects the bean's own selection flag.
                holder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_checked);
            } else {
                holder.shortModItemIsCheckIv.setBackgroundResource(R.drawable.ic_filter_checkbox_check);
            }
            holder.haveBundStyleLl.setVisibility(View.GONE);
            // Unbound rows hide both status containers, so only the checkbox image shows their
            // state.
            holder.noBundStyleLl.setVisibility(View.GONE);
        }
        holder.title.setText(platformBean.getPlatformName());
        // The round logo loads asynchronously into the row's logo ImageView.
        ImageLoader.getInstance().displayImage(platformBean.getPlatformLogoRound(), holder.shortModItemLogIv);
        return view;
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
