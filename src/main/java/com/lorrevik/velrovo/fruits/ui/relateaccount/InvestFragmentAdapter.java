/*
 * Shows a list of InvestmentRecord entries, one invest_and_trans_item row each. getView first
 * picks a day count from the record. It then uses the record's state to choose a flag image, the
 * labels and amounts, and which of two blocks is visible. The day counter appears for states 0 and
 * 2–7, the settled-total block for state 1, and neither for any other state. updateData swaps in a
 * new list and asks the ListView to redraw.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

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
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.dbmodel.InvestmentRecord;

import java.text.DecimalFormat;
import java.util.List;

public class InvestFragmentAdapter extends BaseAdapter {
    private Context mContext;
    private List<InvestmentRecord> mArrList;
    /**
     * "0.00" is used for money and "0" for day counts. The latter rounds to a whole number with
     * DecimalFormat's default half-even rounding, so 2.6 prints "3" and 2.5 prints "2".
     */
    private DecimalFormat mDecimalFormat;
    private DecimalFormat mDoubleDecimalFormat;

    public InvestFragmentAdapter(Context context, List<InvestmentRecord> arrList) {
        this.mContext = context;
        this.mArrList = arrList;
        this.mDecimalFormat = new DecimalFormat("0.00");
        this.mDoubleDecimalFormat = new DecimalFormat("0");

    }

    /**
     * The list is stored by reference and may be null; getCount then reports 0, so getView is not
     * asked for rows.
     */
    public void updateData(List<InvestmentRecord> arrList) {
        this.mArrList = arrList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mArrList == null ? 0 : mArrList.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so code that reads items or
     * ids through the adapter gets no record.
     */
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
        InvestmentRecord bean = mArrList.get(i);
        if (view == null) {
            view = View.inflate(mContext, R.layout.invest_and_trans_item, null);
        }
        // A holder is bound on every call, whether the row is recycled or freshly inflated. The
        // branches below overwrite visibility, flag and texts because a recycled row still shows
        // the previous record.
        ViewHolder viewHolder = new ViewHolder(view);
        double days;
        // days falls back from getDays to getNextDays to 0, treating null and 0 alike. For
        // example, days null and nextDays 5 gives 5, while both null or 0 gives 0, which the
        // branches below show as the today text.
        if (null != bean.getDays() && bean.getDays() != 0) {

            days = bean.getDays();
        } else {
            if (null != bean.getNextDays() && bean.getNextDays() != 0) {
                days = bean.getNextDays();
            } else {
                days = 0;
            }

        }

        // State is compared as text. A null state becomes "null", matches no known state and gets
        // the cleared row of the last branch.
        String state = bean.getState() + "";
        // States 0, 4, 5, 6 and 7 share one layout: the day counter with investment amount and
        // next income. They differ only in the flag drawable.
        if (state.equals("0") || state.equals("4") || state.equals("5") || state.equals("6") || state.equals("7")) {
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.daysLl.setVisibility(View.VISIBLE);
            if (state.equals("0")) {
                viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.back_xh_state);
            } else if (state.equals("4")) {
                viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.raise_xh_state);
            } else if (state.equals("5")) {
                viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.check_xh_state);
            } else if (state.equals("6")) {
                viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.other_xh_state);
            } else if (state.equals("7")) {
                viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.wait_xh_state);
            }
            viewHolder.amoutPreTv.setText("投资金额(元)：");
            viewHolder.incomePreTv.setText("下次收款(元)：");
            viewHolder.productNameTv.setText(bean.getProductName());
            // getMoney and getNextIncome go straight to format, which throws on a null or
            // non-number value; state 1 instead passes its amounts through Misc.parseDouble.
            viewHolder.amoutTv.setText(mDecimalFormat.format(bean.getMoney()) + "");
            viewHolder.incomeTv.setText(mDecimalFormat.format(bean.getNextIncome()) + "");
            // A zero day count, including when neither count was given, shows 今 with the
            // collect-today caption. Otherwise the count is shown, so days 12.0 shows "12" with
            // the countdown caption.
            if (days == 0) {
                viewHolder.daysTv.setText("今");
                viewHolder.daysBelowTv.setText("今天收款");
            } else {
                viewHolder.daysTv.setText(mDoubleDecimalFormat.format(days) + "");
                viewHolder.daysBelowTv.setText("收款倒计时");
            }

        } else if (state.equals("2")) {
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.daysLl.setVisibility(View.VISIBLE);
            viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.transing_xh_state);
            viewHolder.amoutPreTv.setText("转让金额(元)：");
            viewHolder.incomePreTv.setText("认购利率(元)：");
            viewHolder.productNameTv.setText(bean.getProductName());
            viewHolder.amoutTv.setText(mDecimalFormat.format(bean.getMoney()) + "");
            viewHolder.incomeTv.setText(mDecimalFormat.format(bean.getIncome()) + "");
            if (days == 0) {
                viewHolder.daysTv.setText("今");
                viewHolder.daysBelowTv.setText("今天收款");
            } else {
                viewHolder.daysTv.setText(mDoubleDecimalFormat.format(days) + "");
                viewHolder.daysBelowTv.setText("剩余周期");
            }
        } else if (state.equals("3")) {
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.daysLl.setVisibility(View.VISIBLE);
            viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.trans_xh_state);
            viewHolder.amoutPreTv.setText("转让金额(元)：");
            viewHolder.incomePreTv.setText("认购利率(元)：");
            viewHolder.productNameTv.setText(bean.getProductName());
            viewHolder.amoutTv.setText(mDecimalFormat.format(bean.getMoney()) + "");
            viewHolder.incomeTv.setText(mDecimalFormat.format(bean.getIncome()) + "");
            if (days == 0) {
                viewHolder.daysTv.setText("今");
                viewHolder.daysBelowTv.setText("今天收款");
            } else {
                viewHolder.daysTv.setText(mDoubleDecimalFormat.format(days) + "");
                viewHolder.daysBelowTv.setText("剩余周期");
            }
        } else if (state.equals("1")) {
            viewHolder.daysLl.setVisibility(View.GONE);
            viewHolder.alreadyTakeLl.setVisibility(View.VISIBLE);
            viewHolder.investTransfFlagIv.setBackgroundResource(R.drawable.end_xh_state);
            viewHolder.amoutPreTv.setText("投资金额(元)：");
            viewHolder.incomePreTv.setText("已收益(元)：");
            viewHolder.productNameTv.setText(bean.getProductName());
            viewHolder.amoutTv.setText(mDecimalFormat.format(Misc.parseDouble(bean.getMoney() + "", 0) )+ "");
            viewHolder.incomeTv.setText(mDecimalFormat.format(Misc.parseDouble(bean.getSumIncome() + "", 0)) + "");
            viewHolder.alreadyTakeTv.setText(mDecimalFormat.format(Misc.parseDouble((bean.getMoney() + bean.getSumIncome()) + "", 0)) + "");
        } else {
            viewHolder.daysLl.setVisibility(View.GONE);
            viewHolder.alreadyTakeLl.setVisibility(View.GONE);
            viewHolder.investTransfFlagIv.setBackgroundResource(0);
            viewHolder.amoutPreTv.setText("");
            viewHolder.incomePreTv.setText("");
            viewHolder.productNameTv.setText(bean.getProductName());
            viewHolder.amoutTv.setText("");
            viewHolder.incomeTv.setText("");
        }


        return view;
    }


    static class ViewHolder {
        @Bind(R.id.productNameTv)
        TextView productNameTv;
        @Bind(R.id.amoutPreTv)
        TextView amoutPreTv;
        @Bind(R.id.amoutTv)
        TextView amoutTv;
        @Bind(R.id.incomePreTv)
        TextView incomePreTv;
        @Bind(R.id.incomeTv)
        TextView incomeTv;
        @Bind(R.id.daysTv)
        TextView daysTv;
        @Bind(R.id.daysBelowTv)
        TextView daysBelowTv;
        @Bind(R.id.daysLl)
        LinearLayout daysLl;
        @Bind(R.id.alreadyTakeTv)
        TextView alreadyTakeTv;
        @Bind(R.id.alreadyTakeLl)
        LinearLayout alreadyTakeLl;
        @Bind(R.id.investTransfFlagIv)
        ImageView investTransfFlagIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
