/*
 * The ButterKnife binder for HomeCouponView. It fills the view's five TextView fields from the
 * inflated layout and sets them back to null on unbind.
 */
package com.lorrevik.velrovo.fruits.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Find the views
 */
public class HomeCouponView$$ViewBinder<T extends com.lorrevik.velrovo.fruits.view.HomeCouponView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found and then cast under its own id. findRequiredView throws if an id is not in
   * the layout, so every one of the five views must be present.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");

    view = (View) finder.findRequiredView(source, R.id.tv_line0, "field 'tvLine0'");
    target.tvLine0 = finder.castView(view, R.id.tv_line0, "field 'tvLine0'");

    view = (View) finder.findRequiredView(source, R.id.tv_line1, "field 'tvLine1'");
    target.tvLine1 = finder.castView(view, R.id.tv_line1, "field 'tvLine1'");

    view = (View) finder.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine2 = finder.castView(view, R.id.tv_line2, "field 'tvLine2'");

    view = (View) finder.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.tvLine3 = finder.castView(view, R.id.tv_line3, "field 'tvLine3'");
  }

  /**
   * Sets every bound field back to null, so the binder holds no more view references for the
   * target.
   */
  @Override public void unbind(T target) {
    target.tvAmount = null;
    target.tvLine0 = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.tvLine3 = null;
  }
}
