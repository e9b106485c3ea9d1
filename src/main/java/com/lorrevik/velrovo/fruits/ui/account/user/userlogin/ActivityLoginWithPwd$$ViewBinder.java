/*
 * Connects ActivityLoginWithPwd to its layout. bind finds each view by id under source, stores
 * those the activity keeps as fields, and routes clicks on back, right title text, user more,
 * login, register and forget-password to one doClick. unbind clears the stored references, so bind
 * must run once the layout exists and before the fields are used.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userlogin;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityLoginWithPwd$$ViewBinder<T extends ActivityLoginWithPwd> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, quoting this description in the message, so a
    // layout missing any view fails at bind time rather than later with a null.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // The debouncing listener drops a too-quick repeat click, and each handler passes the clicked
    // view so doClick can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    // castView converts to the field's declared type and fails on a mismatch; goBack and inputMain
    // are plain View fields and skip the cast.
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'doClick'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_main, "field 'inputMain'");
    target.inputMain = view;
    view = finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'");
    target.usernameEdit = finder.castView(view, R.id.username_edit, "field 'usernameEdit'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'");
    target.passwordEdit = finder.castView(view, R.id.password_edit, "field 'passwordEdit'");
    view = finder.findRequiredView(source, R.id.user_more, "field 'userMore' and method 'doClick'");
    target.userMore = finder.castView(view, R.id.user_more, "field 'userMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Login, register and forget-password get listeners but no field, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.login_button, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist_passwrod, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_passwrod, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the seven field references are dropped; the click listeners stay attached to the views.
    target.goBack = null;
    target.mainTitle = null;
    target.right_tv = null;
    target.inputMain = null;
    target.usernameEdit = null;
    target.passwordEdit = null;
    target.userMore = null;
  }
}
