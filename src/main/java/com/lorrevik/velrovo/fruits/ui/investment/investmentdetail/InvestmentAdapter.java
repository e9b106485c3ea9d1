/*
 * Feeds a ListView with one row per InvestmentRewardBean in the list given at construction.
 * getView reuses a recycled row when the ListView supplies one, binds its four text views through
 * a ViewHolder, and fills them from the bean at that position. getItem and getItemId return null
 * and 0 whatever the position, so callers learn nothing from them.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Bind;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.velrovo.model.entities.InvestmentRewardBean;

import java.util.List;

public class InvestmentAdapter extends BaseAdapter {

    private Context mContext;
    private List<InvestmentRewardBean> investmentRewardBean;

    public InvestmentAdapter(Context mContext, List<InvestmentRewardBean> investmentRewardBean) {
        this.mContext = mContext;
        this.investmentRewardBean = investmentRewardBean;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing on size().
        return investmentRewardBean == null ? 0 : investmentRewardBean.size();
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        InvestmentRewardBean bean = investmentRewardBean.get(i);
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_investment_detail_, null);
        } else {
            view = convertView;
        }
        // A new holder is created and bound on every call, for fresh and recycled rows alike, so
        // the bound text views always belong to the view being returned.
        InvestmentAdapter.ViewHolder viewHolder = new InvestmentAdapter.ViewHolder(view);
        viewHolder.tvProduceName.setText(bean.getProductName() + "");
        // Rate and income both go through Misc.round with two places, while money is shown as it
        // is.
        viewHolder.tvIncome.setText(Misc.round(bean.getRate(), 2) + "");
        viewHolder.tvDeadline.setText(Misc.round(bean.getIncome(), 2) + "");
        viewHolder.tvInvestmentAmount.setText(bean.getMoney() + "");
        return view;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
