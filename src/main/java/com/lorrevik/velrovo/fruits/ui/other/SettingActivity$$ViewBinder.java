/*
 * Connects SettingActivity to its settings views: bind resolves 26 required ids from source, casts
 * each to the widget type of its field, and puts a debounced click listener on eight of them. All
 * eight listeners call the same finishApp, so the only argument that differs between rows is the
 * tapped view, p0. unbind reverses just the field assignments.
 */
package com.lorrevik.velrovo.fruits.ui.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * Binds each annotated view of SettingActivity to its field and connects the clickable rows to
 * finishApp. unbind clears the fields again.
 */
public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it and call finishApp on it
   * after bind has returned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every view named here must exist in the
    // layout the activity inflated before binding.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finishApp'");
    // The explicit casts fix the widget types here: if the view with id goBack is not a
    // LinearLayout, bind fails on this line rather than later in the activity.
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    // Attached straight away, while view still refers to goBack; each later lookup reuses the same
    // variable.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener in this binder ends in this same call; only p0 tells finishApp which
          // view was tapped.
          target.finishApp(p0);
        }
      });
    // menuButton, mainTitile, rightBtn and rightTv are bound as fields with no listener; goBack is
    // the only one of these top views wired to a click.
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = (ImageView) finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = (ImageView) finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = (TextView) finder.castView(view, R.id.right_tv, "field 'rightTv'");
    // The cache row's icon, arrow and value text are bound as fields only; the listener goes on
    // rl_delete_cache, found next.
    view = finder.findRequiredView(source, R.id.delete_cache, "field 'deleteCache'");
    target.deleteCache = (ImageView) finder.castView(view, R.id.delete_cache, "field 'deleteCache'");
    view = finder.findRequiredView(source, R.id.cache_arrow, "field 'cacheArrow'");
    target.cacheArrow = (ImageButton) finder.castView(view, R.id.cache_arrow, "field 'cacheArrow'");
    view = finder.findRequiredView(source, R.id.tv_cache_value, "field 'tvCacheValue'");
    target.tvCacheValue = (TextView) finder.castView(view, R.id.tv_cache_value, "field 'tvCacheValue'");
    // As with goBack, the description names the method, marking a view that both fills a field and
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.rl_delete_cache, "field 'rlDeleteCache' and method 'finishApp'");
    target.rlDeleteCache = (RelativeLayout) finder.castView(view, R.id.rl_delete_cache, "field 'rlDeleteCache'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishApp(p0);
        }
      });
    // checkUpdateArrow is an ImageButton, as is cacheArrow, and ivUpdateRedpoint an ImageView;
    // none of the three gets a listener here.
    view = finder.findRequiredView(source, R.id.check_update, "field 'checkUpdate'");
    target.checkUpdate = (ImageView) finder.castView(view, R.id.check_update, "field 'checkUpdate'");
    view = finder.findRequiredView(source, R.id.check_update_arrow, "field 'checkUpdateArrow'");
    target.checkUpdateArrow = (ImageButton) finder.castView(view, R.id.check_update_arrow, "field 'checkUpdateArrow'");
    view = finder.findRequiredView(source, R.id.iv_update_redpoint, "field 'ivUpdateRedpoint'");
    target.ivUpdateRedpoint = (ImageView) finder.castView(view, R.id.iv_update_redpoint, "field 'ivUpdateRedpoint'");
    // rl_check_update follows the same route to finishApp as the delete-cache row.
    view = finder.findRequiredView(source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'finishApp'");
    target.rlCheckUpdate = (RelativeLayout) finder.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishApp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_about_us, "field 'ivAboutUs'");
    target.ivAboutUs = (ImageView) finder.castView(view, R.id.iv_about_us, "field 'ivAboutUs'");
    // rl_about_us is wired like the rows before it; ivAboutUs above is a field only.
    view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'finishApp'");
    target.rlAboutUs = (RelativeLayout) finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishApp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_starme, "field 'ivStarme'");
    target.ivStarme = (ImageView) finder.castView(view, R.id.iv_starme, "field 'ivStarme'");
    // rlStarme and, further down, rlHelp are bound without a click listener, unlike the other rl_
    // rows in this binder.
    view = finder.findRequiredView(source, R.id.rl_starme, "field 'rlStarme'");
    target.rlStarme = (RelativeLayout) finder.castView(view, R.id.rl_starme, "field 'rlStarme'");
    view = finder.findRequiredView(source, R.id.iv_bind_phone, "field 'ivBindPhone'");
    target.ivBindPhone = (ImageView) finder.castView(view, R.id.iv_bind_phone, "field 'ivBindPhone'");
    // rl_suggestion is wired to finishApp like the other clickable rows.
    view = finder.findRequiredView(source, R.id.rl_suggestion, "field 'rlSuggestion' and method 'finishApp'");
    target.rlSuggestion = (RelativeLayout) finder.castView(view, R.id.rl_suggestion, "field 'rlSuggestion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishApp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'finishApp'");
    target.rlShare = (RelativeLayout) finder.castView(view, R.id.rl_share, "field 'rlShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishApp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp'");
    target.ivHelp = (ImageView) finder.castView(view, R.id.iv_help, "field 'ivHelp'");
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp'");
    target.rlHelp = (RelativeLayout) finder.castView(view, R.id.rl_help, "field 'rlHelp'");
    // btnExit is the only clickable view here that is a Button; the others are a LinearLayout
    // (goBack) and RelativeLayouts.
    view = finder.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'finishApp'");
    target.btnExit = (Button) finder.castView(view, R.id.btn_exit, "field 'btnExit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishApp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_debug, "field 'ivDebug'");
    target.ivDebug = (ImageView) finder.castView(view, R.id.iv_debug, "field 'ivDebug'");
    // rl_debug is the last clickable row and, like the others, routes its click to finishApp.
    view = finder.findRequiredView(source, R.id.rl_debug, "field 'rlDebug' and method 'finishApp'");
    target.rlDebug = (RelativeLayout) finder.castView(view, R.id.rl_debug, "field 'rlDebug'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.finishApp(p0);
        }
      });
  }

  /**
   * Nulls every bound field so the activity keeps no view references. Any later use of these
   * fields before the next bind would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    // Order does not matter here, since each line only drops one reference.
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.deleteCache = null;
    target.cacheArrow = null;
    target.tvCacheValue = null;
    target.rlDeleteCache = null;
    target.checkUpdate = null;
    target.checkUpdateArrow = null;
    target.ivUpdateRedpoint = null;
    target.rlCheckUpdate = null;
    target.ivAboutUs = null;
    target.rlAboutUs = null;
    target.ivStarme = null;
    target.rlStarme = null;
    target.ivBindPhone = null;
    target.rlSuggestion = null;
    target.ivShare = null;
    target.rlShare = null;
    target.ivHelp = null;
    target.rlHelp = null;
    target.btnExit = null;
    target.ivDebug = null;
    target.rlDebug = null;
  }
}
