/*
 * Fills the view fields of a SearchAddFavoriteActivity and wires its cancel text to the activity's
 * click handler. bind finds each required view by id and casts it into the matching field. The
 * quoted description is what the error names if that view is missing or has the wrong type. unbind
 * sets all seven fields to null, after which the views can no longer be reached through the
 * target.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class SearchAddFavoriteActivity$$ViewBinder<T extends SearchAddFavoriteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mFilterEdit, "field 'mFilterEdit'");
    target.mFilterEdit = finder.castView(view, R.id.mFilterEdit, "field 'mFilterEdit'");
    // The description also names the method, because this one view feeds onClick as well as a
    // field.
    view = finder.findRequiredView(source, R.id.searchCancelTv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = finder.castView(view, R.id.searchCancelTv, "field 'searchCancelTv'");
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, then
    // passes the view on to target.onClick, which handles the cancel id.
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
