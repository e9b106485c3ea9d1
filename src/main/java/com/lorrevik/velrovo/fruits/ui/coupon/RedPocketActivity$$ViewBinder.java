/*
 * Fills the ten view fields of a RedPocketActivity, from the title bar views to the ViewPager, and
 * clears them again. bind finds each id in the source, casts it to the field's declared type and
 * assigns it on the target. unbind sets the same fields to null.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RedPocketActivity$$ViewBinder<T extends RedPocketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws an exception naming the field if the id is absent, so the
   * activity's layout must hold all ten ids before bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Resource ids use underscores while the fields are camel case. The message text names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
    target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
    view = finder.findRequiredView(source, R.id.backInnerIv, "field 'backInnerIv'");
    target.backInnerIv = finder.castView(view, R.id.backInnerIv, "field 'backInnerIv'");
    view = finder.findRequiredView(source, R.id.backInnerTv, "field 'backInnerTv'");
    target.backInnerTv = finder.castView(view, R.id.backInnerTv, "field 'backInnerTv'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.megNumTv, "field 'megNumTv'");
    target.megNumTv = finder.castView(view, R.id.megNumTv, "field 'megNumTv'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Drops each view reference bind set. The fields must not be used after this call.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.leftIv = null;
    target.backInnerIv = null;
    target.backInnerTv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.megNumTv = null;
    target.rightTv = null;
    target.viewPager = null;
  }
}
