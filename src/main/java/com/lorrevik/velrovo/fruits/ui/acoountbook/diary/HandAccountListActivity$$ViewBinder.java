/*
 * Connects a HandAccountListActivity to its views. bind looks up each view in source by resource
 * id, casts it to the type of the matching field and stores it, and attaches click forwarding to
 * two of them; unbind clears the same fields again. The quoted field names are used only in the
 * error raised when a required id is missing from the layout. bind must run before the activity
 * reads these fields, and after unbind they are null.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class HandAccountListActivity$$ViewBinder<T extends HandAccountListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
    target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
    view = finder.findRequiredView(source, R.id.backInnerIv, "field 'backInnerIv'");
    target.backInnerIv = finder.castView(view, R.id.backInnerIv, "field 'backInnerIv'");
    // Every lookup uses findRequiredView, so a successful bind never leaves one of these fields
    // null.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // goBack and rightBtn both forward to the same target.onClick, so that method has to tell them
    // apart by the view it is handed. The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.megNumTv, "field 'megNumTv'");
    target.megNumTv = finder.castView(view, R.id.megNumTv, "field 'megNumTv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.lv_pull_refresh, "field 'lvPullRefresh'");
    target.lvPullRefresh = finder.castView(view, R.id.lv_pull_refresh, "field 'lvPullRefresh'");
  }

  /**
   * Clears the nine fields bind assigned, so the activity must not read them afterwards.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.leftIv = null;
    target.backInnerIv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.megNumTv = null;
    target.rightTv = null;
    target.lvPullRefresh = null;
  }
}
