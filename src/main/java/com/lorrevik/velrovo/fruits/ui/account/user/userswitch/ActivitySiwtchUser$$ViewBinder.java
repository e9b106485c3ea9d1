/*
 * Binds the user switch screen's back button, title and user list to its layout, and sends
 * back-button clicks to the screen's doClick; unbind drops the three references.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userswitch;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ActivitySiwtchUser$$ViewBinder<T extends ActivitySiwtchUser> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so a layout without goBack makes binding fail rather than leave the
    // field null.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.mainTitle = finder.castView((View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'"), R.id.mainTitile, "field 'mainTitle'");
    // The list gets only a field and no click handler from this binder.
    target.userList = finder.castView((View) finder.findRequiredView(source, R.id.user_list, "field 'userList'"), R.id.user_list, "field 'userList'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.userList = null;
  }
}
