/*
 * Looks up seven views by resource id in the source and assigns them, each cast to its field's
 * type, into the matching fields of a ProductPlatformMiscActivity. unbind sets the same seven
 * fields back to null. bind has to run after the layout is inflated, because every lookup is a
 * required one.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class ProductPlatformMiscActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.product.ProductPlatformMiscActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast gets a label naming the field, which ButterKnife uses in its error
   * message when the id is missing or the view has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.lv_store_list, "field 'lvStoreList'");
    target.lvStoreList = finder.castView(view, R.id.lv_store_list, "field 'lvStoreList'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order, so the target no longer holds
   * references to the views.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.lvStoreList = null;
    target.llNoData = null;
  }
}
