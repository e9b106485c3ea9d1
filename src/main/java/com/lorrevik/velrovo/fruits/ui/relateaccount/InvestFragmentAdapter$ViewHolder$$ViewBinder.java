/*
 * Binds an InvestFragmentAdapter.ViewHolder to a row view. bind finds eleven views by resource id
 * and assigns each to the holder field of the same name, and unbind sets those eleven fields back
 * to null.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class InvestFragmentAdapter$ViewHolder$$ViewBinder<T extends InvestFragmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view of the wrong class, stops binding with an exception that names the
   * field. After a bind that completes, every field set here is therefore non-null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.productNameTv, "field 'productNameTv'");
    target.productNameTv = finder.castView(view, R.id.productNameTv, "field 'productNameTv'");
    view = finder.findRequiredView(source, R.id.amoutPreTv, "field 'amoutPreTv'");
    target.amoutPreTv = finder.castView(view, R.id.amoutPreTv, "field 'amoutPreTv'");
    view = finder.findRequiredView(source, R.id.amoutTv, "field 'amoutTv'");
    target.amoutTv = finder.castView(view, R.id.amoutTv, "field 'amoutTv'");
    view = finder.findRequiredView(source, R.id.incomePreTv, "field 'incomePreTv'");
    target.incomePreTv = finder.castView(view, R.id.incomePreTv, "field 'incomePreTv'");
    view = finder.findRequiredView(source, R.id.incomeTv, "field 'incomeTv'");
    target.incomeTv = finder.castView(view, R.id.incomeTv, "field 'incomeTv'");
    view = finder.findRequiredView(source, R.id.daysTv, "field 'daysTv'");
    target.daysTv = finder.castView(view, R.id.daysTv, "field 'daysTv'");
    view = finder.findRequiredView(source, R.id.daysBelowTv, "field 'daysBelowTv'");
    target.daysBelowTv = finder.castView(view, R.id.daysBelowTv, "field 'daysBelowTv'");
    // daysLl and alreadyTakeLl are the two containers the adapter shows or hides depending on the
    // record's state.
    view = finder.findRequiredView(source, R.id.daysLl, "field 'daysLl'");
    target.daysLl = finder.castView(view, R.id.daysLl, "field 'daysLl'");
    view = finder.findRequiredView(source, R.id.alreadyTakeTv, "field 'alreadyTakeTv'");
    target.alreadyTakeTv = finder.castView(view, R.id.alreadyTakeTv, "field 'alreadyTakeTv'");
    view = finder.findRequiredView(source, R.id.alreadyTakeLl, "field 'alreadyTakeLl'");
    target.alreadyTakeLl = finder.castView(view, R.id.alreadyTakeLl, "field 'alreadyTakeLl'");
    view = finder.findRequiredView(source, R.id.investTransfFlagIv, "field 'investTransfFlagIv'");
    target.investTransfFlagIv = finder.castView(view, R.id.investTransfFlagIv, "field 'investTransfFlagIv'");
  }

  /**
   * After unbind the holder fields are null, so the holder must not be used to update its row
   * again until it is bound.
   */
  @Override public void unbind(T target) {
    target.productNameTv = null;
    target.amoutPreTv = null;
    target.amoutTv = null;
    target.incomePreTv = null;
    target.incomeTv = null;
    target.daysTv = null;
    target.daysBelowTv = null;
    target.daysLl = null;
    target.alreadyTakeTv = null;
    target.alreadyTakeLl = null;
    target.investTransfFlagIv = null;
  }
}
