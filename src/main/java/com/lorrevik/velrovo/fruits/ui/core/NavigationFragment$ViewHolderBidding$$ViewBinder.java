/*
 * Binds the view fields of NavigationFragment.ViewHolderBidding to views in its item layout, and
 * clears them on unbind. Every lookup is required, so a layout missing any of these IDs makes bind
 * fail with that field's description. Besides the IDs it shares with ViewHolder2, it binds a
 * platform logo, tv_biaoyu, bottomLl and lebal, which are used in this holder's layout only.
 */
package com.lorrevik.velrovo.fruits.ui.core;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class NavigationFragment$ViewHolderBidding$$ViewBinder<T extends NavigationFragment.ViewHolderBidding> implements ViewBinder<T> {
  /**
   * Each view is looked up and then cast to the field's type; the description string appears in
   * the error raised for a missing view or a view of the wrong class.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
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
    // The field rrtv is bound from the tv_raise_rate ID; the description string uses the field
    // name, not the ID.
    view = finder.findRequiredView(source, R.id.tv_raise_rate, "field 'rrtv'");
    target.rrtv = finder.castView(view, R.id.tv_raise_rate, "field 'rrtv'");
  }

  /**
   * Nulls the same twelve fields that bind assigned; any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.tvPlatformName = null;
    target.ivPlatformLogo = null;
    target.tv_biaoyu = null;
    target.tvProductShouyi = null;
    target.tvProductTimes = null;
    target.tv_product_time_type = null;
    target.storePreItemLl = null;
    target.bottomTv = null;
    target.bottomLl = null;
    target.ll = null;
    target.lebal = null;
    target.rrtv = null;
  }
}
