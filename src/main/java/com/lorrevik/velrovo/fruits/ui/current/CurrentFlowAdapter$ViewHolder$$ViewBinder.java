/*
 * Connects CurrentFlowAdapter.ViewHolder's row container and three text fields to views under
 * source, and nulls them on unbind. Each id is required, so a row layout that lacks one makes
 * binding stop with the quoted field text.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CurrentFlowAdapter$ViewHolder$$ViewBinder<T extends CurrentFlowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.current_item_parent_lay, "field 'itemParentLay'");
    // itemParentLay is declared as a plain View, so it is assigned directly without castView.
    target.itemParentLay = view;
    view = (View) finder.findRequiredView(source, R.id.item_current_flow_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.item_current_flow_name, "field 'mName'");
    view = (View) finder.findRequiredView(source, R.id.item_current_flow_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.item_current_flow_time, "field 'mTime'");
    view = (View) finder.findRequiredView(source, R.id.item_current_flow_number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.item_current_flow_number, "field 'mNumber'");
  }

  @Override
  public void unbind(T target) {
    target.itemParentLay = null;
    target.mName = null;
    target.mTime = null;
    target.mNumber = null;
  }
}
