/*
 * Renders each PlatformBean as a row with its logo, its name and a selection icon, and lets a tap
 * on the row toggle that bean's check flag. The list is the caller's own instance, so the check
 * changes made here are what the activity reads when it builds the filter string.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velrovo.model.entities.PlatformBean;

import java.util.List;

public class TransactionRecordFilterAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlatformBean> mPlatformList;


    public TransactionRecordFilterAdapter(Context context,
                                          List<PlatformBean> platformList) {
        super();
        this.mContext = context;
        this.mPlatformList = platformList;
    }

    @Override
    public int getCount() {
        // The row count follows the shared list, so its owner must call notifyDataSetChanged after
        // changing it.
        return mPlatformList.size();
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
        final PlatformBean item = mPlatformList.get(position);

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout
                    .item_filter_platfrom_layout, null);
        }

        // A new holder is bound on every call instead of being cached on the view, so the view
        // lookups repeat each time a row is drawn.
        final ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.tvName.setText(item.getPlatformName());
        ImageLoader.getInstance().displayImage(item.getLogoImg(), viewHolder
                .ivLogo
        );
        // The icon is set from the bean on every call, because a recycled row may still show the
        // previous item's state.
        if (item.isCheck()) {
            viewHolder.ivSelect.setBackgroundResource(R.drawable.ic_comm_selected);
        } else {
            viewHolder.ivSelect.setBackgroundResource(R.drawable.ic_comm_select);
        }
        // The listener is replaced on every bind, so a recycled row toggles the bean it now shows.
        // The icon is swapped directly rather than through notifyDataSetChanged.
        viewHolder.llPlatfrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isCheck()) {
                    item.setCheck(false);
                    viewHolder.ivSelect.setBackgroundResource(R.drawable.ic_comm_select);
                } else {
                    item.setCheck(true);
                    viewHolder.ivSelect.setBackgroundResource(R.drawable.ic_comm_selected);
                }

            }
        });
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.iv_logo)
        ImageView ivLogo;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_platfrom)
        LinearLayout llPlatfrom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
