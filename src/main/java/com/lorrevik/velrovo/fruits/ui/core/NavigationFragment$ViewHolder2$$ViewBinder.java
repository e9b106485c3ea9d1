/*
 * Binds the view fields of NavigationFragment.ViewHolder2 to views inside one list item layout,
 * and clears them on unbind. Each lookup is required, so an item layout missing any of these IDs
 * makes bind fail with that field's description. The holder shares several IDs with
 * ViewHolderBidding, such as tv_platform_name, tv_product_shouyi and storePreItemLl, so both item
 * layouts must define those IDs with view types that fit each holder's fields.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class NavigationFragment$ViewHolder2$$ViewBinder<T extends NavigationFragment.ViewHolder2> implements ViewBinder<T> {
  /**
   * Each field is found with findRequiredView and then cast with castView; the quoted string names
   * the field in the error raised when a view is missing or has the wrong type.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.tv_product_time_type, "field 'tv_product_time_type'");
    target.tv_product_time_type = finder.castView(view, R.id.tv_product_time_type, "field 'tv_product_time_type'");
    view = finder.findRequiredView(source, R.id.storePreItemLl, "field 'storePreItemLl'");
    target.storePreItemLl = finder.castView(view, R.id.storePreItemLl, "field 'storePreItemLl'");
    view = finder.findRequiredView(source, R.id.bottom_tv, "field 'bottomTv'");
    target.bottomTv = finder.castView(view, R.id.bottom_tv, "field 'bottomTv'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // Field and ID names differ here and in the next binding (newUserLable from lable, rrtv from
    // tv_raise_rate); renaming either side means updating the ID, the field and the description
    // string together.
    view = finder.findRequiredView(source, R.id.lable, "field 'newUserLable'");
    target.newUserLable = finder.castView(view, R.id.lable, "field 'newUserLable'");
    view = finder.findRequiredView(source, R.id.tv_raise_rate, "field 'rrtv'");
    target.rrtv = finder.castView(view, R.id.tv_raise_rate, "field 'rrtv'");
  }

  /**
   * Clears all twelve fields that bind set, so the holder keeps no references to the item's views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivStoreImage = null;
    target.tvPlatformName = null;
    target.tvStoreName = null;
    target.ivTypeImage = null;
    target.tvProductShouyi = null;
    target.tvProductTimes = null;
    target.tv_product_time_type = null;
    target.storePreItemLl = null;
    target.bottomTv = null;
    target.ll = null;
    target.newUserLable = null;
    target.rrtv = null;
  }
}
