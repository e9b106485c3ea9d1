/*
 * Binds the recharge/withdraw screen's views into the fields of a RechargeWithdrawalActivity and
 * wires its click handlers. bind() looks up each of twelve views by resource id, casts it to the
 * field's declared type and stores it. The three clickable views (back, record and search) also
 * get a debouncing listener that forwards the click to the activity's onclick. unbind() clears the
 * same twelve fields so the target stops holding the views.
 */
package com.lorrevik.velrovo.fruits.ui.platfrom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.wordorder.SideBar;

public class RechargeWithdrawalActivity$$ViewBinder<T extends RechargeWithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the description string when the layout lacks
    // this id. Binding the field and setting the listener therefore share a single lookup.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onclick'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    // A DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not run onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views bound without a listener only fill their field.
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onclick'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serachTopLl, "field 'serachTopLl' and method 'onclick'");
    target.serachTopLl = finder.castView(view, R.id.serachTopLl, "field 'serachTopLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.mSideBar = finder.castView(view, R.id.mSideBar, "field 'mSideBar'");
    view = finder.findRequiredView(source, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    target.selectPlatAllRl = finder.castView(view, R.id.selectPlatAllRl, "field 'selectPlatAllRl'");
    // No castView is needed here because the loadingView field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.lay_loading_parent_view, "field 'loadingView'");
    target.loadingView = view;
  }

  @Override
  public void unbind(T target) {
    // Every field that bind() filled is nulled here, in the same order.
    target.goBack = null;
    target.mainTitile = null;
    target.rightTv = null;
    target.serachTopLl = null;
    target.mPlatLv = null;
    target.titleLayoutNoFriendsTv = null;
    target.titleLayoutCatalogTv = null;
    target.titleLayoutLl = null;
    target.mCenterFontTv = null;
    target.mSideBar = null;
    target.selectPlatAllRl = null;
    target.loadingView = null;
  }
}
