/*
 * Copies the lv list view from the fragment's inflated layout into its lv field when ButterKnife
 * binds the fragment, and nulls that field on unbind so the fragment stops holding the discarded
 * view.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.pulltorefreshandload.PullableListView;

public class TransactionRechargeFragment$$ViewBinder<T extends TransactionRechargeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws during inject if layout_listview has no R.id.lv view, instead of leaving lv null.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = (PullableListView) finder.castView(view, R.id.lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}
