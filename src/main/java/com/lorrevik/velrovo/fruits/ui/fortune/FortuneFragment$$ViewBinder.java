/*
 * Wires the fortune fragment's title and list views to its fields and sends taps on four of them
 * to its doClick method. bind looks up each id in the source, casts the view to the field's type,
 * and stores it. unbind clears the same six fields. Every tap listener is a ButterKnife debouncing
 * wrapper, so a second tap that arrives before ButterKnife re-enables clicks is dropped.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class FortuneFragment$$ViewBinder<T extends FortuneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an IllegalStateException that names the quoted field when the id is
    // absent, so the fragment layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'lvListview'");
    // castView casts to the declared field type; a class mismatch throws with the quoted field
    // name in the message.
    target.lvListview = finder.castView(view, R.id.lv_listview, "field 'lvListview'");
    view = finder.findRequiredView(source, R.id.rl_top_title, "field 'rlTopTitle'");
    target.rlTopTitle = finder.castView(view, R.id.rl_top_title, "field 'rlTopTitle'");
    view = finder.findRequiredView(source, R.id.tv_header_lable, "field 'tvHeaderLable' and method 'doClick'");
    target.tvHeaderLable = finder.castView(view, R.id.tv_header_lable, "field 'tvHeaderLable'");
    // All four clickable views share one target method, and doClick tells them apart only by the
    // id of the view passed in.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'doClick'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'doClick'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_cener, "field 'iv_cener' and method 'doClick'");
    target.iv_cener = finder.castView(view, R.id.iv_cener, "field 'iv_cener'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.doClick(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; the listeners set in bind stay attached to their views, and
   * fragment code running after this must null-check these fields.
   */
  @Override public void unbind(T target) {
    target.lvListview = null;
    target.rlTopTitle = null;
    target.tvHeaderLable = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.iv_cener = null;
  }
}
