/*
 * Binds the views of DiaryEditActivity's layout to the activity's fields and sends clicks on a
 * subset of them to the activity's single onClick(View) handler. bind looks up each view by
 * resource id through the Finder, casts it to the field's declared type and stores it on the
 * target. unbind clears those same fields again. Every lookup is required, so bind has to run
 * after the activity's content view is set; the activity does this with ButterKnife.bind(this)
 * right after setContentView. Each click listener is a DebouncingOnClickListener, so taps on the
 * wired views are debounced before onClick sees them.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

/**
 * Generic over T so the same binder works for DiaryEditActivity and any subclass of it; it only
 * touches fields and the onClick method that the activity declares.
 */
public class DiaryEditActivity$$ViewBinder<T extends DiaryEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, and the String arguments only feed the error message
   * when an id is absent or the cast fails. findRequiredView throws on a missing id, so a layout
   * that lacks any of these views fails here at bind time instead of leaving a null field to crash
   * later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup. Each listener captures target rather than view,
    // so reassigning view afterwards does not change which handler a click reaches.
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'onClick'");
    target.mGoBack = finder.castView(view, R.id.goBack, "field 'mGoBack'");
    // Every wired view shares this one handler shape, and the activity's onClick tells them apart
    // by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
    target.mMainTitile = finder.castView(view, R.id.mainTitile, "field 'mMainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'mTvPlatformName'");
    target.mTvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'mTvPlatformName'");
    // The platform row is both a field and a click target; its click opens the platform picker in
    // the activity.
    view = finder.findRequiredView(source, R.id.ll_platfrom, "field 'mLlPlatfrom' and method 'onClick'");
    target.mLlPlatfrom = finder.castView(view, R.id.ll_platfrom, "field 'mLlPlatfrom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_produce_name, "field 'mLlProduceName'");
    target.mLlProduceName = finder.castView(view, R.id.ll_produce_name, "field 'mLlProduceName'");
    view = finder.findRequiredView(source, R.id.et_amount, "field 'mEtAmount'");
    target.mEtAmount = finder.castView(view, R.id.et_amount, "field 'mEtAmount'");
    view = finder.findRequiredView(source, R.id.ll_amount, "field 'mLlAmount' and method 'onClick'");
    target.mLlAmount = finder.castView(view, R.id.ll_amount, "field 'mLlAmount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_rate, "field 'mEtRate'");
    target.mEtRate = finder.castView(view, R.id.et_rate, "field 'mEtRate'");
    view = finder.findRequiredView(source, R.id.ll_rate, "field 'mLlRate' and method 'onClick'");
    target.mLlRate = finder.castView(view, R.id.ll_rate, "field 'mLlRate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.iv_month, "field 'mIvMonth'");
    target.mIvMonth = finder.castView(view, R.id.iv_month, "field 'mIvMonth'");
    view = finder.findRequiredView(source, R.id.ll_month, "field 'mLlMonth' and method 'onClick'");
    target.mLlMonth = finder.castView(view, R.id.ll_month, "field 'mLlMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_day, "field 'mIvDay'");
    target.mIvDay = finder.castView(view, R.id.iv_day, "field 'mIvDay'");
    view = finder.findRequiredView(source, R.id.ll_day, "field 'mLlDay' and method 'onClick'");
    target.mLlDay = finder.castView(view, R.id.ll_day, "field 'mLlDay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_select_time, "field 'mEtSelectTime'");
    target.mEtSelectTime = finder.castView(view, R.id.et_select_time, "field 'mEtSelectTime'");
    view = finder.findRequiredView(source, R.id.ll_slect_time, "field 'mLlSlectTime' and method 'onClick'");
    target.mLlSlectTime = finder.castView(view, R.id.ll_slect_time, "field 'mLlSlectTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_method, "field 'mLlMethod' and method 'onClick'");
    target.mLlMethod = finder.castView(view, R.id.ll_method, "field 'mLlMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_earn, "field 'mEtEarn'");
    target.mEtEarn = finder.castView(view, R.id.et_earn, "field 'mEtEarn'");
    view = finder.findRequiredView(source, R.id.ll_earn, "field 'mLlEarn'");
    target.mLlEarn = finder.castView(view, R.id.ll_earn, "field 'mLlEarn'");
    // tv_remark and its row ll_remark both get listeners, and the activity's onClick handles the
    // two ids in the same case.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onClick'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark' and method 'onClick'");
    target.mLlRemark = finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_produce_name, "field 'mEtProduceName'");
    target.mEtProduceName = finder.castView(view, R.id.et_produce_name, "field 'mEtProduceName'");
    view = finder.findRequiredView(source, R.id.tv_imcome_type, "field 'mTvImcomeType'");
    target.mTvImcomeType = finder.castView(view, R.id.tv_imcome_type, "field 'mTvImcomeType'");
    // The five extra rate inputs are bound as fields only; their change handling is attached by
    // the activity itself in initView.
    view = finder.findRequiredView(source, R.id.manageRateEt, "field 'manageRateEt'");
    target.manageRateEt = finder.castView(view, R.id.manageRateEt, "field 'manageRateEt'");
    view = finder.findRequiredView(source, R.id.tenderRateEt, "field 'tenderRateEt'");
    target.tenderRateEt = finder.castView(view, R.id.tenderRateEt, "field 'tenderRateEt'");
    view = finder.findRequiredView(source, R.id.continueviRateEt, "field 'continueviRateEt'");
    target.continueviRateEt = finder.castView(view, R.id.continueviRateEt, "field 'continueviRateEt'");
    view = finder.findRequiredView(source, R.id.offlineRateEt, "field 'offlineRateEt'");
    target.offlineRateEt = finder.castView(view, R.id.offlineRateEt, "field 'offlineRateEt'");
    view = finder.findRequiredView(source, R.id.extraRateEt, "field 'extraRateEt'");
    target.extraRateEt = finder.castView(view, R.id.extraRateEt, "field 'extraRateEt'");
    // Both bottom save rows and right_tv lead to the activity's save path; which id fired decides
    // whether the form finishes or clears afterwards.
    view = finder.findRequiredView(source, R.id.bottomSaveLl, "field 'bottomSaveLl' and method 'onClick'");
    target.bottomSaveLl = finder.castView(view, R.id.bottomSaveLl, "field 'bottomSaveLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bottomSaveAgainLl, "field 'bottomSaveAgainLl' and method 'onClick'");
    target.bottomSaveAgainLl = finder.castView(view, R.id.bottomSaveAgainLl, "field 'bottomSaveAgainLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // amountLl and rateLl are bound without listeners here; the activity attaches its own plain
    // click listeners to them in initView.
    view = finder.findRequiredView(source, R.id.amountLl, "field 'amountLl'");
    target.amountLl = finder.castView(view, R.id.amountLl, "field 'amountLl'");
    view = finder.findRequiredView(source, R.id.rateLl, "field 'rateLl'");
    target.rateLl = finder.castView(view, R.id.rateLl, "field 'rateLl'");
    // right_tv is wired for clicks only and no field holds it, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so the activity keeps no view
   * references once unbound. The click listeners set on the views are left in place.
   */
  @Override public void unbind(T target) {
    target.mGoBack = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mTvPlatformName = null;
    target.mLlPlatfrom = null;
    target.mLlProduceName = null;
    target.mEtAmount = null;
    target.mLlAmount = null;
    target.mEtRate = null;
    target.mLlRate = null;
    target.mTvTime = null;
    target.mIvMonth = null;
    target.mLlMonth = null;
    target.mIvDay = null;
    target.mLlDay = null;
    target.mEtSelectTime = null;
    target.mLlSlectTime = null;
    target.mLlMethod = null;
    target.mEtEarn = null;
    target.mLlEarn = null;
    target.mTvRemark = null;
    target.mLlRemark = null;
    target.mEtProduceName = null;
    target.mTvImcomeType = null;
    target.manageRateEt = null;
    target.tenderRateEt = null;
    target.continueviRateEt = null;
    target.offlineRateEt = null;
    target.extraRateEt = null;
    target.bottomSaveLl = null;
    target.bottomSaveAgainLl = null;
    target.amountLl = null;
    target.rateLl = null;
  }
}
