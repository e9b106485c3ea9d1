/*
 * Copies each view of the product detail layout into the matching field of a
 * ProductDetailActivity, and hooks three of the views to its onClick. bind looks up every id in
 * source through the Finder, casts the view to the field's declared type and stores it on target.
 * unbind clears the same twenty-four fields back to null. The activity calls bind after
 * setContentView, so the layout's views must already exist when it runs.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * Typed on T so that every field assignment and onClick call reaches the concrete activity without
 * casts.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when source has no view with the id, and the quoted text names the
    // field and method in that error. goBack is both a bound field and a click target, so its view
    // gets a listener right after the cast.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener drops clicks that come in quick succession before handing one to
    // doClick. Rapid repeated taps on back therefore reach onClick once instead of many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_qitou, "field 'tvQitou'");
    target.tvQitou = finder.castView(view, R.id.tv_qitou, "field 'tvQitou'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    view = finder.findRequiredView(source, R.id.tv_pb, "field 'tvPb'");
    target.tvPb = finder.castView(view, R.id.tv_pb, "field 'tvPb'");
    // loadingView is declared as a plain View, so it is stored directly without castView.
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
    view = finder.findRequiredView(source, R.id.ll_product, "field 'llProduct'");
    target.llProduct = finder.castView(view, R.id.ll_product, "field 'llProduct'");
    view = finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = finder.castView(view, R.id.ll_no_data, "field 'llNoData'");
    view = finder.findRequiredView(source, R.id.empty_face, "field 'noProductIc'");
    target.noProductIc = finder.castView(view, R.id.empty_face, "field 'noProductIc'");
    view = finder.findRequiredView(source, R.id.empty_desc, "field 'noDataTv'");
    target.noDataTv = finder.castView(view, R.id.empty_desc, "field 'noDataTv'");
    view = finder.findRequiredView(source, R.id.refresh_but, "field 'refreshBut'");
    target.refreshBut = finder.castView(view, R.id.refresh_but, "field 'refreshBut'");
    view = finder.findRequiredView(source, R.id.ll_product_activity, "field 'activityProduct'");
    target.activityProduct = finder.castView(view, R.id.ll_product_activity, "field 'activityProduct'");
    view = finder.findRequiredView(source, R.id.rl_rate_detail, "field 'rateDetail'");
    target.rateDetail = finder.castView(view, R.id.rl_rate_detail, "field 'rateDetail'");
    view = finder.findRequiredView(source, R.id.rl_rate_detail1, "field 'rateDetail1'");
    target.rateDetail1 = finder.castView(view, R.id.rl_rate_detail1, "field 'rateDetail1'");
    view = finder.findRequiredView(source, R.id.ll_product_detail_red_packet_view, "field 'll_product_detail_red_packet_view'");
    target.ll_product_detail_red_packet_view = finder.castView(view, R.id.ll_product_detail_red_packet_view, "field 'll_product_detail_red_packet_view'");
    view = finder.findRequiredView(source, R.id.ll_rate, "field 'll_rate'");
    target.ll_rate = finder.castView(view, R.id.ll_rate, "field 'll_rate'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tv_raise_rate, "field 'raiseRateTV'");
    target.raiseRateTV = finder.castView(view, R.id.tv_raise_rate, "field 'raiseRateTV'");
    // iv_calculator and ll_touch_question have no field on the activity. They are looked up only
    // to attach the shared onClick, which tells the three clickable views apart by id.
    view = finder.findRequiredView(source, R.id.iv_calculator, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_touch_question, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views. Each
    // field cleared here must match one assigned in bind, so a new binding needs a line in both
    // methods.
    target.goBack = null;
    target.mainTitile = null;
    target.ivLogo = null;
    target.tvPlatformName = null;
    target.tvRate = null;
    target.tvTime = null;
    target.tvQitou = null;
    target.tvType = null;
    target.tvBuy = null;
    target.pb = null;
    target.tvPb = null;
    target.loadingView = null;
    target.llProduct = null;
    target.llNoData = null;
    target.noProductIc = null;
    target.noDataTv = null;
    target.refreshBut = null;
    target.activityProduct = null;
    target.rateDetail = null;
    target.rateDetail1 = null;
    target.ll_product_detail_red_packet_view = null;
    target.ll_rate = null;
    target.ll1 = null;
    target.raiseRateTV = null;
  }
}
