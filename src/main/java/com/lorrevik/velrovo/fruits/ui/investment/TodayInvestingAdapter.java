/*
 * Turns a list of TodayInvest records into rows of a ListView-style list, one row per record.
 * getView reuses or inflates the item_today_investing layout and binds a fresh ViewHolder to it.
 * It then fills the platform icon and name, amount, yearly rate, income and period. Next it picks
 * the state tag, term text and visibility of the arrow and third line from the record's state
 * string. Last, it attaches a click listener that opens InvestmentsFromRemoteActivity for that
 * record, or shows a short toast when its identifiers are incomplete.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.utils.ToastUtil;
import com.lorrevik.velrovo.fruits.view.TiltTextView;
import com.velrovo.model.response.TodayInvest;

import java.util.List;
import java.util.regex.Pattern;

public class TodayInvestingAdapter extends BaseAdapter{
    /**
     * matches() succeeds only when the whole string is digits, including the empty string: "12"
     * and "" pass, "12a" fails.
     */
    private Pattern pattern = Pattern.compile("[0-9]*");

    private Context mContext;
    private List<TodayInvest> mList;

    /**
     * The list is kept by reference and must be non-null, since getCount calls size() on it.
     */
    public TodayInvestingAdapter(Context context, List<TodayInvest> list){
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * getView reads rows straight from mList, so nothing here relies on getItem or getItemId.
     */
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
        final TodayInvest todayInvest = mList.get(position);
        View view;
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.item_today_investing, null);
        } else {
            view = convertView;
        }
        // The holder is not kept on the view, so every call repeats the id lookups, even for a
        // recycled row.
        ViewHolder viewHolder = new ViewHolder(view);
        Misc.displayImage(mContext, todayInvest.getPlatformCode(), todayInvest.getPlatformName(), todayInvest.getPlatformRoundLogoImg(), viewHolder.iconView);
        viewHolder.nameView.setText(todayInvest.getPlatformName());
        // A recycled view may still carry the previous row's values. The count text, term text and
        // arrow are reset here because the financing branch hides the arrow and not every branch
        // writes the term.
        viewHolder.countView.setText("");
        viewHolder.investTerm.setText("");
        viewHolder.arrow.setVisibility(View.VISIBLE);
        // Each value is formatted into a string resource and then parsed as HTML, so markup in the
        // resource shows as styled text.
        viewHolder.totalMoneyView.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_investing_details_reward_by_time, todayInvest.getMoney())));
        // Visibility is set back to VISIBLE on every call, so a recycled row never keeps an
        // earlier hidden state for these views.
        viewHolder.totalMoneyView.setVisibility(View.VISIBLE);
        viewHolder.investingRateView.setText(Html.fromHtml(mContext.getResources().getString(R.string
                .string_details_investing_yearly_rate, todayInvest.getRate())));
        viewHolder.investingRateView.setVisibility(View.VISIBLE);
        viewHolder.tvIncome.setText(Html.fromHtml(mContext.getResources().getString(R.string
                .string_investing_income, todayInvest.getEstimateIncome())));
        viewHolder.tvIncome.setVisibility(View.VISIBLE);
        viewHolder.investTime.setText(Html.fromHtml(mContext.getResources().getString(R.string
                .string_details_investing_invest_time, todayInvest.getPeriod())));
        // A null or empty state only hides the tag; the term text stays empty from the reset
        // above.
        if (!TextUtils.isEmpty(todayInvest.getState())) {
            viewHolder.mStateView.setVisibility(View.VISIBLE);
            // A total of "0" uses the form that shows only the current term. Otherwise both terms
            // are shown: current "3" and total "12" fill type1 with 3 and 12.
            if (todayInvest.getState().equals("REPAYMENT")) {
                viewHolder.mStateView.setTitle("回款中");
                viewHolder.mStateView.setBackgroundColor(Color.parseColor("#5dc528"));
                viewHolder.countView.setVisibility(View.VISIBLE);
                if("0".equals(todayInvest.getTotalTerms())){
                    viewHolder.investTerm.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_today_investing_progress_type_no, todayInvest.getCurrentTerm())));
                }else {
                    viewHolder.investTerm.setText(Html.fromHtml(mContext.getResources().getString(R.string
                            .string_today_investing_progress_type1, todayInvest.getCurrentTerm(), todayInvest.getTotalTerms())));
                }
                viewHolder.llLine3.setVisibility(View.VISIBLE);
            } else if(todayInvest.getState().equals("FINANCING")){
                viewHolder.mStateView.setBackgroundColor(Color.parseColor("#5dc528"));
                viewHolder.mStateView.setTitle("融资中");
                viewHolder.arrow.setVisibility(View.GONE);
                viewHolder.llLine3.setVisibility(View.GONE);
            }else {
                viewHolder.mStateView.setBackgroundColor(Color.parseColor("#bebebe"));
                viewHolder.mStateView.setTitle("已结束");
                // The term text is written only when both terms are non-null and all digits.
                // Current "2" and total "6" give type1. Current "2a" fails the check and leaves
                // the term empty. Empty strings pass, and since "" is not "0", they take the type1
                // form.
                if (todayInvest.getCurrentTerm() != null && pattern.matcher(todayInvest.getCurrentTerm()).matches()
                        && todayInvest.getTotalTerms() != null && pattern.matcher(todayInvest.getTotalTerms()).matches()) {
                    if(todayInvest.getTotalTerms().equals("0")){
                        viewHolder.investTerm.setText(Html.fromHtml(mContext.getResources().getString(R.string.string_today_investing_progress_type_no, todayInvest.getCurrentTerm())));
                    }else {
                        viewHolder.investTerm.setText(Html.fromHtml(mContext.getResources().getString
                                (R.string.string_today_investing_progress_type1, todayInvest.getCurrentTerm(), todayInvest.getTotalTerms())));
                    }
                }
                viewHolder.llLine3.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.mStateView.setVisibility(View.GONE);
        }
        // The listener captures this row's final todayInvest and replaces any listener a recycled
        // view had, so a tap always opens the record currently shown.
        view.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Only investmentId, dataSource and platformCode must be non-null; the name and
                // logo are passed as extras even when null.
                if (todayInvest.getInvestmentId() != null && todayInvest.getDataSource() != null && todayInvest.getPlatformCode() != null) {
                    Intent mIntent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                    mIntent.putExtra("iPlatformName", todayInvest.getPlatformName());
                    mIntent.putExtra("iPlatformIcon", todayInvest.getPlatformRoundLogoImg());
                    mIntent.putExtra("iPlatformCode", todayInvest.getPlatformCode());
                    mIntent.putExtra("investmentId", todayInvest.getInvestmentId());
                    mIntent.putExtra("dataSource", todayInvest.getDataSource());
                    mContext.startActivity(mIntent);
                } else {
                    ToastUtil.showShortTime(mContext,"数据不完整...");
                }
            }
        });
        return view;
    }

    /**
     * Holds the row's views. The fields are package-visible so the binder in the same package can
     * assign and clear them.
     */
    static class ViewHolder {
        @Bind(R.id.item_today_duein_icon) ImageView iconView;
        @Bind(R.id.item_today_duein_name) TextView nameView;
        @Bind(R.id.item_today_duein_count) TextView countView;
        @Bind(R.id.item_today_duein_state) TiltTextView mStateView;
        @Bind(R.id.item_today_duein_total_money) TextView totalMoneyView;
        @Bind(R.id.item_today_invest_rate) TextView investingRateView;
        @Bind(R.id.item_today_invest_term) TextView investTerm;
        @Bind(R.id.item_today_invest_time) TextView investTime;
        @Bind(R.id.inner_item_today_duein_arrow) View arrow;
        @Bind(R.id.tv_income) TextView tvIncome;
        @Bind(R.id.ll_line3) LinearLayout llLine3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
