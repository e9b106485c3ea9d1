/*
 * Binds the activity's layout views into its annotated fields and routes their clicks. bind looks
 * up each required view by id, casts it to the field's type and stores it. It attaches debounced
 * click listeners that call onclick for the back and search views and addPlatfrom for the
 * right-hand text. unbind clears the same eleven fields, so the activity holds no view references
 * afterwards.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DiaryAddPLActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryAddPLActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the inflated layout. The description string
   * passed with each id names the field, and the method where there is one, so such a failure
   * points at the exact binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession before doClick
    // forwards the clicked view. The activity's own handlers also check Misc.isFastDoubleClick on
    // top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'addPlatfrom'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    // Unlike the other two listeners, this one ignores the clicked view and calls addPlatfrom with
    // no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addPlatfrom();
      }
    });
    view = finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'onclick'");
    target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mPlatLv, "field 'mPlatLv'");
    target.mPlatLv = finder.castView(view, R.id.mPlatLv, "field 'mPlatLv'");
    view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    view = finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    // The loading view is kept as a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  /**
   * Nulls exactly the fields that bind set. Any listeners already attached stay on the views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rightTv = null;
    target.serachTopLl = null;
    target.mPlatLv = null;
    target.titleLayoutNoFriendsTv = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
    target.mSideBar = null;
    target.selectPlatAllRl = null;
    target.loadingView = null;
  }
}
