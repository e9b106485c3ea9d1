/*
 * Binds ActivityResetPwd's back button, title, SMS code field, get-code text, new password field
 * and login button. Three of these views send clicks to the activity's one doClick through
 * ButterKnife's debouncing listener: the back button, the get-code text and the login button.
 * doClick must therefore branch on the clicked view. Each lookup is required and throws if its id
 * is absent from the layout.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityResetPwd$$ViewBinder<T extends ActivityResetPwd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.sms_code_edit, "field 'smsCodeEdt'");
    target.smsCodeEdt = finder.castView(view, R.id.sms_code_edit, "field 'smsCodeEdt'");
    // Unlike the SMS code field, this text view is also wired to doClick.
    view = finder.findRequiredView(source, R.id.get_sms_code, "field 'getSmsCodeTxt' and method 'doClick'");
    target.getSmsCodeTxt = finder.castView(view, R.id.get_sms_code, "field 'getSmsCodeTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.f_passwd_edit, "field 'fPwdEdt'");
    target.fPwdEdt = finder.castView(view, R.id.f_passwd_edit, "field 'fPwdEdt'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginBtn' and method 'doClick'");
    target.loginBtn = finder.castView(view, R.id.login_button, "field 'loginBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * All six fields are nulled, but the listeners set in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.smsCodeEdt = null;
    target.getSmsCodeTxt = null;
    target.fPwdEdt = null;
    target.loginBtn = null;
  }
}
