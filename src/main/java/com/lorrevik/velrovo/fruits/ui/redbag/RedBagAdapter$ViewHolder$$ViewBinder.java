/*
 * Connects each view field of RedBagAdapter.ViewHolder to its view in a row layout, and clears
 * those fields again. bind looks up every id in the source view through the ButterKnife Finder and
 * assigns it to the holder field. Fields typed as TextView or ImageView also go through castView,
 * while contentFrame, layContent and catgory stay plain Views. unbind sets the same thirteen
 * fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.redbag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class RedBagAdapter$ViewHolder$$ViewBinder<T extends RedBagAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if any of the thirteen ids is missing from the source,
   * ButterKnife throws and binding stops. The quoted field text only labels the error message.
   * castView fails the same way when a view's class does not match the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = view;
    view = finder.findRequiredView(source, R.id.money, "field 'moneyView'");
    target.moneyView = finder.castView(view, R.id.money, "field 'moneyView'");
    view = finder.findRequiredView(source, R.id.show_name, "field 'showNameView'");
    target.showNameView = finder.castView(view, R.id.show_name, "field 'showNameView'");
    view = finder.findRequiredView(source, R.id.last_tv, "field 'activeMoneyView'");
    target.activeMoneyView = finder.castView(view, R.id.last_tv, "field 'activeMoneyView'");
    view = finder.findRequiredView(source, R.id.lay_content, "field 'layContent'");
    target.layContent = view;
    view = finder.findRequiredView(source, R.id.first_desc, "field 'firstDesc'");
    target.firstDesc = finder.castView(view, R.id.first_desc, "field 'firstDesc'");
    view = finder.findRequiredView(source, R.id.second_desc, "field 'secondDesc'");
    target.secondDesc = finder.castView(view, R.id.second_desc, "field 'secondDesc'");
    view = finder.findRequiredView(source, R.id.time_region, "field 'timeRegion'");
    target.timeRegion = finder.castView(view, R.id.time_region, "field 'timeRegion'");
    view = finder.findRequiredView(source, R.id.catgory, "field 'catgory'");
    target.catgory = view;
    view = finder.findRequiredView(source, R.id.catgory_title, "field 'catgoryTitle'");
    target.catgoryTitle = finder.castView(view, R.id.catgory_title, "field 'catgoryTitle'");
    view = finder.findRequiredView(source, R.id.catgory_hand, "field 'catgoryHand'");
    target.catgoryHand = finder.castView(view, R.id.catgory_hand, "field 'catgoryHand'");
    view = finder.findRequiredView(source, R.id.right_top_get, "field 'getHandView'");
    target.getHandView = finder.castView(view, R.id.right_top_get, "field 'getHandView'");
    view = finder.findRequiredView(source, R.id.right_top_seal, "field 'sealImage'");
    target.sealImage = finder.castView(view, R.id.right_top_seal, "field 'sealImage'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views, so a holder kept after
   * its row is gone does not keep the view tree alive.
   */
  @Override public void unbind(T target) {
    target.contentFrame = null;
    target.moneyView = null;
    target.showNameView = null;
    target.activeMoneyView = null;
    target.layContent = null;
    target.firstDesc = null;
    target.secondDesc = null;
    target.timeRegion = null;
    target.catgory = null;
    target.catgoryTitle = null;
    target.catgoryHand = null;
    target.getHandView = null;
    target.sealImage = null;
  }
}
