/*
 * Binds the two text views of a TransRecordInnerAdapter row holder. bind finds innerTimeTv and
 * innerIncomeTv in source and casts them into the holder's fields, failing if either id is
 * missing. unbind sets both fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class TransRecordInnerAdapter$ViewHolder$$ViewBinder<T extends TransRecordInnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
