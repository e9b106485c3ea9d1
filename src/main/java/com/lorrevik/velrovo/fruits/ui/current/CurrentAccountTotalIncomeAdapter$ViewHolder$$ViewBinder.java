/*
 * Connects the three widget fields of CurrentAccountTotalIncomeAdapter.ViewHolder to views in a
 * row layout. bind finds each id under source, stops with the quoted field text if the id is
 * absent, and casts each view to its field's type. unbind sets the same three fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CurrentAccountTotalIncomeAdapter$ViewHolder$$ViewBinder<T extends CurrentAccountTotalIncomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    view = (View) finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = (View) finder.findRequiredView(source, R.id.tv_available_balance, "field 'tvAvailableBalance'");
    target.tvAvailableBalance = finder.castView(view, R.id.tv_available_balance, "field 'tvAvailableBalance'");
  }

  /**
   * Must mirror bind so that no row view stays referenced through the holder.
   */
  @Override
  public void unbind(T target) {
    target.ivPlatformLogo = null;
    target.tvProductName = null;
    target.tvAvailableBalance = null;
  }
}
