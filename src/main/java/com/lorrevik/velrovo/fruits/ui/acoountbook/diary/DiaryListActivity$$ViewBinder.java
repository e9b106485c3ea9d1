/*
 * Looks up each view the diary list screen needs by resource id in the given source and stores it,
 * cast to the field's type, on the target activity. The back button, the right-hand text and the
 * no-data text are each also wired to the activity's record method through a debouncing click
 * listener. unbind clears the same seven fields, so bind must run first and against a source whose
 * layout already holds every id.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class DiaryListActivity$$ViewBinder<T extends DiaryListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id makes binding fail at once. The error text
   * names the field and, for clickable views, the method it feeds.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'record'");
    target.mGoBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'mGoBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener drops clicks that follow too closely on another, so record sees
      // the view only once for a quick double tap.
      @Override public void doClick(View p0) {
        target.record(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
    target.mMainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mMainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'record'");
    target.mRightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'mRightTv'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.record(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_diary, "field 'mLvDiary'");
    target.mLvDiary = (PullToRefreshListView) finder.castView(view, R.id.lv_diary, "field 'mLvDiary'");
    view = finder.findRequiredView(source, R.id.defaultNoDataTv, "field 'emptyTips' and method 'record'");
    target.emptyTips = (TextView) finder.castView(view, R.id.defaultNoDataTv, "field 'emptyTips'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.record(p0);
      }
    });
    // The framework empty id is kept as a plain View with no cast; the activity hands it to the
    // list as its empty view.
    view = finder.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
    target.emptyView = view;
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mGoBack = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mLvDiary = null;
    target.emptyTips = null;
    target.emptyView = null;
  }
}
