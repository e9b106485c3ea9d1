/*
 * Fills the six view fields of an InvestingByPlatformAdapter row holder from one row view: icon,
 * name, money, count, progress bar and percent text. bind finds each view by id and requires it to
 * be present, then casts and assigns it. unbind clears all six fields. No click listener is set
 * here; the adapter sets the row click itself.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class InvestingByPlatformAdapter$ViewHolder$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.investment.InvestingByPlatformAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout lacks this id.
    // The cast fails the same way if the view has a different type.
    view = (View) finder.findRequiredView(source, R.id.inner_item_investing_by_platform_icon, "field 'iconIv'");
    target.iconIv = (ImageView) finder.castView(view, R.id.inner_item_investing_by_platform_icon, "field 'iconIv'");
    view = (View) finder.findRequiredView(source, R.id.inner_item_investing_by_platform_name, "field 'nameTv'");
    target.nameTv = (TextView) finder.castView(view, R.id.inner_item_investing_by_platform_name, "field 'nameTv'");
    view = (View) finder.findRequiredView(source, R.id.inner_item_investing_by_platform_money, "field 'moneyTv'");
    target.moneyTv = (TextView) finder.castView(view, R.id.inner_item_investing_by_platform_money, "field 'moneyTv'");
    view = (View) finder.findRequiredView(source, R.id.inner_item_investing_by_platform_count, "field 'countTv'");
    target.countTv = (TextView) finder.castView(view, R.id.inner_item_investing_by_platform_count, "field 'countTv'");
    view = (View) finder.findRequiredView(source, R.id.inner_item_investing_by_platform_progress, "field 'progressPv'");
    target.progressPv = (ProgressBar) finder.castView(view, R.id.inner_item_investing_by_platform_progress, "field 'progressPv'");
    view = (View) finder.findRequiredView(source, R.id.inner_item_investing_by_platform_percent, "field 'percentTv'");
    target.percentTv = (TextView) finder.castView(view, R.id.inner_item_investing_by_platform_percent, "field 'percentTv'");
  }

  @Override
  public void unbind(T target) {
    // Clears the holder's references to the row views.
    target.iconIv = null;
    target.nameTv = null;
    target.moneyTv = null;
    target.countTv = null;
    target.progressPv = null;
    target.percentTv = null;
  }
}
