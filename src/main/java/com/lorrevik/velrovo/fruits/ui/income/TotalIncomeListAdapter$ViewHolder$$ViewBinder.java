/*
 * Binds the five views of a total-income list row into a TotalIncomeListAdapter.ViewHolder by
 * resource id, and clears them on unbind. Each lookup goes through findRequiredView, so a row
 * layout that lacks any of these ids fails at bind time, and the error message names the field.
 */
package com.lorrevik.velrovo.fruits.ui.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class TotalIncomeListAdapter$ViewHolder$$ViewBinder<T extends TotalIncomeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.tv_fact_income, "field 'tvFactIncome'");
    target.tvFactIncome = finder.castView(view, R.id.tv_fact_income, "field 'tvFactIncome'");
    // The two separator lines are stored as plain Views, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_split_line_all, "field 'viewSplitLineAll'");
    target.viewSplitLineAll = view;
    view = finder.findRequiredView(source, R.id.view_split_line, "field 'viewSplitLine'");
    target.viewSplitLine = view;
  }

  /**
   * Unbind nulls each field set in bind, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.ivPlatformLogo = null;
    target.tvPlatformName = null;
    target.tvFactIncome = null;
    target.viewSplitLineAll = null;
    target.viewSplitLine = null;
  }
}
