/*
 * Attaches the views of a RecycleMoneyByPlatformActivity layout to that activity's fields and
 * wires its click handlers through ButterKnife's ViewBinder contract. bind looks up each id in
 * source with the Finder, casts the view to the field's type and stores it. goBack, rightBtn and
 * rightTv also get a debouncing click listener that forwards to target.doClick. unbind clears
 * every field bind set, so the fields are only usable between the two calls.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class RecycleMoneyByPlatformActivity$$ViewBinder<T extends RecycleMoneyByPlatformActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error ButterKnife raises when the required id
    // is absent from source.
    view = finder.findRequiredView(source, R.id.recyle_list_view, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.recyle_list_view, "field 'xListView'");
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    // loadingView is declared as a plain View, so it is stored without a cast.
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // All three clickable views route to the same target.doClick and pass the clicked view, so
    // doClick has to tell them apart by that view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'doClick'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'doClick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.xListView = null;
    target.loadingView = null;
    target.goBack = null;
    target.mainTitle = null;
    target.rightBtn = null;
    target.rightTv = null;
  }
}
