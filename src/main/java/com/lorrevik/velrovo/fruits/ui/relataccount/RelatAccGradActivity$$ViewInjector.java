/*
 * Looks up each view of the account pager screen by resource id, stores it in the matching field
 * of a RelatAccGradActivity, and routes clicks on the back arrow and both tab labels to its
 * onClick through debouncing listeners. inject must run after the activity's content view is set,
 * because findRequiredView fails on any id missing from the layout. reset sets the same eight
 * fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.relataccount;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class RelatAccGradActivity$$ViewInjector<T extends com.lorrevik.velrovo.fruits.ui.relataccount.RelatAccGradActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is used only in the error raised when the id is absent; the found
        // view is also the one that gets the click listener below.
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onClick'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mainTitile, rightBtn and rightTv are bound without any listener, so only their
        // references are set.
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        // Both tab labels share the activity's onClick, which tells them apart by view id.
        view = finder
                .findRequiredView(source, R.id.relatAccDetailInvestTv, "field 'relatAccDetailInvestTv' and method 'onClick'");
        target.relatAccDetailInvestTv = finder
                .castView(view, R.id.relatAccDetailInvestTv, "field 'relatAccDetailInvestTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder
                .findRequiredView(source, R.id.relatAccDetailTransTv, "field 'relatAccDetailTransTv' and method 'onClick'");
        target.relatAccDetailTransTv = finder
                .castView(view, R.id.relatAccDetailTransTv, "field 'relatAccDetailTransTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.barLineIv, "field 'barLineIv'");
        target.barLineIv = finder.castView(view, R.id.barLineIv, "field 'barLineIv'");
        // castView casts to the field's type, so a view at this id that is not a ViewPager fails
        // here, during inject, rather than on first use.
        view = finder.findRequiredView(source, R.id.relatAccDetailVP, "field 'relatAccDetailVP'");
        target.relatAccDetailVP = finder.castView(view, R.id.relatAccDetailVP, "field 'relatAccDetailVP'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject set; listeners already attached to the views stay
        // on them.
        target.goBack = null;
        target.mainTitile = null;
        target.rightBtn = null;
        target.rightTv = null;
        target.relatAccDetailInvestTv = null;
        target.relatAccDetailTransTv = null;
        target.barLineIv = null;
        target.relatAccDetailVP = null;
    }
}
