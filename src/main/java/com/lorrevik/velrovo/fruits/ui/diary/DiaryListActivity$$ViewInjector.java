/*
 * Binds the views of DiaryListActivity's layout to its fields and forwards clicks to the activity.
 * inject looks up, casts and assigns seven views, attaching debounced listeners to goBack and
 * right_tv; reset nulls every field it set.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DiaryListActivity$$ViewInjector<T extends DiaryListActivity> implements ButterKnife.Injector<T> {
  /**
   * Any id missing from the source makes its lookup fail with the given description. Because view
   * is reused, each listener is attached right after its own lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'goBack'");
    target.mGoBack = finder.castView(view, R.id.goBack, "field 'mGoBack'");
    // A rapid second tap is dropped by DebouncingOnClickListener, so goBack is not called twice
    // for one quick double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.menuButton, "field 'mMenuButton'");
    target.mMenuButton = finder.castView(view, R.id.menuButton, "field 'mMenuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
    target.mMainTitile = finder.castView(view, R.id.mainTitile, "field 'mMainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn'");
    target.mRightBtn = finder.castView(view, R.id.right_btn, "field 'mRightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'record'");
    target.mRightTv = finder.castView(view, R.id.right_tv, "field 'mRightTv'");
    // Forwards right_tv clicks to record with the clicked view, for example to open the editor
    // once per tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.record(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.lv_diary, "field 'mLvDiary'");
    target.mLvDiary = finder.castView(view, R.id.lv_diary, "field 'mLvDiary'");
    view = finder.findRequiredView(source, R.id.defaultNoDataIv, "field 'defaultNoDataIv'");
    target.defaultNoDataIv = finder.castView(view, R.id.defaultNoDataIv, "field 'defaultNoDataIv'");
  }

  /**
   * Clears the references only; listeners remain on the views.
   */
  @Override public void reset(T target) {
    target.mGoBack = null;
    target.mMenuButton = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mLvDiary = null;
    target.defaultNoDataIv = null;
  }
}
