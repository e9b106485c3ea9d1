/*
 * Fills the fields of ProductListAdapter.ViewHolder with views found by resource id in one
 * standard product row, and clears them again. ButterKnife.bind, called from the ViewHolder
 * constructor, hands the row to bind. unbind sets the same sixteen fields back to null so the
 * holder no longer keeps the views.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductListAdapter$ViewHolder$$ViewBinder<T extends ProductListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps finds a view under source by id, then casts it to the type of the matching
   * field. Here source is the row view passed to ButterKnife.bind, and the quoted text names the
   * field in the library's error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so every one of these ids must exist in
    // the inflated row. The adapter inflates both item_product_layout and item_newer, but it
    // builds this holder only on views tagged as item_product_layout.
    view = finder.findRequiredView(source, R.id.iv_store_image, "field 'mIvStoreImage'");
    target.mIvStoreImage = finder.castView(view, R.id.iv_store_image, "field 'mIvStoreImage'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_product_shouyi, "field 'mTvStoreShouyi'");
    target.mTvStoreShouyi = finder.castView(view, R.id.tv_product_shouyi, "field 'mTvStoreShouyi'");
    view = finder.findRequiredView(source, R.id.tv_product_times, "field 'mTvStoreTimes'");
    target.mTvStoreTimes = finder.castView(view, R.id.tv_product_times, "field 'mTvStoreTimes'");
    view = finder.findRequiredView(source, R.id.storePreItemLl, "field 'mStorePreItemLl'");
    target.mStorePreItemLl = finder.castView(view, R.id.storePreItemLl, "field 'mStorePreItemLl'");
    view = finder.findRequiredView(source, R.id.tv_collectionCount, "field 'mTvCollectionCount'");
    target.mTvCollectionCount = finder.castView(view, R.id.tv_collectionCount, "field 'mTvCollectionCount'");
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'mLlCollection'");
    target.mLlCollection = finder.castView(view, R.id.ll_collection, "field 'mLlCollection'");
    view = finder.findRequiredView(source, R.id.tv_vCode, "field 'mTvVCode'");
    target.mTvVCode = finder.castView(view, R.id.tv_vCode, "field 'mTvVCode'");
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'mLlComment'");
    target.mLlComment = finder.castView(view, R.id.ll_comment, "field 'mLlComment'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.arc, "field 'arc'");
    target.arc = finder.castView(view, R.id.arc, "field 'arc'");
    view = finder.findRequiredView(source, R.id.tv_product_min, "field 'min'");
    target.min = finder.castView(view, R.id.tv_product_min, "field 'min'");
    view = finder.findRequiredView(source, R.id.iv_type_image, "field 'typeImage'");
    target.typeImage = finder.castView(view, R.id.iv_type_image, "field 'typeImage'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'platformName'");
    target.platformName = finder.castView(view, R.id.tv_platform_name, "field 'platformName'");
    // The raise-rate label is bound to the field named rrtv, and the adapter shows or hides it for
    // each row.
    view = finder.findRequiredView(source, R.id.tv_raise_rate, "field 'rrtv'");
    target.rrtv = finder.castView(view, R.id.tv_raise_rate, "field 'rrtv'");
    view = finder.findRequiredView(source, R.id.new_user_lable, "field 'newUserLable'");
    target.newUserLable = finder.castView(view, R.id.new_user_lable, "field 'newUserLable'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. After this, any read of them
   * through the holder sees null.
   */
  @Override public void unbind(T target) {
    target.mIvStoreImage = null;
    target.mTvStoreName = null;
    target.mTvStoreShouyi = null;
    target.mTvStoreTimes = null;
    target.mStorePreItemLl = null;
    target.mTvCollectionCount = null;
    target.mLlCollection = null;
    target.mTvVCode = null;
    target.mLlComment = null;
    target.ll = null;
    target.arc = null;
    target.min = null;
    target.typeImage = null;
    target.platformName = null;
    target.rrtv = null;
    target.newUserLable = null;
  }
}
