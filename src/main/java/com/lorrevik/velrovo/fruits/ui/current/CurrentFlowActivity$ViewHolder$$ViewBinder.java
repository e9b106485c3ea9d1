/*
 * Fills the seven fields of CurrentFlowActivity.ViewHolder from views found under source and
 * empties them again on unbind. Every view is required: findRequiredView stops with the quoted
 * field text when an id is absent, and castView gives the view its declared field type. All seven
 * ids therefore have to exist inside the one view tree the holder is bound against.
 */
package com.lorrevik.velrovo.fruits.ui.current;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CurrentFlowActivity$ViewHolder$$ViewBinder<T extends CurrentFlowActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_zzc, "field 'tvZzc'");
    target.tvZzc = finder.castView(view, R.id.tv_zzc, "field 'tvZzc'");
    view = (View) finder.findRequiredView(source, R.id.tv_ljsy, "field 'tvLjsy'");
    target.tvLjsy = finder.castView(view, R.id.tv_ljsy, "field 'tvLjsy'");
    view = (View) finder.findRequiredView(source, R.id.tv_zrsy, "field 'tvZrsy'");
    target.tvZrsy = finder.castView(view, R.id.tv_zrsy, "field 'tvZrsy'");
    // The remaining four ids are looked up the same way as the three text views above. Each lookup
    // is independent, so their order does not matter.
    view = (View) finder.findRequiredView(source, R.id.ll_diary_header, "field 'llDiaryHeader'");
    target.llDiaryHeader = finder.castView(view, R.id.ll_diary_header, "field 'llDiaryHeader'");
    view = (View) finder.findRequiredView(source, R.id.lableDiaryZzc, "field 'lableDiaryZzc'");
    target.lableDiaryZzc = finder.castView(view, R.id.lableDiaryZzc, "field 'lableDiaryZzc'");
    view = (View) finder.findRequiredView(source, R.id.lableDiaryLjsy, "field 'lableDiaryLjsy'");
    target.lableDiaryLjsy = finder.castView(view, R.id.lableDiaryLjsy, "field 'lableDiaryLjsy'");
    view = (View) finder.findRequiredView(source, R.id.lableDiaryZrsy, "field 'lableDiaryZrsy'");
    target.lableDiaryZrsy = finder.castView(view, R.id.lableDiaryZrsy, "field 'lableDiaryZrsy'");
  }

  /**
   * Nulls the same seven fields that bind assigned.
   */
  @Override
  public void unbind(T target) {
    target.tvZzc = null;
    target.tvLjsy = null;
    target.tvZrsy = null;
    target.llDiaryHeader = null;
    target.lableDiaryZzc = null;
    target.lableDiaryLjsy = null;
    target.lableDiaryZrsy = null;
  }
}
