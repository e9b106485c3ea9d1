/*
 * ButterKnife binder for NoticeAdapter.ViewHolder. It finds the title and date text views in a
 * notice row and clears both fields on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_item_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.message_item_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.message_item_date, "field 'dateView'");
    target.dateView = finder.castView(view, R.id.message_item_date, "field 'dateView'");
  }

  /**
   * Nulls the two view references so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.dateView = null;
  }
}
