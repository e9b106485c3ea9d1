/*
 * Wires CurrentFlowActivity's title-bar and list fields to views found under source. Clicks on
 * goBack and right_btn are routed to target.onClick. Each lookup uses findRequiredView, so a
 * missing id stops binding with the quoted description, and castView converts each view to its
 * field's declared type. unbind clears the eight fields but leaves the click listeners on the
 * views.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class CurrentFlowActivity$$ViewBinder<T extends CurrentFlowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = (View) finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
    target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
    view = (View) finder.findRequiredView(source, R.id.backInnerIv, "field 'backInnerIv'");
    target.backInnerIv = finder.castView(view, R.id.backInnerIv, "field 'backInnerIv'");
    // goBack is both stored and given a listener, so its description names both the field and the
    // method.
    view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener drops clicks that follow too closely after one already delivered,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = (View) finder.findRequiredView(source, R.id.megNumTv, "field 'megNumTv'");
    target.megNumTv = finder.castView(view, R.id.megNumTv, "field 'megNumTv'");
    view = (View) finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = (View) finder.findRequiredView(source, R.id.lv_pull_refresh, "field 'lvPullRefresh'");
    target.lvPullRefresh = finder.castView(view, R.id.lv_pull_refresh, "field 'lvPullRefresh'");
    // right_btn has no field; the view is looked up only to attach the listener, so onClick must
    // tell the two buttons apart by the View it receives.
    view = (View) finder.findRequiredView(source, R.id.right_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.leftTv = null;
    target.leftIv = null;
    target.backInnerIv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.megNumTv = null;
    target.rightTv = null;
    target.lvPullRefresh = null;
  }
}
