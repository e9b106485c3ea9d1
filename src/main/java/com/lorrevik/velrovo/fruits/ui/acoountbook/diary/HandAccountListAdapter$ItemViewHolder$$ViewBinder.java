/*
 * Wires a HandAccountListAdapter.ItemViewHolder to the twelve views of one list row in source.
 * Each required lookup by resource id is cast to the field's type and stored, and unbind nulls the
 * same twelve fields. No listeners are attached here; the adapter sets click handling on deleteLay
 * and on the row itself after binding. A missing id makes bind fail with the quoted field name in
 * the message.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class HandAccountListAdapter$ItemViewHolder$$ViewBinder<T extends HandAccountListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so none of these fields can be left null by a successful
   * bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tvProName'");
    target.tvProName = finder.castView(view, R.id.tv_pro_name, "field 'tvProName'");
    view = finder.findRequiredView(source, R.id.tv_pro_info, "field 'tvProInfo'");
    target.tvProInfo = finder.castView(view, R.id.tv_pro_info, "field 'tvProInfo'");
    view = finder.findRequiredView(source, R.id.tv_invest_amount, "field 'tvInvestAmount'");
    target.tvInvestAmount = finder.castView(view, R.id.tv_invest_amount, "field 'tvInvestAmount'");
    view = finder.findRequiredView(source, R.id.tv_invest_rate, "field 'tvInvestRate'");
    target.tvInvestRate = finder.castView(view, R.id.tv_invest_rate, "field 'tvInvestRate'");
    view = finder.findRequiredView(source, R.id.tv_invest_days, "field 'tvInvestDays'");
    target.tvInvestDays = finder.castView(view, R.id.tv_invest_days, "field 'tvInvestDays'");
    view = finder.findRequiredView(source, R.id.tv_invest_date, "field 'tvInvestDate'");
    target.tvInvestDate = finder.castView(view, R.id.tv_invest_date, "field 'tvInvestDate'");
    view = finder.findRequiredView(source, R.id.tv_next_payment, "field 'tvNextPayment'");
    target.tvNextPayment = finder.castView(view, R.id.tv_next_payment, "field 'tvNextPayment'");
    view = finder.findRequiredView(source, R.id.tv_expected_return, "field 'tvExpectedReturn'");
    target.tvExpectedReturn = finder.castView(view, R.id.tv_expected_return, "field 'tvExpectedReturn'");
    view = finder.findRequiredView(source, R.id.tv_next_duein, "field 'tvNextDuein'");
    target.tvNextDuein = finder.castView(view, R.id.tv_next_duein, "field 'tvNextDuein'");
    // The adapter closes swipeLayout before handling either click, so this id must point at a
    // SwipeLayout for the cast to succeed.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    // deleteLay is declared as a plain View, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.deleteLay, "field 'deleteLay'");
    target.deleteLay = view;
  }

  /**
   * Nulls all twelve fields in the same order bind set them.
   */
  @Override public void unbind(T target) {
    target.ivPlatformLogo = null;
    target.tvProName = null;
    target.tvProInfo = null;
    target.tvInvestAmount = null;
    target.tvInvestRate = null;
    target.tvInvestDays = null;
    target.tvInvestDate = null;
    target.tvNextPayment = null;
    target.tvExpectedReturn = null;
    target.tvNextDuein = null;
    target.swipeLayout = null;
    target.deleteLay = null;
  }
}
