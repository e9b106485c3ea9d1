/*
 * Binds MyAccountActivity's annotated view fields to the views in its layout and wires three of
 * them to the activity's click handler. bind looks up each view by its resource id, casts it to
 * the field's type and stores it on the target. For goBack, rightBtn and bottomTv it also attaches
 * a listener that calls target.click with the tapped view. unbind reverses the field side by
 * setting every bound field back to null. The layout must already be set on the source before bind
 * runs, or the lookups fail.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

/**
 * T is bounded to MyAccountActivity so that the field assignments and the click call compile
 * against its package-visible members.
 */
public class MyAccountActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.account.MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup per bound field in a fixed order, reusing the single local view for each;
   * finder and target are final because the anonymous listeners capture them.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the quoted description if no view with this
    // id exists, so a renamed or removed layout id breaks binding at startup rather than leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'click'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The listener must be attached before view is reassigned by the next lookup, because the
    // local then points at a different widget.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener drops rapid repeat taps and hands the remaining one here; all
        // three wired views share target.click, which tells them apart by view id.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // From here on, the can-draw, drawing, waiting-reward, total-assets, total-reward and
    // total-draw rows are only stored; each has an image, a text and a container, and total assets
    // also has a name text.
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'click'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_can_draw, "field 'ivCanDraw'");
    target.ivCanDraw = finder.castView(view, R.id.iv_can_draw, "field 'ivCanDraw'");
    view = finder.findRequiredView(source, R.id.tv_can_draw, "field 'tvCanDraw'");
    target.tvCanDraw = finder.castView(view, R.id.tv_can_draw, "field 'tvCanDraw'");
    view = finder.findRequiredView(source, R.id.rl_can_draw, "field 'rlCanDraw'");
    target.rlCanDraw = finder.castView(view, R.id.rl_can_draw, "field 'rlCanDraw'");
    view = finder.findRequiredView(source, R.id.iv_drawing, "field 'ivDrawing'");
    target.ivDrawing = finder.castView(view, R.id.iv_drawing, "field 'ivDrawing'");
    view = finder.findRequiredView(source, R.id.tv_drawing, "field 'tvDrawing'");
    target.tvDrawing = finder.castView(view, R.id.tv_drawing, "field 'tvDrawing'");
    view = finder.findRequiredView(source, R.id.rl_drawing, "field 'rlDrawing'");
    target.rlDrawing = finder.castView(view, R.id.rl_drawing, "field 'rlDrawing'");
    view = finder.findRequiredView(source, R.id.iv_waiting_reward, "field 'ivWaitingReward'");
    target.ivWaitingReward = finder.castView(view, R.id.iv_waiting_reward, "field 'ivWaitingReward'");
    view = finder.findRequiredView(source, R.id.tv_waiting_reward, "field 'tvWaitingReward'");
    target.tvWaitingReward = finder.castView(view, R.id.tv_waiting_reward, "field 'tvWaitingReward'");
    view = finder.findRequiredView(source, R.id.rl_waiting_reward, "field 'rlWaitingReward'");
    target.rlWaitingReward = finder.castView(view, R.id.rl_waiting_reward, "field 'rlWaitingReward'");
    view = finder.findRequiredView(source, R.id.iv_total_assets, "field 'ivTotalAssets'");
    target.ivTotalAssets = finder.castView(view, R.id.iv_total_assets, "field 'ivTotalAssets'");
    view = finder.findRequiredView(source, R.id.tv_total_assets_name, "field 'tvTotalAssetsName'");
    target.tvTotalAssetsName = finder.castView(view, R.id.tv_total_assets_name, "field 'tvTotalAssetsName'");
    view = finder.findRequiredView(source, R.id.tv_total_assets, "field 'tvTotalAssets'");
    target.tvTotalAssets = finder.castView(view, R.id.tv_total_assets, "field 'tvTotalAssets'");
    view = finder.findRequiredView(source, R.id.rl_total_assets, "field 'rlTotalAssets'");
    target.rlTotalAssets = finder.castView(view, R.id.rl_total_assets, "field 'rlTotalAssets'");
    view = finder.findRequiredView(source, R.id.iv_total_reward, "field 'ivTotalReward'");
    target.ivTotalReward = finder.castView(view, R.id.iv_total_reward, "field 'ivTotalReward'");
    view = finder.findRequiredView(source, R.id.tv_total_reward, "field 'tvTotalReward'");
    target.tvTotalReward = finder.castView(view, R.id.tv_total_reward, "field 'tvTotalReward'");
    view = finder.findRequiredView(source, R.id.rl_total_reward, "field 'rlTotalReward'");
    target.rlTotalReward = finder.castView(view, R.id.rl_total_reward, "field 'rlTotalReward'");
    view = finder.findRequiredView(source, R.id.iv_total_draw, "field 'ivTotalDraw'");
    target.ivTotalDraw = finder.castView(view, R.id.iv_total_draw, "field 'ivTotalDraw'");
    view = finder.findRequiredView(source, R.id.tv_total_draw, "field 'tvTotalDraw'");
    target.tvTotalDraw = finder.castView(view, R.id.tv_total_draw, "field 'tvTotalDraw'");
    view = finder.findRequiredView(source, R.id.rl_total_draw, "field 'rlTotalDraw'");
    target.rlTotalDraw = finder.castView(view, R.id.rl_total_draw, "field 'rlTotalDraw'");
    // bottomTv is the third and last view routed to target.click; its listener follows the same
    // attach-before-reassign order as the first two.
    view = finder.findRequiredView(source, R.id.bottom_tv, "field 'bottomTv' and method 'click'");
    target.bottomTv = finder.castView(view, R.id.bottom_tv, "field 'bottomTv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.click(p0);
        }
      });
    // contentLay is looked up last and only stored; the activity attaches its refresh listener
    // itself after binding.
    view = finder.findRequiredView(source, R.id.content_lay, "field 'contentLay'");
    target.contentLay = finder.castView(view, R.id.content_lay, "field 'contentLay'");
  }

  /**
   * Clears each field set in bind so the activity no longer holds the views; the click listeners
   * stay on the views themselves and still reference the target.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.ivCanDraw = null;
    target.tvCanDraw = null;
    target.rlCanDraw = null;
    target.ivDrawing = null;
    target.tvDrawing = null;
    target.rlDrawing = null;
    target.ivWaitingReward = null;
    target.tvWaitingReward = null;
    target.rlWaitingReward = null;
    target.ivTotalAssets = null;
    target.tvTotalAssetsName = null;
    target.tvTotalAssets = null;
    target.rlTotalAssets = null;
    target.ivTotalReward = null;
    target.tvTotalReward = null;
    target.rlTotalReward = null;
    target.ivTotalDraw = null;
    target.tvTotalDraw = null;
    target.rlTotalDraw = null;
    target.bottomTv = null;
    target.contentLay = null;
  }
}
