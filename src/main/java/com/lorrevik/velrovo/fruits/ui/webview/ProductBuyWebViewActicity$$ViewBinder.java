/*
 * Connects the purchase screen's layout views to the activity's fields and sends their clicks to
 * its onClick handler. bind looks up each id in the source with findRequiredView, casts the view
 * into the matching field, and gives four of the ids a click listener. unbind clears the eight
 * stored fields again. bind needs the layout to be inflated already, because a required lookup
 * fails when its id is missing.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.view.View;

import com.lorrevik.velrovo.fruits.R;

public class ProductBuyWebViewActicity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.webview.ProductBuyWebViewActicity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The last argument only names the field in the error message that a failed lookup
        // produces.
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        // A debouncing listener filters out rapid repeat taps, so onClick is not run twice for one
        // double tap.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_tip, "field 'rlTip'");
        target.rlTip = finder.castView(view, R.id.rl_tip, "field 'rlTip'");
        view = finder.findRequiredView(source, R.id.shake, "field 'shake'");
        target.shake = finder.castView(view, R.id.shake, "field 'shake'");
        // This id is wired to onClick but never stored in a field, so unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.jisuan, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are dropped; the click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.webview = null;
        target.goBack = null;
        target.mainTitile = null;
        target.rightBtn = null;
        target.rightTv = null;
        target.ivClose = null;
        target.rlTip = null;
        target.shake = null;
    }
}
