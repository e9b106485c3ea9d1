/*
 * ButterKnife binder for RepaymentDetailAdapter.ViewHolder. bind looks up five required views in
 * the row by id, casts each one to its field's type and stores it in the holder. unbind clears the
 * same five fields.
 */
package com.lorrevik.velrovo.fruits.ui.investment.detail.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RepaymentDetailAdapter$ViewHolder$$ViewBinder<T extends RepaymentDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from the source view.
    // Every id bound here must therefore exist in the row layout that was inflated.
    view = finder.findRequiredView(source, R.id.huikuanriqi_tv, "field 'tvHuikuanriqi'");
    target.tvHuikuanriqi = finder.castView(view, R.id.huikuanriqi_tv, "field 'tvHuikuanriqi'");
    view = finder.findRequiredView(source, R.id.benjin_tv, "field 'tvBenjin'");
    target.tvBenjin = finder.castView(view, R.id.benjin_tv, "field 'tvBenjin'");
    view = finder.findRequiredView(source, R.id.shouyi_tv, "field 'tvShouyi'");
    target.tvShouyi = finder.castView(view, R.id.shouyi_tv, "field 'tvShouyi'");
    view = finder.findRequiredView(source, R.id.zonge_tv, "field 'tvZonge'");
    target.tvZonge = finder.castView(view, R.id.zonge_tv, "field 'tvZonge'");
    view = finder.findRequiredView(source, R.id.zhuangtai_tv, "field 'tvZhuangtai'");
    target.tvZhuangtai = finder.castView(view, R.id.zhuangtai_tv, "field 'tvZhuangtai'");
  }

  /**
   * Nulls each view reference so the holder no longer points at the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvHuikuanriqi = null;
    target.tvBenjin = null;
    target.tvShouyi = null;
    target.tvZonge = null;
    target.tvZhuangtai = null;
  }
}
