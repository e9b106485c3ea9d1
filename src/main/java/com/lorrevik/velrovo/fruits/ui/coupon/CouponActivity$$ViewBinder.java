/*
 * Binds each view field of CouponActivity to its layout id in bind and sets all of them back to
 * null in unbind. For every field, findRequiredView looks up the id in source, castView casts the
 * view to the field's type, and the result is stored on target. The five clickable containers
 * (goBack, bbinRl, addRateTicketRl, cashRedPacketRl, otherRedPacketRl) also get a
 * DebouncingOnClickListener that passes the tapped view to target.onclick, which branches on its
 * id. bind must run before the activity reads these fields, and after unbind they are all null.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

/**
 * T is generic, so any subclass of CouponActivity can be bound with this same field list.
 */
public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, while view still holds that container.
    View view;
    // findRequiredView throws when the id is not found in source, and the quoted description names
    // the field. If the layout drops any of these ids, binding stops at that view.
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    // The description names both the field and onclick because this view is also a click source.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The listener captures the final target and passes the clicked view, so onclick can tell
    // which container was tapped by its id. DebouncingOnClickListener suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.dotLl, "field 'dotLl'");
    target.dotLl = finder.castView(view, R.id.dotLl, "field 'dotLl'");
    view = finder.findRequiredView(source, R.id.bbinIv, "field 'bbinIv'");
    target.bbinIv = finder.castView(view, R.id.bbinIv, "field 'bbinIv'");
    view = finder.findRequiredView(source, R.id.bbinRl, "field 'bbinRl' and method 'onclick'");
    target.bbinRl = finder.castView(view, R.id.bbinRl, "field 'bbinRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addRateTicketIv, "field 'addRateTicketIv'");
    target.addRateTicketIv = finder.castView(view, R.id.addRateTicketIv, "field 'addRateTicketIv'");
    view = finder.findRequiredView(source, R.id.addRateTicketRl, "field 'addRateTicketRl' and method 'onclick'");
    target.addRateTicketRl = finder.castView(view, R.id.addRateTicketRl, "field 'addRateTicketRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cashRedPacketIv, "field 'cashRedPacketIv'");
    target.cashRedPacketIv = finder.castView(view, R.id.cashRedPacketIv, "field 'cashRedPacketIv'");
    view = finder.findRequiredView(source, R.id.cashRedPacketRl, "field 'cashRedPacketRl' and method 'onclick'");
    target.cashRedPacketRl = finder.castView(view, R.id.cashRedPacketRl, "field 'cashRedPacketRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.otherRedPacketIv, "field 'otherRedPacketIv'");
    target.otherRedPacketIv = finder.castView(view, R.id.otherRedPacketIv, "field 'otherRedPacketIv'");
    view = finder.findRequiredView(source, R.id.otherRedPacketRl, "field 'otherRedPacketRl' and method 'onclick'");
    target.otherRedPacketRl = finder.castView(view, R.id.otherRedPacketRl, "field 'otherRedPacketRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bbinNumTv, "field 'bbinNumTv'");
    target.bbinNumTv = finder.castView(view, R.id.bbinNumTv, "field 'bbinNumTv'");
    view = finder.findRequiredView(source, R.id.addRateTicketNumTv, "field 'addRateTicketNumTv'");
    target.addRateTicketNumTv = finder.castView(view, R.id.addRateTicketNumTv, "field 'addRateTicketNumTv'");
    view = finder.findRequiredView(source, R.id.cashRedPacketNumTv, "field 'cashRedPacketNumTv'");
    target.cashRedPacketNumTv = finder.castView(view, R.id.cashRedPacketNumTv, "field 'cashRedPacketNumTv'");
    view = finder.findRequiredView(source, R.id.otherRedPacketNumTv, "field 'otherRedPacketNumTv'");
    target.otherRedPacketNumTv = finder.castView(view, R.id.otherRedPacketNumTv, "field 'otherRedPacketNumTv'");
    // bannerFl is the frame whose height CouponActivity may resize at start, so it must be bound
    // before onStart.
    view = finder.findRequiredView(source, R.id.bannerFl, "field 'bannerFl'");
    target.bannerFl = finder.castView(view, R.id.bannerFl, "field 'bannerFl'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields removes the activity's references to the view tree. The listeners set in
    // bind stay attached to the views themselves.
    target.leftTv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.banner = null;
    target.dotLl = null;
    target.bbinIv = null;
    target.bbinRl = null;
    target.addRateTicketIv = null;
    target.addRateTicketRl = null;
    target.cashRedPacketIv = null;
    target.cashRedPacketRl = null;
    target.otherRedPacketIv = null;
    target.otherRedPacketRl = null;
    target.bbinNumTv = null;
    target.addRateTicketNumTv = null;
    target.cashRedPacketNumTv = null;
    target.otherRedPacketNumTv = null;
    target.bannerFl = null;
  }
}
