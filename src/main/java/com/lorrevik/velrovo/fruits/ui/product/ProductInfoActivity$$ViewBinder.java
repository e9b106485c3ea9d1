/*
 * Binds twenty-seven view fields of ProductInfoActivity and wires six click listeners. goBack,
 * proInfoFavNumIv, atOnceShopLl and llMore all forward the tapped view to one onClick. ivLogo and
 * ivCalculator call startPlatformDetailActivity and startCalculatorActivity directly. bind fills
 * the fields in one ordered pass; unbind sets all twenty-seven to null and leaves the listeners
 * attached.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ProductInfoActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.product.ProductInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * view is reused for every lookup, so each listener must be set before the next findRequiredView
   * replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and method in that error, so every bound id must exist in activity_product_info.
    view = finder.findRequiredView(source, R.id.productInfoWebView, "field 'productInfoWebView'");
    // castView converts the view to the field's declared type. If the layout element has a
    // different type, inject fails at once rather than at first use.
    target.productInfoWebView = finder.castView(view, R.id.productInfoWebView, "field 'productInfoWebView'");
    // goBack is both a field and a click source, and the description names both, so a missing id
    // reports either use.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap starts only one activity.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // doClick is the hook DebouncingOnClickListener runs for each click it lets through.
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through so that onClick can tell the four views apart by
          // id.
          target.onClick(p0);
        }
      });
    // menuButton, mainTitile, rightBtn and rightTv are bound as fields only and get no listener
    // from this binder.
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    // expandableText, expandCollapse and expandTextView come from three separate ids bound at
    // different points of the pass, and all three must exist.
    view = finder.findRequiredView(source, R.id.expandable_text, "field 'expandableText'");
    target.expandableText = finder.castView(view, R.id.expandable_text, "field 'expandableText'");
    // proInfoFavNumIv is clickable, but proInfoFavNumTv, bound next, is not.
    view = finder.findRequiredView(source, R.id.proInfoFavNumIv, "field 'proInfoFavNumIv' and method 'onClick'");
    target.proInfoFavNumIv = finder.castView(view, R.id.proInfoFavNumIv, "field 'proInfoFavNumIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The same onClick receives proInfoFavNumIv, so that handler must check the id here as
          // it does for goBack.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.proInfoFavNumTv, "field 'proInfoFavNumTv'");
    target.proInfoFavNumTv = finder.castView(view, R.id.proInfoFavNumTv, "field 'proInfoFavNumTv'");
    view = finder.findRequiredView(source, R.id.expand_collapse, "field 'expandCollapse'");
    target.expandCollapse = finder.castView(view, R.id.expand_collapse, "field 'expandCollapse'");
    view = finder.findRequiredView(source, R.id.expand_text_view, "field 'expandTextView'");
    target.expandTextView = finder.castView(view, R.id.expand_text_view, "field 'expandTextView'");
    // The next seven text fields, from productProfitMethodsTv to advanceRedeemRateTv, are
    // display-only in this binder.
    view = finder.findRequiredView(source, R.id.productProfitMethodsTv, "field 'productProfitMethodsTv'");
    target.productProfitMethodsTv = finder.castView(view, R.id.productProfitMethodsTv, "field 'productProfitMethodsTv'");
    view = finder.findRequiredView(source, R.id.investmentInvestTv, "field 'investmentInvestTv'");
    target.investmentInvestTv = finder.castView(view, R.id.investmentInvestTv, "field 'investmentInvestTv'");
    view = finder.findRequiredView(source, R.id.productLockTimeTv, "field 'productLockTimeTv'");
    target.productLockTimeTv = finder.castView(view, R.id.productLockTimeTv, "field 'productLockTimeTv'");
    view = finder.findRequiredView(source, R.id.securityMeasuresTv, "field 'securityMeasuresTv'");
    target.securityMeasuresTv = finder.castView(view, R.id.securityMeasuresTv, "field 'securityMeasuresTv'");
    view = finder.findRequiredView(source, R.id.upperSpentTv, "field 'upperSpentTv'");
    target.upperSpentTv = finder.castView(view, R.id.upperSpentTv, "field 'upperSpentTv'");
    view = finder.findRequiredView(source, R.id.administrationRateTv, "field 'administrationRateTv'");
    target.administrationRateTv = finder.castView(view, R.id.administrationRateTv, "field 'administrationRateTv'");
    view = finder.findRequiredView(source, R.id.advanceRedeemRateTv, "field 'advanceRedeemRateTv'");
    target.advanceRedeemRateTv = finder.castView(view, R.id.advanceRedeemRateTv, "field 'advanceRedeemRateTv'");
    // atOnceShopLl and llMore are the third and fourth views sent to onClick.
    view = finder.findRequiredView(source, R.id.atOnceShopLl, "field 'atOnceShopLl' and method 'onClick'");
    target.atOnceShopLl = finder.castView(view, R.id.atOnceShopLl, "field 'atOnceShopLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Each anonymous listener captures the final target parameter and keeps that reference
          // even after unbind.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // tvMethod, tvRate, tvClycle and ll are bound without listeners.
    view = finder.findRequiredView(source, R.id.tv_method, "field 'tvMethod'");
    target.tvMethod = finder.castView(view, R.id.tv_method, "field 'tvMethod'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.tv_clycle, "field 'tvClycle'");
    target.tvClycle = finder.castView(view, R.id.tv_clycle, "field 'tvClycle'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    // iv_logo and tv_name are also used by the PlatfromAdapter row binder. findRequiredView
    // searches only inside source, so this finds only this activity's copies.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'startPlatformDetailActivity'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    // The logo and calculator listeners call no-argument methods, so those clicks never reach
    // onClick's switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The tapped view is dropped because startPlatformDetailActivity takes no argument.
          target.startPlatformDetailActivity();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_calculator, "field 'ivCalculator' and method 'startCalculatorActivity'");
    target.ivCalculator = finder.castView(view, R.id.iv_calculator, "field 'ivCalculator'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // As with the logo, the tapped view is not passed on.
          target.startCalculatorActivity();
        }
      });
    // tvName is the final lookup, so a missing tv_name makes bind fail after every other field and
    // listener is already in place.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  /**
   * This clears every bound field so that the activity keeps no view references. The click
   * listeners set in inject stay on the views.
   */
  @Override public void unbind(T target) {
    // Fields are cleared in the order bind set them; each assignment is independent, so the order
    // has no effect.
    target.productInfoWebView = null;
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.expandableText = null;
    target.proInfoFavNumIv = null;
    target.proInfoFavNumTv = null;
    target.expandCollapse = null;
    target.expandTextView = null;
    target.productProfitMethodsTv = null;
    target.investmentInvestTv = null;
    target.productLockTimeTv = null;
    target.securityMeasuresTv = null;
    target.upperSpentTv = null;
    target.administrationRateTv = null;
    target.advanceRedeemRateTv = null;
    target.atOnceShopLl = null;
    target.llMore = null;
    target.tvMethod = null;
    target.tvRate = null;
    target.tvClycle = null;
    target.ll = null;
    // ivLogo and ivCalculator are nulled like the rest, but their listeners still reach target
    // through the captured reference.
    target.ivLogo = null;
    target.ivCalculator = null;
    target.tvName = null;
  }
}
