/*
 * Attaches the title bar views and the list view of a RewardActivity layout to the activity's
 * fields, casting each found view to its field's type. Only goBack gets a click listener, which
 * forwards debounced clicks to target.onClick. unbind nulls the nine fields set by bind.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class RewardActivity$$ViewBinder<T extends RewardActivity> implements ViewBinder<T> {

    /**
     * Every lookup is required: an id missing from source, or a view of a different type than its
     * field, makes bind throw, leaving fields bound earlier in place.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
        target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
        view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
        target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
        view = finder.findRequiredView(source, R.id.backInnerIv, "field 'backInnerIv'");
        target.backInnerIv = finder.castView(view, R.id.backInnerIv, "field 'backInnerIv'");
        // The listener is set on the found view; onClick gets goBack as its argument, since no
        // other view here routes to it.
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.megNumTv, "field 'megNumTv'");
        target.megNumTv = finder.castView(view, R.id.megNumTv, "field 'megNumTv'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        // lv is the last lookup, so it is left null whenever an earlier one throws.
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    }

    /**
     * Clears only the field references; the listener on goBack stays attached to that view.
     */
    @Override public void unbind(T target) {
        target.leftTv = null;
        target.leftIv = null;
        target.backInnerIv = null;
        target.goBack = null;
        target.mainTitile = null;
        target.rightBtn = null;
        target.megNumTv = null;
        target.rightTv = null;
        target.lv = null;
    }
}
