/*
 * Connects the fragment's lv field to the R.id.lv view inside the given source via ButterKnife's
 * Finder, and unbind resets that field to null so callers can detect a released view.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class PlatformFortuneItemHuanKuanzhongFragment$$ViewBinder<T extends PlatformFortuneItemHuanKuanzhongFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    // castView casts the found view to the field's PullToRefreshListView type, using the
    // description in any error it reports.
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
  }

  @Override
  public void unbind(T target) {
    target.lv = null;
  }
}
