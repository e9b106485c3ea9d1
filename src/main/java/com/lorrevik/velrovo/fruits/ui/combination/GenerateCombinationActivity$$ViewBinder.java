/*
 * Wires GenerateCombinationActivity's views for ButterKnife. Each view is found by its resource
 * id, cast to the field's type and stored on the target, and unbind clears those six fields again.
 * The back button and the calculate label both get debouncing listeners that forward to the same
 * onClick, where the view id decides what happens. Because every lookup is required, a layout
 * missing any of these ids stops bind at that view.
 */
package com.lorrevik.velrovo.fruits.ui.combination;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

public class GenerateCombinationActivity$$ViewBinder<T extends GenerateCombinationActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = (View) finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = (CategoryTabStrip) finder.castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.inputNumEt, "field 'inputNumEt'");
    target.inputNumEt = (EditText) finder.castView(view, R.id.inputNumEt, "field 'inputNumEt'");
    view = (View) finder.findRequiredView(source, R.id.calBtTv, "field 'calBtTv' and method 'onClick'");
    target.calBtTv = (TextView) finder.castView(view, R.id.calBtTv, "field 'calBtTv'");
    // Shares the back button's handler; the target tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.categoryTabStrip = null;
    target.viewPager = null;
    target.inputNumEt = null;
    target.calBtTv = null;
  }
}
