/*
 * Connects ActivityRegistBySms to its layout. bind stores eight views as fields and gives five of
 * them, namely back, right title text, agree-provision text, get-code and next, debounced
 * listeners that call doClick with the clicked view. mainTitle, smsCodeEdit and code_tips are
 * fields only. unbind clears all eight.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userregist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityRegistBySms$$ViewBinder<T extends ActivityRegistBySms> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'doClick'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The agree-provision text is both a field and a click target, so doClick must recognise it by
    // the view it receives.
    view = finder.findRequiredView(source, R.id.tv_agree_provision, "field 'tv_agree_provision' and method 'doClick'");
    target.tv_agree_provision = finder.castView(view, R.id.tv_agree_provision, "field 'tv_agree_provision'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.get_sms_code, "field 'getSmsCodeTxt' and method 'doClick'");
    target.getSmsCodeTxt = finder.castView(view, R.id.get_sms_code, "field 'getSmsCodeTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Unlike the other screens here, where next only has a listener, nextButton is also kept as a
    // field the activity can reach after binding.
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'doClick'");
    target.nextButton = finder.castView(view, R.id.next_button, "field 'nextButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // These last two lookups add no listener; a missing id still makes bind throw before either
    // field is assigned.
    view = finder.findRequiredView(source, R.id.sms_code_edit, "field 'smsCodeEdit'");
    target.smsCodeEdit = finder.castView(view, R.id.sms_code_edit, "field 'smsCodeEdit'");
    view = finder.findRequiredView(source, R.id.code_tips, "field 'code_tips'");
    target.code_tips = finder.castView(view, R.id.code_tips, "field 'code_tips'");
  }

  @Override
  public void unbind(T target) {
    // Drops the activity's eight view references; the listeners are not removed.
    target.goBack = null;
    target.mainTitle = null;
    target.right_tv = null;
    target.tv_agree_provision = null;
    target.getSmsCodeTxt = null;
    target.nextButton = null;
    target.smsCodeEdit = null;
    target.code_tips = null;
  }
}
