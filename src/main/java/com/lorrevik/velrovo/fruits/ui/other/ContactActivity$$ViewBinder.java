/*
 * Binds ContactActivity's header, contact list and member edit text. goBack taps go to the
 * activity's finish overload that takes a View, and list row taps go to onItemClick. Only the
 * position reaches onItemClick; the adapter view, row view and row id are dropped.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds ContactActivity's views and listeners. Every id is required, so a layout missing any of
 * them fails inside bind.
 */
public class ContactActivity$$ViewBinder<T extends ContactActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.finish(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.lv_contact, "field 'lvContact' and method 'onItemClick'");
    // After this assignment the same view is cast to AdapterView, because setOnItemClickListener
    // is defined there and not on View. A lv_contact that is not an AdapterView would throw at
    // that cast.
    target.lvContact = finder.castView(view, R.id.lv_contact, "field 'lvContact'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        // Item taps use a plain OnItemClickListener, so unlike goBack they are not debounced, and
        // a fast double tap can call onItemClick twice.
        @Override public void onItemClick(
          AdapterView<?> p0, 
          View p1, 
          int p2, 
          long p3
        ) {
          // Positions are zero-based, so tapping the third row passes 2. In a ListView, any header
          // views also count toward this position.
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.member_manager_edittext, "field 'memberManagerEdittext'");
    target.memberManagerEdittext = finder.castView(view, R.id.member_manager_edittext, "field 'memberManagerEdittext'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.lvContact = null;
    target.memberManagerEdittext = null;
  }
}
