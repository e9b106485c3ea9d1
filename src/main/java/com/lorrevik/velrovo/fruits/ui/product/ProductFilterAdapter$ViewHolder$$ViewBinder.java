/*
 * Binds a filter row's detail text, divider line and clickable container to
 * ProductFilterAdapter.ViewHolder, and nulls all three on unbind. The line field is a plain View,
 * so it is assigned without a cast.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductFilterAdapter$ViewHolder$$ViewBinder<T extends ProductFilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  @Override public void unbind(T target) {
    target.tvDetail = null;
    target.line = null;
    target.ll = null;
  }
}
