/*
 * Connects ActivityRegister to its layout. bind stores the back view, title and user name input,
 * and routes clicks on back and next to doClick. unbind clears the three fields.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userregist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityRegister$$ViewBinder<T extends ActivityRegister> implements ButterKnife.ViewBinder<T> {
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
    // The user name input is kept as userNam and cast to that field's declared type, which fails
    // if the layout's view has another type.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userNam'");
    target.userNam = finder.castView(view, R.id.user_name, "field 'userNam'");
    // Next has only a listener, so unbind has nothing of its own to clear.
    view = finder.findRequiredView(source, R.id.next_button, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.userNam = null;
  }
}
