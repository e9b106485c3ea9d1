/*
 * Binds the single list view with id lv from source into target.lv for a
 * TransactionIncomeFragment, failing if the layout lacks that id; unbind drops the reference by
 * setting lv to null.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.pulltorefreshandload.PullableListView;

public class TransactionIncomeFragment$$ViewBinder<T extends TransactionIncomeFragment>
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
