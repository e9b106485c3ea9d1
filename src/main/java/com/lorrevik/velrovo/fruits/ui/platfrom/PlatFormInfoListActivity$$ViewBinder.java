/*
 * Fills a PlatFormInfoListActivity's view fields: bind resolves ten required ids, among them a
 * ListView, a SideBar from com.lorrevik.wordorder and three titleLayout views, and gives goBack
 * and serachTopLl debounced listeners that both call the activity's onclick. The tapped view is
 * the only argument that tells those two clicks apart. unbind sets the ten fields back to null.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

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

/**
 * T is bounded by the activity type, so this binder serves that activity and any subclass of it.
 */
public class PlatFormInfoListActivity$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.platfrom.PlatFormInfoListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both field and method, so a missing goBack id reports both in
        // ButterKnife's error.
        view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
        // goBack is an ImageView in this activity, so the view with that id must be one for the
        // cast to succeed.
        target.goBack = (ImageView) finder.castView(view, R.id.goBack, "field 'goBack'");
        // Set before view is reassigned by the next lookup.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onclick(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = (View) finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'onclick'");
        target.serachTopLl = (LinearLayout) finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
        // serachTopLl forwards to the same onclick as goBack, with itself as the argument.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onclick(p0);
                    }
                });
        // From here on the seven remaining views get fields only, no listeners.
        view = (View) finder.findRequiredView(source, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
        target.mSelectRelatLv = (ListView) finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'");
        view = (View) finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        target.titleLayoutNoFriendsTv = (TextView) finder.castView(view, R.id.titleLayoutNoFriendsTv, "field 'titleLayoutNoFriendsTv'");
        view = (View) finder.findRequiredView(source, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        target.titleLayoutCatalogTv = (TextView) finder.castView(view, R.id.titleLayoutCatalogTv, "field 'titleLayoutCatalogTv'");
        view = (View) finder.findRequiredView(source, R.id.titleLayoutLl, "field 'titleLayoutLl'");
        target.titleLayoutLl = (LinearLayout) finder.castView(view, R.id.titleLayoutLl, "field 'titleLayoutLl'");
        view = (View) finder.findRequiredView(source, R.id.mCenterFontTv, "field 'mCenterFontTv'");
        target.mCenterFontTv = (TextView) finder.castView(view, R.id.mCenterFontTv, "field 'mCenterFontTv'");
        // The cast to SideBar requires the layout element with id mSideBar to be that class or a
        // subclass of it.
        view = (View) finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
        target.mSideBar = (SideBar) finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
        view = (View) finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
        target.selectPlatAllRl = (RelativeLayout) finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    }

    @Override
    public void unbind(T target) {
        // Clears the ten fields bind set; the listeners on goBack and serachTopLl stay attached to
        // their views.
        target.goBack = null;
        target.mainTitile = null;
        target.serachTopLl = null;
        target.mSelectRelatLv = null;
        target.titleLayoutNoFriendsTv = null;
        target.titleLayoutCatalogTv = null;
        target.titleLayoutLl = null;
        target.mCenterFontTv = null;
        target.mSideBar = null;
        target.selectPlatAllRl = null;
    }
}
