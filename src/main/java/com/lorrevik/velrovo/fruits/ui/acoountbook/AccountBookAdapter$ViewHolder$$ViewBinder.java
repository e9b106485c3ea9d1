/*
 * ButterKnife view binder for the account book row holder. bind looks up each of the nine row
 * views by id inside source and casts it into the matching holder field. unbind clears those same
 * fields, so bind must run before the holder is used.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class AccountBookAdapter$ViewHolder$$ViewBinder<T extends AccountBookAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is absent from source, naming the field in its message.
   * castView then casts to the field's declared type, so a layout whose view has a different class
   * fails here instead of at first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    target.ivPlatformLogo = finder.castView(view, R.id.iv_platform_logo, "field 'ivPlatformLogo'");
    view = finder.findRequiredView(source, R.id.tv_platform_name, "field 'tvPlatformName'");
    target.tvPlatformName = finder.castView(view, R.id.tv_platform_name, "field 'tvPlatformName'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'llEdit'");
    target.llEdit = finder.castView(view, R.id.ll_edit, "field 'llEdit'");
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = finder.castView(view, R.id.pb, "field 'pb'");
    view = finder.findRequiredView(source, R.id.tv_progressbar, "field 'tvProgressbar'");
    target.tvProgressbar = finder.castView(view, R.id.tv_progressbar, "field 'tvProgressbar'");
    view = finder.findRequiredView(source, R.id.tv_bishu, "field 'tvBishu'");
    target.tvBishu = finder.castView(view, R.id.tv_bishu, "field 'tvBishu'");
    view = finder.findRequiredView(source, R.id.tv_zongzichan, "field 'tvZongzichan'");
    target.tvZongzichan = finder.castView(view, R.id.tv_zongzichan, "field 'tvZongzichan'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.sv_edit, "field 'svEdit'");
    target.svEdit = finder.castView(view, R.id.sv_edit, "field 'svEdit'");
  }

  /**
   * Nulls every field that bind set, dropping the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.ivPlatformLogo = null;
    target.tvPlatformName = null;
    target.llEdit = null;
    target.pb = null;
    target.tvProgressbar = null;
    target.tvBishu = null;
    target.tvZongzichan = null;
    target.tvIncome = null;
    target.svEdit = null;
  }
}
