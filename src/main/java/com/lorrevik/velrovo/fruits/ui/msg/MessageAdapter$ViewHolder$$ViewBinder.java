/*
 * ButterKnife binder for MessageAdapter.ViewHolder. It finds the title, date and remark text views
 * and the red-point view in a message row, and clears all four on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.msg;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class MessageAdapter$ViewHolder$$ViewBinder<T extends MessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_item_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.message_item_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.message_item_date, "field 'dateView'");
    target.dateView = finder.castView(view, R.id.message_item_date, "field 'dateView'");
    view = finder.findRequiredView(source, R.id.message_item_remark, "field 'remarkView'");
    target.remarkView = finder.castView(view, R.id.message_item_remark, "field 'remarkView'");
    view = finder.findRequiredView(source, R.id.message_item_redpoint, "field 'redPoint'");
    // The red point is stored as a plain View without a cast, since the adapter only changes its
    // visibility.
    target.redPoint = view;
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.dateView = null;
    target.remarkView = null;
    target.redPoint = null;
  }
}
