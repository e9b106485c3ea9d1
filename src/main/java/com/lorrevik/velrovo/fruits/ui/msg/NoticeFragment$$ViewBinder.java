/*
 * Copies the notice_list_view view from the layout into NoticeFragment's xListView field on bind,
 * and clears that field again on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class NoticeFragment$$ViewBinder<T extends NoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error rather than leaving the field null when the id is
    // absent.
    view = finder.findRequiredView(source, R.id.notice_list_view, "field 'xListView'");
    target.xListView = finder.<PullToRefreshListView>castView(view, R.id.notice_list_view, "field 'xListView'");
  }

  @Override public void unbind(T target) {
    target.xListView = null;
  }
}
