/*
 * Feeds a list that mixes four kinds of rows for one platform's account: String markers that
 * become section headers or an empty-state block, InvestCurFinRecord entries, InvestmentRecord
 * entries and MoreSection links. getView inflates one shared row layout that contains every kind
 * of block and hides them all. It then shows and fills only the block that matches the element's
 * runtime type. Clicks on records and MoreSection links open activities with string extras taken
 * from the element or from the platform code, name and data source passed to the constructor.
 * updateAdapter swaps the list, and an optional refresh listener is called from the offline empty
 * block.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.annotation.LogKnife;
import com.lorrevik.velrovo.fruits.ui.current.CurrentFlowActivity;
import com.lorrevik.velrovo.fruits.ui.investment.detail.InvestmentsFromRemoteActivity;
import com.lorrevik.velrovo.fruits.utils.IntentUtil;
import com.lorrevik.velrovo.fruits.utils.Misc;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.velrovo.model.entities.LogType;
import com.velrovo.model.response.BundleGetPlatformAccountResult;
import com.velrovo.model.response.InvestmentRecord;

import java.util.HashMap;
import java.util.List;

public class PlatFormAccoutnAdapter extends BaseAdapter {

    public static final String Tag = PlatFormAccoutnAdapter.class.getSimpleName();

    private Context mContext;

    /**
     * Elements are dispatched by instanceof checks in getView. An element of any other type
     * produces a blank row. May be null, in which case the adapter reports no rows.
     */
    private List<Object>  xList;

    private String iPlatformName;

    private String iPlatformCode;

    private OnRefreshClickListener listener = null;

    /**
     * Sent only with InvestCurFinRecord clicks. InvestmentRecord clicks send the record's own data
     * source instead.
     */
    private String dataSource;

    /**
     * The list is kept by reference. Later changes to it appear only after notifyDataSetChanged or
     * updateAdapter.
     */
    public PlatFormAccoutnAdapter(Context mContext, List<Object>  mList,String dataSource, String iPlatformName, String iPlatformCode) {
        this.mContext = mContext;
        xList         = mList;
        this.dataSource = dataSource;
        this.iPlatformName = iPlatformName;
        this.iPlatformCode = iPlatformCode;
    }

    /**
     * The listener is read when the refresh button is clicked, not when the row is bound. Setting
     * or replacing it after rows are shown still takes effect, and null makes the click do
     * nothing.
     */
    public void setOnRefreshClickListener(OnRefreshClickListener mOnRefreshClickListener) {

        listener = mOnRefreshClickListener;
    }

    /**
     * Replaces the whole list and redraws. Passing null empties the view, because getCount then
     * returns 0.
     */
    public void updateAdapter(List<Object>  mList) {

        xList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return xList == null ? 0 : xList.size();
    }

    @Override
    public Object getItem(int position) {
        return xList == null ? null : xList.get(position);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Every element type uses the same layout, so any recycled convertView fits and is reused
     * without checking what it last showed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_multi_content_lay, null);
        }

        // A new holder is bound on every call, recycled row or not, so all required lookups run
        // again for each row drawn.
        final ViewHolder holder = new ViewHolder(convertView);

        // All five blocks are hidden first because a recycled row may still show the block of its
        // previous element. Each branch below then makes only its own block visible.
        holder.currentDepositLay.setVisibility(View.GONE);
        holder.productInfoLay.setVisibility(View.GONE);
        holder.sectionLay.setVisibility(View.GONE);
        holder.subItemSectionMore.setVisibility(View.GONE);
        holder.emptyLay.setVisibility(View.GONE);

        // Reached only with a non-null list, since getCount returns 0 when the list is null.
        Object o = xList.get(position);


        // Three marker strings are recognised. Any other string leaves every block hidden and
        // gives an empty row.
        if (o instanceof String) {

            String section = (String) o;

            if (section.equals("huoqilicai")) {

                holder.sectionLay.setVisibility(View.VISIBLE);
                holder.sectionLay.setText("活期理财");

            } else  if (section.equals("dingqilicai")) {

                holder.sectionLay.setVisibility(View.VISIBLE);
                holder.sectionLay.setText("定期理财");
            } else if (section.equals("meiyoushuju")) {

                holder.emptyLay.setVisibility(View.VISIBLE);

                // Connectivity is checked when the row is bound. The no-record or offline face
                // shown here stays until the row is drawn again.
                if (Misc.isNetworkConnected()) {

                    holder.emptyFace.setImageResource(R.drawable.no_record);
                    holder.emptyTips.setText("您还没有购买该平台产品");
                    holder.refreshBut.setVisibility(View.GONE);
                } else {

                    holder.emptyFace.setImageResource(R.drawable.no_network);
                    holder.emptyTips.setText(R.string.string_no_network_tips);
                    holder.refreshBut.setVisibility(View.VISIBLE);
                    // The refresh button appears only in the offline case. Each bind sets a new
                    // listener, replacing the earlier one on that view.
                    holder.refreshBut.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);

                            if (listener != null) {
                                listener.onRefreshClick();
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }


        } else if (o instanceof BundleGetPlatformAccountResult.InvestCurFinRecord) {

            final BundleGetPlatformAccountResult.InvestCurFinRecord icf = (BundleGetPlatformAccountResult.InvestCurFinRecord) o;


            holder.currentDepositLay.setVisibility(View.VISIBLE);

            holder.itemCurrentProductName.setText(icf.getProductName());//产品名称
            // Each value is turned into text by string concatenation and passed as the format
            // argument of a string resource. Html.fromHtml then parses the formatted result so its
            // markup styles the text.
            holder.itemCurrentProductTotalBal.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_total_bal, "" + icf.getTotalFinanceAmount())));//累计投资
            holder.itemCurrentProductIncomeRate.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_rate, "" + icf.getAnnualRate())));//历史年化
            holder.itemCurrentProductSumincome.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_sum_income, "" + icf.getTotalIncome())));//累计收益
            holder.itemCurrentProductYesterdayIncome.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_yesterday_income, "" + icf.getYesterdayIncome())));//昨天收益

            holder.currentDepositLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);

                    // The record is captured as final for this listener, so the click uses the
                    // record bound at that time. Platform code, name and id come from the record;
                    // only the data source comes from the constructor.
                    HashMap<String, String> intentExtras = new HashMap<>();
                    intentExtras.put("iPlatformCode", icf.getPlatformCode());
                    intentExtras.put("iProductName", icf.getProductName());
                    intentExtras.put("iCurFinInvestId", icf.getCurInvestId());
                    intentExtras.put("iDataSource", dataSource);
                    IntentUtil.startActivityByLogin(mContext, CurrentFlowActivity.class, intentExtras, true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (o instanceof InvestmentRecord) {

            final InvestmentRecord ir = (InvestmentRecord) o;

            holder.productInfoLay.setVisibility(View.VISIBLE);

            holder.itemProductInfoName.setText(ir.getInvestmentName());
            holder.itemProductInfoInvestmentMoney.setText(ir.getMoney());
            holder.itemProductInfoInvestmentPeriod.setText(ir.getPeriod());
            holder.itemProductInfoInvestmentRate.setText(ir.getRate());
            holder.itemProductInfoInvestmentDay.setText(Html.fromHtml(mContext.getString(R.string.string_details_investing_time, ir.getStartTime())));
            // The end line shows the end time by default. The REPAYMENT branch below reuses this
            // same view for the next payment date, using a different string.
            holder.itemProductInfoInvestmentEnd.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_end_time, ir.getEndTime())));
            holder.itemProductInfoNextDuein.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_next_duein, ir.getNextIncome())));
            // Only FINANCING, REPAYMENT and INVEST_END set the icon and the visibility of the
            // three optional lines. For any other state the icon is cleared and early income hidden.
            String state = ir.getState();
            holder.itemProductInfoIcon.setImageDrawable(null);
            holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.GONE);
            holder.itemProductInfoInvestmentEnd.setVisibility(View.VISIBLE);
            holder.itemProductInfoNextDuein.setVisibility(View.VISIBLE);

            // ALL has an empty branch, so its row shows the start, end and next lines with no
            // icon.
            if ("ALL".equals(state)) {


            } else if ("FINANCING".equals(state)) {
                //融资中

                holder.itemProductInfoIcon.setImageResource(R.drawable.ic_money_financing);
                holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.GONE);
                holder.itemProductInfoInvestmentEnd.setVisibility(View.GONE);
                holder.itemProductInfoNextDuein.setVisibility(View.GONE);
            } else if ("REPAYMENT".equals(state)) {
                //回款中
                holder.itemProductInfoIcon.setImageResource(R.drawable.ic_money_recycling);
                // Example: state REPAYMENT shows the recycling icon, the estimated income, the
                // next date on the end line, and the next amount on the last line.
                holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.VISIBLE);
                holder.itemProductInfoInvestmentEarlyIncome.setText(Html.fromHtml(mContext.getString(R.string.string_details_investing_income, ir.getEstimateIncome())));

                holder.itemProductInfoInvestmentEnd.setVisibility(View.VISIBLE);
                holder.itemProductInfoInvestmentEnd.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_next_income, ir.getNextDate())));
                holder.itemProductInfoNextDuein.setVisibility(View.VISIBLE);
                holder.itemProductInfoNextDuein.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_next_duein, ir.getNextIncome())));
            } else if ("INVEST_END".equals(state)) {
                //已结束
                holder.itemProductInfoIcon.setImageResource(R.drawable.ic_money_complete);
                // For INVEST_END the early-income line carries the summed income, the end line
                // keeps the end time, and the next-amount line is hidden.
                holder.itemProductInfoInvestmentEarlyIncome.setVisibility(View.VISIBLE);
                holder.itemProductInfoInvestmentEarlyIncome.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_total_income, ir.getSumIncome())));
                holder.itemProductInfoInvestmentEnd.setVisibility(View.VISIBLE);
                holder.itemProductInfoInvestmentEnd.setText(Html.fromHtml(mContext.getString(R.string.string_current_deposit_end_time, ir.getEndTime())));
                holder.itemProductInfoNextDuein.setVisibility(View.GONE);
            }

            holder.productInfoLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    HashMap<String, String> intentExtras = new HashMap<>();
                    // The data source and platform extras come from the record itself, not from
                    // the values given to the constructor.
                    intentExtras.put("investmentId", ir.getInvestmentId());
                    intentExtras.put("dataSource", ir.getDataSource());

                    intentExtras.put("iPlatformCode", ir.getPlatformCode());
                    intentExtras.put("iPlatformName", ir.getPlatformName());
                    intentExtras.put("iPlatformIcon", ir.getPlatformRoundLogoImg());
                    IntentUtil.startActivityByLogin(mContext, InvestmentsFromRemoteActivity.class, intentExtras, true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });


        } else if (o instanceof RecycleMoneyByPlatformActivity.MoreSection) {

            holder.subItemSectionMore.setVisibility(View.VISIBLE);

            // Casting mContext to Activity on click requires the adapter to be built with an
            // Activity context. Any other context throws ClassCastException here. Only the three
            // known sections are logged, but the activity is started for any section.
            final RecycleMoneyByPlatformActivity.MoreSection ms = (RecycleMoneyByPlatformActivity.MoreSection) o;
            holder.subItemSectionMore.setText(mContext.getString(R.string.string_find_more_item, ms.getTag()));
            holder.subItemSectionMore.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);

                    if ("FINANCING".equals(ms.getSection())) {//融资中

                        LogKnife.i.onClick((Activity) mContext,null,"chakangengduorongzizhongjilu", LogType.NOMARL);
                    } else if ("REPAYMENT".equals(ms.getSection())) {//回款中

                        LogKnife.i.onClick((Activity) mContext,null,"chakangengduohuikuanzhongjilu", LogType.NOMARL);
                    } else if ("INVEST_END".equals(ms.getSection())) {//已结束

                        LogKnife.i.onClick((Activity) mContext,null,"chakangengduoyijieshujilu", LogType.NOMARL);
                    }

                    HashMap<String, String> intentExtras = new HashMap<>();
                    // Platform code and name come from the constructor, while status, data source
                    // and title come from the MoreSection. This path uses IntentUtil.startIntent,
                    // unlike the record rows, which use startActivityByLogin.
                    intentExtras.put("iPlatformCode", iPlatformCode);
                    intentExtras.put("iPlatformName", iPlatformName);
                    intentExtras.put("iStatusType", ms.getSection());
                    intentExtras.put("iDataSource", ms.getDataSource());
                    intentExtras.put("iTitle", ms.getTag());

                    IntentUtil.startIntent(mContext, RecycleMoneyMoreActivity.class, intentExtras);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        return convertView;
    }

    /**
     * Every field is a required binding, so the row layout must contain all these ids even though
     * each row shows only one block. The fields are package-private so the binder in this package
     * can assign them.
     */
    class ViewHolder {

        //活期理财
        @Bind(R.id.item_current_product_name)
        TextView itemCurrentProductName;//产品名称
        @Bind(R.id.item_current_product_total_bal)
        TextView itemCurrentProductTotalBal; //累计投资
        @Bind(R.id.item_current_product_income_rate)
        TextView itemCurrentProductIncomeRate;//历史年化
        @Bind(R.id.item_current_product_sumincome)
        TextView itemCurrentProductSumincome; //累计收益
        @Bind(R.id.item_current_product_yesterday_income)
        TextView itemCurrentProductYesterdayIncome;//昨天收益
        @Bind(R.id.sub_item_current_deposit_lay)//活期理财
        View currentDepositLay;

        //定期理财
        @Bind(R.id.item_product_info_investment_money)
        TextView itemProductInfoInvestmentMoney;//投资金额
        @Bind(R.id.item_product_info_investment_period)
        TextView itemProductInfoInvestmentPeriod;//投资期限
        @Bind(R.id.item_product_info_investment_rate)
        TextView itemProductInfoInvestmentRate;//投资利率
        @Bind(R.id.item_product_info_investment_early_income)
        TextView itemProductInfoInvestmentEarlyIncome;//提前收益
        @Bind(R.id.item_product_info_investment_day)
        TextView itemProductInfoInvestmentDay;//投资日
        @Bind(R.id.item_product_info_investment_end)
        TextView itemProductInfoInvestmentEnd;//结束日
        @Bind(R.id.item_product_info_next_duein)
        TextView itemProductInfoNextDuein;//下一次到期
        @Bind(R.id.item_product_info_icon)
        ImageView itemProductInfoIcon;
        @Bind(R.id.item_product_info_name)//定期理财
        TextView itemProductInfoName;
        @Bind(R.id.sub_item_product_info_lay)
        View productInfoLay;//定期理财

        @Bind(R.id.sub_item_section_lay)
        TextView sectionLay;
        @Bind(R.id.sub_item_section_more)
        TextView subItemSectionMore;

        //无数据
        @Bind(android.R.id.empty)
        View emptyLay;

        @Bind(R.id.empty_desc)
        TextView emptyTips; //空数据 提示语

        @Bind(R.id.empty_face)
        ImageView emptyFace; //空数据 表情图片

        @Bind(R.id.refresh_but)
        TextView refreshBut; //空数据 刷新按钮


        /**
         * Fills every field at once through this holder's binder. Throws if any required id is
         * missing from the view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The only caller is the refresh button of the offline empty block, through the listener set
     * by setOnRefreshClickListener.
     */
    interface OnRefreshClickListener {

        void onRefreshClick();
    }
}
