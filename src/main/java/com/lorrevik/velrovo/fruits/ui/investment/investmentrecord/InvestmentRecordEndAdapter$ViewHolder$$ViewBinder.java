/*
 * Copies views from an inflated row into an InvestmentRecordEndAdapter.ViewHolder: seven text
 * fields and three container fields (currentDaysLl, remainDaysLl, alreadyTakeLl). bind and unbind
 * list the same ten fields in the same order, so a field added to the holder needs a line in each.
 * The target parameter is not final because no click listener captures it.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds each of the ten holder fields to the view with the matching id. findRequiredView fails
 * when an id is missing, so the row layout must contain all ten. castView then casts each view to
 * its field type.
 */
public class InvestmentRecordEndAdapter$ViewHolder$$ViewBinder<T extends InvestmentRecordEndAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair first finds the view, passing a description string used in the error when the id
    // is absent, then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_produce_name, "field 'tvProduceName'");
    target.tvProduceName = finder.castView(view, R.id.tv_produce_name, "field 'tvProduceName'");
    view = finder.findRequiredView(source, R.id.tv_amout, "field 'tvAmout'");
    target.tvAmout = finder.castView(view, R.id.tv_amout, "field 'tvAmout'");
    view = finder.findRequiredView(source, R.id.leftBottomTv, "field 'leftBottomTv'");
    target.leftBottomTv = finder.castView(view, R.id.leftBottomTv, "field 'leftBottomTv'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    // currentDaysProfitTv and currentDaysLl are bound as a pair, as are alreadyTakeTv and
    // alreadyTakeLl. remainDaysLl has no TextView with the same prefix and follows tvDeadline.
    view = finder.findRequiredView(source, R.id.currentDaysProfitTv, "field 'currentDaysProfitTv'");
    target.currentDaysProfitTv = finder.castView(view, R.id.currentDaysProfitTv, "field 'currentDaysProfitTv'");
    // The Ll ids bind to container fields rather than TextViews, so castView fails if the layout
    // gives them an incompatible view type.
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
   * Clears every field set in bind, so the holder no longer keeps those views.
   */
  @Override public void unbind(T target) {
    target.tvProduceName = null;
    target.tvAmout = null;
    target.leftBottomTv = null;
    target.tvIncome = null;
    target.currentDaysProfitTv = null;
    target.currentDaysLl = null;
    target.tvDeadline = null;
    target.remainDaysLl = null;
    target.alreadyTakeTv = null;
    target.alreadyTakeLl = null;
  }
}
