/*
 * Wires each view field of the adapter's row holder to the view with the matching id inside one
 * row, and clears those fields again. bind walks the ids one at a time. findRequiredView throws an
 * exception carrying the quoted field description when an id is missing from the row. castView
 * converts the found view to the field's declared type. unbind nulls the same 22 fields, so both
 * methods must list the same fields whenever the holder gains or loses one.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Typed on the holder so the assignments below compile against its package-private fields.
 * ButterKnife.bind(holder, view) locates this class by the holder's class name plus the
 * $$ViewBinder suffix.
 */
public class PlatFormAccoutnAdapter$ViewHolder$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.fortune.PlatFormAccoutnAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind, and each lookup searches inside it. Every
   * id below must exist in the row layout. If one is missing, the exception stops binding, and
   * only the fields assigned before it are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sub_item_section_lay, "field 'sectionLay'");
    target.sectionLay = finder.castView(view, R.id.sub_item_section_lay, "field 'sectionLay'");
    view = finder.findRequiredView(source, R.id.sub_item_current_deposit_lay, "field 'currentDepositLay'");
    // This field, productInfoLay and emptyLay are declared as plain View. They take the found view
    // as is, with no cast.
    target.currentDepositLay = view;
    view = finder.findRequiredView(source, R.id.item_current_product_name, "field 'itemCurrentProductName'");
    target.itemCurrentProductName = finder.castView(view, R.id.item_current_product_name, "field 'itemCurrentProductName'");
    view = finder.findRequiredView(source, R.id.item_current_product_total_bal, "field 'itemCurrentProductTotalBal'");
    target.itemCurrentProductTotalBal = finder.castView(view, R.id.item_current_product_total_bal, "field 'itemCurrentProductTotalBal'");
    view = finder.findRequiredView(source, R.id.item_current_product_income_rate, "field 'itemCurrentProductIncomeRate'");
    target.itemCurrentProductIncomeRate = finder.castView(view, R.id.item_current_product_income_rate, "field 'itemCurrentProductIncomeRate'");
    view = finder.findRequiredView(source, R.id.item_current_product_sumincome, "field 'itemCurrentProductSumincome'");
    target.itemCurrentProductSumincome = finder.castView(view, R.id.item_current_product_sumincome, "field 'itemCurrentProductSumincome'");
    view = finder.findRequiredView(source, R.id.item_current_product_yesterday_income, "field 'itemCurrentProductYesterdayIncome'");
    target.itemCurrentProductYesterdayIncome = finder.castView(view, R.id.item_current_product_yesterday_income, "field 'itemCurrentProductYesterdayIncome'");
    view = finder.findRequiredView(source, R.id.sub_item_product_info_lay, "field 'productInfoLay'");
    target.productInfoLay = view;
    view = finder.findRequiredView(source, R.id.item_product_info_investment_money, "field 'itemProductInfoInvestmentMoney'");
    target.itemProductInfoInvestmentMoney = finder.castView(view, R.id.item_product_info_investment_money, "field 'itemProductInfoInvestmentMoney'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_period, "field 'itemProductInfoInvestmentPeriod'");
    target.itemProductInfoInvestmentPeriod = finder.castView(view, R.id.item_product_info_investment_period, "field 'itemProductInfoInvestmentPeriod'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_rate, "field 'itemProductInfoInvestmentRate'");
    target.itemProductInfoInvestmentRate = finder.castView(view, R.id.item_product_info_investment_rate, "field 'itemProductInfoInvestmentRate'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_early_income, "field 'itemProductInfoInvestmentEarlyIncome'");
    target.itemProductInfoInvestmentEarlyIncome = finder.castView(view, R.id.item_product_info_investment_early_income, "field 'itemProductInfoInvestmentEarlyIncome'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_day, "field 'itemProductInfoInvestmentDay'");
    target.itemProductInfoInvestmentDay = finder.castView(view, R.id.item_product_info_investment_day, "field 'itemProductInfoInvestmentDay'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_end, "field 'itemProductInfoInvestmentEnd'");
    target.itemProductInfoInvestmentEnd = finder.castView(view, R.id.item_product_info_investment_end, "field 'itemProductInfoInvestmentEnd'");
    view = finder.findRequiredView(source, R.id.item_product_info_next_duein, "field 'itemProductInfoNextDuein'");
    target.itemProductInfoNextDuein = finder.castView(view, R.id.item_product_info_next_duein, "field 'itemProductInfoNextDuein'");
    view = finder.findRequiredView(source, R.id.item_product_info_icon, "field 'itemProductInfoIcon'");
    target.itemProductInfoIcon = finder.castView(view, R.id.item_product_info_icon, "field 'itemProductInfoIcon'");
    view = finder.findRequiredView(source, R.id.item_product_info_name, "field 'itemProductInfoName'");
    target.itemProductInfoName = finder.castView(view, R.id.item_product_info_name, "field 'itemProductInfoName'");
    view = finder.findRequiredView(source, R.id.sub_item_section_more, "field 'subItemSectionMore'");
    target.subItemSectionMore = finder.castView(view, R.id.sub_item_section_more, "field 'subItemSectionMore'");
    // Looked up by the platform id android.R.id.empty rather than an app id. The row layout must
    // therefore declare that platform id on the empty-state block.
    view = finder.findRequiredView(source, android.R.id.empty, "field 'emptyLay'");
    target.emptyLay = view;
    view = finder.findRequiredView(source, R.id.empty_desc, "field 'emptyTips'");
    target.emptyTips = finder.castView(view, R.id.empty_desc, "field 'emptyTips'");
    view = finder.findRequiredView(source, R.id.empty_face, "field 'emptyFace'");
    target.emptyFace = finder.castView(view, R.id.empty_face, "field 'emptyFace'");
    // The last required lookup. A missing refresh button still fails the whole bind, even for rows
    // that never show the empty block.
    view = finder.findRequiredView(source, R.id.refresh_but, "field 'refreshBut'");
    target.refreshBut = finder.castView(view, R.id.refresh_but, "field 'refreshBut'");
  }

  /**
   * Drops the holder's references to the row views. After this every field is null, and any use
   * before the next bind throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.sectionLay = null;
    target.currentDepositLay = null;
    target.itemCurrentProductName = null;
    target.itemCurrentProductTotalBal = null;
    target.itemCurrentProductIncomeRate = null;
    target.itemCurrentProductSumincome = null;
    target.itemCurrentProductYesterdayIncome = null;
    target.productInfoLay = null;
    target.itemProductInfoInvestmentMoney = null;
    target.itemProductInfoInvestmentPeriod = null;
    target.itemProductInfoInvestmentRate = null;
    target.itemProductInfoInvestmentEarlyIncome = null;
    target.itemProductInfoInvestmentDay = null;
    target.itemProductInfoInvestmentEnd = null;
    target.itemProductInfoNextDuein = null;
    target.itemProductInfoIcon = null;
    target.itemProductInfoName = null;
    target.subItemSectionMore = null;
    target.emptyLay = null;
    target.emptyTips = null;
    target.emptyFace = null;
    target.refreshBut = null;
  }
}
