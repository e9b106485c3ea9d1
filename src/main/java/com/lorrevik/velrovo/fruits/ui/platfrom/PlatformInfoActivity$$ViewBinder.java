/*
 * Binds nine views of the platform detail layout to PlatformInfoActivity's fields and clears each
 * of them on unbind. The back container and the right-hand image button also get click listeners
 * that forward to the activity's onclick.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.ProgressX5WebView;

public class PlatformInfoActivity$$ViewBinder<T extends PlatformInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail with an error instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.goBack, "field 'mGoBack' and method 'onclick'");
    target.mGoBack = finder.<LinearLayout>castView(view, R.id.goBack, "field 'mGoBack'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, and this
    // happens before onclick applies its own fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mMainTitile'");
    target.mMainTitile = finder.<TextView>castView(view, R.id.mainTitile, "field 'mMainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onclick'");
    target.mRightBtn = finder.<ImageView>castView(view, R.id.right_btn, "field 'mRightBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv'");
    target.mRightTv = finder.<TextView>castView(view, R.id.right_tv, "field 'mRightTv'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.<ProgressX5WebView>castView(view, R.id.webview, "field 'mWebview'");
    // The empty container uses the framework id android.R.id.empty and is kept as a plain View, so
    // no cast is needed.
    view = finder.findRequiredView(source, android.R.id.empty, "field 'empty'");
    target.empty = view;
    view = finder.findRequiredView(source, R.id.empty_desc, "field 'emptyTips'");
    target.emptyTips = finder.<TextView>castView(view, R.id.empty_desc, "field 'emptyTips'");
    view = finder.findRequiredView(source, R.id.empty_face, "field 'emptyFace'");
    target.emptyFace = finder.<ImageView>castView(view, R.id.empty_face, "field 'emptyFace'");
    view = finder.findRequiredView(source, R.id.refresh_but, "field 'refreshBut'");
    target.refreshBut = finder.<TextView>castView(view, R.id.refresh_but, "field 'refreshBut'");
  }

  @Override public void unbind(T target) {
    // Clearing every field drops the activity's references to the views; any use of a view after
    // unbind would meet null.
    target.mGoBack = null;
    target.mMainTitile = null;
    target.mRightBtn = null;
    target.mRightTv = null;
    target.mWebview = null;
    target.empty = null;
    target.emptyTips = null;
    target.emptyFace = null;
    target.refreshBut = null;
  }
}
