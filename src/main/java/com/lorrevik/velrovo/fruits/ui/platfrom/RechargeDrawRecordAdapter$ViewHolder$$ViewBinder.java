/*
 * Wires the thirteen fields of the recharge and withdraw record row holder to views in a row.
 * These include the text views, the outer and inner layouts, and the nested ListView. bind finds
 * each id in the source with findRequiredView and casts it to the field's declared type. unbind
 * sets all thirteen back to null. The lookups follow the holder's field order, and that order
 * matters only for which missing id is reported first.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RechargeDrawRecordAdapter$ViewHolder$$ViewBinder<T extends RechargeDrawRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws when the id is missing from the row, naming the field in its message.
    // castView also fails when the found view's class does not fit the field's type, for example
    // if llNext were not a LinearLayout.
    view = finder.findRequiredView(source, R.id.platLogoIv, "field 'platLogoIv'");
    target.platLogoIv = finder.castView(view, R.id.platLogoIv, "field 'platLogoIv'");
    view = finder.findRequiredView(source, R.id.platNameTv, "field 'platNameTv'");
    target.platNameTv = finder.castView(view, R.id.platNameTv, "field 'platNameTv'");
    view = finder.findRequiredView(source, R.id.produceNameTv, "field 'produceNameTv'");
    target.produceNameTv = finder.castView(view, R.id.produceNameTv, "field 'produceNameTv'");
    view = finder.findRequiredView(source, R.id.recordNameTv, "field 'recordNameTv'");
    target.recordNameTv = finder.castView(view, R.id.recordNameTv, "field 'recordNameTv'");
    view = finder.findRequiredView(source, R.id.totalMoneyTv, "field 'totalMoneyTv'");
    target.totalMoneyTv = finder.castView(view, R.id.totalMoneyTv, "field 'totalMoneyTv'");
    view = finder.findRequiredView(source, R.id.nextCommIv, "field 'nextCommIv'");
    target.nextCommIv = finder.castView(view, R.id.nextCommIv, "field 'nextCommIv'");
    view = finder.findRequiredView(source, R.id.llNext, "field 'llNext'");
    target.llNext = finder.castView(view, R.id.llNext, "field 'llNext'");
    view = finder.findRequiredView(source, R.id.typeNameTv, "field 'typeNameTv'");
    target.typeNameTv = finder.castView(view, R.id.typeNameTv, "field 'typeNameTv'");
    view = finder.findRequiredView(source, R.id.typeMoneyTv, "field 'typeMoneyTv'");
    target.typeMoneyTv = finder.castView(view, R.id.typeMoneyTv, "field 'typeMoneyTv'");
    view = finder.findRequiredView(source, R.id.typeDateTv, "field 'typeDateTv'");
    target.typeDateTv = finder.castView(view, R.id.typeDateTv, "field 'typeDateTv'");
    view = finder.findRequiredView(source, R.id.outLineLl, "field 'outLineLl'");
    target.outLineLl = finder.castView(view, R.id.outLineLl, "field 'outLineLl'");
    // innerLv is the nested list the adapter fills with one platform's records when that row is
    // expanded.
    view = finder.findRequiredView(source, R.id.innerLv, "field 'innerLv'");
    target.innerLv = finder.castView(view, R.id.innerLv, "field 'innerLv'");
    view = finder.findRequiredView(source, R.id.innerLineLl, "field 'innerLineLl'");
    target.innerLineLl = finder.castView(view, R.id.innerLineLl, "field 'innerLineLl'");
  }

  /**
   * Clears every field bind set, so the holder no longer keeps the row's views alive.
   */
  @Override public void unbind(T target) {
    target.platLogoIv = null;
    target.platNameTv = null;
    target.produceNameTv = null;
    target.recordNameTv = null;
    target.totalMoneyTv = null;
    target.nextCommIv = null;
    target.llNext = null;
    target.typeNameTv = null;
    target.typeMoneyTv = null;
    target.typeDateTv = null;
    target.outLineLl = null;
    target.innerLv = null;
    target.innerLineLl = null;
  }
}
