/*
 * Binds the views of one investment list row to an InvestingDetailsByTimeAdapter.ViewHolder and
 * clears them again. bind looks up twelve views by id in the given row: ten are cast to their
 * field types, and the arrow and bottom layout are stored as plain Views. unbind sets the same
 * twelve fields to null. The adapter calls bind for each row view it shows.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextView;

public class InvestingDetailsByTimeAdapter$ViewHolder$$ViewBinder<T extends InvestingDetailsByTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        // findRequiredView throws if the row layout lacks this id, so every one of these ids must
        // be in the layout the adapter inflates.
        view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.inner_details_by_platform_icon, "field 'iconView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.inner_details_by_platform_name, "field 'nameView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_desc, "field 'descView'");
    target.descView = finder.castView(view, R.id.inner_details_by_platform_desc, "field 'descView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_type, "field 'typeView'");
    // castView makes this a TiltTextView, matching the holder's typeView field.
    target.typeView = finder.castView(view, R.id.inner_details_by_platform_type, "field 'typeView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_invest_money, "field 'moneyView'");
    target.moneyView = finder.castView(view, R.id.inner_details_by_platform_invest_money, "field 'moneyView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_yearly_rate, "field 'rateView'");
    target.rateView = finder.castView(view, R.id.inner_details_by_platform_yearly_rate, "field 'rateView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_due_time, "field 'duetimeView'");
    target.duetimeView = finder.castView(view, R.id.inner_details_by_platform_due_time, "field 'duetimeView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_time, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.inner_details_by_platform_time, "field 'timeView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_income, "field 'incomeView'");
    target.incomeView = finder.castView(view, R.id.inner_details_by_platform_income, "field 'incomeView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_progress, "field 'pregressView'");
    target.pregressView = finder.castView(view, R.id.inner_details_by_platform_progress, "field 'pregressView'");
    view = (View) finder.findRequiredView(source, R.id.inner_details_by_platform_right_arrow, "field 'arrow'");
    // The arrow needs no cast, because the holder only toggles its visibility.
    target.arrow = view;
    view = (View) finder.findRequiredView(source, R.id.inner_bottom_lay, "field 'bottomLay'");
    target.bottomLay = view;
  }

  /**
   * Clears the same twelve fields that bind sets, in the same order.
   */
  @Override public void unbind(T target) {
    target.iconView = null;
    target.nameView = null;
    target.descView = null;
    target.typeView = null;
    target.moneyView = null;
    target.rateView = null;
    target.duetimeView = null;
    target.timeView = null;
    target.incomeView = null;
    target.pregressView = null;
    target.arrow = null;
    target.bottomLay = null;
  }
}
