/*
 * Binds an InnerLvAdapter.ViewHolder to a row view. bind finds innerTimeTv and innerIncomeTv by id
 * and fails if either is missing or of the wrong type, and unbind sets both fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class InnerLvAdapter$ViewHolder$$ViewBinder<T extends InnerLvAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.innerTimeTv, "field 'innerTimeTv'");
    target.innerTimeTv = finder.castView(view, R.id.innerTimeTv, "field 'innerTimeTv'");
    view = finder.findRequiredView(source, R.id.innerIncomeTv, "field 'innerIncomeTv'");
    target.innerIncomeTv = finder.castView(view, R.id.innerIncomeTv, "field 'innerIncomeTv'");
  }

  @Override public void unbind(T target) {
    target.innerTimeTv = null;
    target.innerIncomeTv = null;
  }
}
