/*
 * Connects the activity's view fields to the views of its layout and later clears them. bind looks
 * up each required view by id, casts it into the matching field, and hooks the goBack and iv_close
 * views to the activity's single onClick handler; unbind nulls the same eight fields.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;

public class CooperationWebViewActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.webview.CooperationWebViewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with a message built from the quoted description if the layout lacks that
   * id, so the layout must hold all eight views before the activity can use them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener drops a click that arrives while a previous click is still pending,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // Shares onClick with goBack, and the handler tells the two apart by the clicked view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_tip, "field 'rlTip'");
    target.rlTip = finder.castView(view, R.id.rl_tip, "field 'rlTip'");
    view = finder.findRequiredView(source, R.id.jisuan, "field 'jisuan'");
    target.jisuan = finder.castView(view, R.id.jisuan, "field 'jisuan'");
  }

  /**
   * Nulls every field that bind set, so the activity's view fields must not be used after this
   * call.
   */
  @Override public void unbind(T target) {
    target.webview = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.ivClose = null;
    target.rlTip = null;
    target.jisuan = null;
  }
}
