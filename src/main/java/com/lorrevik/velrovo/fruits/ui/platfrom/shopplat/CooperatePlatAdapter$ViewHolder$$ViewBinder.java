/*
 * Binds the eleven views of one CooperatePlatAdapter row to its ViewHolder. Each view is found by
 * id in the row view through a required lookup, cast to the field's type and stored. unbind nulls
 * all of them. The ButterKnife.bind call in the ViewHolder constructor leads here once per
 * getView.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class CooperatePlatAdapter$ViewHolder$$ViewBinder<T extends CooperatePlatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and ButterKnife uses it in its error when the id is
    // missing or the cast fails.
    view = finder.findRequiredView(source, R.id.platLogIv, "field 'platLogIv'");
    target.platLogIv = finder.castView(view, R.id.platLogIv, "field 'platLogIv'");
    view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
    target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
    view = finder.findRequiredView(source, R.id.typeOneTv, "field 'typeOneTv'");
    target.typeOneTv = finder.castView(view, R.id.typeOneTv, "field 'typeOneTv'");
    view = finder.findRequiredView(source, R.id.typeTwoTv, "field 'typeTwoTv'");
    target.typeTwoTv = finder.castView(view, R.id.typeTwoTv, "field 'typeTwoTv'");
    view = finder.findRequiredView(source, R.id.typeLl, "field 'typeLl'");
    target.typeLl = finder.castView(view, R.id.typeLl, "field 'typeLl'");
    // platLl and typeLl belong to the tagged layout, while the three platSingle views form the
    // layout the adapter uses when a platform has no tags.
    view = finder.findRequiredView(source, R.id.platLl, "field 'platLl'");
    target.platLl = finder.castView(view, R.id.platLl, "field 'platLl'");
    view = finder.findRequiredView(source, R.id.platSingleLogIv, "field 'platSingleLogIv'");
    target.platSingleLogIv = finder.castView(view, R.id.platSingleLogIv, "field 'platSingleLogIv'");
    view = finder.findRequiredView(source, R.id.platSingleNameTv, "field 'platSingleNameTv'");
    target.platSingleNameTv = finder.castView(view, R.id.platSingleNameTv, "field 'platSingleNameTv'");
    view = finder.findRequiredView(source, R.id.platSingleLl, "field 'platSingleLl'");
    target.platSingleLl = finder.castView(view, R.id.platSingleLl, "field 'platSingleLl'");
    view = finder.findRequiredView(source, R.id.saleTv, "field 'saleTv'");
    target.saleTv = finder.castView(view, R.id.saleTv, "field 'saleTv'");
    view = finder.findRequiredView(source, R.id.commNextIv, "field 'commNextIv'");
    target.commNextIv = finder.castView(view, R.id.commNextIv, "field 'commNextIv'");
  }

  @Override
  public void unbind(T target) {
    target.platLogIv = null;
    target.platNameTv = null;
    target.typeOneTv = null;
    target.typeTwoTv = null;
    target.typeLl = null;
    target.platLl = null;
    target.platSingleLogIv = null;
    target.platSingleNameTv = null;
    target.platSingleLl = null;
    target.saleTv = null;
    target.commNextIv = null;
  }
}
