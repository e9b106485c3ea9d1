/*
 * Connects the experience money screen's fields to the views in its layout and sends the back
 * button's clicks to the screen's onclick handler. bind finds each id through the ButterKnife
 * finder, casts the view to the field's declared widget type and assigns it on the target. unbind
 * sets the same fourteen fields back to null, so the fields are usable only between the two calls.
 */
package com.lorrevik.velrovo.fruits.ui.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.runningtextview.RunningTextView;

public class ExperienceMoneyActivity$$ViewBinder<T extends ExperienceMoneyActivity>  implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so binding fails when the layout lacks any of these ids,
   * instead of leaving a field null. The quoted text names the field in that failure message, and
   * source is the object searched for views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    // castView checks the found view against the field's type, so changing a widget's class in the
    // layout also requires changing the field's declared type in the activity.
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on the back area reaches onclick once instead of triggering two back presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = (View) finder.findRequiredView(source, R.id.ableInvestTv, "field 'ableInvestTv'");
    target.ableInvestTv = (RunningTextView) finder.castView(view, R.id.ableInvestTv, "field 'ableInvestTv'");
    view = (View) finder.findRequiredView(source, R.id.totalAssetsLl, "field 'totalAssetsLl'");
    target.totalAssetsLl = (LinearLayout) finder.castView(view, R.id.totalAssetsLl, "field 'totalAssetsLl'");
    view = (View) finder.findRequiredView(source, R.id.hasUsedTv, "field 'hasUsedTv'");
    target.hasUsedTv = (RunningTextView) finder.castView(view, R.id.hasUsedTv, "field 'hasUsedTv'");
    view = (View) finder.findRequiredView(source, R.id.avaliableBalanceLl, "field 'avaliableBalanceLl'");
    target.avaliableBalanceLl = (LinearLayout) finder.castView(view, R.id.avaliableBalanceLl, "field 'avaliableBalanceLl'");
    view = (View) finder.findRequiredView(source, R.id.totalIncomeTv, "field 'totalIncomeTv'");
    target.totalIncomeTv = (RunningTextView) finder.castView(view, R.id.totalIncomeTv, "field 'totalIncomeTv'");
    view = (View) finder.findRequiredView(source, R.id.monthIncomeLl, "field 'monthIncomeLl'");
    target.monthIncomeLl = (LinearLayout) finder.castView(view, R.id.monthIncomeLl, "field 'monthIncomeLl'");
    view = (View) finder.findRequiredView(source, R.id.bbinLv, "field 'bbinLv'");
    target.bbinLv = (ListView) finder.castView(view, R.id.bbinLv, "field 'bbinLv'");
    view = (View) finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    target.titleLayoutCatalogTv = (TextView) finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
    view = (View) finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    target.titleLayoutLl = (LinearLayout) finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
    view = (View) finder.findRequiredView(source, R.id.topAssetsLl, "field 'topAssetsLl'");
    target.topAssetsLl = (LinearLayout) finder.castView(view, R.id.topAssetsLl, "field 'topAssetsLl'");
    view = (View) finder.findRequiredView(source, R.id.backInnerIv, "field 'backInnerIv'");
    target.backInnerIv = (ImageView) finder.castView(view, R.id.backInnerIv, "field 'backInnerIv'");
    view = (View) finder.findRequiredView(source, R.id.backInnerTv, "field 'backInnerTv'");
    target.backInnerTv = (TextView) finder.castView(view, R.id.backInnerTv, "field 'backInnerTv'");
  }

  /**
   * Nulls every bound field so the activity no longer references its views; any code touching
   * these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.ableInvestTv = null;
    target.totalAssetsLl = null;
    target.hasUsedTv = null;
    target.avaliableBalanceLl = null;
    target.totalIncomeTv = null;
    target.monthIncomeLl = null;
    target.bbinLv = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
    target.topAssetsLl = null;
    target.backInnerIv = null;
    target.backInnerTv = null;
  }
}
