/*
 * Wires the single username text view of an autocomplete row into AutoCompleteAdapter.ViewHolder,
 * throwing in bind if the id is missing and nulling the field in unbind.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class AutoCompleteAdapter$ViewHolder$$ViewBinder<T extends AutoCompleteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'userName'");
    target.userName = finder.castView(view, R.id.username, "field 'userName'");
  }

  @Override public void unbind(T target) {
    target.userName = null;
  }
}
