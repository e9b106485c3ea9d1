/*
 * Links an InviteActivity to its inflated views: bind looks up eight ids in source and stores each
 * in the matching field, and four of those views also get a debounced click listener that passes
 * the tapped view to an activity method.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds InviteActivity's views and wires goBack and the three invite rows to their handlers. All
 * ids are required, so a missing one fails inside bind.
 */
public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels ButterKnife's error when this id is missing; it names
    // both the field and the handler tied to goBack.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // Must run before view is reassigned by the next lookup, since the listener goes on whatever
    // view the variable holds at this point.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Calls the activity's one-argument finish(View), an overload taking the tapped view,
          // not the no-argument Activity.finish().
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
    // The three invite rows repeat the goBack pattern: required lookup, field store, then a
    // debounced listener calling a row-specific method.
    view = finder.findRequiredView(source, R.id.ll_invite_tel, "field 'llInviteTel' and method 'startInviteTelAcitivity'");
    target.llInviteTel = finder.castView(view, R.id.ll_invite_tel, "field 'llInviteTel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startInviteTelAcitivity(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'startWechatAcitivity'");
    target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startWechatAcitivity(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_invite_qq, "field 'llInviteQq' and method 'startQQAcitivity'");
    target.llInviteQq = finder.castView(view, R.id.ll_invite_qq, "field 'llInviteQq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.startQQAcitivity(p0);
        }
      });
  }

  /**
   * Clears every bound field, the three rows included, so the activity holds no stale views after
   * unbind.
   */
  @Override public void unbind(T target) {
    // Listeners attached in bind stay on their views; only the activity's field references are
    // cleared.
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.llInviteTel = null;
    target.llWechat = null;
    target.llInviteQq = null;
  }
}
