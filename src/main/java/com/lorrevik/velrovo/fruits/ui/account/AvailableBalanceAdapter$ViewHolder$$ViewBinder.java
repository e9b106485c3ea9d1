/*
 * ButterKnife.bind uses this binder for AvailableBalanceAdapter.ViewHolder. bind looks up the
 * platform name and balance TextViews and the logo and warning ImageViews in the row by id and
 * stores them in the holder's fields; unbind sets those fields back to null. findRequiredView
 * fails with an exception naming the field when an id is absent, so the row layout must contain
 * all four ids.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class AvailableBalanceAdapter$ViewHolder$$ViewBinder<T extends AvailableBalanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.tv_available_balance, "field 'tvAvailableBalance'");
    target.tvAvailableBalance = finder.castView(view, R.id.tv_available_balance, "field 'tvAvailableBalance'");
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    view = finder.findRequiredView(source, R.id.iv_warn, "field 'ivWarn'");
    target.ivWarn = finder.castView(view, R.id.iv_warn, "field 'ivWarn'");
  }

  @Override public void unbind(T target) {
    target.tvPlatformName = null;
    target.tvAvailableBalance = null;
    target.ivPlatformLogo = null;
    target.ivWarn = null;
  }
}
