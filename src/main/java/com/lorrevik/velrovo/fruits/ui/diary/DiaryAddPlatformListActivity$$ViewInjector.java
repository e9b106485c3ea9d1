/*
 * Binds the views of DiaryAddPlatformListActivity's layout to its fields and wires two click
 * handlers. inject finds each id, casts it into the matching field and forwards clicks on goBack
 * and right_tv to the activity; reset clears every field set here.
 */
package com.lorrevik.velrovo.fruits.ui.diary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DiaryAddPlatformListActivity$$ViewInjector<T extends DiaryAddPlatformListActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with its description text when the id is missing. The one view variable is
   * reused for each id, so each listener must be attached right after its own lookup.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'goBack'");
    target.mGoBack = finder.castView(view, R.id.goBack, "field 'mGoBack'");
    // DebouncingOnClickListener drops a second tap that arrives before the first has been let
    // through, so goBack runs once per quick double tap.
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
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv' and method 'addPlatfrom'");
    target.mRightTv = finder.castView(view, R.id.right_tv, "field 'mRightTv'");
    // right_tv forwards to addPlatfrom without passing the clicked view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addPlatfrom();
        }
      });
    view = finder.findRequiredView(source, R.id.mDiaryPlatLv, "field 'mDiaryPlatLv'");
    target.mDiaryPlatLv = finder.castView(view, R.id.mDiaryPlatLv, "field 'mDiaryPlatLv'");
  }

  /**
   * Only the fields are nulled; the click listeners stay set on the views.
   */
  @Override public void reset(T target) {
    target.mGoBack = null;
    target.mMenuButton = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mDiaryPlatLv = null;
  }
}
