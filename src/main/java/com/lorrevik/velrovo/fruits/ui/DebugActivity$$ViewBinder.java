/*
 * Wires DebugActivity's header views and admin button into its fields, and sends clicks on two of
 * them to its onclick method. For each field, bind looks up the id in source, casts the view to
 * the field's declared type and stores it. Every lookup is required, so a missing id or a wrong
 * widget type stops bind with an exception. The fields assigned before that point stay set and the
 * later ones stay null.
 */
package com.lorrevik.velrovo.fruits.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DebugActivity$$ViewBinder<T extends DebugActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The listener goes on the view that was just found, so this call must come before view is
    // reassigned by the next lookup.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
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
    view = finder.findRequiredView(source, R.id.btn_admin, "field 'btnAdmin' and method 'onclick'");
    target.btnAdmin = finder.castView(view, R.id.btn_admin, "field 'btnAdmin'");
    // goBack and btnAdmin both call the same onclick, so onclick has to tell them apart by the
    // clicked view, for example by its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Nulls every field set by bind, so no view stays referenced after unbind.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.btnAdmin = null;
  }
}
