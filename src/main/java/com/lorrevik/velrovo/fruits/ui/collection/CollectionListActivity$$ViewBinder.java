/*
 * Wires the collection screen's layout to the activity: each required view is looked up in the
 * source by id, cast to the field's type and stored on the target. The back and add views also get
 * a click listener that forwards to target.onClick, so a single switch in the activity handles
 * both. unbind clears the same seven fields so the activity stops holding the views after
 * teardown.
 */
package com.lorrevik.velrovo.fruits.ui.collection;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

import me.ixretra.androiduiview.banner.AutoScrollBanner;

public class CollectionListActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.collection.CollectionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method that need the view, and it appears in the
    // error raised when the layout lacks this id. Layout ids and fields must therefore stay in
    // step.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled. A quick double tap on back or add runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (AutoScrollBanner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.dotLl, "field 'dotLl'");
    target.dotLl = (LinearLayout) finder.castView(view, R.id.dotLl, "field 'dotLl'");
    view = finder.findRequiredView(source, R.id.bannerFl, "field 'bannerFl'");
    target.bannerFl = (FrameLayout) finder.castView(view, R.id.bannerFl, "field 'bannerFl'");
    view = finder.findRequiredView(source, R.id.lv_diary, "field 'lvDiary'");
    target.lvDiary = (PullToRefreshListView) finder.castView(view, R.id.lv_diary, "field 'lvDiary'");
  }

  /**
   * Sets every field assigned in bind back to null.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rightTv = null;
    target.banner = null;
    target.dotLl = null;
    target.bannerFl = null;
    target.lvDiary = null;
  }
}
