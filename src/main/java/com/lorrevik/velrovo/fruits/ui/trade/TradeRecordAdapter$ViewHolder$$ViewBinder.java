/*
 * Binds the seven views of one cash-flow list row into a TradeRecordAdapter.ViewHolder and clears
 * them on unbind. Each id is looked up with findRequiredView, so a missing id fails during bind
 * rather than later in getView. The TextView fields go through castView, while catalogBottomLine
 * is kept as a plain View.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class TradeRecordAdapter$ViewHolder$$ViewBinder<T extends TradeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife.bind in the holder's constructor reaches this method, with the row view as
    // source.
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.catalog_bottom_line, "field 'catalogBottomLine'");
    target.catalogBottomLine = view;
    view = finder.findRequiredView(source, R.id.tv_flow_name, "field 'tvFlowName'");
    target.tvFlowName = finder.castView(view, R.id.tv_flow_name, "field 'tvFlowName'");
    view = finder.findRequiredView(source, R.id.tv_flow_type, "field 'tvFlowType'");
    target.tvFlowType = finder.castView(view, R.id.tv_flow_type, "field 'tvFlowType'");
    view = finder.findRequiredView(source, R.id.tv_flow_info, "field 'tvFlowInfo'");
    target.tvFlowInfo = finder.castView(view, R.id.tv_flow_info, "field 'tvFlowInfo'");
    view = finder.findRequiredView(source, R.id.tv_flow_date, "field 'tvFlowDate'");
    target.tvFlowDate = finder.castView(view, R.id.tv_flow_date, "field 'tvFlowDate'");
    view = finder.findRequiredView(source, R.id.tv_flow_amout, "field 'tvFlowAmout'");
    target.tvFlowAmout = finder.castView(view, R.id.tv_flow_amout, "field 'tvFlowAmout'");
  }

  /**
   * Nulls the same seven fields that bind set; nothing else on the holder is touched, including
   * its saved background.
   */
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
