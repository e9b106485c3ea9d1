/*
 * Copies seven TextViews from an inflated investment row into an
 * InvestmentRecordInvestmentAdapter.ViewHolder, using one findRequiredView and castView pair per
 * field. unbind clears the same seven fields, so the two methods must be changed together.
 */
package com.lorrevik.velrovo.fruits.ui.investment.investmentrecord;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds the seven holder fields by id. findRequiredView fails when an id is missing, so
 * item_investmentlist_layout must contain all seven.
 */
public class InvestmentRecordInvestmentAdapter$ViewHolder$$ViewBinder<T extends InvestmentRecordInvestmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The description string passed to findRequiredView names the field in the error raised when
    // the row layout lacks the id.
    view = finder.findRequiredView(source, R.id.tv_produce_name, "field 'tvProduceName'");
    target.tvProduceName = finder.castView(view, R.id.tv_produce_name, "field 'tvProduceName'");
    view = finder.findRequiredView(source, R.id.tv_investment_amount, "field 'tvInvestmentAmount'");
    target.tvInvestmentAmount = finder.castView(view, R.id.tv_investment_amount, "field 'tvInvestmentAmount'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvDeadline = finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    // tv_deadline and tv_deadline_day are separate ids bound to separate fields, so the layout
    // must keep both.
    view = finder.findRequiredView(source, R.id.tv_deadline_day, "field 'tvDeadlineDay'");
    target.tvDeadlineDay = finder.castView(view, R.id.tv_deadline_day, "field 'tvDeadlineDay'");
    // castView casts to each field's declared type, so tv_price and tv_tip must be TextViews, or a
    // subclass, in the layout.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
  }

  /**
   * Clears every field set in bind, so the holder no longer keeps those views.
   */
  @Override public void unbind(T target) {
    target.tvProduceName = null;
    target.tvInvestmentAmount = null;
    target.tvIncome = null;
    target.tvDeadline = null;
    target.tvDeadlineDay = null;
    target.tvPrice = null;
    target.tvTip = null;
  }
}
