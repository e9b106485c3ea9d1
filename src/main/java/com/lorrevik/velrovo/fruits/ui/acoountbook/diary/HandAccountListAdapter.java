/*
 * Supplies rows for a swipeable list of HandInvestRecordsBean records held in mList. generateView
 * inflates an empty row and fillValues populates it: it binds an ItemViewHolder, writes the
 * record's fields into the text views, switches two lines for records in the INVEST_END state, and
 * attaches two click handlers. Tapping the delete area closes the swipe and passes the record to
 * the OnDeleteBtnClickListener; tapping the row closes the swipe and opens
 * InvestmentsFromRemoteActivity for that record.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.lorrevik.velrovo.fruits.view.swipe.BaseSwipeAdapter;
import com.lorrevik.velrovo.fruits.view.swipe.SwipeLayout;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.entities.HandInvestRecordsBean;

import java.util.List;

public class HandAccountListAdapter extends BaseSwipeAdapter {
    private Context mContext;

    /**
     * Holds the caller's list reference, so changes the caller makes to it are visible to this
     * adapter; getCount treats null as empty.
     */
    private List<HandInvestRecordsBean> mList;

    /**
     * Optional; while null, pressing delete only closes the swipe.
     */
    private OnDeleteBtnClickListener listener;

    public void setOnDeleteBtnClickListener(OnDeleteBtnClickListener listener) {
        this.listener = listener;
    }

    public HandAccountListAdapter(Context context, List<HandInvestRecordsBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // attachToRoot is false so the parent's layout params apply without adding the row here.
        return LayoutInflater.from(mContext).inflate(R.layout.item_hand_acc_list, parent, false);
    }

    @Override
    public void fillValues(int position, final View convertView) {
        final HandInvestRecordsBean bean = mList.get(position);
        // A new holder is bound to convertView on every call, and the handlers below capture this
        // holder and bean as final locals, so each click acts on the record last filled into this
        // row.
        final ItemViewHolder itemViewHolder = new ItemViewHolder(convertView);
        Misc.displayImage(mContext, bean.getPlatformCode(), bean.getPlatformName(), bean.getPlatformRoundLogoImg(), itemViewHolder.ivPlatformLogo);
        itemViewHolder.tvProName.setText(Misc.parserString(bean.getPlatformName(), ""));
        itemViewHolder.tvProInfo.setText(Misc.parserString(bean.getInvestmentName(), ""));
        // Each text goes through Misc.parserString with a literal fallback, such as "0%" for the
        // rate.
        itemViewHolder.tvInvestAmount.setText(Misc.parserString(bean.getMoney(), "0"));
        itemViewHolder.tvInvestRate.setText(Misc.parserString(bean.getRate(), "0%"));
        itemViewHolder.tvInvestDays.setText(Misc.parserString(bean.getPeriod(), "0天"));
        // These lines insert a record value into a string resource and render it with
        // Html.fromHtml, so markup in the resource text is styled.
        itemViewHolder.tvInvestDate.setText(Html.fromHtml(mContext.getString(R.string.string_details_investing_time, bean.getBearingDate())));
        itemViewHolder.tvNextPayment.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_next_income, bean.getNextDate())));
        itemViewHolder.tvExpectedReturn.setText(Html.fromHtml(mContext.getString(R.string.string_details_investing_income_color, bean.getEstimateIncome())));
        itemViewHolder.tvNextDuein.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_next_duein_color, bean.getNextIncome())));
        // Reset to visible before the state check, so a row filled earlier with an ended record
        // does not stay hidden when filled with an active one.
        itemViewHolder.tvNextDuein.setVisibility(View.VISIBLE);
        // Ended records replace the next-payment line with the end time and the expected-return
        // line with the total income, and hide the next-due line; a null state counts as not
        // ended.
        if (bean.getState() != null && bean.getState().equals("INVEST_END")) {
            itemViewHolder.tvNextPayment.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_end_time, bean.getEndTime())));
            itemViewHolder.tvExpectedReturn.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_total_income, bean.getSumIncome())));
            itemViewHolder.tvNextDuein.setVisibility(View.GONE);
        }


        itemViewHolder.deleteLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Closing first hides the delete area whether or not a listener is set.
                itemViewHolder.swipeLayout.close();
                if (listener != null) {
                    listener.onDeleteBtnClick(bean);

                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                itemViewHolder.swipeLayout.close();

                //跳转到投资详情
                Intent intent = new Intent(mContext, InvestmentsFromRemoteActivity.class);
                // Five extras are passed; the icon extra is the platform logo image, not the round
                // logo shown in the row.
                intent.putExtra("investmentId", bean.getInvestmentId());
                intent.putExtra("dataSource", bean.getDataSource());
                intent.putExtra("iPlatformCode", bean.getPlatformCode());
                intent.putExtra("iPlatformName", bean.getPlatformName());
                intent.putExtra("iPlatformIcon", bean.getPlatformLogoImg());

                // mContext starts the activity directly, so it must be a context that can start
                // activities, such as the hosting activity.
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // position must be below getCount.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a record when the list changes.
        return position;
    }

    static class ItemViewHolder {
        @Bind(R.id.iv_platform_logo)
        ImageView ivPlatformLogo;  //平台logo
        @Bind(R.id.tv_pro_name)
        TextView tvProName; //项目名称
        @Bind(R.id.tv_pro_info)
        TextView tvProInfo; //项目信息
        @Bind(R.id.tv_invest_amount)
        TextView tvInvestAmount;  //投资金额
        @Bind(R.id.tv_invest_rate)
        TextView tvInvestRate;  //预期年利率
        @Bind(R.id.tv_invest_days)
        TextView tvInvestDays; //投资期限
        @Bind(R.id.tv_invest_date)
        TextView tvInvestDate; //投资日期
        @Bind(R.id.tv_next_payment)
        TextView tvNextPayment;  //下期回款
        @Bind(R.id.tv_expected_return)
        TextView tvExpectedReturn;  //预期收益
        @Bind(R.id.tv_next_duein)
        TextView tvNextDuein;
        @Bind(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @Bind(R.id.deleteLay)
        View deleteLay;

        ItemViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Receives the record whose delete area was tapped; the adapter itself does not change mList.
     */
    public interface OnDeleteBtnClickListener {
        void onDeleteBtnClick(HandInvestRecordsBean bean);
    }

}
