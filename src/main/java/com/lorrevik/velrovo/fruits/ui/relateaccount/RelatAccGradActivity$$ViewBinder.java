/*
 * Connects the views of a RelatAccGradActivity to its fields and its click handler. bind looks up
 * each view by id in source, casts it to the field's type and stores it on target. For the back
 * button and the two record tabs it also installs a listener that forwards the click to
 * target.onClick. unbind sets the same thirteen fields back to null, and bind must run before the
 * activity reads any of them.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class RelatAccGradActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.relateaccount.RelatAccGradActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here is looked up as required, so each must exist in the layout the activity
   * inflates. The quoted text is the description ButterKnife reports when one is absent or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each listener is attached before the
    // variable moves on to the next id.
    view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener suppresses rapid repeat clicks and then calls doClick, which hands
    // the tapped view to the shared onClick so it can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are only found, cast and stored.
    view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = (View) finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = (View) finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = (View) finder.findRequiredView(source, R.id.relatAccDetailInvestTv, "field 'relatAccDetailInvestTv' and method 'onClick'");
    target.relatAccDetailInvestTv = (TextView) finder.castView(view, R.id.relatAccDetailInvestTv, "field 'relatAccDetailInvestTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.relatAccDetailTransTv, "field 'relatAccDetailTransTv' and method 'onClick'");
    target.relatAccDetailTransTv = (TextView) finder.castView(view, R.id.relatAccDetailTransTv, "field 'relatAccDetailTransTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.barLineIv, "field 'barLineIv'");
    target.barLineIv = (ImageView) finder.castView(view, R.id.barLineIv, "field 'barLineIv'");
    view = (View) finder.findRequiredView(source, R.id.relatAccDetailVP, "field 'relatAccDetailVP'");
    target.relatAccDetailVP = (ViewPager) finder.castView(view, R.id.relatAccDetailVP, "field 'relatAccDetailVP'");
    view = (View) finder.findRequiredView(source, R.id.relatAccDetailTitleLl, "field 'relatAccDetailTitleLl'");
    target.relatAccDetailTitleLl = (LinearLayout) finder.castView(view, R.id.relatAccDetailTitleLl, "field 'relatAccDetailTitleLl'");
    view = (View) finder.findRequiredView(source, R.id.relatAccDetailTitle2Ll, "field 'relatAccDetailTitle2Ll'");
    target.relatAccDetailTitle2Ll = (LinearLayout) finder.castView(view, R.id.relatAccDetailTitle2Ll, "field 'relatAccDetailTitle2Ll'");
    view = (View) finder.findRequiredView(source, R.id.rechargeTv, "field 'rechargeTv'");
    target.rechargeTv = (TextView) finder.castView(view, R.id.rechargeTv, "field 'rechargeTv'");
    view = (View) finder.findRequiredView(source, R.id.withdrawTv, "field 'withdrawTv'");
    target.withdrawTv = (TextView) finder.castView(view, R.id.withdrawTv, "field 'withdrawTv'");
    view = (View) finder.findRequiredView(source, R.id.relatAccDetailTitle3Ll, "field 'relatAccDetailTitle3Ll'");
    target.relatAccDetailTitle3Ll = (LinearLayout) finder.castView(view, R.id.relatAccDetailTitle3Ll, "field 'relatAccDetailTitle3Ll'");
  }

  /**
   * Only the fields are cleared; any listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.relatAccDetailInvestTv = null;
    target.relatAccDetailTransTv = null;
    target.barLineIv = null;
    target.relatAccDetailVP = null;
    target.relatAccDetailTitleLl = null;
    target.relatAccDetailTitle2Ll = null;
    target.rechargeTv = null;
    target.withdrawTv = null;
    target.relatAccDetailTitle3Ll = null;
  }
}
