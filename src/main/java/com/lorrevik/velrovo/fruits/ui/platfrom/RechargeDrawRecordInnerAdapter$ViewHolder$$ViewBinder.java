/*
 * Copies the two text views of an inflated income row into a
 * RechargeDrawRecordInnerAdapter.ViewHolder, and clears them again on unbind.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RechargeDrawRecordInnerAdapter$ViewHolder$$ViewBinder<T extends RechargeDrawRecordInnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // the row layout must contain both innerTimeTv and innerIncomeTv.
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
