/*
 * Connects the add-by-password screen's fields to views from its layout and sends clicks on five
 * views to the screen's single doClick method, which tells them apart by the view it receives.
 * bind must run before the activity reads any of these fields, and unbind releases them
 * afterwards.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userswitch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.ClearEditText;

public class ActivityAddUserByPwd$$ViewBinder<T extends ActivityAddUserByPwd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is absent from the
    // layout, so a missing view breaks binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // Debounced listeners drop a click that arrives while another debounced click is still pending
    // on the main thread, so a rapid double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mainTitle = finder.castView((View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'"), R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'doClick'");
    target.right_tv = finder.castView(view, R.id.right_tv, "field 'right_tv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.usernameEdit = finder.castView((View) finder.findRequiredView(source, R.id.username_edit, "field 'usernameEdit'"), R.id.username_edit, "field 'usernameEdit'");
    target.passwordEdit = finder.castView((View) finder.findRequiredView(source, R.id.password_edit, "field 'passwordEdit'"), R.id.password_edit, "field 'passwordEdit'");
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'doClick'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The forgot-password and register views get click handlers but no field, which is why unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.forget_passwrod, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.regist_tv, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.right_tv = null;
    target.usernameEdit = null;
    target.passwordEdit = null;
    target.loginButton = null;
  }
}
