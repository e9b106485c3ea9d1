/*
 * Connects DueinActivity's annotated fields to the views in its inflated layout and routes clicks
 * on the back button and the right-hand label to the activity's doClick. bind must run after the
 * content view is set, because each lookup is required and fails if its id is absent. unbind
 * clears the same five fields so the activity stops holding the views.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import com.lorrevik.velrovo.fruits.R;

public class DueinActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.duein.DueinActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error raised when this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener collapses rapid repeat taps, so a fast double tap reaches doClick
    // once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'doClick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = finder.castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rightTv = null;
    target.categoryTabStrip = null;
    target.viewPager = null;
  }
}
