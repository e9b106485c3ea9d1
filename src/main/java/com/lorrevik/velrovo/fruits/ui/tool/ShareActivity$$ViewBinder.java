/*
 * Wires a ShareActivity's layout to its fields and click handlers. bind looks up each required
 * view by resource id in the source and casts it into the matching target field. For the back
 * control and the four share rows, it also installs a DebouncingOnClickListener that forwards the
 * click to a target method. unbind nulls the same nine fields, so bind must run before the target
 * reads any of them.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field, and the finder uses it in its error if the id is
    // missing from the source, so a layout without this id fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
    target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // The listener goes on the local view just found, so p0 is that view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before the target method runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.finish(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'sinaWeiboShare'");
    target.llWeibo = finder.castView(view, R.id.ll_weibo, "field 'llWeibo'");
    // sinaWeiboShare and wechatMomentsShare take no argument, so the clicked view p0 is dropped
    // here, unlike the goBack, QQ and WeChat handlers, which receive it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sinaWeiboShare();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'startQQAcitivity'");
    target.llQq = finder.castView(view, R.id.ll_qq, "field 'llQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startQQAcitivity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'startWechatAcitivity'");
    target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startWechatAcitivity(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pengyouquan, "field 'llPengyouquan' and method 'wechatMomentsShare'");
    target.llPengyouquan = finder.castView(view, R.id.ll_pengyouquan, "field 'llPengyouquan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.wechatMomentsShare();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.leftTv = null;
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.llWeibo = null;
    target.llQq = null;
    target.llWechat = null;
    target.llPengyouquan = null;
  }
}
