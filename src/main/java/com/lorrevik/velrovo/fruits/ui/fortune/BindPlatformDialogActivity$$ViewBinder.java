/*
 * Connects a BindPlatformDialogActivity to its layout through ButterKnife. bind finds five views
 * by resource id, casts them to their field types and stores them on the target, then sends clicks
 * on the close and OK buttons to target.doClick. findRequiredView fails when an id is absent, so
 * the layout must hold every listed id. unbind clears only the five view fields and leaves the
 * click listeners on the views.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class BindPlatformDialogActivity$$ViewBinder<T extends BindPlatformDialogActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.bpdUsername = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bpd_username, "field 'bpdUsername'"), R.id.bpd_username, "field 'bpdUsername'");
        target.bpdPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.bpd_password, "field 'bpdPassword'"), R.id.bpd_password, "field 'bpdPassword'");
        target.bpdTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bpd_tips, "field 'bpdTips'"), R.id.bpd_tips, "field 'bpdTips'");
        // loadingView is declared as a plain View, so it is stored without a castView step.
        target.loadingView = (View) finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
        target.loadingText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sub_loading_txt_view, "field 'loadingText'"), R.id.sub_loading_txt_view, "field 'loadingText'");
        ((View) finder.findRequiredView(source, R.id.bpd_button_close, "method 'doClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.bpd_button_ok, "method 'doClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    /**
     * Only the target's references are cleared; the views and their listeners are left as they
     * are.
     */
    public void unbind(T target) {
        target.bpdUsername = null;
        target.bpdPassword = null;
        target.bpdTips = null;
        target.loadingView = null;
        target.loadingText = null;
    }
}
