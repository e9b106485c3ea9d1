/*
 * Adapter for DiaryData rows laid out with item_investmentlist_layout. getView inflates a row only
 * when no convertView is offered, binds the ViewHolder fields through ButterKnife and blanks the
 * deadline-day, price and tip texts; the other bound views are left as the inflated or recycled
 * row has them.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentrecord;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.DiaryData;

import java.util.List;

public class InvestmentRecordInvestmentAdapter extends BaseAdapter{
    private Context mContext;
    private List<DiaryData> investmentDetailedInvestmentBeanList ;

    public InvestmentRecordInvestmentAdapter(Context context, List<DiaryData> investmentDetailedInvestmentBeans) {
        mContext = context;
        investmentDetailedInvestmentBeanList = investmentDetailedInvestmentBeans;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows; any other list gives one row per element.
        return investmentDetailedInvestmentBeanList == null ? 0 : investmentDetailedInvestmentBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null and getItemId returns 0 for every position, so callers cannot look
        // up a record or tell rows apart through these methods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DiaryData bean = investmentDetailedInvestmentBeanList.get(position);
        View cv = convertView;
        if (cv == null) {
            cv = View.inflate(mContext, R.layout.item_investmentlist_layout, null);
        }

        final ViewHolder viewHolder = new ViewHolder(cv);

        // Clearing these texts on every call also wipes values a recycled row may still carry from
        // an earlier position.
        viewHolder.tvDeadlineDay.setText("");
        viewHolder.tvPrice.setText("");
        viewHolder.tvTip.setText("");

        return cv;
    }

    static class ViewHolder {
        @Bind(R.id.tv_produce_name)
        TextView tvProduceName;
        @Bind(R.id.tv_investment_amount)
        TextView tvInvestmentAmount;
        @Bind(R.id.tv_income)
        TextView tvIncome;
        @Bind(R.id.tv_deadline)
        TextView tvDeadline;
        @Bind(R.id.tv_deadline_day)
        TextView tvDeadlineDay;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_tip)
        TextView tvTip;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
