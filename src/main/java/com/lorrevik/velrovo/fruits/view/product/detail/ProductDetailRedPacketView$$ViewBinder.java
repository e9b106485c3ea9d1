/*
 * Binds the six views of the red packet view by id: each is looked up as required, cast to its
 * field's type and stored on the target, and unbind sets all six fields back to null.
 */
package com.lorrevik.velrovo.fruits.view.product.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductDetailRedPacketView$$ViewBinder<T extends com.lorrevik.velrovo.fruits.view.product.detail.ProductDetailRedPacketView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message passed with each lookup names the target field, which differs from the id in
    // places, such as tv_amount bound to amountTv and ll_used bound to useLL.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'amountTv'");
    target.amountTv = finder.castView(view, R.id.tv_amount, "field 'amountTv'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'useTv'");
    target.useTv = finder.castView(view, R.id.tv_used, "field 'useTv'");
    view = finder.findRequiredView(source, R.id.ll_used, "field 'useLL'");
    target.useLL = finder.castView(view, R.id.ll_used, "field 'useLL'");
  }

  /**
   * Clears exactly the six fields that bind set, releasing the views.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.amountTv = null;
    target.useTv = null;
    target.useLL = null;
  }
}
