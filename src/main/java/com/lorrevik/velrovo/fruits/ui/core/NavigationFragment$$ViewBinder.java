/*
 * Fills NavigationFragment's view fields from a layout source with ButterKnife and clears them
 * again. bind looks up each view by resource ID, failing with the quoted field description when a
 * required one is missing, then casts it to the field's declared type.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class NavigationFragment$$ViewBinder<T extends NavigationFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.home_scroll, "field 'homeScroll'");
    target.homeScroll = finder.castView(view, R.id.home_scroll, "field 'homeScroll'");
    // loadingView is optional: if the layout has no such ID the field is set to null instead of
    // failing, so code using it has to allow null.
    view = finder.findOptionalView(source, R.id.lay_loading_parent_view, null);
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.ll_nav, "field 'navLayout'");
    target.navLayout = finder.castView(view, R.id.ll_nav, "field 'navLayout'");
  }

  /**
   * Sets every field that bind filled back to null; the fragment's view fields must not be used
   * again until bind runs.
   */
  @Override public void unbind(T target) {
    target.mainTitile = null;
    target.rightTv = null;
    target.homeScroll = null;
    target.loadingView = null;
    target.navLayout = null;
  }
}
