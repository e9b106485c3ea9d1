/*
 * Looks up every view the preview screen needs by resource id, stores each in the matching field
 * of the target activity, and wires the back row and the top-right image to the activity's goBack
 * and goFinsh handlers. bind must run after the activity's layout is set, because each lookup goes
 * through the finder against the given source. unbind later clears the same fields in the same
 * order. Fields typed as plain View are assigned directly; every other field passes through
 * castView, so a layout whose view type differs from the field type fails at bind time rather than
 * at first use.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * Typed on the concrete activity so the assignments can reach its package-private fields directly,
 * which means this class must stay in the activity's package for that access to compile.
 */
public class DiaryPreviewActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryPreviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each lookup is required, so a layout
   * missing any of these ids stops binding with an exception whose message carries the quoted
   * field description. Fields assigned before that failure stay set and the rest stay null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_imcome_type, "field 'mTvImcomeType'");
    target.mTvImcomeType = finder.castView(view, R.id.tv_imcome_type, "field 'mTvImcomeType'");
    // The description names both the field and the click method because this one view feeds both:
    // the lookup result is cast for the field, then given a listener while still typed as a View.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // The debouncing listener drops a second tap that arrives before it re-enables itself on
        // the main thread, so rapid repeat taps reach the handler once.
        @Override public void doClick(
          View p0
        ) {
          // The clicked view is passed through as the handler's argument; goBack ignores it and
          // just finishes the activity.
          target.goBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    // right_btn is bound to an ImageView field, so castView checks that type, and its click opens
    // the more-actions dialog through goFinsh.
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'goFinsh'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Same forwarding as the back handler; each accepted tap builds and shows a new dialog
          // in goFinsh.
          target.goFinsh(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.ll_platfrom, "field 'llPlatfrom'");
    target.llPlatfrom = finder.castView(view, R.id.ll_platfrom, "field 'llPlatfrom'");
    // Fields prefixed et are cast to EditText because that is how the activity declares them, even
    // though initView only writes display text into them.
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
    // tvTime is declared as an EditText in the activity despite its tv prefix, so castView checks
    // against EditText here.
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
    // etSelectTime is the reverse case: it is declared as a TextView, so an EditText in the layout
    // also passes the cast.
    view = finder.findRequiredView(source, R.id.et_select_time, "field 'etSelectTime'");
    target.etSelectTime = finder.castView(view, R.id.et_select_time, "field 'etSelectTime'");
    view = finder.findRequiredView(source, R.id.ll_slect_time, "field 'llSlectTime'");
    target.llSlectTime = finder.castView(view, R.id.ll_slect_time, "field 'llSlectTime'");
    view = finder.findRequiredView(source, R.id.ll_method, "field 'llMethod'");
    target.llMethod = finder.castView(view, R.id.ll_method, "field 'llMethod'");
    view = finder.findRequiredView(source, R.id.et_month_investment, "field 'etMonthInvestment'");
    target.etMonthInvestment = finder.castView(view, R.id.et_month_investment, "field 'etMonthInvestment'");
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
    view = finder.findRequiredView(source, R.id.turnedAfterTv, "field 'turnedAfterTv'");
    target.turnedAfterTv = finder.castView(view, R.id.turnedAfterTv, "field 'turnedAfterTv'");
    view = finder.findRequiredView(source, R.id.manageRateEt, "field 'manageRateEt'");
    target.manageRateEt = finder.castView(view, R.id.manageRateEt, "field 'manageRateEt'");
    view = finder.findRequiredView(source, R.id.tenderRateEt, "field 'tenderRateEt'");
    target.tenderRateEt = finder.castView(view, R.id.tenderRateEt, "field 'tenderRateEt'");
    view = finder.findRequiredView(source, R.id.continueviRateEt, "field 'continueviRateEt'");
    target.continueviRateEt = finder.castView(view, R.id.continueviRateEt, "field 'continueviRateEt'");
    view = finder.findRequiredView(source, R.id.offlineRateEt, "field 'offlineRateEt'");
    target.offlineRateEt = finder.castView(view, R.id.offlineRateEt, "field 'offlineRateEt'");
    view = finder.findRequiredView(source, R.id.extraMoneyEt, "field 'extraMoneyEt'");
    target.extraMoneyEt = finder.castView(view, R.id.extraMoneyEt, "field 'extraMoneyEt'");
    // The divider views for each optional rate row are stored uncast because their fields are
    // plain View; initView shows or hides each one together with its matching Ll row.
    view = finder.findRequiredView(source, R.id.extraMoneyView, "field 'extraMoneyView'");
    target.extraMoneyView = view;
    view = finder.findRequiredView(source, R.id.extraMoneyLl, "field 'extraMoneyLl'");
    target.extraMoneyLl = finder.castView(view, R.id.extraMoneyLl, "field 'extraMoneyLl'");
    view = finder.findRequiredView(source, R.id.manageRateView, "field 'manageRateView'");
    target.manageRateView = view;
    view = finder.findRequiredView(source, R.id.manageRateLl, "field 'manageRateLl'");
    target.manageRateLl = finder.castView(view, R.id.manageRateLl, "field 'manageRateLl'");
    view = finder.findRequiredView(source, R.id.tenderRateView, "field 'tenderRateView'");
    target.tenderRateView = view;
    view = finder.findRequiredView(source, R.id.tenderRateLl, "field 'tenderRateLl'");
    target.tenderRateLl = finder.castView(view, R.id.tenderRateLl, "field 'tenderRateLl'");
    view = finder.findRequiredView(source, R.id.continueviRateView, "field 'continueviRateView'");
    target.continueviRateView = view;
    view = finder.findRequiredView(source, R.id.continueviRateLl, "field 'continueviRateLl'");
    target.continueviRateLl = finder.castView(view, R.id.continueviRateLl, "field 'continueviRateLl'");
    view = finder.findRequiredView(source, R.id.offlineRateView, "field 'offlineRateView'");
    target.offlineRateView = view;
    view = finder.findRequiredView(source, R.id.offlineRateLl, "field 'offlineRateLl'");
    target.offlineRateLl = finder.castView(view, R.id.offlineRateLl, "field 'offlineRateLl'");
  }

  /**
   * Nulls every field bind set, in bind order, so the activity stops holding its views. The click
   * listeners stay attached to the views themselves, since nothing here removes them.
   */
  @Override public void unbind(T target) {
    target.mTvImcomeType = null;
    target.goBack = null;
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
    target.etTotalInvestment = null;
    target.llTotalInvestment = null;
    target.etTurned = null;
    target.llTurned = null;
    target.tvRemark = null;
    target.llRemark = null;
    target.turnedAfterTv = null;
    target.manageRateEt = null;
    target.tenderRateEt = null;
    target.continueviRateEt = null;
    target.offlineRateEt = null;
    target.extraMoneyEt = null;
    target.extraMoneyView = null;
    target.extraMoneyLl = null;
    target.manageRateView = null;
    target.manageRateLl = null;
    target.tenderRateView = null;
    target.tenderRateLl = null;
    target.continueviRateView = null;
    target.continueviRateLl = null;
    target.offlineRateView = null;
    target.offlineRateLl = null;
  }
}
