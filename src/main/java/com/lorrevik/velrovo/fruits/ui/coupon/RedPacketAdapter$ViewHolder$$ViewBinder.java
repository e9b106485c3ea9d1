/*
 * Fills the ten view fields of a RedPacketAdapter.ViewHolder from a row view and clears them
 * again. bind looks up each id in the source view, casts the found view to the field's declared
 * type and stores it on the target. unbind sets the same fields back to null, so it pairs with an
 * earlier bind on the same holder.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RedPacketAdapter$ViewHolder$$ViewBinder<T extends RedPacketAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when the layout lacks the id, so a row
   * layout must contain all ten ids. The string argument only serves that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog, "field 'catalog'");
    target.catalog = finder.castView(view, R.id.catalog, "field 'catalog'");
    view = finder.findRequiredView(source, R.id.divierLineView, "field 'divierLineView'");
    // No cast is needed here because the field is declared as a plain View.
    target.divierLineView = view;
    view = finder.findRequiredView(source, R.id.rateTv, "field 'rateTv'");
    target.rateTv = finder.castView(view, R.id.rateTv, "field 'rateTv'");
    view = finder.findRequiredView(source, R.id.platLogIv, "field 'platLogIv'");
    target.platLogIv = finder.castView(view, R.id.platLogIv, "field 'platLogIv'");
    view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
    target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
    view = finder.findRequiredView(source, R.id.useOrTakeTv, "field 'useOrTakeTv'");
    target.useOrTakeTv = finder.castView(view, R.id.useOrTakeTv, "field 'useOrTakeTv'");
    view = finder.findRequiredView(source, R.id.contentTv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.contentTv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.dateTv, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.dateTv, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.overLl, "field 'overLl'");
    target.overLl = finder.castView(view, R.id.overLl, "field 'overLl'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
  }

  /**
   * Nulls exactly the fields bind set, releasing the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.catalog = null;
    target.divierLineView = null;
    target.rateTv = null;
    target.platLogIv = null;
    target.platNameTv = null;
    target.useOrTakeTv = null;
    target.contentTv = null;
    target.dateTv = null;
    target.overLl = null;
    target.ll = null;
  }
}
