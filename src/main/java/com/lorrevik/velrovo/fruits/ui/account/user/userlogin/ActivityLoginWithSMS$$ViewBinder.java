/*
 * Connects ActivityLoginWithSMS to its layout much like the password login screen, but with a
 * get-code view instead of register and forget-password. bind looks up each view by id, stores
 * eight as fields, and sends clicks from back, right title text, get code, user more and login to
 * doClick. unbind nulls the stored fields.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userlogin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityLoginWithSMS$$ViewBinder<T extends ActivityLoginWithSMS> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws on a missing id, naming the field or method in the message, so layout and
    // class must agree.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // Every listener forwards the clicked view to the single doClick, and the debouncing base
    // ignores a repeat click that arrives too quickly.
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
    view = finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'");
    target.usernameEdit = finder.castView(view, R.id.username_edit, "field 'usernameEdit'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password_edit, "field 'passwordEdit'");
    // The get-code view is both stored as getSmsCodeTxt and wired to doClick, so the activity can
    // react to it and also reach it afterwards.
    view = finder.findRequiredView(source, R.id.get_sms_code, "field 'getSmsCodeTxt' and method 'doClick'");
    target.getSmsCodeTxt = finder.castView(view, R.id.get_sms_code, "field 'getSmsCodeTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_more, "field 'userMore' and method 'doClick'");
    target.userMore = finder.castView(view, R.id.user_more, "field 'userMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_main, "field 'inputMain'");
    target.inputMain = view;
    // The login button has a listener only and no field, so it does not appear in unbind.
    view = finder.findRequiredView(source, R.id.login_button, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears all eight stored references; listeners remain on the views.
    target.goBack = null;
    target.mainTitle = null;
    target.right_tv = null;
    target.usernameEdit = null;
    target.passwordEdit = null;
    target.getSmsCodeTxt = null;
    target.userMore = null;
    target.inputMain = null;
  }
}
