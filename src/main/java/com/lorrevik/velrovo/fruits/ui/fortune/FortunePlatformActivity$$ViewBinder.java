/*
 * Binds the fortune platform activity's views, using the ButterKnife library's view binder. bind
 * looks up every annotated id in source, casts each view to its field's type and stores it in the
 * target activity. It gives seven of those views a debounced click listener that forwards to the
 * target's doclick: goBack, rightTv, monthIncomeLl, tvAll, tvRongzizhong, tvHuankuanzhong and
 * tvEnd. unbind later clears the same fields. bind must run before the activity touches any of
 * these fields, which is why ButterKnife.bind comes straight after setContentView in the activity.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

/**
 * The type bound T lets the same binder serve FortunePlatformActivity or any subclass, while
 * writing directly to its package-visible fields.
 */
public class FortunePlatformActivity$$ViewBinder<T extends FortunePlatformActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from the inflated layout. The quoted
   * description only feeds that error message, so a layout missing any one of these ids fails here
   * rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    // The description mentions both the field and doclick because this one view also receives a
    // click listener just below.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doclick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // one's pass on the main thread has finished. Every forwarded click lands in doclick, which
    // tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    // rightTv is clickable here whether or not the activity later hides it.
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'doclick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_totalBalance, "field 'tvTotalBalance'");
    target.tvTotalBalance = finder.castView(view, R.id.tv_totalBalance, "field 'tvTotalBalance'");
    view = finder.findRequiredView(source, R.id.totalAssetsLl, "field 'totalAssetsLl'");
    target.totalAssetsLl = finder.castView(view, R.id.totalAssetsLl, "field 'totalAssetsLl'");
    view = finder.findRequiredView(source, R.id.tv_availableBalance, "field 'tvAvailableBalance'");
    target.tvAvailableBalance = finder.castView(view, R.id.tv_availableBalance, "field 'tvAvailableBalance'");
    // monthIncomeLl is the only layout (not a text view) among the clickable views.
    view = finder.findRequiredView(source, R.id.monthIncomeLl, "field 'monthIncomeLl' and method 'doclick'");
    target.monthIncomeLl = finder.castView(view, R.id.monthIncomeLl, "field 'monthIncomeLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_waitRepayment, "field 'tvWaitRepayment'");
    target.tvWaitRepayment = finder.castView(view, R.id.tv_waitRepayment, "field 'tvWaitRepayment'");
    view = finder.findRequiredView(source, R.id.ll_wait_repayment, "field 'llWaitRepayment'");
    target.llWaitRepayment = finder.castView(view, R.id.ll_wait_repayment, "field 'llWaitRepayment'");
    view = finder.findRequiredView(source, R.id.tv_sumIncome, "field 'tvSumIncome'");
    target.tvSumIncome = finder.castView(view, R.id.tv_sumIncome, "field 'tvSumIncome'");
    // No cast is needed because the activity declares line as a plain View.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    // These next four clickable labels form the tab row. doclick maps tvAll, tvRongzizhong,
    // tvHuankuanzhong and tvEnd to pager pages 0 to 3 in that order.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'doclick'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_rongzizhong, "field 'tvRongzizhong' and method 'doclick'");
    target.tvRongzizhong = finder.castView(view, R.id.tv_rongzizhong, "field 'tvRongzizhong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_huankuanzhong, "field 'tvHuankuanzhong' and method 'doclick'");
    target.tvHuankuanzhong = finder.castView(view, R.id.tv_huankuanzhong, "field 'tvHuankuanzhong'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'doclick'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.doclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.barLineIv, "field 'barLineIv'");
    target.barLineIv = finder.castView(view, R.id.barLineIv, "field 'barLineIv'");
    // The cast to ViewPager must match the view in the layout, or castView throws with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_availableBalance, "field 'llAvailableBalance'");
    target.llAvailableBalance = finder.castView(view, R.id.ll_availableBalance, "field 'llAvailableBalance'");
    view = finder.findRequiredView(source, R.id.tv_huikuan, "field 'tvHuiKuan'");
    target.tvHuiKuan = finder.castView(view, R.id.tv_huikuan, "field 'tvHuiKuan'");
  }

  /**
   * unbind nulls every field that bind set, in the same order. It does not detach the click
   * listeners from the views themselves.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.tvTotalBalance = null;
    target.totalAssetsLl = null;
    target.tvAvailableBalance = null;
    target.monthIncomeLl = null;
    target.tvTip = null;
    target.tvWaitRepayment = null;
    target.llWaitRepayment = null;
    target.tvSumIncome = null;
    target.line = null;
    target.tvAll = null;
    target.tvRongzizhong = null;
    target.tvHuankuanzhong = null;
    target.tvEnd = null;
    target.llTitle = null;
    target.barLineIv = null;
    target.viewPager = null;
    target.llAvailableBalance = null;
    target.tvHuiKuan = null;
  }
}
