/*
 * Fills the view fields of a ProductFilterSerachActivity from its inflated layout and clears them
 * again. bind looks up each of twenty-one views by resource id, casts it to the field's declared
 * type and assigns it. Three of those views, the back bar, the right label and the search bar,
 * also get a click listener that forwards to the activity's addRelatAcc. unbind sets the same
 * fields back to null. Every lookup is required, so bind only succeeds once the layout holding all
 * these ids has been set.
 */
package com.lorrevik.velrovo.fruits.ui.product;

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
 * T may be the activity or any subclass of it; the binder writes the target's package-private
 * fields directly, so it has to stay in the activity's package.
 */
public class ProductFilterSerachActivity$$ViewBinder<T extends ProductFilterSerachActivity>
    implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and each findRequiredView replaces it, so a
        // listener must be attached right after its own lookup and before the next one.
        View view;
        // The description string is only used in the error Butter Knife raises when the id is
        // absent or the view has the wrong type; here it names both the field and the click method
        // tied to this id.
        view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'addRelatAcc'");
        target.goBack = (LinearLayout) finder.castView(view, R.id.goBack,
            "field 'goBack'");
        // The debouncing listener ignores a click that follows too closely on the previous one;
        // the activity applies its own isFastDoubleClick check on top of this for the back and
        // search cases.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addRelatAcc(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
        target.mainTitile = (TextView) finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
        view = (View) finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
        target.rightBtn = (ImageView) finder.castView(view, R.id.right_btn,
            "field 'rightBtn'");
        // right_tv is the second of three ids sharing addRelatAcc; the activity tells them apart
        // by view.getId(), so each listener passes its own view through.
        view = (View) finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'addRelatAcc'");
        target.rightTv = (TextView) finder.castView(view, R.id.right_tv,
            "field 'rightTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addRelatAcc(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mSideBar, "field 'mSideBar'");
        target.mSideBar = (SideBar) finder.castView(view, R.id.mSideBar, "field 'mSideBar'"
        );
        view = (View) finder.findRequiredView(source, R.id.titleLayoutNoFriendsTv,
            "field 'titleLayoutNoFriendsTv'");
        target.titleLayoutNoFriendsTv = (TextView) finder.castView(view, R.id.titleLayoutNoFriendsTv
            , "field 'titleLayoutNoFriendsTv'");
        view = (View) finder.findRequiredView(source, R.id.titleLayoutCatalogTv,
            "field 'titleLayoutCatalogTv'");
        target.titleLayoutCatalogTv = (TextView) finder.castView(view, R.id.titleLayoutCatalogTv
            , "field 'titleLayoutCatalogTv'");
        view = (View) finder.findRequiredView(source, R.id.titleLayoutLl,
            "field 'titleLayoutLl'");
        target.titleLayoutLl = (LinearLayout) finder.castView(view, R.id.titleLayoutLl
            , "field 'titleLayoutLl'");
        // Third id routed to addRelatAcc; the activity uses this one to start the slide animation
        // and open the search screen.
        view = (View) finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'addRelatAcc'");
        target.serachTopLl = (LinearLayout) finder.castView(view, R.id.serachTopLl,
            "field 'serachTopLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addRelatAcc(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.selectPlatAllRl,
            "field 'selectPlatAllRl'");
        target.selectPlatAllRl = (RelativeLayout) finder.castView(view, R.id.selectPlatAllRl
            , "field 'selectPlatAllRl'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_all,
            "field 'tvSelectAll'");
        target.tvSelectAll = (TextView) finder.castView(view, R.id.tv_select_all
            , "field 'tvSelectAll'");
        view = (View) finder.findRequiredView(source, R.id.shortModItemIsCheckIv,
            "field 'shortModItemIsCheckIv'");
        target.shortModItemIsCheckIv = (ImageView) finder.castView(view,
            R.id.shortModItemIsCheckIv, "field 'shortModItemIsCheckIv'");
        view = (View) finder.findRequiredView(source, R.id.shortModItemLogIv,
            "field 'shortModItemLogIv'");
        target.shortModItemLogIv = (ImageView) finder.castView(view,
            R.id.shortModItemLogIv, "field 'shortModItemLogIv'");
        view = (View) finder.findRequiredView(source, R.id.haveBundStyleTv,
            "field 'haveBundStyleTv'");
        target.haveBundStyleTv = (TextView) finder.castView(view, R.id.haveBundStyleTv
            , "field 'haveBundStyleTv'");
        view = (View) finder.findRequiredView(source, R.id.haveBundStyleLl,
            "field 'haveBundStyleLl'");
        target.haveBundStyleLl = (LinearLayout) finder.castView(view, R.id.haveBundStyleLl
            , "field 'haveBundStyleLl'");
        view = (View) finder.findRequiredView(source, R.id.noBundStyleTv,
            "field 'noBundStyleTv'");
        target.noBundStyleTv = (TextView) finder.castView(view, R.id.noBundStyleTv
            , "field 'noBundStyleTv'");
        view = (View) finder.findRequiredView(source, R.id.noBundStyleLl,
            "field 'noBundStyleLl'");
        target.noBundStyleLl = (LinearLayout) finder.castView(view, R.id.noBundStyleLl
            , "field 'noBundStyleLl'");
        view = (View) finder.findRequiredView(source, R.id.mSelectRelatLv,
            "field 'mSelectRelatLv'");
        target.mSelectRelatLv = (ListView) finder.castView(view, R.id.mSelectRelatLv, "field 'mSelectRelatLv'"
        );
        view = (View) finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'");
        target.rlAll = (RelativeLayout) finder.castView(view, R.id.rl_all,
            "field 'rlAll'");
        view = (View) finder.findRequiredView(source, R.id.mCenterFontTv, "field 'mCenterFontTv'");
        target.mCenterFontTv = (TextView) finder.castView(view, R.id.mCenterFontTv, "field 'mCenterFontTv'"
        );
        // The loading view is stored as a plain View, so no cast is done and any widget under this
        // id is accepted.
        view = (View) finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
        target.loadingView = view;
    }

    @Override
    public void unbind(T target) {
        target.goBack = null;
        target.mainTitile = null;
        target.rightBtn = null;
        target.rightTv = null;
        target.mSideBar = null;
        target.titleLayoutNoFriendsTv = null;
        target.titleLayoutCatalogTv = null;
        target.titleLayoutLl = null;
        target.serachTopLl = null;
        target.selectPlatAllRl = null;
        target.tvSelectAll = null;
        target.shortModItemIsCheckIv = null;
        target.shortModItemLogIv = null;
        target.haveBundStyleTv = null;
        target.haveBundStyleLl = null;
        target.noBundStyleTv = null;
        target.noBundStyleLl = null;
        target.mSelectRelatLv = null;
        target.rlAll = null;
        target.mCenterFontTv = null;
        target.loadingView = null;
    }
}
