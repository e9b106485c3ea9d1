/*
 * Binds LoginActivity's username and auth-code fields plus three clickable views, each routed to
 * its own activity method through a debouncing click listener. Lookups run in the order shown and
 * all are required, so a layout that lacks any of these ids makes bind fail. unbind nulls all five
 * fields but leaves the listeners on their views.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class LoginActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.account.LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_login_authcode, "field 'authcode'");
        target.authcode = finder.castView(view, R.id.et_login_authcode, "field 'authcode'");
        view = finder.findRequiredView(source, R.id.et_login_username, "field 'username'");
        target.username = finder.castView(view, R.id.et_login_username, "field 'username'");
        view = finder.findRequiredView(source, R.id.btn_login_get_authcode, "field 'btnGetCode' and method 'onGetCodeClick'");
        target.btnGetCode = finder.castView(view, R.id.btn_login_get_authcode, "field 'btnGetCode'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
        // The parameter named view shadows the outer local and is the view that was clicked. The
        // outer variable could not be captured here anyway, because it is reassigned after each
        // lookup.
        @Override public void doClick(
                    View view) {
          target.onGetCodeClick(view);
        }
            });
        view = finder.findRequiredView(source, R.id.tv_xieyi, "field 'tvagreement' and method 'startWebview'");
        target.tvagreement = finder.castView(view, R.id.tv_xieyi, "field 'tvagreement'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
        @Override public void doClick(
                    View view) {
          target.startWebview(view);
        }
            });
        // Tapping llGoback calls exit, not finish, so whatever leaving this screen involves is
        // decided in that method.
        view = finder.findRequiredView(source, R.id.ll_goback, "field 'llGoback' and method 'exit'");
        target.llGoback = finder.castView(view, R.id.ll_goback, "field 'llGoback'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
        @Override public void doClick(
                    View view) {
          target.exit(view);
        }
            });
    }

    /**
     * Clears only the field references; the three click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.authcode = null;
        target.username = null;
        target.btnGetCode = null;
        target.tvagreement = null;
        target.llGoback = null;
    }
}
