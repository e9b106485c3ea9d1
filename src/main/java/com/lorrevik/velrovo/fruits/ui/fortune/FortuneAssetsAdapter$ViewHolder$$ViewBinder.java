/*
 * Fills the seven view fields of FortuneAssetsAdapter.ViewHolder from an inflated asset row and
 * later clears them. bind looks up each id in source through the ButterKnife finder, casts the
 * view to the field's widget type and stores it on target. unbind sets the same fields back to
 * null, so it is meant to follow bind on the same target.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class FortuneAssetsAdapter$ViewHolder$$ViewBinder<T extends FortuneAssetsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call needs the id to exist in source. The quoted field name is only the
   * label ButterKnife uses when it reports a missing view or a view of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.totalAssetsRatioPbar, "field 'totalAssetsRatioPbar'");
    target.totalAssetsRatioPbar = (ProgressBar) finder.castView(view, R.id.totalAssetsRatioPbar, "field 'totalAssetsRatioPbar'");
    view = finder.findRequiredView(source, R.id.totalAssetsRatioTv, "field 'totalAssetsRatioTv'");
    target.totalAssetsRatioTv = (TextView) finder.castView(view, R.id.totalAssetsRatioTv, "field 'totalAssetsRatioTv'");
    view = finder.findRequiredView(source, R.id.outLineLl, "field 'outLineLl'");
    target.outLineLl = (RelativeLayout) finder.castView(view, R.id.outLineLl, "field 'outLineLl'");
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'platformLogo'");
    target.platformLogo = (ImageView) finder.castView(view, R.id.iv_platform_logo, "field 'platformLogo'");
    view = finder.findRequiredView(source, R.id.outer_platform_name, "field 'platformNmaeTv'");
    target.platformNmaeTv = (TextView) finder.castView(view, R.id.outer_platform_name, "field 'platformNmaeTv'");
    view = finder.findRequiredView(source, R.id.outer_total_assets, "field 'totalAssetsTv'");
    target.totalAssetsTv = (TextView) finder.castView(view, R.id.outer_total_assets, "field 'totalAssetsTv'");
    view = finder.findRequiredView(source, R.id.outer_total_invest, "field 'totalInvestTv'");
    target.totalInvestTv = (TextView) finder.castView(view, R.id.outer_total_invest, "field 'totalInvestTv'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer keeps this row's views.
   */
  @Override public void unbind(T target) {
    target.totalAssetsRatioPbar = null;
    target.totalAssetsRatioTv = null;
    target.outLineLl = null;
    target.platformLogo = null;
    target.platformNmaeTv = null;
    target.totalAssetsTv = null;
    target.totalInvestTv = null;
  }
}
