/*
 * Binds LockActivity's views: the back button, the title, mLockAgain, mLpv, mBtnSetNoPassword,
 * tvPass, tvForgetPasswrod and tvBottomTip. Of these, only the back button, tvPass and
 * tvForgetPasswrod send clicks to the activity's one doClick. doClick must branch on the view it
 * receives. Every lookup is required and throws if the id is missing. unbind nulls all eight
 * fields but leaves the listeners on the views.
 */
package com.lorrevik.velrovo.fruits.ui.account.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class LockActivity$$ViewBinder<T extends LockActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The title view from the shared mainTitile id is stored here in a field named mLoginTip, not
    // mainTitle as in the password screens.
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mLoginTip'");
    target.mLoginTip = finder.castView(view, R.id.mainTitile, "field 'mLoginTip'");
    view = finder.findRequiredView(source, R.id.lock_again, "field 'mLockAgain'");
    target.mLockAgain = finder.castView(view, R.id.lock_again, "field 'mLockAgain'");
    view = finder.findRequiredView(source, R.id.lpv, "field 'mLpv'");
    target.mLpv = finder.castView(view, R.id.lpv, "field 'mLpv'");
    // mBtnSetNoPassword is bound as a field only, with no click listener attached here.
    view = finder.findRequiredView(source, R.id.btn_setNoPassword, "field 'mBtnSetNoPassword'");
    target.mBtnSetNoPassword = finder.castView(view, R.id.btn_setNoPassword, "field 'mBtnSetNoPassword'");
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'doClick'");
    target.tvPass = finder.castView(view, R.id.tv_pass, "field 'tvPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // This text shares the same debounced doClick route as the back button and tvPass.
    view = finder.findRequiredView(source, R.id.tv_forget_passwrod, "field 'tvForgetPasswrod' and method 'doClick'");
    target.tvForgetPasswrod = finder.castView(view, R.id.tv_forget_passwrod, "field 'tvForgetPasswrod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bottom_tip, "field 'tvBottomTip'");
    target.tvBottomTip = finder.castView(view, R.id.tv_bottom_tip, "field 'tvBottomTip'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mLoginTip = null;
    target.mLockAgain = null;
    target.mLpv = null;
    target.mBtnSetNoPassword = null;
    target.tvPass = null;
    target.tvForgetPasswrod = null;
    target.tvBottomTip = null;
  }
}
