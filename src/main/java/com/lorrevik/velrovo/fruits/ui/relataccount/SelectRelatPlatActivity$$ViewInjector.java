/*
 * Binds the views of SelectRelatPlatActivity by id into its fields and routes clicks on three of
 * them (the back icon, the right-hand text and the search bar) to the activity's addRelatAcc. The
 * activity's handler then tells them apart by view id. inject must run before the activity reads
 * any of these fields, and reset clears the same thirteen fields that inject sets.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class SelectRelatPlatActivity$$ViewInjector<T extends SelectRelatPlatActivity> implements ButterKnife.Injector<T>{
  /**
   * Each findRequiredView looks the id up in source and fails if the view is absent. The quoted
   * text names the field and method so that the failure message points at the binding that could
   * not be satisfied.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'addRelatAcc'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being dispatched, so a fast double tap on back calls addRelatAcc once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addRelatAcc(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    // This view shares the addRelatAcc handler with goBack and serachTopLl, so every click handler
    // the injector attaches ends up in the same method.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'addRelatAcc'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addRelatAcc(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    target.mSelectRelatLv = finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    view = finder.findRequiredView(source, R.id.mCenterFontTv, "field 'mCenterFontTv'");
    target.mCenterFontTv = finder.castView(view, R.id.mCenterFontTv, "field 'mCenterFontTv'");
    view = finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    view = finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'addRelatAcc'");
    target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addRelatAcc(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
  }

  /**
   * Only the field references are nulled here; the click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.mSelectRelatLv = null;
    target.mCenterFontTv = null;
    target.mSideBar = null;
    target.titleLayoutNoFriendsTv = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
    target.serachTopLl = null;
    target.selectPlatAllRl = null;
  }
}
