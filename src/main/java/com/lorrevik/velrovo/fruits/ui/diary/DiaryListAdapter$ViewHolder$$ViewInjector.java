/*
 * Binds each of the nine view fields of a diary row holder to the child view with the matching id
 * under the given source, and clears them again. inject looks up every id through the finder and
 * casts the found view to the field's type. reset nulls exactly the same fields, so the holder
 * stops referring to those views until inject runs again.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class DiaryListAdapter$ViewHolder$$ViewInjector<T extends DiaryListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is a required find, so a layout lacking any of these ids stops binding at that
   * field. The quoted field name passed along lets the finder report which binding failed.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for every field, and each find must come before the cast that assigns
    // it.
    view = finder.findRequiredView(source, R.id.tv_produce_name, "field 'tvProduceName'");
    target.tvProduceName = finder.castView(view, R.id.tv_produce_name, "field 'tvProduceName'");
    view = finder.findRequiredView(source, R.id.tv_amout, "field 'tvAmout'");
    target.tvAmout = finder.castView(view, R.id.tv_amout, "field 'tvAmout'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.currentDaysProfitTv, "field 'currentDaysProfitTv'");
    target.currentDaysProfitTv = finder.castView(view, R.id.currentDaysProfitTv, "field 'currentDaysProfitTv'");
    view = finder.findRequiredView(source, R.id.currentDaysLl, "field 'currentDaysLl'");
    target.currentDaysLl = finder.castView(view, R.id.currentDaysLl, "field 'currentDaysLl'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    view = finder.findRequiredView(source, R.id.remainDaysLl, "field 'remainDaysLl'");
    target.remainDaysLl = finder.castView(view, R.id.remainDaysLl, "field 'remainDaysLl'");
    view = finder.findRequiredView(source, R.id.alreadyTakeTv, "field 'alreadyTakeTv'");
    target.alreadyTakeTv = finder.castView(view, R.id.alreadyTakeTv, "field 'alreadyTakeTv'");
    view = finder.findRequiredView(source, R.id.alreadyTakeLl, "field 'alreadyTakeLl'");
    target.alreadyTakeLl = finder.castView(view, R.id.alreadyTakeLl, "field 'alreadyTakeLl'");
  }

  /**
   * Clears the same fields inject sets; calling this and then reading a field gives null.
   */
  @Override public void reset(T target) {
    target.tvProduceName = null;
    target.tvAmout = null;
    target.tvIncome = null;
    target.currentDaysProfitTv = null;
    target.currentDaysLl = null;
    target.tvDeadline = null;
    target.remainDaysLl = null;
    target.alreadyTakeTv = null;
    target.alreadyTakeLl = null;
  }
}
