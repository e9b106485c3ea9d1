/*
 * Looks up each of AllPlatFragment's bound views by id in the source view, casts it to the field's
 * type and stores it in the fragment, then nulls every one of those fields on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.SideBar;

public class AllPlatFragment$$ViewBinder<T extends AllPlatFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    view = finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
    target.mSideBar = finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.mPlatLv, "field 'mPlatLv'");
    target.mPlatLv = finder.castView(view, R.id.mPlatLv, "field 'mPlatLv'");
    // loadingView is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override
  public void unbind(T target) {
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
    target.mSideBar = null;
    target.mPlatLv = null;
    target.loadingView = null;
  }
}
