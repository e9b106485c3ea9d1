/*
 * Binds the three views of one recharge list row into a RechargeAdapter.ViewHolder. inject finds
 * each view by id inside the row view passed as source and casts it into its field, with no click
 * handlers; reset nulls the same three fields.
 */
package com.lorrevik.velrovo.fruits.ui.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RechargeAdapter$ViewHolder$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.pay.RechargeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the row layout lacks this id.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_platfrom, "field 'llPlatfrom'");
    target.llPlatfrom = finder.castView(view, R.id.ll_platfrom, "field 'llPlatfrom'");
  }

  @Override public void reset(T target) {
    target.ivLogo = null;
    target.tvName = null;
    target.llPlatfrom = null;
  }
}
