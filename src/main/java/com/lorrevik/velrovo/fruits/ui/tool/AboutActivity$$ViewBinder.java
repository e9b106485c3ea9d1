/*
 * Connects an AboutActivity instance to the views of its inflated layout. bind looks up each
 * required view by id through the finder and stores eight of them in the activity's fields. It
 * also attaches click listeners that forward to the activity's finish(View) and onClick(View).
 * unbind clears the same eight fields again. bind must run after the activity's layout is set,
 * because every lookup is required and fails when its id is absent from the view tree.
 */
package com.lorrevik.velrovo.fruits.ui.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * The type parameter lets one binder serve AboutActivity or any subclass, writing the activity's
 * package-visible fields directly.
 */
public class AboutActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.tool.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so each listener must be attached to the current
    // view before the next lookup overwrites it.
    View view;
    // The description string is what the finder reports when the id is missing; it names both
    // members that depend on this one view.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a fast double tap on
    // the back link calls finish(View) only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    // These seven views are only stored in fields; none of them gets a listener here.
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_qqgourp, "field 'tvQqgourp'");
    target.tvQqgourp = finder.castView(view, R.id.tv_qqgourp, "field 'tvQqgourp'");
    view = finder.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo'");
    target.tvWeibo = finder.castView(view, R.id.tv_weibo, "field 'tvWeibo'");
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, R.id.tv_version_name, "field 'tvVersionName'");
    // The nine rows from here on are looked up only to attach listeners and are never stored. Each
    // one forwards to the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.copy_item_emali, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copy_item_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copy_item_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copy_item_weibo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The service and subscription rows are wired exactly like the copy rows above; only the id
    // differs.
    view = finder.findRequiredView(source, R.id.copy_item_service_weibo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.copy_item_subscribe_weixin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.outer_item_guide, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.outer_item_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the nine rows that share onClick; a new row needs both an id here and a
    // matching case in onClick.
    view = finder.findRequiredView(source, R.id.outer_item_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the eight fields set in bind so the activity drops its view references.
   * Listeners stay on the views, and the nine row views were never stored, so nothing is cleared
   * for them.
   */
  @Override
  public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.tvEmail = null;
    target.tvQqgourp = null;
    target.tvWeibo = null;
    target.tvVersionName = null;
  }
}
