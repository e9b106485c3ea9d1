/*
 * Binds the diary preview screen's view fields from its content view by resource id and wires two
 * click handlers back into the activity. `inject` looks up each view, casts it to the field's
 * declared type and assigns it. For the back button and the right-hand button it also attaches
 * listeners that call the activity's `goBack` and `goFinsh`. `reset` clears every field that
 * `inject` assigned. `inject` must run after the activity's content view is set, or the lookups
 * find nothing.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * Bound to `DiaryPreviewActivity` or a subclass, so every field it writes is reachable through
 * `target`.
 */
public class DiaryPreviewActivity$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.diary.DiaryPreviewActivity> implements ButterKnife.Injector<T> {
  /**
   * `findRequiredView` throws if an id is absent from `source`, using the quoted description in
   * the message, so a layout missing any of these ids fails here rather than at first use.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local `view` is reused for every lookup, so each listener below attaches to the view
    // found just before it.
    view = finder.findRequiredView(source, R.id.tv_imcome_type, "field 'mTvImcomeType'");
    target.mTvImcomeType = finder.castView(view, R.id.tv_imcome_type, "field 'mTvImcomeType'");
    // The description names both the field and the click method, so a missing id reports both
    // bindings in the error.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener drops rapid repeat taps, so `goBack` runs once per burst of clicks.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // `target` is captured as final, so the handler always calls back into the activity
          // instance that was injected.
          target.goBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    // The right button opens the bottom action dialog through `goFinsh`, and is debounced the same
    // way so a double tap does not stack two dialogs.
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'goFinsh'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goFinsh(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    // Each row's text view and its enclosing `LinearLayout` are bound as separate fields, with the
    // layout id spelled as in the resource file.
    view = finder.findRequiredView(source, R.id.ll_platfrom, "field 'llPlatfrom'");
    target.llPlatfrom = finder.castView(view, R.id.ll_platfrom, "field 'llPlatfrom'");
    view = finder.findRequiredView(source, R.id.et_produce_name, "field 'etProduceName'");
    target.etProduceName = finder.castView(view, R.id.et_produce_name, "field 'etProduceName'");
    view = finder.findRequiredView(source, R.id.ll_produce_name, "field 'llProduceName'");
    target.llProduceName = finder.castView(view, R.id.ll_produce_name, "field 'llProduceName'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.ll_amount, "field 'llAmount'");
    target.llAmount = finder.castView(view, R.id.ll_amount, "field 'llAmount'");
    view = finder.findRequiredView(source, R.id.et_rate, "field 'etRate'");
    target.etRate = finder.castView(view, R.id.et_rate, "field 'etRate'");
    view = finder.findRequiredView(source, R.id.ll_rate, "field 'llRate'");
    target.llRate = finder.castView(view, R.id.ll_rate, "field 'llRate'");
    // `castView` casts to the field's declared type, so `tvTime` must be an `EditText` in the
    // layout even though its id reads like a text view.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_month, "field 'ivMonth'");
    target.ivMonth = finder.castView(view, R.id.iv_month, "field 'ivMonth'");
    view = finder.findRequiredView(source, R.id.ll_month, "field 'llMonth'");
    target.llMonth = finder.castView(view, R.id.ll_month, "field 'llMonth'");
    view = finder.findRequiredView(source, R.id.iv_day, "field 'ivDay'");
    target.ivDay = finder.castView(view, R.id.iv_day, "field 'ivDay'");
    view = finder.findRequiredView(source, R.id.ll_day, "field 'llDay'");
    target.llDay = finder.castView(view, R.id.ll_day, "field 'llDay'");
    // `et_select_time` is cast to whatever type the activity declares for `etSelectTime`, which is
    // a `TextView`.
    view = finder.findRequiredView(source, R.id.et_select_time, "field 'etSelectTime'");
    target.etSelectTime = finder.castView(view, R.id.et_select_time, "field 'etSelectTime'");
    view = finder.findRequiredView(source, R.id.ll_slect_time, "field 'llSlectTime'");
    target.llSlectTime = finder.castView(view, R.id.ll_slect_time, "field 'llSlectTime'");
    view = finder.findRequiredView(source, R.id.ll_method, "field 'llMethod'");
    target.llMethod = finder.castView(view, R.id.ll_method, "field 'llMethod'");
    view = finder.findRequiredView(source, R.id.et_month_investment, "field 'etMonthInvestment'");
    target.etMonthInvestment = finder.castView(view, R.id.et_month_investment, "field 'etMonthInvestment'");
    view = finder.findRequiredView(source, R.id.ll_month_investment, "field 'llMonthInvestment'");
    target.llMonthInvestment = finder.castView(view, R.id.ll_month_investment, "field 'llMonthInvestment'");
    view = finder.findRequiredView(source, R.id.et_total_investment, "field 'etTotalInvestment'");
    target.etTotalInvestment = finder.castView(view, R.id.et_total_investment, "field 'etTotalInvestment'");
    view = finder.findRequiredView(source, R.id.ll_total_investment, "field 'llTotalInvestment'");
    target.llTotalInvestment = finder.castView(view, R.id.ll_total_investment, "field 'llTotalInvestment'");
    view = finder.findRequiredView(source, R.id.et_turned, "field 'etTurned'");
    target.etTurned = finder.castView(view, R.id.et_turned, "field 'etTurned'");
    view = finder.findRequiredView(source, R.id.ll_turned, "field 'llTurned'");
    target.llTurned = finder.castView(view, R.id.ll_turned, "field 'llTurned'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
  }

  /**
   * Nulls the same fields `inject` set, in the same order, so the target stops holding references
   * to a view tree it no longer shows.
   */
  @Override public void reset(T target) {
    // Listeners attached in `inject` are not removed here; only the field references are cleared.
    target.mTvImcomeType = null;
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.tvPlatformName = null;
    target.llPlatfrom = null;
    target.etProduceName = null;
    target.llProduceName = null;
    target.etAmount = null;
    target.llAmount = null;
    target.etRate = null;
    target.llRate = null;
    target.tvTime = null;
    target.ivMonth = null;
    target.llMonth = null;
    target.ivDay = null;
    target.llDay = null;
    target.etSelectTime = null;
    target.llSlectTime = null;
    target.llMethod = null;
    target.etMonthInvestment = null;
    target.llMonthInvestment = null;
    target.etTotalInvestment = null;
    target.llTotalInvestment = null;
    target.etTurned = null;
    target.llTurned = null;
    target.tvRemark = null;
    target.llRemark = null;
  }
}
