/*
 * Fills a list row's holder with its four text views for the product name, invested amount, income
 * and deadline. No click listeners are set here, so any reaction to a row tap is not handled by
 * this binder.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class InvestmentAdapter$ViewHolder$$ViewBinder<T extends InvestmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so each row view passed as source must contain all four ids, or bind
   * fails at the first one that is missing.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_produce_name, "field 'tvProduceName'");
    target.tvProduceName = finder.castView(view, R.id.tv_produce_name, "field 'tvProduceName'");
    view = finder.findRequiredView(source, R.id.tv_investment_amount, "field 'tvInvestmentAmount'");
    target.tvInvestmentAmount = finder.castView(view, R.id.tv_investment_amount, "field 'tvInvestmentAmount'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
  }

  /**
   * Clears the same four fields bound in bind, so keep both lists in step.
   */
  @Override public void unbind(T target) {
    target.tvProduceName = null;
    target.tvInvestmentAmount = null;
    target.tvIncome = null;
    target.tvDeadline = null;
  }
}
