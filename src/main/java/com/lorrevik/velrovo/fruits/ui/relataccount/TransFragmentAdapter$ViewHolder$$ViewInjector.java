/*
 * Binds the four text views of a transaction row onto a TransFragmentAdapter.ViewHolder by id, and
 * clears them again. inject looks up each id in source through the finder, which fails with the
 * quoted field name if a required view is absent, then casts it to the field type. reset sets all
 * four fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class TransFragmentAdapter$ViewHolder$$ViewInjector<T extends TransFragmentAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transTitleTv, "field 'transTitleTv'");
    target.transTitleTv = finder.castView(view, R.id.transTitleTv, "field 'transTitleTv'");
    view = finder.findRequiredView(source, R.id.transRecordTv, "field 'transRecordTv'");
    target.transRecordTv = finder.castView(view, R.id.transRecordTv, "field 'transRecordTv'");
    view = finder.findRequiredView(source, R.id.transAmountTv, "field 'transAmountTv'");
    target.transAmountTv = finder.castView(view, R.id.transAmountTv, "field 'transAmountTv'");
    view = finder.findRequiredView(source, R.id.transTimeTv, "field 'transTimeTv'");
    target.transTimeTv = finder.castView(view, R.id.transTimeTv, "field 'transTimeTv'");
  }

  @Override public void reset(T target) {
    target.transTitleTv = null;
    target.transRecordTv = null;
    target.transAmountTv = null;
    target.transTimeTv = null;
  }
}
