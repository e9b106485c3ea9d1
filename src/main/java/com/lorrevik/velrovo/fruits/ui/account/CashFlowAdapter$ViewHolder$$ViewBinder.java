/*
 * ButterKnife.bind uses this binder for CashFlowAdapter.ViewHolder. bind takes the group header,
 * its bottom line and the five flow TextViews (name, type, info, date, amount) from a row by id
 * and stores them in the holder; unbind nulls all seven. Every id is required, so an item layout
 * missing one fails at bind time.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CashFlowAdapter$ViewHolder$$ViewBinder<T extends CashFlowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = (TextView) finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.catalog_bottom_line, "field 'catalogBottomLine'");
    // Stored without a cast because the field is a plain View, so any view type is accepted for
    // this id.
    target.catalogBottomLine = view;
    view = finder.findRequiredView(source, R.id.tv_flow_name, "field 'tvFlowName'");
    target.tvFlowName = (TextView) finder.castView(view, R.id.tv_flow_name, "field 'tvFlowName'");
    view = finder.findRequiredView(source, R.id.tv_flow_type, "field 'tvFlowType'");
    target.tvFlowType = (TextView) finder.castView(view, R.id.tv_flow_type, "field 'tvFlowType'");
    view = finder.findRequiredView(source, R.id.tv_flow_info, "field 'tvFlowInfo'");
    target.tvFlowInfo = (TextView) finder.castView(view, R.id.tv_flow_info, "field 'tvFlowInfo'");
    view = finder.findRequiredView(source, R.id.tv_flow_date, "field 'tvFlowDate'");
    target.tvFlowDate = (TextView) finder.castView(view, R.id.tv_flow_date, "field 'tvFlowDate'");
    view = finder.findRequiredView(source, R.id.tv_flow_amout, "field 'tvFlowAmout'");
    target.tvFlowAmout = (TextView) finder.castView(view, R.id.tv_flow_amout, "field 'tvFlowAmout'");
  }

  @Override public void unbind(T target) {
    target.catalog = null;
    target.catalogBottomLine = null;
    target.tvFlowName = null;
    target.tvFlowType = null;
    target.tvFlowInfo = null;
    target.tvFlowDate = null;
    target.tvFlowAmout = null;
  }
}
