/*
 * Copies the views of one recommended-product item into a RecommendProductView.ViewHolderBidding
 * and later clears them. bind looks up each of ten ids in the source, casts each view to the
 * holder field's type and stores it. unbind sets the same ten fields back to null, so the two
 * methods must always list the same fields.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RecommendProductView$ViewHolderBidding$$ViewBinder<T extends RecommendProductView.ViewHolderBidding> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without any of these ids stops binding with an
   * error that carries the quoted field description. castView likewise fails if the found view is
   * not the field's type, for example a TextView where a LinearLayout is expected.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.tv_biaoyu, "field 'tv_biaoyu'");
    target.tv_biaoyu = finder.castView(view, R.id.tv_biaoyu, "field 'tv_biaoyu'");
    view = finder.findRequiredView(source, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    target.tvProductShouyi = finder.castView(view, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    view = finder.findRequiredView(source, R.id.tv_product_times, "field 'tvProductTimes'");
    target.tvProductTimes = finder.castView(view, R.id.tv_product_times, "field 'tvProductTimes'");
    view = finder.findRequiredView(source, R.id.tv_product_time_type, "field 'tv_product_time_type'");
    target.tv_product_time_type = finder.castView(view, R.id.tv_product_time_type, "field 'tv_product_time_type'");
    view = finder.findRequiredView(source, R.id.storePreItemLl, "field 'storePreItemLl'");
    target.storePreItemLl = finder.castView(view, R.id.storePreItemLl, "field 'storePreItemLl'");
    view = finder.findRequiredView(source, R.id.bottom_tv, "field 'bottomTv'");
    target.bottomTv = finder.castView(view, R.id.bottom_tv, "field 'bottomTv'");
    view = finder.findRequiredView(source, R.id.bottomLl, "field 'bottomLl'");
    target.bottomLl = finder.castView(view, R.id.bottomLl, "field 'bottomLl'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.lebal, "field 'lebal'");
    target.lebal = finder.castView(view, R.id.lebal, "field 'lebal'");
  }

  /**
   * Dropping the references lets the inflated item views be released while the holder object
   * itself stays alive.
   */
  @Override public void unbind(T target) {
    target.tvPlatformName = null;
    target.tv_biaoyu = null;
    target.tvProductShouyi = null;
    target.tvProductTimes = null;
    target.tv_product_time_type = null;
    target.storePreItemLl = null;
    target.bottomTv = null;
    target.bottomLl = null;
    target.ll = null;
    target.lebal = null;
  }
}
