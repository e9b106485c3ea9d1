/*
 * Fills the rows of a list of today's due-in repayments, one TodayRepayment per row. getView
 * reuses or inflates the item_today_duein layout and binds its views into a new ViewHolder. It
 * then resets the parts every row shares and chooses the badge, amount lines, arrow and click
 * action from the repayment type. Only REWARD rows get a click listener. The listener opens
 * InvestmentsFromRemoteActivity for that investment, or shows a toast when identifying fields are
 * missing. The list is held by reference, so getCount reflects the caller's list as it stands at
 * each call.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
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
import com.lorrevik.velrovo.fruits.view.TiltTextFullView;
import com.lorrevik.velrovo.fruits.view.TiltTextView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.response.TodayRepayment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class TodayDueinAdapter extends BaseAdapter{
    /**
     * Rows in display order. getView indexes it by position, so it must be non-null and hold an
     * entry for every position below getCount.
     */
    private List<TodayRepayment> mList;
    /**
     * Used to inflate rows, read formatted string resources, load platform icons and start the
     * detail screen.
     */
    private Context mContext;
    private Pattern pattern = Pattern.compile("[0-9]*");
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

    public TodayDueinAdapter(Context context,List<TodayRepayment> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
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
    public int getViewTypeCount() {
        // Keeps BaseAdapter's single view type, so any convertView handed back is a row of this
        // same layout.
        return super.getViewTypeCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if(view == null){
            // Only a missing row is inflated; a recycled one already carries the item layout and
            // is refilled below.
            view = View.inflate(mContext, R.layout.item_today_duein, null);
        }

        final TodayRepayment mTodayRepayment = mList.get(position);
        // The views are looked up again on every call, for new and recycled rows alike.
        final ViewHolder viewHolder = new ViewHolder(view);

        Misc.displayImage(mContext, mTodayRepayment.getPlatformCode(), mTodayRepayment.getPlatformName(),
                mTodayRepayment.getPlatformRoundLogoImg(), viewHolder.iconView);
        viewHolder.nameView.setText(mTodayRepayment.getPlatformName());
        viewHolder.descView.setText(mTodayRepayment.getProductName());
        // These resets run before the type branches, which then override only what they need. They
        // blank the count, hide both state badges and restore the selectable background.
        viewHolder.countView.setText("");
        viewHolder.mStateHalfView.setVisibility(View.GONE);
        viewHolder.mStateView.setVisibility(View.GONE);
        view.setBackgroundResource(R.drawable.big_item_selector);
        // 复用的条目可能还带着上一条的点击事件
        view.setOnClickListener(null);
        // state is compared with equals only in the REWARD branch, so REWARD rows must carry a
        // non-null state.
        String state = mTodayRepayment.getState();

            // A row with no type has its full badge, amounts and arrow cleared and gets no click action.
            if(mTodayRepayment.getRepaymentType() != null){
                // EXT_REWARD and CUR_FINANCIAL rows are display-only. They get the plain
                // background instead of the selector, a full badge, a single amount line on
                // viewOne, and no arrow or listener.
                if(mTodayRepayment.getRepaymentType().equals("EXT_REWARD")){
                    view.setBackgroundResource(R.drawable.big_item_normal);
                    viewHolder.mStateView.setBackgroundColor(Color.RED);
                    viewHolder.mStateView.setTitle("奖励");
                    viewHolder.mStateView.setVisibility(View.VISIBLE);
                    // The resource string is formatted with the amount first and then parsed as
                    // HTML, so any markup in the string styles the figure.
                    viewHolder.viewOne.setText(Html.fromHtml(mContext.getResources().getString(
                            R.string.string_today_duein_reward, mTodayRepayment.getRepayment())));
                    viewHolder.viewTwo.setVisibility(View.GONE);
                    viewHolder.viewThree.setVisibility(View.GONE);
                    viewHolder.viewFour.setVisibility(View.GONE);
                    viewHolder.arrow.setVisibility(View.GONE);
                }else if(mTodayRepayment.getRepaymentType().equals("CUR_FINANCIAL")){
                    view.setBackgroundResource(R.drawable.big_item_normal);
                    // parseColor accepts this eight-digit ARGB form, with full alpha here, as well
                    // as the six-digit RGB form used for the collected badge.
                    viewHolder.mStateView.setBackgroundColor(Color.parseColor("#ff22b1ed"));
                    viewHolder.mStateView.setTitle("活期");
                    viewHolder.mStateView.setVisibility(View.VISIBLE);
                    viewHolder.viewOne.setText(Html.fromHtml(mContext.getResources().getString(
                            R.string.string_today_duein_month_income, mTodayRepayment.getCurIncome())));
                    viewHolder.viewTwo.setVisibility(View.GONE);
                    viewHolder.viewThree.setVisibility(View.GONE);
                    viewHolder.viewFour.setVisibility(View.GONE);
                    viewHolder.arrow.setVisibility(View.GONE);
                }else if(mTodayRepayment.getRepaymentType().equals("REWARD")){
                    viewHolder.mStateView.setVisibility(View.GONE);
                    viewHolder.arrow.setVisibility(View.VISIBLE);
                    viewHolder.viewTwo.setVisibility(View.VISIBLE);
                    viewHolder.viewThree.setVisibility(View.VISIBLE);
                    viewHolder.viewOne.setText(Html.fromHtml(mContext.getResources().getString(
                            R.string.string_today_duein_invest_money, mTodayRepayment.getMoney())));
                    // REPAYED shows the grey half badge with received-amount strings. Any other
                    // state keeps the half badge hidden from the reset and uses expected-amount
                    // strings.
                    if(state.equals("REPAYED")){
                        viewHolder.mStateHalfView.setVisibility(View.VISIBLE);
                        viewHolder.mStateHalfView.setTitle("已收");
                        viewHolder.mStateHalfView.setBackgroundColor(Color.parseColor("#c0c0c0"));
                        // isSeparate N shows one combined repayment figure and hides viewFour. Any
                        // other value splits the figure into principal on viewTwo and interest on
                        // viewFour. The value must be non-null.
                        if(mTodayRepayment.getIsSeparate().equals("N")){
                            viewHolder.viewTwo.setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_today_duein_received_money, mTodayRepayment.getRepayment())));
                            viewHolder.viewFour.setVisibility(View.GONE);
                        }else{
                            viewHolder.viewTwo.setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_duein_details_receved_money, mTodayRepayment.getPrincipal())));
                            viewHolder.viewFour.setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_duein_details_receved_interest, mTodayRepayment.getInterest())));
                            viewHolder.viewFour.setVisibility(View.VISIBLE);
                        }
                    }else{
                        if(mTodayRepayment.getIsSeparate().equals("N")){
                            viewHolder.viewTwo.setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_today_duein_predict_income, mTodayRepayment.getRepayment())));
                            viewHolder.viewFour.setVisibility(View.GONE);
                        }else{
                            viewHolder.viewTwo.setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_today_duein_duein_principal, mTodayRepayment.getPrincipal())));
                            viewHolder.viewFour.setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_today_duein_duein_interest, mTodayRepayment.getInterest())));
                            viewHolder.viewFour.setVisibility(View.VISIBLE);
                        }
                    }

                    // Terms are compared as strings. Current 3 of total 12 shows both numbers.
                    // Current 3 with total 0 shows only the current term. Current 0 blanks the
                    // line whatever the total. A text such as 00 does not count as zero.
                    if(!mTodayRepayment.getCurrentTerm().equals("0") && !mTodayRepayment.getTotalTerms().equals("0")){
                        viewHolder.viewThree.setText(Html.fromHtml(mContext.getResources().getString(
                                R.string.string_today_duein_progress, mTodayRepayment.getCurrentTerm(),
                                mTodayRepayment.getTotalTerms())));
                    }else{
                        if(!mTodayRepayment.getCurrentTerm().equals("0") && mTodayRepayment.getTotalTerms().equals("0")){
                            viewHolder.viewThree.setText(Html.fromHtml(mContext.getResources().getString(
                                    R.string.string_today_duein_current_progress, mTodayRepayment.getCurrentTerm())));
                        }else{
                            viewHolder.viewThree.setText("");
                        }
                    }

                    // The listener captures this row's repayment, so each getView call for a
                    // REWARD row installs a new one that matches the current data.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each path through onClick calls onClickEventExit after this enter
                            // call, keeping the trace events paired.
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            // Navigation needs investmentId, dataSource and platformCode to be
                            // non-null. Platform name and logo are passed along without a check.
                            if(mTodayRepayment.getInvestmentId() != null && mTodayRepayment.getDataSource() != null && mTodayRepayment.getPlatformCode() != null){
                                Intent mIntent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                                mIntent.putExtra("iPlatformName", mTodayRepayment.getPlatformName());
                                mIntent.putExtra("iPlatformIcon", mTodayRepayment.getPlatformRoundLogoImg());
                                mIntent.putExtra("iPlatformCode", mTodayRepayment.getPlatformCode());
                                mIntent.putExtra("investmentId", mTodayRepayment.getInvestmentId());
                                mIntent.putExtra("dataSource", mTodayRepayment.getDataSource());
                                mContext.startActivity(mIntent);
                                NBSEventTraceEngine.onClickEventExit();
                            }else{
                                // Any missing identifier shows a short toast and leaves the user
                                // on the list.
                                ToastUtil.showShortTime(mContext, "数据不完整...");
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        }
                    });
                }
            }else{
                viewHolder.mStateView.setVisibility(View.GONE);
                viewHolder.viewOne.setText("");
                viewHolder.viewTwo.setText("");
                viewHolder.viewThree.setText("");
                viewHolder.viewFour.setText("");
                viewHolder.arrow.setVisibility(View.GONE);
            }
        return view;
    }

    /**
     * 日期比较，date1 晚于 date2 返回 1，早于返回 -1，相同或解析失败返回 0
     */
    private static int compareDate(String date1, String date2) {
        // The formatter is created per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // DateFormat.parse(String) only needs the leading yyyy-MM-dd part to parse, so
            // trailing text such as a time is ignored.
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            // A null date also ends here. Because the result is still 0, callers cannot tell a
            // failure from equal dates.
            exception.printStackTrace();
        }
        return 0;
    }

    /**
     * Holds one row's views, assigned by ButterKnife.bind through the matching binder. The fields
     * are package-private so that binder can set them.
     */
    static class ViewHolder{
        @Bind(R.id.item_today_duein_icon) ImageView iconView;
        @Bind(R.id.item_today_duein_name) TextView nameView;
        @Bind(R.id.item_today_duein_desc) TextView descView;
        @Bind(R.id.item_today_duein_count) TextView countView;
        @Bind(R.id.item_today_duein_state) TiltTextFullView mStateView;
        @Bind(R.id.item_today_duein_one) TextView viewOne;
        @Bind(R.id.item_today_duein_two) TextView viewTwo;
        @Bind(R.id.item_today_duein_three) TextView viewThree;
        @Bind(R.id.item_today_duein_four) TextView viewFour;
        @Bind(R.id.inner_item_today_duein_arrow) View arrow;
        @Bind(R.id.item_today_duein_state_half) TiltTextView mStateHalfView;

        ViewHolder(View view){
            // Binding fails if the row lacks any annotated id, so the item_today_duein layout and
            // these annotations must agree.
            ButterKnife.bind(this, view);
        }
    }
}
