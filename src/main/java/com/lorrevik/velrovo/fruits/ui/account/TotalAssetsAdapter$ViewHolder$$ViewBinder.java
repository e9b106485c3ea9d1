/*
 * Wires the logo, name, balance and two divider views of one total-assets row into a
 * TotalAssetsAdapter.ViewHolder. bind finds each id in the source view and throws if one is
 * missing. unbind nulls all five fields.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class TotalAssetsAdapter$ViewHolder$$ViewBinder<T extends TotalAssetsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.tv_available_balance, "field 'tvAvailableBalance'");
    target.tvAvailableBalance = finder.castView(view, R.id.tv_available_balance, "field 'tvAvailableBalance'");
    // Both divider lines are typed as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_split_line_all, "field 'viewSplitLineAll'");
    target.viewSplitLineAll = view;
    view = finder.findRequiredView(source, R.id.view_split_line, "field 'viewSplitLine'");
    target.viewSplitLine = view;
  }

  @Override public void unbind(T target) {
    target.ivPlatformLogo = null;
    target.tvPlatformName = null;
    target.tvAvailableBalance = null;
    target.viewSplitLineAll = null;
    target.viewSplitLine = null;
  }
}
