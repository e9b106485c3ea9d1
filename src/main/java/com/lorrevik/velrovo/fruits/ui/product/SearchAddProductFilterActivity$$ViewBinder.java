/*
 * Fills the view fields of a SearchAddProductFilterActivity and connects its cancel text to the
 * activity's onClick. For each id, bind calls findRequiredView, then castView, and stores the view
 * in the field of the same name. The quoted description is what the error reports when the view is
 * absent or of the wrong type. unbind resets the same seven fields to null so the target stops
 * holding the views.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class SearchAddProductFilterActivity$$ViewBinder<T extends SearchAddProductFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mFilterEdit, "field 'mFilterEdit'");
    target.mFilterEdit = finder.castView(view, R.id.mFilterEdit, "field 'mFilterEdit'");
    // This description names both the field and the onClick method, since the view is used for
    // each.
    view = finder.findRequiredView(source, R.id.searchCancelTv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = finder.castView(view, R.id.searchCancelTv, "field 'searchCancelTv'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after another,
    // then calls target.onClick with the clicked view, where the cancel id is matched.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mFilterEditRl, "field 'mFilterEditRl'");
    target.mFilterEditRl = finder.castView(view, R.id.mFilterEditRl, "field 'mFilterEditRl'");
    view = finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    target.mSelectRelatLv = finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
  }

  @Override public void unbind(T target) {
    target.mFilterEdit = null;
    target.searchCancelTv = null;
    target.mFilterEditRl = null;
    target.mSelectRelatLv = null;
    target.titleLayoutNoFriendsTv = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
  }
}
