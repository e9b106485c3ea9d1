/*
 * Binds ActivityModifyPwd's back button, title, old and new password fields and submit button. The
 * submit field holds the complete_button view. Both it and the back button route clicks to the
 * activity's single doClick, which must branch on the view it receives. Every lookup is required,
 * so the layout must contain all five ids or bind throws.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivityModifyPwd$$ViewBinder<T extends ActivityModifyPwd> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops repeat taps until its
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.opassword_edit, "field 'oldPwd'");
    target.oldPwd = finder.castView(view, R.id.opassword_edit, "field 'oldPwd'");
    view = finder.findRequiredView(source, R.id.fpassword_edit, "field 'fNewPwd'");
    target.fNewPwd = finder.castView(view, R.id.fpassword_edit, "field 'fNewPwd'");
    view = finder.findRequiredView(source, R.id.complete_button, "field 'submit' and method 'doClick'");
    target.submit = finder.castView(view, R.id.complete_button, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared, and the click listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.oldPwd = null;
    target.fNewPwd = null;
    target.submit = null;
  }
}
