/*
 * Connects the activity's view fields to the inflated layout and detaches them again. bind looks
 * up each id in the source, casts it to the field's type and stores it on the target. For goBack,
 * right_tv and serachTopLl it also installs a DebouncingOnClickListener that forwards clicks to
 * the target's handlers. unbind sets the same twelve fields back to null so the activity stops
 * holding the views.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.SideBar;

public class DiaryAddPlatformListActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui
        .acoountbook.diary.DiaryAddPlatformListActivity> implements ButterKnife
        .ViewBinder<T> {
    /**
     * Must run after the layout is set, because every lookup is required: a missing id makes
     * findRequiredView fail, and the quoted text names the field and method in that failure
     * message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
        // castView checks the found view against the field's declared type, here a LinearLayout,
        // before it is stored on the target.
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both goBack and serachTopLl forward to the same onclick method, which tells them
                // apart by the clicked view's id.
                target.onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'addPlatfrom'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The add button calls addPlatfrom with no argument; the debouncing wrapper
                // filters rapid repeat taps before they reach it.
                target.addPlatfrom();
            }
        });
        view = finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'onclick'");
        target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mPlatLv, "field 'mPlatLv'");
        target.mPlatLv = finder.castView(view, R.id.mPlatLv, "field 'mPlatLv'");
        view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
        target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
        view = finder.findRequiredView(source, R.id.mCenterFontTv, "field 'mCenterFontTv'");
        target.mCenterFontTv = finder.castView(view, R.id.mCenterFontTv, "field 'mCenterFontTv'");
        view = finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
        // SideBar comes from the wordorder package and is cast and stored the same way as the
        // platform widgets.
        target.mSideBar = finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
        view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
        target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    }

    /**
     * Clears only the field references; the click listeners installed in bind stay attached to the
     * views themselves.
     */
    @Override public void unbind(T target) {
        target.goBack = null;
        target.mainTitile = null;
        target.rightBtn = null;
        target.rightTv = null;
        target.serachTopLl = null;
        target.mPlatLv = null;
        target.titleLayoutNoFriendsTv = null;
        target.titleLayoutCatalogTv = null;
        target.titleLayoutLl = null;
        target.mCenterFontTv = null;
        target.mSideBar = null;
        target.selectPlatAllRl = null;
    }
}
