/*
 * Connects SettingActivity's layout views to its fields and click handler. bind looks up each view
 * by id in source, casts it to the field's type and stores it on the target. Five of the views get
 * a listener that forwards clicks to target.doClick. unbind clears the same ten fields afterwards.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

import me.ixretra.androiduiview.switchbutton.UISwitch;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is absent from source,
   * so the layout must contain all of these ids for binding to succeed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing wrapper filters rapid repeat taps before they reach doClick, which then
    // routes the click by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.delete_cache, "field 'deleteCache'");
    target.deleteCache = finder.castView(view, R.id.delete_cache, "field 'deleteCache'");
    view = finder.findRequiredView(source, R.id.cache_arrow, "field 'cacheArrow'");
    target.cacheArrow = finder.castView(view, R.id.cache_arrow, "field 'cacheArrow'");
    view = finder.findRequiredView(source, R.id.tv_cache_value, "field 'tvCacheValue'");
    target.tvCacheValue = finder.castView(view, R.id.tv_cache_value, "field 'tvCacheValue'");
    // The same view instance is stored in the field and given the listener, so doClick receives
    // rlDeleteCache itself.
    view = finder.findRequiredView(source, R.id.rl_delete_cache, "field 'rlDeleteCache' and method 'doClick'");
    target.rlDeleteCache = finder.castView(view, R.id.rl_delete_cache, "field 'rlDeleteCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_push_switch, "field 'btnPushSwitch' and method 'doClick'");
    target.btnPushSwitch = finder.castView(view, R.id.btn_push_switch, "field 'btnPushSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doClick(view);
      }
    });
    // lay_enable_push and rl_check_update only get click listeners and have no field, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.lay_enable_push, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_check_update, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doClick(view);
      }
    });
  }

  /**
   * Nulls each of the ten bound fields; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.deleteCache = null;
    target.cacheArrow = null;
    target.tvCacheValue = null;
    target.rlDeleteCache = null;
    target.btnPushSwitch = null;
  }
}
