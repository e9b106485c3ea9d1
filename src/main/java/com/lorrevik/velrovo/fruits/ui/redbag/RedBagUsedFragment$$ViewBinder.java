/*
 * Binds the view with id notice_list_view to the fragment's xListView field and sets it back to
 * null on unbind. The fragment's null checks on xListView depend on that reset. A missing view
 * makes the bind fail through findRequiredView.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class RedBagUsedFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.redbag.RedBagUsedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.notice_list_view, "field 'xListView'");
    target.xListView = (PullToRefreshListView) finder.castView(view, R.id.notice_list_view, "field 'xListView'");
  }

  @Override
  public void unbind(T target) {
    target.xListView = null;
  }
}
