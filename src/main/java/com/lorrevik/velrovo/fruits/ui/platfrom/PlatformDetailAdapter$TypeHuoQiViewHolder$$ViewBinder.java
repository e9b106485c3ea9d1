/*
 * Binds and unbinds the seven view fields of a TypeHuoQiViewHolder, the holder for HUOQI rows in
 * PlatformDetailAdapter. ButterKnife.bind in the holder's constructor selects this class by name
 * and passes the row view as source.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.TiltTextView;

public class PlatformDetailAdapter$TypeHuoQiViewHolder$$ViewBinder<T extends PlatformDetailAdapter.TypeHuoQiViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id must be present in the source view. findRequiredView fails with the quoted field
   * description when one is missing, and castView then converts the found view to the field's
   * declared type, such as TiltTextView for tiltTextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tiltTextView, "field 'tiltTextView'");
    target.tiltTextView = finder.castView(view, R.id.tiltTextView, "field 'tiltTextView'");
    view = finder.findRequiredView(source, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    target.tvProductShouyi = finder.castView(view, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    view = finder.findRequiredView(source, R.id.tv_product_min, "field 'tvProductMin'");
    target.tvProductMin = finder.castView(view, R.id.tv_product_min, "field 'tvProductMin'");
    view = finder.findRequiredView(source, R.id.storePreItemLl, "field 'storePreItemLl'");
    target.storePreItemLl = finder.castView(view, R.id.storePreItemLl, "field 'storePreItemLl'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Nulls all seven fields in the same order bind set them, so the holder drops its references to
   * the row views.
   */
  @Override public void unbind(T target) {
    target.tvProductName = null;
    target.tvType = null;
    target.tiltTextView = null;
    target.tvProductShouyi = null;
    target.tvProductMin = null;
    target.storePreItemLl = null;
    target.ll = null;
  }
}
