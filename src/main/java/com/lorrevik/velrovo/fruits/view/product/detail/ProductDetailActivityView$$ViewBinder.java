/*
 * Looks up the required tv_activity_detail view in the source, casts it and stores it in the
 * target's field; unbind sets that field back to null so the target no longer holds the view.
 */
package com.lorrevik.velrovo.fruits.view.product.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductDetailActivityView$$ViewBinder<T extends com.lorrevik.velrovo.fruits.view.product.detail.ProductDetailActivityView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_activity_detail, "field 'tv_activity_detail'");
    target.tv_activity_detail = finder.castView(view, R.id.tv_activity_detail, "field 'tv_activity_detail'");
  }

  @Override public void unbind(T target) {
    target.tv_activity_detail = null;
  }
}
