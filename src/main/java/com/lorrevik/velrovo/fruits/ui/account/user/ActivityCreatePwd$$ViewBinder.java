/*
 * Binds ActivityCreatePwd's back button, title, password field and complete button from the
 * layout. The back and complete buttons both send clicks to the activity's single doClick, so
 * doClick has to tell them apart by the view it receives. Every lookup is required, so a missing
 * id makes bind throw.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityCreatePwd$$ViewBinder<T extends ActivityCreatePwd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs on
    // the main thread, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'pwdEdit'");
    target.pwdEdit = finder.castView(view, R.id.password_edit, "field 'pwdEdit'");
    view = finder.findRequiredView(source, R.id.complete_button, "field 'completeButton' and method 'doClick'");
    target.completeButton = finder.castView(view, R.id.complete_button, "field 'completeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared, and the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.pwdEdit = null;
    target.completeButton = null;
  }
}
