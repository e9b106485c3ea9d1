/*
 * Attaches DueinDetailsByPlatformActivity's fields to its layout views and forwards back-button
 * clicks to the activity's doClick; unbind nulls the same five fields.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import com.lorrevik.velrovo.fruits.R;

public class DueinDetailsByPlatformActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.duein.DueinDetailsByPlatformActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    // No cast is needed here because the goBack field is declared as a plain View.
    target.goBack = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.doClick(p0);
        }
      });
    // The layout id is spelled mainTitile while the field is mainTitle, so a rename has to touch
    // both names.
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.duein_details_total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.duein_details_total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.duein_details_total_count, "field 'totalCount'");
    target.totalCount = finder.castView(view, R.id.duein_details_total_count, "field 'totalCount'");
    // Like the other lookups this one is required: if the layout lacks this id, bind fails with
    // this description and does not leave mListView null.
    view = finder.findRequiredView(source, R.id.duein_details_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.duein_details_list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
    target.totalMoney = null;
    target.totalCount = null;
    target.mListView = null;
  }
}
