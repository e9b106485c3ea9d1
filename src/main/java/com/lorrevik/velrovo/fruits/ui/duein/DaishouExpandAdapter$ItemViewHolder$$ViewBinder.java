/*
 * Fills a DaishouExpandAdapter child-row holder with the thirteen views of one row: the card, the
 * platform icon and name, the description and term count, two tilt-text state views, four detail
 * lines, an arrow and the more-row layout. Each id is looked up with findRequiredView, which
 * throws if the row layout lacks it. castView then casts it to the holder field's type, so the
 * layout's view classes must match those fields. unbind clears the same thirteen fields.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lorrevik.velrovo.fruits.R;

public class DaishouExpandAdapter$ItemViewHolder$$ViewBinder<T extends DaishouExpandAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The field name is used as it stands; the quoted text appears only in the exception message
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardCiew'");
    target.cardCiew = finder.castView(view, R.id.card_view, "field 'cardCiew'");
    view = finder.findRequiredView(source, R.id.item_today_duein_icon, "field 'itemTodayDueinIcon'");
    target.itemTodayDueinIcon = finder.castView(view, R.id.item_today_duein_icon, "field 'itemTodayDueinIcon'");
    view = finder.findRequiredView(source, R.id.item_today_duein_name, "field 'itemTodayDueinName'");
    target.itemTodayDueinName = finder.castView(view, R.id.item_today_duein_name, "field 'itemTodayDueinName'");
    view = finder.findRequiredView(source, R.id.item_today_duein_desc, "field 'itemTodayDueinDesc'");
    target.itemTodayDueinDesc = finder.castView(view, R.id.item_today_duein_desc, "field 'itemTodayDueinDesc'");
    view = finder.findRequiredView(source, R.id.item_today_duein_count, "field 'itemTodayDueinCount'");
    target.itemTodayDueinCount = finder.castView(view, R.id.item_today_duein_count, "field 'itemTodayDueinCount'");
    view = finder.findRequiredView(source, R.id.item_today_duein_state, "field 'itemTodayDueinState'");
    target.itemTodayDueinState = finder.castView(view, R.id.item_today_duein_state, "field 'itemTodayDueinState'");
    view = finder.findRequiredView(source, R.id.item_today_duein_state_half, "field 'itemTodayDueinStateHalf'");
    target.itemTodayDueinStateHalf = finder.castView(view, R.id.item_today_duein_state_half, "field 'itemTodayDueinStateHalf'");
    view = finder.findRequiredView(source, R.id.item_today_duein_one, "field 'itemTodayDueinOne'");
    target.itemTodayDueinOne = finder.castView(view, R.id.item_today_duein_one, "field 'itemTodayDueinOne'");
    view = finder.findRequiredView(source, R.id.item_today_duein_two, "field 'itemTodayDueinTwo'");
    target.itemTodayDueinTwo = finder.castView(view, R.id.item_today_duein_two, "field 'itemTodayDueinTwo'");
    view = finder.findRequiredView(source, R.id.item_today_duein_three, "field 'itemTodayDueinThree'");
    target.itemTodayDueinThree = finder.castView(view, R.id.item_today_duein_three, "field 'itemTodayDueinThree'");
    view = finder.findRequiredView(source, R.id.item_today_duein_four, "field 'itemTodayDueinFour'");
    target.itemTodayDueinFour = finder.castView(view, R.id.item_today_duein_four, "field 'itemTodayDueinFour'");
    view = finder.findRequiredView(source, R.id.inner_item_today_duein_arrow, "field 'innerItemTodayDueinArrow'");
    target.innerItemTodayDueinArrow = finder.castView(view, R.id.inner_item_today_duein_arrow, "field 'innerItemTodayDueinArrow'");
    // The more-row layout lives in the same item view as the card, so the adapter can switch one
    // row between the two by visibility alone.
    view = finder.findRequiredView(source, R.id.ll_gengduo, "field 'llGengduo'");
    target.llGengduo = finder.castView(view, R.id.ll_gengduo, "field 'llGengduo'");
  }

  /**
   * Only the holder's references are dropped; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.cardCiew = null;
    target.itemTodayDueinIcon = null;
    target.itemTodayDueinName = null;
    target.itemTodayDueinDesc = null;
    target.itemTodayDueinCount = null;
    target.itemTodayDueinState = null;
    target.itemTodayDueinStateHalf = null;
    target.itemTodayDueinOne = null;
    target.itemTodayDueinTwo = null;
    target.itemTodayDueinThree = null;
    target.itemTodayDueinFour = null;
    target.innerItemTodayDueinArrow = null;
    target.llGengduo = null;
  }
}
