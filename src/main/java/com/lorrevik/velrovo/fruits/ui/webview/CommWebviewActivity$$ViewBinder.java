/*
 * Wires the views of CommWebviewActivity's layout into the activity's fields for ButterKnife. bind
 * looks up each id under source through the Finder, casts the view to the declared field type and
 * stores it on target, and unbind clears the same thirteen fields. ButterKnife.bind(this) in the
 * activity runs bind, so the fields hold views only after that call.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;
import com.lorrevik.velrovo.fruits.view.ScrollingTextView;
import com.lorrevik.velrovo.fruits.view.WebToolView;

public class CommWebviewActivity$$ViewBinder<T extends CommWebviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails the whole bind instead of leaving a
   * null field. The quoted text names the field in that failure message, and castView checks the
   * view against the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack'");
    target.goBack = (LinearLayout) finder.castView(view, R.id.goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = (ScrollingTextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = (ProgressX5WebView) finder.castView(view, R.id.webview, "field 'webview'");
    // The empty-state container uses the framework id android.R.id.empty and is stored as a plain
    // View, so no cast step is needed.
    view = finder.findRequiredView(source, android.R.id.empty, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.empty_desc, "field 'emptyTips'");
    target.emptyTips = (TextView) finder.castView(view, R.id.empty_desc, "field 'emptyTips'");
    view = finder.findRequiredView(source, R.id.empty_face, "field 'emptyFace'");
    target.emptyFace = (ImageView) finder.castView(view, R.id.empty_face, "field 'emptyFace'");
    view = finder.findRequiredView(source, R.id.refresh_but, "field 'refreshBut'");
    target.refreshBut = (TextView) finder.castView(view, R.id.refresh_but, "field 'refreshBut'");
    view = finder.findRequiredView(source, R.id.ll_tool, "field 'llTool'");
    target.llTool = (LinearLayout) finder.castView(view, R.id.ll_tool, "field 'llTool'");
    view = finder.findRequiredView(source, R.id.ll_tool0, "field 'llTool0'");
    target.llTool0 = (WebToolView) finder.castView(view, R.id.ll_tool0, "field 'llTool0'");
    view = finder.findRequiredView(source, R.id.ll_tool1, "field 'llTool1'");
    target.llTool1 = (WebToolView) finder.castView(view, R.id.ll_tool1, "field 'llTool1'");
    view = finder.findRequiredView(source, R.id.ll_tool2, "field 'llTool2'");
    target.llTool2 = (WebToolView) finder.castView(view, R.id.ll_tool2, "field 'llTool2'");
    view = finder.findRequiredView(source, R.id.ll_tool3, "field 'llTool3'");
    target.llTool3 = (WebToolView) finder.castView(view, R.id.ll_tool3, "field 'llTool3'");
    view = finder.findRequiredView(source, R.id.ll_tool4, "field 'llTool4'");
    target.llTool4 = (WebToolView) finder.castView(view, R.id.ll_tool4, "field 'llTool4'");
  }

  /**
   * Drops every reference that bind set, in the same order, so the target no longer holds its
   * views after unbind.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.webview = null;
    target.empty = null;
    target.emptyTips = null;
    target.emptyFace = null;
    target.refreshBut = null;
    target.llTool = null;
    target.llTool0 = null;
    target.llTool1 = null;
    target.llTool2 = null;
    target.llTool3 = null;
    target.llTool4 = null;
  }
}
