/*
 * Fills the view fields of a TypeBiaoViewHolder from a row view and clears them again.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's name and
 * calls bind with the row view as source. unbind later drops every reference. Each field is paired
 * with the R.id given in its @Bind annotation, and the quoted field name serves only as text for
 * the error message.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.RoundProgressView;

public class PlatformDetailAdapter$TypeBiaoViewHolder$$ViewBinder<T extends PlatformDetailAdapter.TypeBiaoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found with findRequiredView, which fails with the quoted description if the
   * id is absent from the source. castView then converts it to the field's declared type, such as
   * RoundProgressView for arc, so the row layout must contain all ten ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.iv_type_image, "field 'typeImage'");
    target.typeImage = finder.castView(view, R.id.iv_type_image, "field 'typeImage'");
    view = finder.findRequiredView(source, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    target.tvProductShouyi = finder.castView(view, R.id.tv_product_shouyi, "field 'tvProductShouyi'");
    view = finder.findRequiredView(source, R.id.tv_product_times, "field 'tvProductTimes'");
    target.tvProductTimes = finder.castView(view, R.id.tv_product_times, "field 'tvProductTimes'");
    view = finder.findRequiredView(source, R.id.tv_product_min, "field 'tvProductMin'");
    target.tvProductMin = finder.castView(view, R.id.tv_product_min, "field 'tvProductMin'");
    view = finder.findRequiredView(source, R.id.arc, "field 'arc'");
    target.arc = finder.castView(view, R.id.arc, "field 'arc'");
    view = finder.findRequiredView(source, R.id.storePreItemLl, "field 'storePreItemLl'");
    target.storePreItemLl = finder.castView(view, R.id.storePreItemLl, "field 'storePreItemLl'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_raise, "field 'tvRaise'");
    target.tvRaise = finder.castView(view, R.id.tv_raise, "field 'tvRaise'");
    view = finder.findRequiredView(source, R.id.new_user_lable, "field 'newUserLable'");
    target.newUserLable = finder.castView(view, R.id.new_user_lable, "field 'newUserLable'");
  }

  /**
   * Sets all ten fields back to null, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.tvProductName = null;
    target.typeImage = null;
    target.tvProductShouyi = null;
    target.tvProductTimes = null;
    target.tvProductMin = null;
    target.arc = null;
    target.storePreItemLl = null;
    target.ll = null;
    target.tvRaise = null;
    target.newUserLable = null;
  }
}
