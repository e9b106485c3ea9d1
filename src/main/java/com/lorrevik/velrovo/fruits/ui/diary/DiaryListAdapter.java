/*
 * Supplies the rows of a diary list. Each row shows an entry's name, amount and next income to two
 * decimals, plus one of three status panels picked from its state and days. The constructor stores
 * the list, and updateData replaces it and asks attached views to redraw. getCount reads the list,
 * treating null as empty, and getView indexes into it. Row views are inflated once and reused, but
 * a fresh holder is bound on every getView call.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.DiaryData;

import java.text.DecimalFormat;
import java.util.List;

public class DiaryListAdapter extends BaseAdapter {
    private List<DiaryData> mDiaryList;
    private Context mContext;
    private DecimalFormat mDecimalFormat;

    public DiaryListAdapter(Context context, List<DiaryData> list) {
        mContext = context;
        mDiaryList = list;
        // The pattern always prints two fractional digits, e.g. 12.5 becomes "12.50" and 3 becomes
        // "3.00".
        mDecimalFormat = new DecimalFormat("0.00");
    }


    /**
     * 更新数据
     */
    public void updateData(List<DiaryData> list) {
        // Swapping the reference alone would not refresh the screen; the notification makes the
        // list call getCount and getView again.
        this.mDiaryList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        // A null list yields zero rows, so getView is never asked for a position.
        if (mDiaryList == null) {
            return count;
        }
        count = mDiaryList.size();
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView = view;
        DiaryData bean = mDiaryList.get(i);
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_diarylist_layout, null);
        }
        // The holder is not kept as the view's tag, so every call repeats all nine view lookups
        // even for a reused row.
        ViewHolder holder = new ViewHolder(convertView);
        holder.tvProduceName.setText(bean.getPlatformName());
        holder.tvAmout.setText(mDecimalFormat.format(bean.getMoney()) + "");
        holder.tvIncome.setText(mDecimalFormat.format(bean.getNextIncome()) + "");
        int days = bean.getDays();
        // A null state counts as 0, the same as an unexpired entry in the first two branches.
        int state = bean.getState() == null ? 0 : bean.getState();
        //锁定期剩余天数
        if (state == 0 && days > 0) {
            holder.remainDaysLl.setVisibility(View.VISIBLE);
            holder.alreadyTakeLl.setVisibility(View.GONE);
            holder.currentDaysLl.setVisibility(View.GONE);
            holder.tvDeadline.setText(bean.getNextDays() + "");
        }
        //当天的收益
        if (state == 0 && days == 0) {
            holder.currentDaysLl.setVisibility(View.VISIBLE);
            holder.remainDaysLl.setVisibility(View.GONE);
            holder.alreadyTakeLl.setVisibility(View.GONE);
            holder.currentDaysProfitTv.setText(mDecimalFormat.format(bean.getIncome()) + "");
        }
        //已经到期的金额
        if (state == 1) {
            holder.alreadyTakeLl.setVisibility(View.VISIBLE);
            holder.currentDaysLl.setVisibility(View.GONE);
            holder.remainDaysLl.setVisibility(View.GONE);
            holder.alreadyTakeTv.setText(mDecimalFormat.format(bean.getSumIncome()) + "");
        }
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.tv_produce_name)
        TextView tvProduceName;
        @InjectView(R.id.tv_amout)
        TextView tvAmout;
        @InjectView(R.id.tv_income)
        TextView tvIncome;
        @InjectView(R.id.currentDaysProfitTv)
        TextView currentDaysProfitTv;
        @InjectView(R.id.currentDaysLl)
        LinearLayout currentDaysLl;
        @InjectView(R.id.tv_deadline)
        TextView tvDeadline;
        @InjectView(R.id.remainDaysLl)
        LinearLayout remainDaysLl;
        @InjectView(R.id.alreadyTakeTv)
        TextView alreadyTakeTv;
        @InjectView(R.id.alreadyTakeLl)
        LinearLayout alreadyTakeLl;

        /**
         * Binding runs in the constructor, so a holder's fields are set as soon as it exists.
         */
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
