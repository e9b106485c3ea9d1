/*
 * Binds ProductJoinActivity's views: bind resolves twenty-one required ids, stores each in its
 * field, and attaches debounced listeners to goBack, profitWayLl, restMoneyLl and agreeJoinLawLl
 * that all call onClickListener, plus one on buy_now that calls buyNow. Because four views share
 * onClickListener, the tapped view passed to it is what tells them apart. Field types come from
 * the activity's declarations, as castView's result is assigned without a cast. unbind nulls the
 * same twenty-one fields.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class ProductJoinActivity$$ViewBinder<T extends ProductJoinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the five anonymous listeners can call back into the activity after bind has
   * returned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description labels ButterKnife's error if goBack is missing, naming both the field and
    // the onClickListener handler.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClickListener'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // Set before the next lookup reassigns view, so the listener lands on goBack.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.proJoinIv, "field 'proJoinIv'");
    target.proJoinIv = finder.castView(view, R.id.proJoinIv, "field 'proJoinIv'");
    view = finder.findRequiredView(source, R.id.proJoinTitleTv, "field 'proJoinTitleTv'");
    target.proJoinTitleTv = finder.castView(view, R.id.proJoinTitleTv, "field 'proJoinTitleTv'");
    view = finder.findRequiredView(source, R.id.expectProfitTv, "field 'expectProfitTv'");
    target.expectProfitTv = finder.castView(view, R.id.expectProfitTv, "field 'expectProfitTv'");
    view = finder.findRequiredView(source, R.id.investDateTv, "field 'investDateTv'");
    target.investDateTv = finder.castView(view, R.id.investDateTv, "field 'investDateTv'");
    // profitWayIv is a field only; the listener goes on profitWayLl, found next.
    view = finder.findRequiredView(source, R.id.profitWayIv, "field 'profitWayIv'");
    target.profitWayIv = finder.castView(view, R.id.profitWayIv, "field 'profitWayIv'");
    view = finder.findRequiredView(source, R.id.profitWayLl, "field 'profitWayLl' and method 'onClickListener'");
    target.profitWayLl = finder.castView(view, R.id.profitWayLl, "field 'profitWayLl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    // The rest-money pair mirrors the profit-way pair: restMoneyIv as a field only, restMoneyLl
    // with a listener.
    view = finder.findRequiredView(source, R.id.restMoneyIv, "field 'restMoneyIv'");
    target.restMoneyIv = finder.castView(view, R.id.restMoneyIv, "field 'restMoneyIv'");
    view = finder.findRequiredView(source, R.id.restMoneyLl, "field 'restMoneyLl' and method 'onClickListener'");
    target.restMoneyLl = finder.castView(view, R.id.restMoneyLl, "field 'restMoneyLl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    // profitWayBelowLl and restMoneyBelowLl are bound without listeners.
    view = finder.findRequiredView(source, R.id.profitWayBelowLl, "field 'profitWayBelowLl'");
    target.profitWayBelowLl = finder.castView(view, R.id.profitWayBelowLl, "field 'profitWayBelowLl'");
    view = finder.findRequiredView(source, R.id.restMoneyBelowLl, "field 'restMoneyBelowLl'");
    target.restMoneyBelowLl = finder.castView(view, R.id.restMoneyBelowLl, "field 'restMoneyBelowLl'");
    // proJoinEt's type is whatever the activity declares; an id pointing at a view of another type
    // fails on this assignment.
    view = finder.findRequiredView(source, R.id.proJoinEt, "field 'proJoinEt'");
    target.proJoinEt = finder.castView(view, R.id.proJoinEt, "field 'proJoinEt'");
    view = finder.findRequiredView(source, R.id.perfectIncomeTv, "field 'perfectIncomeTv'");
    target.perfectIncomeTv = finder.castView(view, R.id.perfectIncomeTv, "field 'perfectIncomeTv'");
    // Of the three agreeJoinLaw views only agreeJoinLawLl gets a listener; agreeJoinLawIv and
    // agreeJoinLawTv are fields only.
    view = finder.findRequiredView(source, R.id.agreeJoinLawIv, "field 'agreeJoinLawIv'");
    target.agreeJoinLawIv = finder.castView(view, R.id.agreeJoinLawIv, "field 'agreeJoinLawIv'");
    view = finder.findRequiredView(source, R.id.agreeJoinLawLl, "field 'agreeJoinLawLl' and method 'onClickListener'");
    target.agreeJoinLawLl = finder.castView(view, R.id.agreeJoinLawLl, "field 'agreeJoinLawLl'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClickListener(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.agreeJoinLawTv, "field 'agreeJoinLawTv'");
    target.agreeJoinLawTv = finder.castView(view, R.id.agreeJoinLawTv, "field 'agreeJoinLawTv'");
    // menuButton, rightBtn and rightTv come after the form views, but each id is found on its own,
    // so lookup order does not change the result.
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    // The field and the method are both named buyNow, which Java allows because fields and methods
    // have separate namespaces; the listener calls the method.
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'buyNow'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.buyNow(p0);
        }
      });
  }

  /**
   * Only references are dropped; the five listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.proJoinIv = null;
    target.proJoinTitleTv = null;
    target.expectProfitTv = null;
    target.investDateTv = null;
    target.profitWayIv = null;
    target.profitWayLl = null;
    target.restMoneyIv = null;
    target.restMoneyLl = null;
    target.profitWayBelowLl = null;
    target.restMoneyBelowLl = null;
    target.proJoinEt = null;
    target.perfectIncomeTv = null;
    target.agreeJoinLawIv = null;
    target.agreeJoinLawLl = null;
    target.agreeJoinLawTv = null;
    target.menuButton = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.buyNow = null;
  }
}
