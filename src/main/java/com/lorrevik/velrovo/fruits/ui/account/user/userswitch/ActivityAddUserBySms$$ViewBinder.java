/*
 * Binds the add-by-SMS screen's title, back button, name and password fields and SMS code trigger
 * to views from its layout, and sends clicks on four of them to the screen's doClick. Binding must
 * happen before the activity touches these fields, and unbind clears them afterwards.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userswitch;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.ClearEditText;

public class ActivityAddUserBySms$$ViewBinder<T extends ActivityAddUserBySms> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // castView casts to the field's declared type; if the layout holds a view of another type
    // under this id, binding fails with a descriptive error instead of a later ClassCastException.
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
    view = finder.findRequiredView(source, R.id.get_sms_code, "field 'getSmsCodeTxt' and method 'doClick'");
    target.getSmsCodeTxt = finder.castView(view, R.id.get_sms_code, "field 'getSmsCodeTxt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The login button is wired only for clicks, so the activity gets no field for it and unbind
    // skips it.
    view = finder.findRequiredView(source, R.id.login_button, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Only fields are nulled; the click listeners set during bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.right_tv = null;
    target.usernameEdit = null;
    target.passwordEdit = null;
    target.getSmsCodeTxt = null;
  }
}
