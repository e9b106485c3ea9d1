/*
 * Binds the activity's views once its layout is set. Each required view is looked up by id in the
 * source, cast, and stored in the target's field. The day row and the back button also get
 * debounced click listeners that forward to the activity's selectYear and onClick. unbind clears
 * the five view fields.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

public class InvestmentDetailActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = (CategoryTabStrip) finder.castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = (TextView) finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.ll_day, "field 'llDay' and method 'selectYear'");
    target.llDay = (LinearLayout) finder.castView(view, R.id.ll_day, "field 'llDay'");
    // The listener goes on the same view found for llDay, so a tap on the day row reaches
    // selectYear and opens the month picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectYear(p0);
      }
    });
    // goBack gets no field, only a listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.goBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.categoryTabStrip = null;
    target.tvTitle = null;
    target.tvYear = null;
    target.llDay = null;
  }
}
