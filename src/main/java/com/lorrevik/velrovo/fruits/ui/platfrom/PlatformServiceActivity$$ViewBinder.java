/*
 * Attaches thirteen views of PlatformServiceActivity to its fields by id, in a single pass that
 * reuses one local for each lookup. Two of them, goBack and serachTopLl, also send clicks to the
 * activity's onclick. unbind clears the same thirteen fields and does not remove the listeners.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.SideBar;

public class PlatformServiceActivity$$ViewBinder<T extends PlatformServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each listener is attached right after its castView, while view still holds that view. A
   * setOnClickListener moved below the next findRequiredView would attach to the wrong view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the layout, naming the field in the
    // message. That means every view listed here, including rightBtn, rightTv and
    // platServiceWebView, must exist in activity_platform_service.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    // castView checks the found view against the field's declared type and fails with the quoted
    // description if it does not match, so a field is never left with a wrong type.
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores a second click posted before the first is handled, so a
    // quick double tap starts only one slide.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Both listeners call the same onclick with the tapped view, so that view's id is the
          // only way the activity can tell goBack from serachTopLl.
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.platServiceWebView, "field 'platServiceWebView'");
    target.platServiceWebView = finder.castView(view, R.id.platServiceWebView, "field 'platServiceWebView'");
    view = finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'onclick'");
    target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    // The remaining views from here on are bound as fields only; this binder gives them no click
    // handling.
    view = finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    target.mSelectRelatLv = finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    view = finder.findRequiredView(source, R.id.mCenterFontTv, "field 'mCenterFontTv'");
    target.mCenterFontTv = finder.castView(view, R.id.mCenterFontTv, "field 'mCenterFontTv'");
    // mSideBar is cast to SideBar from the wordorder package, so the element at this id must be
    // that custom view.
    view = finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
  }

  /**
   * After reset every injected view field of the activity is null.
   */
  @Override public void unbind(T target) {
    // Each field is cleared independently, so the order carries no meaning, and a later bind fills
    // all thirteen again.
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.platServiceWebView = null;
    target.serachTopLl = null;
    target.mSelectRelatLv = null;
    target.titleLayoutNoFriendsTv = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
    target.mCenterFontTv = null;
    target.mSideBar = null;
    target.selectPlatAllRl = null;
  }
}
