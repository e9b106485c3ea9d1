/*
 * Binds the ten views of one row of the platform investment list to the fields of the adapter's
 * view holder, looking each one up by its resource id in the row, and clears them again on unbind.
 * bind must run before the holder's fields are read, and after unbind every one of those fields is
 * null.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class PlatformFortuneItemAllAdapter$ViewHolder$$ViewBinder<T extends PlatformFortuneItemAllAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view by id in source and casts it to the field's declared type. The
   * quoted field name is passed so that a missing or wrongly typed view is reported by name
   * instead of being left as null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_investment_name, "field 'tvInvestmentName'");
    target.tvInvestmentName = (TextView) finder.castView(view, R.id.tv_investment_name, "field 'tvInvestmentName'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType'");
    target.ivType = (ImageView) finder.castView(view, R.id.iv_type, "field 'ivType'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = (TextView) finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'");
    target.tvPeriod = (TextView) finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
    view = finder.findRequiredView(source, R.id.tv_bearingDate, "field 'tvBearingDate'");
    target.tvBearingDate = (TextView) finder.castView(view, R.id.tv_bearingDate, "field 'tvBearingDate'");
    view = finder.findRequiredView(source, R.id.tv_profitmethods, "field 'tvProfitmethods'");
    target.tvProfitmethods = (TextView) finder.castView(view, R.id.tv_profitmethods, "field 'tvProfitmethods'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_view_field, "field 'tvViewField'");
    target.tvViewField = (TextView) finder.castView(view, R.id.tv_view_field, "field 'tvViewField'");
    view = finder.findRequiredView(source, R.id.tv_estimateIncome, "field 'tvEstimateIncome'");
    target.tvEstimateIncome = (TextView) finder.castView(view, R.id.tv_estimateIncome, "field 'tvEstimateIncome'");
  }

  /**
   * Sets every field bound above back to null so the holder no longer references the row's views.
   * The fields cleared here match those set in bind one for one.
   */
  @Override public void unbind(T target) {
    target.tvInvestmentName = null;
    target.ivType = null;
    target.tvMoney = null;
    target.tvRate = null;
    target.tvPeriod = null;
    target.tvBearingDate = null;
    target.tvProfitmethods = null;
    target.tvStartTime = null;
    target.tvViewField = null;
    target.tvEstimateIncome = null;
  }
}
