/*
 * Binds the activity's views once its layout is set. Each field is filled by finding its required
 * view by id in the source and casting it to the field's type. The back button, the right-hand
 * text button and the search bar also get a click listener that passes the clicked view to
 * addRelatAcc. unbind clears the same thirteen fields so the activity no longer holds the views.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class AddFavoriteActivity$$ViewBinder<T extends AddFavoriteActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description when the id is not in
    // the layout, so every id listed here must exist in activity_select_relat_plat.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'addRelatAcc'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reaches addRelatAcc only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // addRelatAcc switches on the view's id, so one handler can serve all three clickable
          // views.
          target.addRelatAcc(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    // view is reassigned before each setOnClickListener call, so each listener is attached to the
    // view found just above it.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'addRelatAcc'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addRelatAcc(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    // loadingView is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override
  public void unbind(T target) {
    // Only the activity's fields are cleared here; the click listeners stay attached to the views
    // themselves.
    target.goBack = null;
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
    target.loadingView = null;
  }
}
