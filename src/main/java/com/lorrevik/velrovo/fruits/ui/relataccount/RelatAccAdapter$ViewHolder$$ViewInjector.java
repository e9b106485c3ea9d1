/*
 * Binds the four views of one row layout (icon, name, value and number) into a ViewHolder's
 * fields. inject looks up each required view by id, casts it and stores it; reset sets all four
 * back to null. The adapter calls this through ButterKnife.inject each time it builds a holder.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RelatAccAdapter$ViewHolder$$ViewInjector<T extends RelatAccAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup fails when the row layout lacks this id, and the message names the field.
    view = finder.findRequiredView(source, R.id.mRelatAccItemIv, "field 'mRelatAccItemIv'");
    target.mRelatAccItemIv = (ImageView) finder.castView(view, R.id.mRelatAccItemIv, "field 'mRelatAccItemIv'");
    view = finder.findRequiredView(source, R.id.mRelatAccItemTv, "field 'mRelatAccItemTv'");
    target.mRelatAccItemTv = (TextView) finder.castView(view, R.id.mRelatAccItemTv, "field 'mRelatAccItemTv'");
    view = finder.findRequiredView(source, R.id.mRelatAccItemValTv, "field 'mRelatAccItemValTv'");
    target.mRelatAccItemValTv = (TextView) finder.castView(view, R.id.mRelatAccItemValTv, "field 'mRelatAccItemValTv'");
    view = finder.findRequiredView(source, R.id.mRelatAccItemNumTv, "field 'mRelatAccItemNumTv'");
    target.mRelatAccItemNumTv = (TextView) finder.castView(view, R.id.mRelatAccItemNumTv, "field 'mRelatAccItemNumTv'");
  }

  @Override public void reset(T target) {
    target.mRelatAccItemIv = null;
    target.mRelatAccItemTv = null;
    target.mRelatAccItemValTv = null;
    target.mRelatAccItemNumTv = null;
  }
}
