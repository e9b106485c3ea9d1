/*
 * Copies three views from a list row into a ContactAdapter.ViewHolder and clears them again: bind
 * fills phoneListName, rightJiantou and addText from source, and unbind sets the same three fields
 * to null.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds the three row views. Each id is required, so a row layout missing one fails during bind.
 */
public class ContactAdapter$ViewHolder$$ViewBinder<T extends ContactAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_list_name, "field 'phoneListName'");
    // castView hands back the found view typed to the field, so an id naming a view of another
    // type fails at this assignment.
    target.phoneListName = finder.castView(view, R.id.phone_list_name, "field 'phoneListName'");
    view = finder.findRequiredView(source, R.id.right_jiantou, "field 'rightJiantou'");
    target.rightJiantou = finder.castView(view, R.id.right_jiantou, "field 'rightJiantou'");
    view = finder.findRequiredView(source, R.id.add_text, "field 'addText'");
    target.addText = finder.castView(view, R.id.add_text, "field 'addText'");
  }

  /**
   * Only the holder's references are dropped; the row views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.phoneListName = null;
    target.rightJiantou = null;
    target.addText = null;
  }
}
