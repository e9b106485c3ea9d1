/*
 * Wires the three text views of one reward row into a RewardAdapter.ViewHolder. bind looks up each
 * id in the source view, throws if any is missing, and casts the view into the matching field.
 * unbind sets all three fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RewardAdapter$ViewHolder$$ViewBinder<T extends RewardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_flow_type, "field 'tvFlowType'");
    target.tvFlowType = finder.castView(view, R.id.tv_flow_type, "field 'tvFlowType'");
    view = finder.findRequiredView(source, R.id.tv_flow_date, "field 'tvFlowDate'");
    target.tvFlowDate = finder.castView(view, R.id.tv_flow_date, "field 'tvFlowDate'");
    view = finder.findRequiredView(source, R.id.tv_flow_money, "field 'tvFlowMoney'");
    target.tvFlowMoney = finder.castView(view, R.id.tv_flow_money, "field 'tvFlowMoney'");
  }

  @Override public void unbind(T target) {
    target.tvFlowType = null;
    target.tvFlowDate = null;
    target.tvFlowMoney = null;
  }
}
