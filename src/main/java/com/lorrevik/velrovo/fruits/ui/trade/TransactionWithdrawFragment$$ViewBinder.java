/*
 * Gives a TransactionWithdrawFragment its list: the view with id lv, required in source, goes into
 * target.lv, and unbind sets the field back to null.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class TransactionWithdrawFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.trade.TransactionWithdrawFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}
