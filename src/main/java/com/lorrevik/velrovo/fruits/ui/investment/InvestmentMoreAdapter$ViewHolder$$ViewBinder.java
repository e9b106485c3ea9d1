/*
 * Binds the eleven views of one investment row into an InvestmentMoreAdapter.ViewHolder and nulls
 * them again in unbind. Each view is required: ButterKnife's finder fails with an error naming the
 * field when the id is missing from the row layout. castView fails the same way when the view is
 * not of the field's type.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class InvestmentMoreAdapter$ViewHolder$$ViewBinder<T extends InvestmentMoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from the ViewHolder constructor through ButterKnife.bind, with the row view passed there
   * as source. The ids match the ones getView looks up by hand, so both routes reach the same
   * views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'iv_platform_logo'");
    target.iv_platform_logo = finder.castView(view, R.id.iv_platform_logo, "field 'iv_platform_logo'");
    view = finder.findRequiredView(source, R.id.tv_pro_name, "field 'tv_pro_name'");
    target.tv_pro_name = finder.castView(view, R.id.tv_pro_name, "field 'tv_pro_name'");
    view = finder.findRequiredView(source, R.id.tv_pro_info, "field 'tv_pro_info'");
    target.tv_pro_info = finder.castView(view, R.id.tv_pro_info, "field 'tv_pro_info'");
    view = finder.findRequiredView(source, R.id.tv_invest_amount, "field 'tv_invest_amount'");
    target.tv_invest_amount = finder.castView(view, R.id.tv_invest_amount, "field 'tv_invest_amount'");
    view = finder.findRequiredView(source, R.id.tv_invest_rate, "field 'tv_invest_rate'");
    target.tv_invest_rate = finder.castView(view, R.id.tv_invest_rate, "field 'tv_invest_rate'");
    view = finder.findRequiredView(source, R.id.tv_invest_days, "field 'tv_invest_days'");
    target.tv_invest_days = finder.castView(view, R.id.tv_invest_days, "field 'tv_invest_days'");
    view = finder.findRequiredView(source, R.id.tv_invest_date, "field 'tv_invest_date'");
    target.tv_invest_date = finder.castView(view, R.id.tv_invest_date, "field 'tv_invest_date'");
    view = finder.findRequiredView(source, R.id.tv_expected_return, "field 'tv_expected_return'");
    target.tv_expected_return = finder.castView(view, R.id.tv_expected_return, "field 'tv_expected_return'");
    view = finder.findRequiredView(source, R.id.tv_next_payment, "field 'tv_next_payment'");
    target.tv_next_payment = finder.castView(view, R.id.tv_next_payment, "field 'tv_next_payment'");
    view = finder.findRequiredView(source, R.id.tv_next_duein, "field 'tv_next_duein'");
    target.tv_next_duein = finder.castView(view, R.id.tv_next_duein, "field 'tv_next_duein'");
    // image_type is the state icon that the adapter swaps between the complete, recycling and
    // financing drawables.
    view = finder.findRequiredView(source, R.id.image_type, "field 'image_type'");
    target.image_type = finder.castView(view, R.id.image_type, "field 'image_type'");
  }

  /**
   * Drops each reference so the holder no longer keeps the row's views; the views themselves are
   * left untouched.
   */
  @Override public void unbind(T target) {
    target.iv_platform_logo = null;
    target.tv_pro_name = null;
    target.tv_pro_info = null;
    target.tv_invest_amount = null;
    target.tv_invest_rate = null;
    target.tv_invest_days = null;
    target.tv_invest_date = null;
    target.tv_expected_return = null;
    target.tv_next_payment = null;
    target.tv_next_duein = null;
    target.image_type = null;
  }
}
