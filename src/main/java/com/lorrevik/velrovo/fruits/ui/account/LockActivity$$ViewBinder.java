/*
 * Connects LockActivity's eight view fields to views found by id in source, and sends taps on
 * three of them to reLogin, pass and forgetPassword. unbind sets the same eight fields back to
 * null. Each click listener is set on the view just looked up, before the next lookup.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.locus.LocusPassWordView;

/**
 * Binds the views and click handlers of LockActivity.
 */
public class LockActivity$$ViewBinder<T extends LockActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout; the quoted text names the
        // field, and the method when there is one, in that error.
        view = (View) finder.findRequiredView(source, R.id.lock_tip, "field 'mLoginTip'");
        // castView converts the view to the field's type; a view of another type fails with an
        // error that names the field.
        target.mLoginTip = (TextView) finder.castView(view, R.id.lock_tip, "field 'mLoginTip'");
        view = (View) finder.findRequiredView(source, R.id.lock_again, "field 'mLockAgain'");
        target.mLockAgain = (TextView) finder.castView(view, R.id.lock_again, "field 'mLockAgain'");
        view = (View) finder.findRequiredView(source, R.id.lpv, "field 'mLpv'");
        target.mLpv = (LocusPassWordView) finder.castView(view, R.id.lpv, "field 'mLpv'");
        view = (View) finder.findRequiredView(source, R.id.btn_setNoPassword, "field 'mBtnSetNoPassword'");
        target.mBtnSetNoPassword = (Button) finder.castView(view, R.id.btn_setNoPassword, "field 'mBtnSetNoPassword'");
        view = (View) finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'reLogin'");
        target.tvLogin = (TextView) finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
        // The listener goes on view right after its lookup, because the next findRequiredView
        // replaces view.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view) {
                        target.reLogin(view);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'pass'");
        target.tvPass = (TextView) finder.castView(view, R.id.tv_pass, "field 'tvPass'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view) {
                        target.pass(view);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_forget_passwrod, "field 'tvForgetPasswrod' and method 'forgetPassword'");
        target.tvForgetPasswrod = (TextView) finder.castView(view, R.id.tv_forget_passwrod, "field 'tvForgetPasswrod'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view) {
                        target.forgetPassword(view);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_bottom_tip, "field 'tvBottomTip'");
        target.tvBottomTip = (TextView) finder.castView(view, R.id.tv_bottom_tip, "field 'tvBottomTip'");
    }

    /**
     * Clearing all eight fields leaves no view referenced from the target once it is unbound.
     */
    @Override public void unbind(T target) {
        target.mLoginTip = null;
        target.mLockAgain = null;
        target.mLpv = null;
        target.mBtnSetNoPassword = null;
        target.tvLogin = null;
        target.tvPass = null;
        target.tvForgetPasswrod = null;
        target.tvBottomTip = null;
    }
}
