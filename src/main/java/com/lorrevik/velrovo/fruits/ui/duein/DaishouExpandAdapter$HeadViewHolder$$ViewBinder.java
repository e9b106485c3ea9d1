/*
 * Fills a DaishouExpandAdapter header holder with its title text, money text and total-amount
 * layout, each found by id in the inflated header view. findRequiredView throws if an id is
 * missing, so the header layout must contain all three.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class DaishouExpandAdapter$HeadViewHolder$$ViewBinder<T extends DaishouExpandAdapter.HeadViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.ll_total_amount, "field 'llTotalAmount'");
    target.llTotalAmount = finder.castView(view, R.id.ll_total_amount, "field 'llTotalAmount'");
  }

  /**
   * Nulls the same three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvTitle1 = null;
    target.tvMoney = null;
    target.llTotalAmount = null;
  }
}
