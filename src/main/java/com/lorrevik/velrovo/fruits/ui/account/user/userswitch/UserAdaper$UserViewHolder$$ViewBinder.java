/*
 * Fills a UserAdaper row holder's fields from the row view it is given, so fillValues can show,
 * hide and wire the parts of a row. No click listeners are set here; fillValues attaches them
 * after binding.
 */
package com.lorrevik.velrovo.fruits.ui.account.user.userswitch;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.swipe.SwipeLayout;

public class UserAdaper$UserViewHolder$$ViewBinder<T extends UserAdaper.UserViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fields declared as plain View are assigned directly, while typed fields such as the radio
    // button and swipe layout go through castView, so a mismatched view type fails during binding.
    view = finder.findRequiredView(source, R.id.user_info_lay, "field 'user_info_lay'");
    target.user_info_lay = view;
    target.user_selectd = finder.castView((View) finder.findRequiredView(source, R.id.user_selectd, "field 'user_selectd'"), R.id.user_selectd, "field 'user_selectd'");
    target.user_name = finder.castView((View) finder.findRequiredView(source, R.id.user_name, "field 'user_name'"), R.id.user_name, "field 'user_name'");
    view = finder.findRequiredView(source, R.id.new_user, "field 'new_user'");
    target.new_user = view;
    view = finder.findRequiredView(source, R.id.short_line, "field 'short_line'");
    target.short_line = view;
    view = finder.findRequiredView(source, R.id.long_line, "field 'long_line'");
    target.long_line = view;
    target.swipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.deleteLay, "field 'deleteLay'");
    target.deleteLay = view;
  }

  /**
   * unbind nulls all eight fields and leaves the views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.user_info_lay = null;
    target.user_selectd = null;
    target.user_name = null;
    target.new_user = null;
    target.short_line = null;
    target.long_line = null;
    target.swipeLayout = null;
    target.deleteLay = null;
  }
}
