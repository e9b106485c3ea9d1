/*
 * Binds the fragment's lv field to the pull-to-refresh list with id lv when bind runs, and nulls
 * it in unbind so the fragment's null checks on lv see that its view is gone.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class PlatformFortuneItemRongzizhongFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.fortune.PlatformFortuneItemRongzizhongFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the inflated layout has no view with this id, and
    // castView then converts it to the field's type.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
  }

  @Override public void unbind(T target) {
    target.lv = null;
  }
}
