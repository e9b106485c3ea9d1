/*
 * Wires a TransactionRecordActivity's title bar, tab strip and pager to its layout. bind stores
 * seven required views from source in target's fields and attaches click handlers to goBack and
 * right_tv, which call target.goBack and target.startFilterActivity. unbind clears the seven
 * fields.
 */
package com.lorrevik.velrovo.fruits.ui.trade;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.indicator.CategoryTabStrip;

public class TransactionRecordActivity$$ViewBinder<T extends TransactionRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'goBack'");
    target.goBack = (ImageView) finder.castView(view, R.id.goBack, "field 'goBack'");
    // goBack() takes no argument, so the clicked view p0 is dropped. The listener has to be set
    // here, before view is reassigned below.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      }
    );
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = (ImageView) finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'startFilterActivity'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    // Here p0, the right_tv view, is passed on to startFilterActivity. Both listeners share
    // DebouncingOnClickListener's single enable flag, so after a tap on either, a tap on the other
    // is ignored until the main thread runs the posted reset.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startFilterActivity(
            p0
          );
        }
      }
    );
    // The tab strip and pager are bound last; if either id is missing, the fields above are
    // already set when bind throws.
    view = finder.findRequiredView(source, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    target.categoryTabStrip = (CategoryTabStrip) finder.castView(view, R.id.categoryTabStrip, "field 'categoryTabStrip'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.categoryTabStrip = null;
    target.viewPager = null;
  }
}
