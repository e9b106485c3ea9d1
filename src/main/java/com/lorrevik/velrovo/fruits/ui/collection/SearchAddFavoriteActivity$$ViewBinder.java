/*
 * Wires SearchAddFavoriteActivity's views for ButterKnife. bind looks up each view by its resource
 * id in the source, casts it to the field's widget type and stores it on the target. unbind clears
 * the same seven fields. Each lookup is required, so a layout without one of these ids makes bind
 * fail at that view instead of leaving a null field. Only the cancel label gets a click listener,
 * which forwards to the target's onClick.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.ClearEditText;

public class SearchAddFavoriteActivity$$ViewBinder<T extends SearchAddFavoriteActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mFilterEdit, "field 'mFilterEdit'");
    target.mFilterEdit = (ClearEditText) finder.castView(view, R.id.mFilterEdit, "field 'mFilterEdit'");
    view = (View) finder.findRequiredView(source, R.id.searchCancelTv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = (TextView) finder.castView(view, R.id.searchCancelTv, "field 'searchCancelTv'");
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so a quick double tap on cancel reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mFilterEditRl, "field 'mFilterEditRl'");
    target.mFilterEditRl = (RelativeLayout) finder.castView(view, R.id.mFilterEditRl, "field 'mFilterEditRl'");
    view = (View) finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    target.mSelectRelatLv = (ListView) finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
    view = (View) finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    target.titleLayoutNoFriendsTv = (TextView) finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
    view = (View) finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = (TextView) finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = (View) finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = (LinearLayout) finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
  }

  /**
   * Clears exactly the fields that bind set, so the target keeps no view references after
   * unbinding.
   */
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
