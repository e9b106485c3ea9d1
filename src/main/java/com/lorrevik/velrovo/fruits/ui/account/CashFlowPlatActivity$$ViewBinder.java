/*
 * Wires the views of a CashFlowPlatActivity layout into the activity's fields and click handlers
 * through ButterKnife's ViewBinder interface. bind looks up each id in source through the Finder,
 * casts the view to the field's type and stores it on the target. It also attaches debounced click
 * listeners that forward to target.addRelatAcc for three of the views. unbind clears the same
 * nineteen fields so the activity stops pointing at the released views. bind has to run after the
 * layout exists and before the activity reads any of these fields.
 */
package com.lorrevik.velrovo.fruits.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * The type parameter lets the same binder serve CashFlowPlatActivity and any subclass, since every
 * access goes through target.
 */
public class CashFlowPlatActivity$$ViewBinder<T extends CashFlowPlatActivity> implements ViewBinder<T> {

    /**
     * Each lookup uses findRequiredView, so an id absent from source makes bind throw at that
     * point with the quoted description in the message, and fields assigned before it stay set.
     * The description strings name the target field so the error points to the field that failed.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_tv, "field 'leftTv'");
        target.leftTv = finder.castView(view, R.id.left_tv, "field 'leftTv'");
        view = finder.findRequiredView(source, R.id.left_iv, "field 'leftIv'");
        target.leftIv = finder.castView(view, R.id.left_iv, "field 'leftIv'");
        view = finder.findRequiredView(source, R.id.backInnerIv, "field 'backInnerIv'");
        target.backInnerIv = finder.castView(view, R.id.backInnerIv, "field 'backInnerIv'");
        // goBack, rightTv and serachTopLl all forward to addRelatAcc, so that method receives the
        // clicked view as its argument and must tell the three apart by it, for example by its id.
        view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'addRelatAcc'");
        target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.addRelatAcc(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
        view = finder.findRequiredView(source, R.id.megNumTv, "field 'megNumTv'");
        target.megNumTv = finder.castView(view, R.id.megNumTv, "field 'megNumTv'");
        view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'addRelatAcc'");
        target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.addRelatAcc(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.titlebarView, "field 'titlebarView'");
        // titlebarView skips castView and is stored as a plain View, so no type check is made for
        // it.
        target.titlebarView = view;
        view = finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'addRelatAcc'");
        target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.addRelatAcc(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
        target.mSelectRelatLv = finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
        view = finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        target.titleLayoutNoFriendsTv = finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        view = finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        target.titleLayoutCatalogTv = finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        view = finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
        target.titleLayoutLl = finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
        view = finder.findRequiredView(source, R.id.mCenterFontTv, "field 'mCenterFontTv'");
        target.mCenterFontTv = finder.castView(view, R.id.mCenterFontTv, "field 'mCenterFontTv'");
        view = finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
        target.mSideBar = finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
        view = finder.findRequiredView(source, R.id.sub_loading_txt_view, "field 'subLoadingTxtView'");
        target.subLoadingTxtView = finder.castView(view, R.id.sub_loading_txt_view, "field 'subLoadingTxtView'");
        view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'layLoadingParentView'");
        target.layLoadingParentView = finder.castView(view, R.id.lay_loading_parent_view, "field 'layLoadingParentView'");
        view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
        target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    }

    /**
     * Sets every field filled by bind back to null; the click listeners stay attached to the
     * views, so only the field references are released.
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
        target.titlebarView = null;
        target.serachTopLl = null;
        target.mSelectRelatLv = null;
        target.titleLayoutNoFriendsTv = null;
        target.titleLayoutCatalogTv = null;
        target.titleLayoutLl = null;
        target.mCenterFontTv = null;
        target.mSideBar = null;
        target.subLoadingTxtView = null;
        target.layLoadingParentView = null;
        target.selectPlatAllRl = null;
    }
}
