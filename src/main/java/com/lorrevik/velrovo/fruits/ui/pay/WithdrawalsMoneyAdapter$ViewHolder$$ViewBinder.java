/*
 * Fills a WithdrawalsMoneyAdapter.ViewHolder with the logo, name and container views of one row,
 * looked up from the row view passed as source.
 */
package com.lorrevik.velrovo.fruits.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds the row's three views. All are required, so item_recharge_platfrom_layout must contain
 * each id or bind throws.
 */
public class WithdrawalsMoneyAdapter$ViewHolder$$ViewBinder<T extends WithdrawalsMoneyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = (ImageView) finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_platfrom, "field 'llPlatfrom'");
    // The cast follows the field's type, RelativeLayout, so the layout element with this id must
    // be one.
    target.llPlatfrom = (RelativeLayout) finder.castView(view, R.id.ll_platfrom, "field 'llPlatfrom'");
  }

  /**
   * Clears the row's view references.
   */
  @Override public void unbind(T target) {
    // After unbind the holder keeps no views and must be bound again before use.
    target.ivLogo = null;
    target.tvName = null;
    target.llPlatfrom = null;
  }
}
