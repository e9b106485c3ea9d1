/*
 * Connects each RecommendAdapter.ViewHolder field to the view with the matching id inside a row
 * layout, and releases those references again. ButterKnife.bind(holder, view) finds this class by
 * the holder's class name plus $$ViewBinder and calls bind with the row view as source and the
 * holder as target. unbind clears the same 16 fields that bind sets.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RecommendAdapter$ViewHolder$$ViewBinder<T extends RecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and castView casts to the field's
   * declared type. A layout missing any of these ids, or holding a view of another type, therefore
   * fails the whole bind. The quoted string only names the field in that error message.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The reused local view only carries each lookup result into the following cast.
    view = finder.findRequiredView(source, R.id.platLogIv, "field 'platLogIv'");
    target.platLogIv = finder.castView(view, R.id.platLogIv, "field 'platLogIv'");
    view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
    target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
    view = finder.findRequiredView(source, R.id.productNameTv, "field 'productNameTv'");
    target.productNameTv = finder.castView(view, R.id.productNameTv, "field 'productNameTv'");
    view = finder.findRequiredView(source, R.id.produceTypeIv, "field 'produceTypeIv'");
    target.produceTypeIv = finder.castView(view, R.id.produceTypeIv, "field 'produceTypeIv'");
    view = finder.findRequiredView(source, R.id.normalInvestTv, "field 'normalInvestTv'");
    target.normalInvestTv = finder.castView(view, R.id.normalInvestTv, "field 'normalInvestTv'");
    view = finder.findRequiredView(source, R.id.expectIncomeTv, "field 'expectIncomeTv'");
    target.expectIncomeTv = finder.castView(view, R.id.expectIncomeTv, "field 'expectIncomeTv'");
    view = finder.findRequiredView(source, R.id.normalLl, "field 'normalLl'");
    target.normalLl = finder.castView(view, R.id.normalLl, "field 'normalLl'");
    view = finder.findRequiredView(source, R.id.investTv, "field 'investTv'");
    target.investTv = finder.castView(view, R.id.investTv, "field 'investTv'");
    view = finder.findRequiredView(source, R.id.currentInvestLl, "field 'currentInvestLl'");
    target.currentInvestLl = finder.castView(view, R.id.currentInvestLl, "field 'currentInvestLl'");
    view = finder.findRequiredView(source, R.id.monthCountTv, "field 'monthCountTv'");
    target.monthCountTv = finder.castView(view, R.id.monthCountTv, "field 'monthCountTv'");
    view = finder.findRequiredView(source, R.id.monthTextTv, "field 'monthTextTv'");
    target.monthTextTv = finder.castView(view, R.id.monthTextTv, "field 'monthTextTv'");
    view = finder.findRequiredView(source, R.id.monthTypeLl, "field 'monthTypeLl'");
    target.monthTypeLl = finder.castView(view, R.id.monthTypeLl, "field 'monthTypeLl'");
    view = finder.findRequiredView(source, R.id.currentTypeLl, "field 'currentTypeLl'");
    target.currentTypeLl = finder.castView(view, R.id.currentTypeLl, "field 'currentTypeLl'");
    // The id tv_raise differs in form from the field name tvRaise, and the message names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.tv_raise, "field 'tvRaise'");
    target.tvRaise = finder.castView(view, R.id.tv_raise, "field 'tvRaise'");
    view = finder.findRequiredView(source, R.id.perIntTv, "field 'perIntTv'");
    target.perIntTv = finder.castView(view, R.id.perIntTv, "field 'perIntTv'");
    view = finder.findRequiredView(source, R.id.perFloatTv, "field 'perFloatTv'");
    target.perFloatTv = finder.castView(view, R.id.perFloatTv, "field 'perFloatTv'");
  }

  /**
   * Nulls every field set in bind, so the holder stops referring to the row's views; bind must run
   * again before the holder is used.
   */
  @Override public void unbind(T target) {
    target.platLogIv = null;
    target.platNameTv = null;
    target.productNameTv = null;
    target.produceTypeIv = null;
    target.normalInvestTv = null;
    target.expectIncomeTv = null;
    target.normalLl = null;
    target.investTv = null;
    target.currentInvestLl = null;
    target.monthCountTv = null;
    target.monthTextTv = null;
    target.monthTypeLl = null;
    target.currentTypeLl = null;
    target.tvRaise = null;
    target.perIntTv = null;
    target.perFloatTv = null;
  }
}
