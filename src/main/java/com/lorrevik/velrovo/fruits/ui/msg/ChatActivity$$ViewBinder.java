/*
 * Copies views from the activity's layout into ChatActivity's bound fields, and sends taps on the
 * back button and on the ll_comment_to view to the activity's doClick through debounced listeners.
 * ButterKnife.bind(this) in ChatActivity.onCreate runs bind, and ButterKnife.unbind in onDestroy
 * runs unbind, which clears the four fields.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class ChatActivity$$ViewBinder<T extends ChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field and method
    // in that error. goBack is a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_comment, "field 'sendTv'");
    // castView casts to the declared field type, so the et_comment view must be a TextView.
    target.sendTv = finder.castView(view, R.id.et_comment, "field 'sendTv'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.chat_list_view, "field 'xListView'");
    target.xListView = finder.castView(view, R.id.chat_list_view, "field 'xListView'");
    // This view gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_comment_to, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.sendTv = null;
    target.mainTitle = null;
    target.xListView = null;
  }
}
