/*
 * Binds one month row's holder: the month label and the calendar list nested in that row, with no
 * listeners.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.MyListView;

public class InvestmentDetailMonthAdapter$ViewHolder$$ViewBinder<T extends InvestmentDetailMonthAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so bind fails if the layout lacks either id.
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.lv_calendar, "field 'lvCalendar'");
    // lvCalendar is cast to the field's declared type, so the layout's view must be that type or a
    // subclass of it.
    target.lvCalendar = finder.castView(view, R.id.lv_calendar, "field 'lvCalendar'");
  }

  /**
   * Nulls both fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.tvMonth = null;
    target.lvCalendar = null;
  }
}
