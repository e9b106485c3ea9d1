/*
 * Looks up each view of a today-investing row by resource id and stores it in the matching field
 * of a TodayInvestingAdapter.ViewHolder, then clears those fields again. bind pairs
 * findRequiredView, whose description string names the field in the error raised when the id is
 * missing from the layout, with castView, which converts the view to the field's declared type.
 * unbind sets all eleven fields back to null so the holder no longer refers to the row's views.
 * bind has to run before any holder field is read.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextView;

/**
 * The type parameter lets one binder fill any ViewHolder subtype, because it only writes fields
 * declared on ViewHolder.
 */
public class TodayInvestingAdapter$ViewHolder$$ViewBinder<T extends TodayInvestingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed to ButterKnife.bind, and every id below is searched for inside
   * it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_today_duein_icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.item_today_duein_icon, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.item_today_duein_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.item_today_duein_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.item_today_duein_count, "field 'countView'");
    target.countView = finder.castView(view, R.id.item_today_duein_count, "field 'countView'");
    view = finder.findRequiredView(source, R.id.item_today_duein_state, "field 'mStateView'");
    target.mStateView = finder.castView(view, R.id.item_today_duein_state, "field 'mStateView'");
    view = finder.findRequiredView(source, R.id.item_today_duein_total_money, "field 'totalMoneyView'");
    target.totalMoneyView = finder.castView(view, R.id.item_today_duein_total_money, "field 'totalMoneyView'");
    view = finder.findRequiredView(source, R.id.item_today_invest_rate, "field 'investingRateView'");
    target.investingRateView = finder.castView(view, R.id.item_today_invest_rate, "field 'investingRateView'");
    view = finder.findRequiredView(source, R.id.item_today_invest_term, "field 'investTerm'");
    target.investTerm = finder.castView(view, R.id.item_today_invest_term, "field 'investTerm'");
    view = finder.findRequiredView(source, R.id.item_today_invest_time, "field 'investTime'");
    target.investTime = finder.castView(view, R.id.item_today_invest_time, "field 'investTime'");
    // arrow is declared as a plain View, so the found view is stored directly without a cast.
    view = finder.findRequiredView(source, R.id.inner_item_today_duein_arrow, "field 'arrow'");
    target.arrow = view;
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.ll_line3, "field 'llLine3'");
    target.llLine3 = finder.castView(view, R.id.ll_line3, "field 'llLine3'");
  }

  /**
   * Nulls exactly the eleven fields that bind assigns, in the same order.
   */
  @Override public void unbind(T target) {
    target.iconView = null;
    target.nameView = null;
    target.countView = null;
    target.mStateView = null;
    target.totalMoneyView = null;
    target.investingRateView = null;
    target.investTerm = null;
    target.investTime = null;
    target.arrow = null;
    target.tvIncome = null;
    target.llLine3 = null;
  }
}
