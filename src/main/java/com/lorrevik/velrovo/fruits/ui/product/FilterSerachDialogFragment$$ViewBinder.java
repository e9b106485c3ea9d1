/*
 * Connects the fifteen view fields of FilterSerachDialogFragment to its layout and wires six click
 * handlers. The four selector rows call selectPlatform, selectCycle, selectMode and selectType
 * with the tapped view. The reset and finish texts call the no-argument reset and finish. unbind
 * nulls the fifteen fields and leaves the listeners in place.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * ButterKnife injector: binds the fragment's view fields by id and wires the click handlers. Bound
 * fields must stay non-private so this class can assign them.
 */
public class FilterSerachDialogFragment$$ViewBinder<T extends FilterSerachDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in order, and each listener is set before view moves on to the next id. A failing
   * lookup therefore stops binding with the earlier fields already set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so every id listed here must exist in
    // filter_layout.
    view = finder.findRequiredView(source, R.id.rl_platform, "field 'mRlPlatform' and method 'selectPlatform'");
    // castView fails with the quoted description when the found view cannot be cast to the field's
    // type.
    target.mRlPlatform = finder.castView(view, R.id.rl_platform, "field 'mRlPlatform'");
    // DebouncingOnClickListener drops a second click that arrives in the same frame, so a double
    // tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // p0 is the tapped view, which is always rl_platform because this listener is set only
          // on that view.
          target.selectPlatform(p0);
        }
      });
    // Each selector row gets its own handler, so no handler here has to tell rows apart by id.
    view = finder.findRequiredView(source, R.id.rl_cycle, "field 'mRlCycle' and method 'selectCycle'");
    target.mRlCycle = finder.castView(view, R.id.rl_cycle, "field 'mRlCycle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectCycle(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_mode, "field 'mRlMode' and method 'selectMode'");
    target.mRlMode = finder.castView(view, R.id.rl_mode, "field 'mRlMode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectMode(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_type, "field 'mRlType' and method 'selectType'");
    target.mRlType = finder.castView(view, R.id.rl_type, "field 'mRlType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.selectType(p0);
        }
      });
    // The list view gets no listener here; the fragment registers itself as the item click
    // listener in initView.
    view = finder.findRequiredView(source, R.id.lv, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv, "field 'mListView'");
    // Each selector has a text field and an image field, bound in tv-then-iv pairs for platform,
    // cycle, mode and type.
    view = finder.findRequiredView(source, R.id.tv_platform, "field 'mTvPlatform'");
    target.mTvPlatform = finder.castView(view, R.id.tv_platform, "field 'mTvPlatform'");
    view = finder.findRequiredView(source, R.id.iv_platform, "field 'mIvPlatform'");
    target.mIvPlatform = finder.castView(view, R.id.iv_platform, "field 'mIvPlatform'");
    view = finder.findRequiredView(source, R.id.tv_cycle, "field 'mTvCycle'");
    target.mTvCycle = finder.castView(view, R.id.tv_cycle, "field 'mTvCycle'");
    view = finder.findRequiredView(source, R.id.iv_cycle, "field 'mIvCycle'");
    target.mIvCycle = finder.castView(view, R.id.iv_cycle, "field 'mIvCycle'");
    view = finder.findRequiredView(source, R.id.tv_mode, "field 'mTvMode'");
    target.mTvMode = finder.castView(view, R.id.tv_mode, "field 'mTvMode'");
    view = finder.findRequiredView(source, R.id.iv_mode, "field 'mIvMode'");
    target.mIvMode = finder.castView(view, R.id.iv_mode, "field 'mIvMode'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.iv_type, "field 'mIvType'");
    target.mIvType = finder.castView(view, R.id.iv_type, "field 'mIvType'");
    // reset receives no view; the clicked view p0 is dropped.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'reset'");
    target.mTvReset = finder.castView(view, R.id.tv_reset, "field 'mTvReset'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.reset();
        }
      });
    // tv_finish is the last lookup, so if it is missing, every other field is already set when
    // bind fails.
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'finish'");
    target.mTvFinish = finder.castView(view, R.id.tv_finish, "field 'mTvFinish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // This calls finish on the fragment type T, with no arguments.
          target.finish();
        }
      });
  }

  /**
   * Called through ButterKnife.reset in onDestroyView; afterwards every bound field is null until
   * the next inject.
   */
  @Override public void unbind(T target) {
    // Code that touches these fields before the next bind sees null. The nine plain fields and the
    // six clickable ones are cleared alike.
    target.mRlPlatform = null;
    target.mRlCycle = null;
    target.mRlMode = null;
    target.mRlType = null;
    target.mListView = null;
    target.mTvPlatform = null;
    target.mIvPlatform = null;
    target.mTvCycle = null;
    target.mIvCycle = null;
    target.mTvMode = null;
    target.mIvMode = null;
    target.mTvType = null;
    target.mIvType = null;
    target.mTvReset = null;
    target.mTvFinish = null;
  }
}
