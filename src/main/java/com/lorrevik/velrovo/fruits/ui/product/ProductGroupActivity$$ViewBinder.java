/*
 * Connects ProductGroupActivity's layout views to its fields and click handler through Butter
 * Knife's Finder. bind looks up each id with findRequiredView, which throws when the view is
 * absent, and uses the description string in that error. Where a field is typed narrower than
 * View, castView converts the view to that type. Ten ids get listeners that all forward to the
 * activity's single doClick dispatcher. unbind only nulls the fields again. bind has to run after
 * the activity has set its content view, otherwise none of the ids can be found.
 */
package com.lorrevik.velrovo.fruits.ui.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

/**
 * One binder instance serves any ProductGroupActivity subclass; the Finder decides how views are
 * found in the source object.
 */
public class ProductGroupActivity$$ViewBinder<T extends ProductGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // goBack is both stored as a field and given a click listener, so it appears in unbind and in
    // doClick's switch.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    // castView checks the view against the field's declared type and fails with the description if
    // the layout uses a different widget class.
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.dotLl, "field 'dotLl'");
    target.dotLl = finder.castView(view, R.id.dotLl, "field 'dotLl'");
    view = finder.findRequiredView(source, R.id.shopAllPlatRl, "field 'shopAllPlatRl' and method 'doClick'");
    target.shopAllPlatRl = finder.castView(view, R.id.shopAllPlatRl, "field 'shopAllPlatRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner_lay, "field 'bannerParentLay'");
    // bannerParentLay, iconPlatformLay and the five play fields are plain View, so they are
    // assigned without a cast.
    target.bannerParentLay = view;
    view = finder.findRequiredView(source, R.id.icon_platform_lay, "field 'iconPlatformLay'");
    target.iconPlatformLay = view;
    view = finder.findRequiredView(source, R.id.p_icon_1, "field 'pIcon1'");
    target.pIcon1 = finder.castView(view, R.id.p_icon_1, "field 'pIcon1'");
    view = finder.findRequiredView(source, R.id.p_icon_2, "field 'pIcon2'");
    target.pIcon2 = finder.castView(view, R.id.p_icon_2, "field 'pIcon2'");
    view = finder.findRequiredView(source, R.id.p_icon_3, "field 'pIcon3'");
    target.pIcon3 = finder.castView(view, R.id.p_icon_3, "field 'pIcon3'");
    view = finder.findRequiredView(source, R.id.p_icon_4, "field 'pIcon4'");
    target.pIcon4 = finder.castView(view, R.id.p_icon_4, "field 'pIcon4'");
    view = finder.findRequiredView(source, R.id.p_icon_5, "field 'pIcon5'");
    target.pIcon5 = finder.castView(view, R.id.p_icon_5, "field 'pIcon5'");
    view = finder.findRequiredView(source, R.id.p_name_1, "field 'pName1'");
    target.pName1 = finder.castView(view, R.id.p_name_1, "field 'pName1'");
    view = finder.findRequiredView(source, R.id.p_name_2, "field 'pName2'");
    target.pName2 = finder.castView(view, R.id.p_name_2, "field 'pName2'");
    view = finder.findRequiredView(source, R.id.p_name_3, "field 'pName3'");
    target.pName3 = finder.castView(view, R.id.p_name_3, "field 'pName3'");
    view = finder.findRequiredView(source, R.id.p_name_4, "field 'pName4'");
    target.pName4 = finder.castView(view, R.id.p_name_4, "field 'pName4'");
    view = finder.findRequiredView(source, R.id.p_name_5, "field 'pName5'");
    target.pName5 = finder.castView(view, R.id.p_name_5, "field 'pName5'");
    // The play fields are the tappable rows of the five platform slots; their listeners are set
    // later in the activity's bindData, not here.
    view = finder.findRequiredView(source, R.id.p_lay_1, "field 'play1'");
    target.play1 = view;
    view = finder.findRequiredView(source, R.id.p_lay_2, "field 'play2'");
    target.play2 = view;
    view = finder.findRequiredView(source, R.id.p_lay_3, "field 'play3'");
    target.play3 = view;
    view = finder.findRequiredView(source, R.id.p_lay_4, "field 'play4'");
    target.play4 = view;
    view = finder.findRequiredView(source, R.id.p_lay_5, "field 'play5'");
    target.play5 = view;
    view = finder.findRequiredView(source, R.id.content_scroll, "field 'mScroll'");
    target.mScroll = finder.castView(view, R.id.content_scroll, "field 'mScroll'");
    // These seven ids have no field, only a listener, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.shopCurrentProductLl, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.all_products, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selected_products, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The five dead_line ids all share the same forwarding listener; doClick tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.dead_line_30, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dead_line_90, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dead_line_180, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dead_line_365, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dead_line_367, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared here; listeners stay attached to the views, which still hold
   * the target through their closures.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitile = null;
    target.banner = null;
    target.dotLl = null;
    target.shopAllPlatRl = null;
    target.bannerParentLay = null;
    target.iconPlatformLay = null;
    target.pIcon1 = null;
    target.pIcon2 = null;
    target.pIcon3 = null;
    target.pIcon4 = null;
    target.pIcon5 = null;
    target.pName1 = null;
    target.pName2 = null;
    target.pName3 = null;
    target.pName4 = null;
    target.pName5 = null;
    target.play1 = null;
    target.play2 = null;
    target.play3 = null;
    target.play4 = null;
    target.play5 = null;
    target.mScroll = null;
  }
}
