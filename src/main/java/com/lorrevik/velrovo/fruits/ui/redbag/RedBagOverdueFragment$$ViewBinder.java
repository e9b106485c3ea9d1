/*
 * Binds the expired-red-bag fragment's pull-to-refresh list to notice_list_view in its inflated
 * layout and clears that single field on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class RedBagOverdueFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.redbag.RedBagOverdueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without this id makes findRequiredView throw with the quoted description.
    view = finder.findRequiredView(source, R.id.notice_list_view, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.notice_list_view, "field 'xListView'");
  }

  @Override public void unbind(T target) {
    target.xListView = null;
  }
}
