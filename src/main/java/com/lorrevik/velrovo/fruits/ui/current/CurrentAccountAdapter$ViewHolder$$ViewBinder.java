/*
 * Connects the five widget fields of CurrentAccountAdapter.ViewHolder to views inside a list row,
 * and clears them again. bind looks up each id under source through the Finder. A missing view
 * stops binding with the quoted field description. Each found view is then cast to its field's
 * type. unbind nulls the same five fields so the holder no longer references the row.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CurrentAccountAdapter$ViewHolder$$ViewBinder<T extends CurrentAccountAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.platLogoIv, "field 'platLogoIv'");
    target.platLogoIv = finder.castView(view, R.id.platLogoIv, "field 'platLogoIv'");
    view = (View) finder.findRequiredView(source, R.id.proNameTv, "field 'proNameTv'");
    target.proNameTv = finder.castView(view, R.id.proNameTv, "field 'proNameTv'");
    view = (View) finder.findRequiredView(source, R.id.yesterdayRateTv, "field 'yesterdayRateTv'");
    target.yesterdayRateTv = finder.castView(view, R.id.yesterdayRateTv, "field 'yesterdayRateTv'");
    view = (View) finder.findRequiredView(source, R.id.totalInvestTv, "field 'totalInvestTv'");
    target.totalInvestTv = finder.castView(view, R.id.totalInvestTv, "field 'totalInvestTv'");
    view = (View) finder.findRequiredView(source, R.id.yesterdayIncomeTv, "field 'yesterdayIncomeTv'");
    target.yesterdayIncomeTv = finder.castView(view, R.id.yesterdayIncomeTv, "field 'yesterdayIncomeTv'");
  }

  /**
   * Clears exactly the fields that bind sets; a field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.platLogoIv = null;
    target.proNameTv = null;
    target.yesterdayRateTv = null;
    target.totalInvestTv = null;
    target.yesterdayIncomeTv = null;
  }
}
