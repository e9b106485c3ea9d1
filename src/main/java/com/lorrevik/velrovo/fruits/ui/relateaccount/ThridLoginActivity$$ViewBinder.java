/*
 * Wires the views of ThridLoginActivity's layout into its fields and routes clicks to its doClick
 * method, in the form ButterKnife's runtime expects of a generated binder. bind looks up each id
 * in the source, casts the view to the field's type and stores it on the target; four of the views
 * also get a click listener. unbind clears the same nine fields, so the activity holds no view
 * references after unbinding.
 */
package com.lorrevik.velrovo.fruits.ui.relateaccount;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class ThridLoginActivity$$ViewBinder<T extends ThridLoginActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is missing from the
        // layout, so a layout change that drops one of these ids breaks binding at once instead of
        // leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.goBack, "field 'backButton' and method 'doClick'");
        target.backButton = finder.castView(view, R.id.goBack, "field 'backButton'");
        // ButterKnife's debouncing listener drops a click that arrives before the previous one is
        // handled; each of the four listeners forwards the view to the same doClick, which tells
        // them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'titileView'");
        target.titileView = finder.castView(view, R.id.mainTitile, "field 'titileView'");

        view = (View) finder.findRequiredView(source, R.id.relatPlatLoginItemIv, "field 'iconView'");
        target.iconView = finder.castView(view, R.id.relatPlatLoginItemIv, "field 'iconView'");

        view = (View) finder.findRequiredView(source, R.id.relatPlatLoginBt, "field 'loginButton' and method 'doClick'");
        target.loginButton = finder.castView(view, R.id.relatPlatLoginBt, "field 'loginButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.boundAccEt, "field 'userEdit'");
        target.userEdit = finder.castView(view, R.id.boundAccEt, "field 'userEdit'");

        view = (View) finder.findRequiredView(source, R.id.boundPwdEt, "field 'passwdEdit'");
        target.passwdEdit = finder.castView(view, R.id.boundPwdEt, "field 'passwdEdit'");

        view = (View) finder.findRequiredView(source, R.id.rl_clean_pwd, "field 'rlCleanPwd' and method 'doClick'");
        target.rlCleanPwd = finder.castView(view, R.id.rl_clean_pwd, "field 'rlCleanPwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.rl_hide, "field 'rlHide' and method 'doClick'");
        target.rlHide = finder.castView(view, R.id.rl_hide, "field 'rlHide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(android.view.View p0) {
                target.doClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.iv_show_hide, "field 'ivShowHide'");
        target.ivShowHide = finder.castView(view, R.id.iv_show_hide, "field 'ivShowHide'");
    }

    /**
     * Must null every field that bind sets; a field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.backButton = null;
        target.titileView = null;
        target.iconView = null;
        target.loginButton = null;
        target.userEdit = null;
        target.passwdEdit = null;
        target.rlCleanPwd = null;
        target.rlHide = null;
        target.ivShowHide = null;
    }
}
