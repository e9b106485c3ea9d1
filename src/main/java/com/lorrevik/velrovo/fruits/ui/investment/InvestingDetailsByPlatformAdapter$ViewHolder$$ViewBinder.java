/*
 * Binds the twelve views of one list row into the adapter's ViewHolder fields and clears them on
 * unbind. Each lookup uses findRequiredView, which fails with the quoted field description if the
 * row layout lacks the id. castView converts each view to the field's declared type: ImageView,
 * TextView or TiltTextView. The arrow and bottom section stay plain views. The adapter builds a
 * ViewHolder, whose constructor runs this bind, on every getView call, so these lookups run once
 * per row display.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextView;

// Generated code from Butter Knife. Do not modify!
public class InvestingDetailsByPlatformAdapter$ViewHolder$$ViewBinder<T extends InvestingDetailsByPlatformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the row view passed to ButterKnife.bind(this, view), so every id is looked up
   * inside that one row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.inner_details_by_platform_icon, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.inner_details_by_platform_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_desc, "field 'descView'");
    target.descView = finder.castView(view, R.id.inner_details_by_platform_desc, "field 'descView'");
    // typeView is cast to the custom TiltTextView because the adapter sets its title and
    // background colour according to the record's state.
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_type, "field 'typeView'");
    target.typeView = finder.castView(view, R.id.inner_details_by_platform_type, "field 'typeView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_invest_money, "field 'moneyView'");
    target.moneyView = finder.castView(view, R.id.inner_details_by_platform_invest_money, "field 'moneyView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_yearly_rate, "field 'rateView'");
    target.rateView = finder.castView(view, R.id.inner_details_by_platform_yearly_rate, "field 'rateView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_due_time, "field 'duetimeView'");
    target.duetimeView = finder.castView(view, R.id.inner_details_by_platform_due_time, "field 'duetimeView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_time, "field 'timeView'");
    target.timeView = finder.castView(view, R.id.inner_details_by_platform_time, "field 'timeView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_income, "field 'incomeView'");
    target.incomeView = finder.castView(view, R.id.inner_details_by_platform_income, "field 'incomeView'");
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_progress, "field 'pregressView'");
    target.pregressView = finder.castView(view, R.id.inner_details_by_platform_progress, "field 'pregressView'");
    // arrow and bottomLay need no cast, since the adapter only changes their visibility.
    view = finder.findRequiredView(source, R.id.inner_details_by_platform_right_arrow, "field 'arrow'");
    target.arrow = view;
    view = finder.findRequiredView(source, R.id.inner_bottom_lay, "field 'bottomLay'");
    target.bottomLay = view;
  }

  /**
   * Clears the same twelve fields that bind sets, so any field added to bind needs a matching line
   * here.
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
