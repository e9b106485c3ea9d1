/*
 * Fills the fields of ProductListAdapter.ViewHolder2 with fourteen views looked up by resource id
 * in the newcomer row, and nulls them again in unbind. The adapter builds a ViewHolder2 only for
 * the first row, and only when that row uses the item_newer layout. ButterKnife.bind in that
 * holder's constructor then reaches bind here.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductListAdapter$ViewHolder2$$ViewBinder<T extends ProductListAdapter.ViewHolder2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so item_newer must contain every id below. A missing id, or a view of
   * the wrong type, stops binding and puts the quoted field name in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_store_image, "field 'ivStoreImage'");
    target.ivStoreImage = finder.castView(view, R.id.iv_store_image, "field 'ivStoreImage'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.iv_type_image, "field 'ivTypeImage'");
    target.ivTypeImage = finder.castView(view, R.id.iv_type_image, "field 'ivTypeImage'");
    view = finder.findRequiredView(source, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    target.tvProductShouyi = finder.castView(view, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    view = finder.findRequiredView(source, R.id.tv_product_times, "field 'tvProductTimes'");
    target.tvProductTimes = finder.castView(view, R.id.tv_product_times, "field 'tvProductTimes'");
    // Unlike the standard row, the period number and its unit go to two views, tvProductTimes and
    // this one, and the adapter fills them separately.
    view = finder.findRequiredView(source, R.id.tv_product_time_type, "field 'tv_product_time_type'");
    target.tv_product_time_type = finder.castView(view, R.id.tv_product_time_type, "field 'tv_product_time_type'");
    view = finder.findRequiredView(source, R.id.tv_product_min, "field 'tvProductMin'");
    target.tvProductMin = finder.castView(view, R.id.tv_product_min, "field 'tvProductMin'");
    view = finder.findRequiredView(source, R.id.storePreItemLl, "field 'storePreItemLl'");
    target.storePreItemLl = finder.castView(view, R.id.storePreItemLl, "field 'storePreItemLl'");
    view = finder.findRequiredView(source, R.id.bottom_tv, "field 'bottomTv'");
    target.bottomTv = finder.castView(view, R.id.bottom_tv, "field 'bottomTv'");
    view = finder.findRequiredView(source, R.id.bottomLl, "field 'bottomLl'");
    target.bottomLl = finder.castView(view, R.id.bottomLl, "field 'bottomLl'");
    // ll is the row container that the adapter attaches its click handler to.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // newUserLable and rrtv are bound last, but their order does not matter because each lookup is
    // independent.
    view = finder.findRequiredView(source, R.id.new_user_lable, "field 'newUserLable'");
    target.newUserLable = finder.castView(view, R.id.new_user_lable, "field 'newUserLable'");
    view = finder.findRequiredView(source, R.id.tv_raise_rate, "field 'rrtv'");
    target.rrtv = finder.castView(view, R.id.tv_raise_rate, "field 'rrtv'");
  }

  /**
   * Sets to null the same fourteen fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.ivStoreImage = null;
    target.tvPlatformName = null;
    target.tvStoreName = null;
    target.ivTypeImage = null;
    target.tvProductShouyi = null;
    target.tvProductTimes = null;
    target.tv_product_time_type = null;
    target.tvProductMin = null;
    target.storePreItemLl = null;
    target.bottomTv = null;
    target.bottomLl = null;
    target.ll = null;
    target.newUserLable = null;
    target.rrtv = null;
  }
}
