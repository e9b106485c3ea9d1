/*
 * Fills the nine view fields of CollectionListAdapter.ViewHolder from an item_my_collect row, and
 * nulls them again. ButterKnife.bind finds this class by its name and passes the row view as the
 * source.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.swipe.SwipeLayout;

public class CollectionListAdapter$ViewHolder$$ViewBinder<T extends CollectionListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row, or findRequiredView fails. castView then checks the view
   * against the field's type, and the quoted description names the field in either error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.platLogIv, "field 'platLogIv'");
    target.platLogIv = finder.castView(view, R.id.platLogIv, "field 'platLogIv'");
    view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
    target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
    view = finder.findRequiredView(source, R.id.typeLl, "field 'typeLl'");
    // typeLl is declared as a plain View, so the found view is assigned without a cast; deleteLay
    // below is handled the same way.
    target.typeLl = view;
    view = finder.findRequiredView(source, R.id.typeOneTv, "field 'typeOneTv'");
    target.typeOneTv = finder.castView(view, R.id.typeOneTv, "field 'typeOneTv'");
    view = finder.findRequiredView(source, R.id.investmentTv, "field 'investmentTv'");
    target.investmentTv = finder.castView(view, R.id.investmentTv, "field 'investmentTv'");
    view = finder.findRequiredView(source, R.id.rateTv, "field 'rateTv'");
    target.rateTv = finder.castView(view, R.id.rateTv, "field 'rateTv'");
    view = finder.findRequiredView(source, R.id.saleTv, "field 'saleTv'");
    target.saleTv = finder.castView(view, R.id.saleTv, "field 'saleTv'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.deleteLay, "field 'deleteLay'");
    target.deleteLay = view;
  }

  /**
   * Clears every field that bind set, so a holder kept past its row holds no views.
   */
  @Override public void unbind(T target) {
    target.platLogIv = null;
    target.platNameTv = null;
    target.typeLl = null;
    target.typeOneTv = null;
    target.investmentTv = null;
    target.rateTv = null;
    target.saleTv = null;
    target.swipeLayout = null;
    target.deleteLay = null;
  }
}
