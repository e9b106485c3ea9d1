/*
 * Connects the activity's layout views to its fields and sets up click handling. bind looks up
 * each required view by id in the source, casts it to the field's type and stores it on the
 * target. The go-back and search-bar views also get a debouncing click listener that passes the
 * clicked view to the activity's doClick. unbind sets every field that bind assigned back to null,
 * so the activity stops holding references to those views.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.SideBar;

/**
 * T is bounded to the activity so bind and unbind can write its package-visible fields directly.
 */
public class SelectRelatPlatActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.relateaccount.SelectRelatPlatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view with this id exists, and the quoted description then
    // names the field and method in the error.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The listener goes on the view found by id, not on the cast field. DebouncingOnClickListener
    // drops clicks that arrive in quick succession, and doClick receives the view so the activity
    // can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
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
    // This follows the same pattern as goBack, so both views share the one doClick handler.
    view = finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'doClick'");
    target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    // loadingView is a plain View, so it is stored without a cast step.
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  /**
   * This clears the same eleven fields that bind assigned. The click listeners stay set on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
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
