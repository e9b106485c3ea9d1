/*
 * Looks up each view of the platform login screen by resource id into the matching field of a
 * RelatPlatLoginActivity, and routes clicks on the back arrow and the submit button to its onClick
 * through debouncing listeners. Call inject after the content view is set, since a missing id
 * makes findRequiredView fail. reset sets the same seven fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class RelatPlatLoginActivity$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.relataccount.RelatPlatLoginActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The string names the field and method in the error raised when this id is absent from
        // the layout.
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        // The debouncing listener ignores a second click that arrives before the first is handled,
        // which keeps a double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // menuButton and mainTitile are bound without listeners; only their references are stored.
        view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
        target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.relatPlatLoginLv, "field 'relatPlatLoginLv'");
        target.relatPlatLoginLv = finder.castView(view, R.id.relatPlatLoginLv, "field 'relatPlatLoginLv'");
        // The submit button shares onClick with the back arrow, and onClick separates them by view
        // id.
        view = finder.findRequiredView(source, R.id.relatPlatLoginBt, "field 'relatPlatLoginBt' and method 'onClick'");
        target.relatPlatLoginBt = finder.castView(view, R.id.relatPlatLoginBt, "field 'relatPlatLoginBt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // onClick reads these two text fields on submit, so they must be bound before any click
        // can arrive.
        view = finder.findRequiredView(source, R.id.boundAccEt, "field 'boundAccEt'");
        target.boundAccEt = finder.castView(view, R.id.boundAccEt, "field 'boundAccEt'");
        view = finder.findRequiredView(source, R.id.boundPwdEt, "field 'boundPwdEt'");
        target.boundPwdEt = finder.castView(view, R.id.boundPwdEt, "field 'boundPwdEt'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields set in inject; click listeners stay on the views.
        target.goBack = null;
        target.menuButton = null;
        target.mainTitile = null;
        target.relatPlatLoginLv = null;
        target.relatPlatLoginBt = null;
        target.boundAccEt = null;
        target.boundPwdEt = null;
    }
}
