/*
 * Attaches the ten views of one item_product_info row to the fields of
 * RecycleMoneyMoreAdapter.ViewHolder. The holder's constructor calls ButterKnife.bind(this, v),
 * which reaches this bind with the row as source. Each required id is found, cast to the field's
 * type and assigned; productInfoLay is kept as a plain View. unbind nulls the same ten fields.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class RecycleMoneyMoreAdapter$ViewHolder$$ViewBinder<T extends RecycleMoneyMoreAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * The adapter builds a new holder on every getView call, so this whole sequence of ten lookups
   * runs once per row shown.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // productInfoLay is the view whose visibility and click listener the adapter sets, so it only
    // needs the plain View type.
    view = finder.findRequiredView(source, R.id.sub_item_product_info_lay, "field 'productInfoLay'");
    target.productInfoLay = view;
    // The money, period, rate and name fields get their text directly from the record's getters.
    view = finder.findRequiredView(source, R.id.item_product_info_investment_money, "field 'itemProductInfoInvestmentMoney'");
    target.itemProductInfoInvestmentMoney = finder.castView(view, R.id.item_product_info_investment_money, "field 'itemProductInfoInvestmentMoney'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_period, "field 'itemProductInfoInvestmentPeriod'");
    target.itemProductInfoInvestmentPeriod = finder.castView(view, R.id.item_product_info_investment_period, "field 'itemProductInfoInvestmentPeriod'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_rate, "field 'itemProductInfoInvestmentRate'");
    target.itemProductInfoInvestmentRate = finder.castView(view, R.id.item_product_info_investment_rate, "field 'itemProductInfoInvestmentRate'");
    // The early income, end and next-due fields are text lines whose visibility the adapter
    // changes by investment state.
    view = finder.findRequiredView(source, R.id.item_product_info_investment_early_income, "field 'itemProductInfoInvestmentEarlyIncome'");
    target.itemProductInfoInvestmentEarlyIncome = finder.castView(view, R.id.item_product_info_investment_early_income, "field 'itemProductInfoInvestmentEarlyIncome'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_day, "field 'itemProductInfoInvestmentDay'");
    target.itemProductInfoInvestmentDay = finder.castView(view, R.id.item_product_info_investment_day, "field 'itemProductInfoInvestmentDay'");
    view = finder.findRequiredView(source, R.id.item_product_info_investment_end, "field 'itemProductInfoInvestmentEnd'");
    target.itemProductInfoInvestmentEnd = finder.castView(view, R.id.item_product_info_investment_end, "field 'itemProductInfoInvestmentEnd'");
    view = finder.findRequiredView(source, R.id.item_product_info_next_duein, "field 'itemProductInfoNextDuein'");
    target.itemProductInfoNextDuein = finder.castView(view, R.id.item_product_info_next_duein, "field 'itemProductInfoNextDuein'");
    // The icon is the only ImageView in the holder, and the adapter clears it or sets a drawable
    // for each state.
    view = finder.findRequiredView(source, R.id.item_product_info_icon, "field 'itemProductInfoIcon'");
    target.itemProductInfoIcon = finder.castView(view, R.id.item_product_info_icon, "field 'itemProductInfoIcon'");
    view = finder.findRequiredView(source, R.id.item_product_info_name, "field 'itemProductInfoName'");
    target.itemProductInfoName = finder.castView(view, R.id.item_product_info_name, "field 'itemProductInfoName'");
  }

  /**
   * Nulls all ten fields that bind assigned, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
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
  }
}
