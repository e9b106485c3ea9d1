/*
 * Binds the product screen's views and click handlers once its layout is inflated. bind looks up
 * each view by resource id in the source, casts it into the matching field of the target, and
 * attaches debouncing click listeners that forward to the target's search and filter methods.
 * unbind nulls the same fields, so the target holds no view references afterwards. bind has to run
 * before any of those fields are read. Every lookup is a required one, so a layout lacking one of
 * these ids fails inside bind and no field is left null.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ProductActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.product.ProductActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup only feeds ButterKnife's error message when the
   * view is missing, naming the field or method that needed it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.et_serach, "field 'etSerach'");
    target.etSerach = finder.castView(view, R.id.et_serach, "field 'etSerach'");
    view = finder.findRequiredView(source, R.id.tv_zhouqi, "field 'tvZhouqi'");
    target.tvZhouqi = finder.castView(view, R.id.tv_zhouqi, "field 'tvZhouqi'");
    view = finder.findRequiredView(source, R.id.iv_zhouqi_ic, "field 'ivZhouqiIc'");
    target.ivZhouqiIc = finder.castView(view, R.id.iv_zhouqi_ic, "field 'ivZhouqiIc'");
    view = finder.findRequiredView(source, R.id.tv_syfs, "field 'tvSyfs'");
    target.tvSyfs = finder.castView(view, R.id.tv_syfs, "field 'tvSyfs'");
    view = finder.findRequiredView(source, R.id.iv_syfs, "field 'ivSyfs'");
    target.ivSyfs = finder.castView(view, R.id.iv_syfs, "field 'ivSyfs'");
    view = finder.findRequiredView(source, R.id.tv_lilv, "field 'tvLilv'");
    target.tvLilv = finder.castView(view, R.id.tv_lilv, "field 'tvLilv'");
    view = finder.findRequiredView(source, R.id.iv_lv_ic, "field 'ivLvIc'");
    target.ivLvIc = finder.castView(view, R.id.iv_lv_ic, "field 'ivLvIc'");
    view = finder.findRequiredView(source, R.id.tv_px, "field 'tvPx'");
    target.tvPx = finder.castView(view, R.id.tv_px, "field 'tvPx'");
    view = finder.findRequiredView(source, R.id.iv_px_ic, "field 'ivPxIc'");
    target.ivPxIc = finder.castView(view, R.id.iv_px_ic, "field 'ivPxIc'");
    view = finder.findRequiredView(source, R.id.lv_store_list, "field 'lvStoreList'");
    target.lvStoreList = finder.castView(view, R.id.lv_store_list, "field 'lvStoreList'");
    view = finder.findRequiredView(source, R.id.ll_titile_bar, "field 'llTitileBar'");
    target.llTitileBar = finder.castView(view, R.id.ll_titile_bar, "field 'llTitileBar'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.iv_goBack, "field 'ivGoBack'");
    target.ivGoBack = finder.castView(view, R.id.iv_goBack, "field 'ivGoBack'");
    view = finder.findRequiredView(source, R.id.windowTitle, "field 'windowTitle'");
    target.windowTitle = finder.castView(view, R.id.windowTitle, "field 'windowTitle'");
    // tv_serach is both a field and a click target, so one lookup serves both. The field is
    // declared as a plain View, which is why it is assigned without castView.
    view = finder.findRequiredView(source, R.id.tv_serach, "field 'tvSerach' and method 'filterSerach'");
    target.tvSerach = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // fast double tap calls filterSerach once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterSerach(p0);
      }
    });
    // The four filter headers are bound only for clicks. The activity keeps no field for them, so
    // unbind has nothing to clear for these. The tapped header view is passed on as p0, and the
    // activity uses it as the popup anchor.
    view = finder.findRequiredView(source, R.id.rl_zhouqi, "method 'selectZhouqi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectZhouqi(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_syfs, "method 'selectsyfs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectsyfs(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lilv, "method 'selectLilv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLilv(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_px, "method 'selectpx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectpx(p0);
      }
    });
  }

  /**
   * Clears exactly the sixteen fields set in bind. The click listeners set on the views are not
   * removed here.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.etSerach = null;
    target.tvZhouqi = null;
    target.ivZhouqiIc = null;
    target.tvSyfs = null;
    target.ivSyfs = null;
    target.tvLilv = null;
    target.ivLvIc = null;
    target.tvPx = null;
    target.ivPxIc = null;
    target.lvStoreList = null;
    target.llTitileBar = null;
    target.mainTitile = null;
    target.ivGoBack = null;
    target.windowTitle = null;
    target.tvSerach = null;
  }
}
