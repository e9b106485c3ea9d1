/*
 * Renders DiaryData rows for the ended-records list, showing name, amount, rate and one of three
 * status panels per row. The fragment passes its own list at construction and again through
 * updateData, which swaps the reference and redraws. getView reuses convertView when offered,
 * binds a fresh ViewHolder through ButterKnife on every call, then picks the panel from the
 * record's days and state.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentrecord;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.velrovo.model.entities.DiaryData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InvestmentRecordEndAdapter extends BaseAdapter{
    private Context mContext;
    private List<DiaryData> investmentDetailedRecordBeanList = new ArrayList<>();

    /**
     * Pattern 0.00 always gives two decimals, so 1234.5 renders as 1234.50 and 3 as 3.00.
     */
    private DecimalFormat mDecimalFormat;//格式化金额

    public InvestmentRecordEndAdapter(Context context, List<DiaryData> investmentDetailedRecordBeans) {
        mContext = context;
        investmentDetailedRecordBeanList = investmentDetailedRecordBeans;
        mDecimalFormat =new DecimalFormat("0.00");
    }

    public void updateData(List<DiaryData> DetailedRecordBeans) {
        investmentDetailedRecordBeanList = DetailedRecordBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView have no such check and rely on the
        // count to keep position in range.
        return investmentDetailedRecordBeanList == null ? 0 : investmentDetailedRecordBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return investmentDetailedRecordBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position doubles as the id, so ids change when rows shift after an update.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DiaryData bean = investmentDetailedRecordBeanList.get(position);
        View cv = convertView;
        if (cv == null) {
            cv = View.inflate(mContext, R.layout.item_investmentlist_end_layout, null);
        }

        final InvestmentRecordEndAdapter.ViewHolder viewHolder = new ViewHolder(cv);

        String platformStr ="";

        // An empty platform name leaves only the product name; otherwise the two are joined by a
        // hyphen, so platform A and product B give A-B.
        if (!bean.getPlatformName().equals("")) {
            platformStr = bean.getPlatformName()+"-";
        }
        viewHolder.tvProduceName
                .setText(platformStr
                                + bean.getProductName());

        viewHolder.tvAmout
                .setText(mDecimalFormat.format(bean.getMoney())+"");

        // Rate is shown in its raw string form, without the two-decimal formatting used for
        // amounts.
        viewHolder.tvIncome
                .setText(bean.getRate() + "");
        int daysInt= bean.getDays();
        // A null state is treated as 0, which never selects the state 1 panel.
        int stateInt= bean.getState()==null?0:bean.getState();

        // The checks run in order, so state 1 overrides both days panels. Days 5 with state 1
        // shows the already-taken panel. Negative days with a state other than 1 match no branch,
        // and the row shows no panel.
        viewHolder.remainDaysLl.setVisibility(View.GONE);
        // Hiding all three panels up front clears whatever a recycled row showed for an earlier
        // item, so a row matching no branch below stays blank.
        viewHolder.alreadyTakeLl.setVisibility(View.GONE);
        viewHolder.currentDaysLl.setVisibility(View.GONE);
        if(daysInt> 0){

            viewHolder.remainDaysLl.setVisibility(View.VISIBLE);
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.currentDaysLl.setVisibility(View.GONE);
            viewHolder.leftBottomTv.setText("下次收款：");
            // Positive days show the nextDays value in the deadline field rather than the days
            // count itself.
            viewHolder.tvDeadline.setText(""+ bean.getNextDays());

        }
        if(daysInt == 0){
            viewHolder.currentDaysLl.setVisibility(View.VISIBLE);
            viewHolder.remainDaysLl.setVisibility(View.GONE);
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.leftBottomTv.setText("下次收款：");
            // Zero days show the income, formatted to two decimals, in the current-day panel.
            viewHolder.currentDaysProfitTv.setText(""+mDecimalFormat.format(bean.getIncome()));

        }
        if(stateInt == 1){
            viewHolder.alreadyTakeLl.setVisibility(View.VISIBLE);
            viewHolder.currentDaysLl.setVisibility(View.GONE);
            viewHolder.remainDaysLl.setVisibility(View.GONE);
            // The bottom-left label follows the branch that ran last: the days branches set the
            // next-payment text, and state 1 replaces it with the annual-rate text.
            viewHolder.leftBottomTv.setText("年化利率：");
            viewHolder.alreadyTakeTv.setText(""+mDecimalFormat.format(bean.getSumIncome()));

        }

        return cv;
    }


    static class ViewHolder {
        @Bind(R.id.tv_produce_name)
        TextView tvProduceName;
        @Bind(R.id.tv_amout)
        TextView tvAmout;
        @Bind(R.id.leftBottomTv)
        TextView leftBottomTv;
        @Bind(R.id.tv_income)
        TextView tvIncome;
        @Bind(R.id.currentDaysProfitTv)
        TextView currentDaysProfitTv;
        @Bind(R.id.currentDaysLl)
        LinearLayout currentDaysLl;
        @Bind(R.id.tv_deadline)
        TextView tvDeadline;
        @Bind(R.id.remainDaysLl)
        LinearLayout remainDaysLl;
        @Bind(R.id.alreadyTakeTv)
        TextView alreadyTakeTv;
        @Bind(R.id.alreadyTakeLl)
        LinearLayout alreadyTakeLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
