/*
 * Binds the fragment's pull-to-refresh list view, found by id in the inflated layout, to its lv
 * field, and sets that field back to null on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class PlatformFortuneItemAllFragment$$ViewBinder<T extends PlatformFortuneItemAllFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = (PullToRefreshListView) finder.castView(view, R.id.lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}
