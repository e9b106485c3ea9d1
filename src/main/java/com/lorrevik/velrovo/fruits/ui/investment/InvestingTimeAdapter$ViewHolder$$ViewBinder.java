/*
 * Looks up the five views of one time-list row under a given source and stores them in an
 * InvestingTimeAdapter.ViewHolder. Each lookup requires the view to exist. The two line views stay
 * plain Views, while the month, main and right views are cast to TextView.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class InvestingTimeAdapter$ViewHolder$$ViewBinder<T extends InvestingTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inner_duein_item_left_month, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.inner_duein_item_left_month, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.inner_duein_item_line_top, "field 'topLineV'");
    target.topLineV = view;
    view = finder.findRequiredView(source, R.id.inner_duein_item_line_bottom, "field 'bottomLineV'");
    target.bottomLineV = view;
    view = finder.findRequiredView(source, R.id.inner_duein_item_main_content, "field 'mainContentTv'");
    target.mainContentTv = finder.castView(view, R.id.inner_duein_item_main_content, "field 'mainContentTv'");
    view = finder.findRequiredView(source, R.id.inner_duein_item_right_content, "field 'rightContentTv'");
    target.rightContentTv = finder.castView(view, R.id.inner_duein_item_right_content, "field 'rightContentTv'");
  }

  /**
   * Drops all five references, so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.monthTv = null;
    target.topLineV = null;
    target.bottomLineV = null;
    target.mainContentTv = null;
    target.rightContentTv = null;
  }
}
