package com.lorrevik.velrovo.fruits.ui.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds the fragment's list. inject throws if the layout has no lv.
 */
public class TransactionWithdrawFragment$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.trade.TransactionWithdrawFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView.
   */
  @Override public void reset(T target) {
    target.lv = null;
  }
}
