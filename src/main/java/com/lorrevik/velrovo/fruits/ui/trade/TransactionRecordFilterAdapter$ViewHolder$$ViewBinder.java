/*
 * Fills one TransactionRecordFilterAdapter row holder from its row view: the selection icon, logo,
 * name text and the llPlatfrom container. bind does the four lookups in order, so the first
 * missing id stops it, and unbind clears all four.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds one row's four views. inject throws if the row layout lacks any of them.
 */
public class TransactionRecordFilterAdapter$ViewHolder$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.trade.TransactionRecordFilterAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    // castView takes the target type from the field it is assigned to, so a view of another class
    // in the row layout fails here, at bind time.
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_platfrom, "field 'llPlatfrom'");
    target.llPlatfrom = finder.castView(view, R.id.ll_platfrom, "field 'llPlatfrom'");
  }

  /**
   * Clears all four bound views of the row.
   */
  @Override public void unbind(T target) {
    target.ivSelect = null;
    target.ivLogo = null;
    target.tvName = null;
    target.llPlatfrom = null;
  }
}
