/*
 * Feeds a list view with one row per investment record, filling each row's texts and a state icon
 * and opening a detail screen when the row is tapped. getView reuses a recycled row when one is
 * given, binds a view holder to it, and writes every field from the record at that position. The
 * list is the caller's own object, assigned and not copied, so the caller's later changes appear
 * after notifyDataSetChanged.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.velrovo.model.entities.PlatformSum;
import com.velrovo.model.response.InvestmentRecord;

import java.util.List;

public class PlatformFortuneItemAllAdapter extends BaseAdapter {
    private Context mContext;
    private PlatformSum mPlatformSum;
    /**
     * Shared with the owning fragment. It is read on each getCount and getView call and never
     * changed here.
     */
    private List<InvestmentRecord> mList;
    private int type;

    public PlatformFortuneItemAllAdapter(Context context, PlatformSum platformSum,
            List<InvestmentRecord> list, int type) {
        mContext = context;
        mPlatformSum = platformSum;
        mList = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of failing.
        return null == mList ? 0 : mList.size();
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

        // position is below getCount, so it is a valid index into mList.
        final InvestmentRecord investmentRecord = mList.get(position);
        if (null == convertView) {
            // A new row is inflated only when no recycled one is passed. Otherwise the old row is
            // refilled, which is why every view below is either written or cleared.
            convertView = View.inflate(mContext, R.layout.item_platform_fortune_all, null);
        }
        // A new holder is bound on every call, looking the views up again in this row.
        ViewHolder viewHolder = new ViewHolder(convertView);
        String bearingDate = investmentRecord.getBearingDate();
        String startTime = investmentRecord.getStartTime();

        String estimateIncome = investmentRecord.getEstimateIncome();
        String totalRepayment = investmentRecord.getTotalRepayment();

        String investmentName = investmentRecord.getInvestmentName();
        String profitMethods = investmentRecord.getProfitMethods();
        String state = investmentRecord.getState();
        String viewField = investmentRecord.getViewField();

        String money = investmentRecord.getMoney();
        String rate = investmentRecord.getRate();
        String period = investmentRecord.getPeriod();

        // Only these two viewField values write the label and amount. For any other value, both
        // views are left empty.
        viewHolder.tvViewField.setText("");
        viewHolder.tvEstimateIncome.setText("");
        if ("ESTIMATE_INCOME".equals(viewField)) {
            viewHolder.tvViewField.setText("总收益:");
            viewHolder.tvEstimateIncome.setText(estimateIncome);
        } else if ("TOTAL_REPAYMENT".equals(viewField)) {
            viewHolder.tvViewField.setText("总回款:");
            viewHolder.tvEstimateIncome.setText(totalRepayment);
        }

        // "ALL" and any state not listed below leave the icon empty.
        viewHolder.ivType.setImageDrawable(null);
        // The icon is cleared first because a recycled row may still show the previous record's
        // icon. For example, a row that showed FINANCING and is now reused for a REPAYMENT record
        // gets only the new icon.
        if ("ALL".equals(state)) {

        } else {
            if ("FINANCING".equals(state)) {
                viewHolder.ivType.setImageResource(R.drawable.ic_rongzizhong);
            } else if ("REPAYMENT".equals(state)) {
                viewHolder.ivType.setImageResource(R.drawable.ic_huikuanzhong);
            } else if ("INVEST_END".equals(state)) {
                viewHolder.ivType.setImageResource(R.drawable.end_xh_state);
            }
        }

        viewHolder.tvStartTime.setText(startTime);
        viewHolder.tvBearingDate.setText(bearingDate);
        viewHolder.tvInvestmentName.setText(investmentName);
        viewHolder.tvProfitmethods.setText(profitMethods);

        viewHolder.tvMoney.setText(money);
        viewHolder.tvRate.setText(rate);
        viewHolder.tvPeriod.setText(period);
        // A new listener replaces the previous one on each getView, so a tap always uses the
        // record for this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Misc.isFastDoubleClick returns true, the tap does nothing.
                if (!Misc.isFastDoubleClick()) {
                    // The detail screen opens only when investment id, data source and platform
                    // code are all non-null. If any of them is null, a short toast is shown
                    // instead. Platform name and round logo are passed as they are, even when
                    // null.
                    if (investmentRecord.getInvestmentId() != null &&
                            investmentRecord.getDataSource() != null &&
                            investmentRecord.getPlatformCode() != null) {
                        Intent mIntent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                        mIntent.putExtra("iPlatformName", investmentRecord.getPlatformName());
                        mIntent.putExtra("iPlatformIcon", investmentRecord.getPlatformRoundLogoImg());
                        mIntent.putExtra("iPlatformCode", investmentRecord.getPlatformCode());
                        mIntent.putExtra("investmentId", investmentRecord.getInvestmentId());
                        mIntent.putExtra("dataSource", investmentRecord.getDataSource());
                        mContext.startActivity(mIntent);
                    } else {
                        ToastUtil.showShortTime(mContext, "数据不完整...");
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views, looked up by ButterKnife.bind in the constructor. The fields are
     * package-private so the binder class in the same package can set them.
     */
    static class ViewHolder {
        @Bind(R.id.tv_investment_name)
        TextView tvInvestmentName;
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.tv_rate)
        TextView tvRate;
        @Bind(R.id.tv_period)
        TextView tvPeriod;
        @Bind(R.id.tv_bearingDate)
        TextView tvBearingDate;
        @Bind(R.id.tv_profitmethods)
        TextView tvProfitmethods;
        @Bind(R.id.tv_startTime)
        TextView tvStartTime;

        @Bind(R.id.tv_view_field)
        TextView tvViewField;
        @Bind(R.id.tv_estimateIncome)
        TextView tvEstimateIncome;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
