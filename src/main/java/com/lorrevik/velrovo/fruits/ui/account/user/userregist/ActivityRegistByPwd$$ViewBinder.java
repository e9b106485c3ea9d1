/*
 * Connects ActivityRegistByPwd to its layout. bind stores the back view, title, right title text
 * and password input. It sends clicks from back, right title text, next and forget-password to
 * doClick. unbind clears the four stored fields.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userregist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityRegistByPwd$$ViewBinder<T extends ActivityRegistByPwd> implements ButterKnife.ViewBinder<T> {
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
    // The password input is the only text field bound here, under the name pwdEdt. A layout
    // without password_edit makes bind throw before the field is set.
    view = finder.findRequiredView(source, R.id.password_edit, "field 'pwdEdt'");
    target.pwdEdt = finder.castView(view, R.id.password_edit, "field 'pwdEdt'");
    // Next and forget-password get debounced listeners but no field, so unbind leaves them out.
    view = finder.findRequiredView(source, R.id.next_button, "method 'doClick'");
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
    // Listeners stay attached; only the target's four references are cleared.
    target.goBack = null;
    target.mainTitle = null;
    target.right_tv = null;
    target.pwdEdt = null;
  }
}
