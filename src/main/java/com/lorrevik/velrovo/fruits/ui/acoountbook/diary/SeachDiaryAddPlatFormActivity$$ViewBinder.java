/*
 * Connects the seven views of SeachDiaryAddPlatFormActivity for ButterKnife. bind finds each id in
 * the source, casts the view to its field's type and assigns it to the target. It also attaches a
 * click handler to the cancel text that forwards to the target's onClick. unbind nulls those seven
 * fields.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.ClearEditText;

public class SeachDiaryAddPlatFormActivity$$ViewBinder<T extends SeachDiaryAddPlatFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes every one of these views mandatory. If the layout lacks an id,
    // binding stops at that lookup with an error quoting the description string.
    view = finder.findRequiredView(source, R.id.mFilterEdit, "field 'mFilterEdit'");
    target.mFilterEdit = finder.castView(view, R.id.mFilterEdit, "field 'mFilterEdit'");
    view = finder.findRequiredView(source, R.id.searchCancelTv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = finder.castView(view, R.id.searchCancelTv, "field 'searchCancelTv'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a fast double tap on cancel leads to
    // one onBackPressed call in the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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

  /**
   * Only the field references are dropped; the listener set during bind remains attached to the
   * view.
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
