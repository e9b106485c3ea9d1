/*
 * Shows SubCurrentFlowItem records as list rows, each with a name, a formatted time and a signed
 * amount. updateAdapter swaps in a new list and calls notifyDataSetChanged, so the list asks for
 * the count and the rows again. getView then reuses or inflates item_current_flow, binds a
 * ViewHolder, and colors the amount by the record's type.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.response.SubCurrentFlowItem;

import java.util.List;

public class CurrentFlowAdapter extends BaseAdapter {
    private List<SubCurrentFlowItem> mList;
    private Context mContext;

    private static final int mTypeHeader = 0;
    private static final int mTypeItem = 1;
    private static final int mTypeNum = 2;

    public CurrentFlowAdapter(Context context, List<SubCurrentFlowItem> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the reference rather than copying the entries, so later edits to the passed list
     * show up at the next redraw. Passing null makes getCount report an empty list.
     */
    public void updateAdapter(List<SubCurrentFlowItem> list){
        mList = list;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
           view = View.inflate(mContext, R.layout.item_current_flow, null);
        }

        // A holder is bound on every call, so recycled rows get fields pointing at their own
        // views.
        ViewHolder viewHolder = new ViewHolder(view);

        viewHolder.itemParentLay.setVisibility(View.GONE);

        SubCurrentFlowItem bean = mList.get(position);
        viewHolder.itemParentLay.setVisibility(View.VISIBLE);
        viewHolder.mName.setText(bean.getLogName());
        viewHolder.mTime.setText(Misc.unixTimestamp2Ymdhm(bean.getTime()));
        // Only the exact string "ADD" gives a plus sign; any other type, including null, gives a
        // minus. A value of 50 shows as "+50" or "-50", with the sign placed before whatever
        // getValue returns. Each branch uses its own fixed color.
        if ("ADD".equals(bean.getType())) {
            viewHolder.mNumber.setText("+" + bean.getValue());
            viewHolder.mNumber.setTextColor(Color.rgb(242, 30, 30));
        }else {
            viewHolder.mNumber.setText("-" + bean.getValue());
            viewHolder.mNumber.setTextColor(Color.rgb(39, 128, 218));
        }
        return view;
    }

    class ViewHolder {
        @Bind(R.id.current_item_parent_lay)
        View itemParentLay;
        //记录名称
        @Bind(R.id.item_current_flow_name)
        TextView mName;
        //记录时间
        @Bind(R.id.item_current_flow_time)
        TextView mTime;
        //记录数额
        @Bind(R.id.item_current_flow_number)
        TextView mNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
