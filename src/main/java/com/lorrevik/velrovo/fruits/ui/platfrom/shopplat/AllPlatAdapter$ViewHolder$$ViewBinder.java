/*
 * Looks up each of the twelve row views used by AllPlatAdapter by resource id and stores them in
 * the matching ViewHolder fields, and sets all twelve back to null on unbind. The holder's
 * constructor calls ButterKnife.bind, which reaches bind here, so the fields are filled before
 * getView reads them. The binder keeps no state of its own: everything it finds is written into
 * the target holder.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom.shopplat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AllPlatAdapter$ViewHolder$$ViewBinder<T extends AllPlatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through findRequiredView, so if the inflated row lacks any of these ids,
   * binding fails at once instead of leaving a null field for getView to hit later. castView then
   * converts the found View to the field's declared type (TextView, ImageView or LinearLayout).
   * The quoted string only names the field in the failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup, since each found view is stored in its field
    // straight away.
    View view;
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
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

  /**
   * Clears exactly the twelve fields set in bind, so the holder no longer refers to the row's
   * views; any later read of these fields yields null.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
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
