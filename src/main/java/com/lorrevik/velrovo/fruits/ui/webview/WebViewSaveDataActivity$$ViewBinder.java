/*
 * Binds WebViewSaveDataActivity's view fields to the views with matching resource ids in the
 * source, and releases them again on unbind. bind looks up each id with findRequiredView, casts
 * the view to the field's declared type and stores it on the target. It also wires the goBack
 * view's clicks to target.finish. unbind sets every field that bind filled back to null, so the
 * activity no longer holds references to the views.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class WebViewSaveDataActivity$$ViewBinder<T extends WebViewSaveDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each click listener must be attached
   * before the next lookup overwrites it. The quoted description names the field and is used in
   * the error message when an id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    // goBack is both a bound field and the trigger for finish, so its description names both uses.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores taps that arrive right after a handled one, so a quick
    // double tap on goBack calls finish(View) only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.finish(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.rl_tip, "field 'rlTip'");
    target.rlTip = finder.castView(view, R.id.rl_tip, "field 'rlTip'");
    view = finder.findRequiredView(source, R.id.upDownIv, "field 'upDownIv'");
    target.upDownIv = finder.castView(view, R.id.upDownIv, "field 'upDownIv'");
    view = finder.findRequiredView(source, R.id.closeIv, "field 'closeIv'");
    target.closeIv = finder.castView(view, R.id.closeIv, "field 'closeIv'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'");
    view = finder.findRequiredView(source, R.id.bottomWVLl, "field 'bottomWVLl'");
    target.bottomWVLl = finder.castView(view, R.id.bottomWVLl, "field 'bottomWVLl'");
    view = finder.findRequiredView(source, R.id.ruleWebViewLl, "field 'ruleWebViewLl'");
    target.ruleWebViewLl = finder.castView(view, R.id.ruleWebViewLl, "field 'ruleWebViewLl'");
    view = finder.findRequiredView(source, R.id.ruleNameTv, "field 'ruleNameTv'");
    target.ruleNameTv = finder.castView(view, R.id.ruleNameTv, "field 'ruleNameTv'");
    view = finder.findRequiredView(source, R.id.upDownLl, "field 'upDownLl'");
    target.upDownLl = finder.castView(view, R.id.upDownLl, "field 'upDownLl'");
    // touchHandle is declared as a plain View, so it is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.touch_handle, "field 'touchHandle'");
    target.touchHandle = view;
  }

  /**
   * Clears the same fifteen fields that bind assigns, in the same order.
   */
  @Override public void unbind(T target) {
    target.webview = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.ivClose = null;
    target.rlTip = null;
    target.upDownIv = null;
    target.closeIv = null;
    target.tvRule = null;
    target.bottomWVLl = null;
    target.ruleWebViewLl = null;
    target.ruleNameTv = null;
    target.upDownLl = null;
    target.touchHandle = null;
  }
}
