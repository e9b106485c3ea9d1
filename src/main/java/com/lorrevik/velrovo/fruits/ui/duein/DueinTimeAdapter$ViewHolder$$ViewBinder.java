/*
 * Looks up each view the adapter's row holder needs, by resource id, inside the row passed as
 * source and stores it in the holder's matching field, casting to TextView where the field's type
 * requires it; unbind nulls the same five fields. findRequiredView fails rather than returning
 * null when an id is absent, and the quoted field name is used in that error message.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class DueinTimeAdapter$ViewHolder$$ViewBinder<T extends DueinTimeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.inner_duein_item_left_month, "field 'monthTv'");
    target.monthTv = finder.castView(view, R.id.inner_duein_item_left_month, "field 'monthTv'");
    view = finder.findRequiredView(source, R.id.inner_duein_item_line_top, "field 'topLineV'");
    // The two connector-line fields are plain Views, so they are assigned without a cast.
    target.topLineV = view;
    view = finder.findRequiredView(source, R.id.inner_duein_item_line_bottom, "field 'bottomLineV'");
    target.bottomLineV = view;
    view = finder.findRequiredView(source, R.id.inner_duein_item_main_content, "field 'mainContentTv'");
    target.mainContentTv = finder.castView(view, R.id.inner_duein_item_main_content, "field 'mainContentTv'");
    view = finder.findRequiredView(source, R.id.inner_duein_item_right_content, "field 'rightContentTv'");
    target.rightContentTv = finder.castView(view, R.id.inner_duein_item_right_content, "field 'rightContentTv'");
  }

  @Override public void unbind(T target) {
    target.monthTv = null;
    target.topLineV = null;
    target.bottomLineV = null;
    target.mainContentTv = null;
    target.rightContentTv = null;
  }
}
