/*
 * ButterKnife binder for NoticeActivity. It stores the back view, the title view and the list view
 * in the activity's fields, and routes clicks on the back view to the activity's doClick method.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goback' and method 'doClick'");
    target.goback = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so fast double taps reach doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.notice_list_view, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.notice_list_view, "field 'xListView'");
  }

  /**
   * Only the activity's references are cleared. The click listener set in bind stays on the back
   * view.
   */
  @Override public void unbind(T target) {
    target.goback = null;
    target.mainTitle = null;
    target.xListView = null;
  }
}
