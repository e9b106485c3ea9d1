/*
 * Fills a DueinPlatformAdapter.ViewHolder's five fields from one row view, casting each to the
 * field's type: an image view, three text views and a TiltTextFullView. findRequiredView fails
 * when an id is absent, so every row view passed in must contain all five ids.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class DueinPlatformAdapter$ViewHolder$$ViewBinder<T extends DueinPlatformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inner_duein_item_platform_icon, "field 'iconIv'");
    target.iconIv = finder.castView(view, R.id.inner_duein_item_platform_icon, "field 'iconIv'");
    view = finder.findRequiredView(source, R.id.inner_duein_platform_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.inner_duein_platform_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.inner_duein_item_platform_money, "field 'moneyTv'");
    target.moneyTv = finder.castView(view, R.id.inner_duein_item_platform_money, "field 'moneyTv'");
    view = finder.findRequiredView(source, R.id.inner_duein_item_platform_count, "field 'countTv'");
    target.countTv = finder.castView(view, R.id.inner_duein_item_platform_count, "field 'countTv'");
    view = finder.findRequiredView(source, R.id.inner_duein_item_platform_type, "field 'lableCv'");
    target.lableCv = finder.castView(view, R.id.inner_duein_item_platform_type, "field 'lableCv'");
  }

  /**
   * Nulls all five fields so that the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.iconIv = null;
    target.nameTv = null;
    target.moneyTv = null;
    target.countTv = null;
    target.lableCv = null;
  }
}
