/*
 * Connects ManagePasswrodActivity's fields to the views found in source, with one required lookup
 * and cast per field. The back view is hooked to the activity's finish overload that takes a View.
 * Each field is assigned right after its own lookup, so a failure partway through leaves the
 * earlier fields set and the rest untouched. The cast uses each field's declared type, so
 * btnPushSwitch and llManagerPassword must be declared as types that their layout views really
 * have.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.togglebutton.ToggleButton;

/**
 * Binds ManagePasswrodActivity's seven views. All of them are required, so
 * activity_manage_password must contain every id or bind throws. Only goBack gets a click
 * handler.
 */
public class ManagePasswrodActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.account.ManagePasswrodActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'finish'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        // DebouncingOnClickListener drops a click that arrives before its queued re-enable has
        // run, so a very fast double tap reaches finish only once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
        @Override public void doClick(
                    View view) {
          // finish is called with the view, so this resolves to the activity's one-argument
          // method, not the framework's no-argument finish.
          target.finish(view);
        }
            });
        view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
        target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        view = finder.findRequiredView(source, R.id.btn_push_switch, "field 'btnPushSwitch'");
        target.btnPushSwitch = finder.castView(view, R.id.btn_push_switch, "field 'btnPushSwitch'");
        view = finder.findRequiredView(source, R.id.ll_manager_password, "field 'llManagerPassword'");
        target.llManagerPassword = finder.castView(view, R.id.ll_manager_password, "field 'llManagerPassword'");
    }

    /**
     * Drops the view references so the views are not held after unbind. The goBack click listener
     * stays on its view.
     */
    @Override public void unbind(T target) {
        target.goBack = null;
        target.menuButton = null;
        target.mainTitile = null;
        target.rightBtn = null;
        target.rightTv = null;
        target.btnPushSwitch = null;
        target.llManagerPassword = null;
    }
}
