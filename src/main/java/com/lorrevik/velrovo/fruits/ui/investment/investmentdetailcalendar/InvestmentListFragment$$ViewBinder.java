/*
 * Finds the required vp view by id in the fragment's inflated view, casts it to VerticalViewPager,
 * and stores it in the fragment; unbind nulls the field.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.VerticalViewPager;

public class InvestmentListFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.investment.investmentdetailcalendar.InvestmentListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = (VerticalViewPager) finder.castView(view, R.id.vp, "field 'vp'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
  }
}
