/*
 * Finds the five views the investment detail screen needs in the source and casts each into the
 * matching target field. Taps on goBack and right_btn are sent to target.doCommand, and unbind
 * nulls the same fields again.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class InvestmentsFromRemoteActivity$$ViewBinder<T extends InvestmentsFromRemoteActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so a failed lookup of goBack can
    // report what needed the view.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doCommand'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // Taps go through a debouncing listener so that a quick double tap on either button does not
    // run doCommand twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doCommand(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = finder.castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'doCommand'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.doCommand(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.goBack = null;
    target.mainTitile = null;
    target.categoryTabStrip = null;
    target.viewPager = null;
    target.rightBtn = null;
  }
}
