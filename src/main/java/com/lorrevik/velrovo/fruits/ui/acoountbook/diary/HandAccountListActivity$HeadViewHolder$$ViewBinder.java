/*
 * Fills the four header fields of a HandAccountListActivity.HeadViewHolder from source by resource
 * id, casting each view to its field type, and unbind nulls them again. Each lookup is required,
 * so a layout lacking one of these ids fails in bind rather than leaving a field null.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class HandAccountListActivity$HeadViewHolder$$ViewBinder<T extends HandAccountListActivity.HeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_zzc, "field 'tvZzc'");
    target.tvZzc = finder.castView(view, R.id.tv_zzc, "field 'tvZzc'");
    view = finder.findRequiredView(source, R.id.tv_ljsy, "field 'tvLjsy'");
    target.tvLjsy = finder.castView(view, R.id.tv_ljsy, "field 'tvLjsy'");
    view = finder.findRequiredView(source, R.id.tv_zrsy, "field 'tvZrsy'");
    target.tvZrsy = finder.castView(view, R.id.tv_zrsy, "field 'tvZrsy'");
    view = finder.findRequiredView(source, R.id.ll_diary_header, "field 'llDiaryHeader'");
    target.llDiaryHeader = finder.castView(view, R.id.ll_diary_header, "field 'llDiaryHeader'");
  }

  /**
   * Undoes bind field by field.
   */
  @Override public void unbind(T target) {
    target.tvZzc = null;
    target.tvLjsy = null;
    target.tvZrsy = null;
    target.llDiaryHeader = null;
  }
}
