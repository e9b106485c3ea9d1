/*
 * Binds FoundFragment's header views and its rows of entries to fields, and sends clicks from
 * seven containers to a single onclick method. Most rows bind an icon view and a clickable
 * container; the listener sits on the container, and the relatAcc row also binds a text view and a
 * second icon. All lookups are required, so the layout must hold all twenty-one ids. The first
 * missing id stops bind and leaves every field after it unset.
 */
package com.lorrevik.velrovo.fruits.ui.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class FoundFragment$$ViewBinder<T extends FoundFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // goBack is bound here with no click handler, so any action on it must be set up by the
    // fragment itself.
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack'");
    target.goBack = finder.castView(view, R.id.goBack, "field 'goBack'");
    view = finder.findRequiredView(source, R.id.menuButton, "field 'menuButton'");
    target.menuButton = finder.castView(view, R.id.menuButton, "field 'menuButton'");
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitile'");
    target.mainTitile = finder.castView(view, R.id.mainTitile, "field 'mainTitile'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'");
    target.rightTv = finder.castView(view, R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, R.id.relatAccPIv, "field 'relatAccPIv'");
    target.relatAccPIv = finder.castView(view, R.id.relatAccPIv, "field 'relatAccPIv'");
    view = finder.findRequiredView(source, R.id.relatAccTv, "field 'relatAccTv'");
    target.relatAccTv = finder.castView(view, R.id.relatAccTv, "field 'relatAccTv'");
    view = finder.findRequiredView(source, R.id.relatAccBIv, "field 'relatAccBIv'");
    target.relatAccBIv = finder.castView(view, R.id.relatAccBIv, "field 'relatAccBIv'");
    // Every container's listener passes the clicked view to the same onclick, which must branch on
    // that view, for example on its id, to know which row was tapped. Adding a row means adding
    // both its id here and a branch there.
    view = finder.findRequiredView(source, R.id.relatAccRl, "field 'relatAccRl' and method 'onclick'");
    target.relatAccRl = finder.castView(view, R.id.relatAccRl, "field 'relatAccRl'");
    // The listener is attached before view is reused for the next lookup; moving this call further
    // down would put it on the wrong view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the container that owns this listener, not the icon inside it, even when the tap
          // lands on the icon.
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.investDiaryPIv, "field 'investDiaryPIv'");
    target.investDiaryPIv = finder.castView(view, R.id.investDiaryPIv, "field 'investDiaryPIv'");
    view = finder.findRequiredView(source, R.id.investDiaryRl, "field 'investDiaryRl' and method 'onclick'");
    target.investDiaryRl = finder.castView(view, R.id.investDiaryRl, "field 'investDiaryRl'");
    // Each container gets its own listener instance, but DebouncingOnClickListener keeps its
    // enabled flag static. A tap on one row therefore briefly blocks taps on every other debounced
    // view until that flag is reset.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.platformInfoPIv, "field 'platformInfoPIv'");
    target.platformInfoPIv = finder.castView(view, R.id.platformInfoPIv, "field 'platformInfoPIv'");
    // Lookups go by id within source, so if two rows in the layout reused one id, both fields
    // would receive the same single found view.
    view = finder.findRequiredView(source, R.id.platformInfoRl, "field 'platformInfoRl' and method 'onclick'");
    target.platformInfoRl = finder.castView(view, R.id.platformInfoRl, "field 'platformInfoRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.platformDynaPIv, "field 'platformDynaPIv'");
    target.platformDynaPIv = finder.castView(view, R.id.platformDynaPIv, "field 'platformDynaPIv'");
    // investDiaryTv is looked up here rather than next to investDiaryRl. The order only decides
    // which fields are already set when a lookup fails.
    view = finder.findRequiredView(source, R.id.investDiaryTv, "field 'investDiaryTv'");
    target.investDiaryTv = finder.castView(view, R.id.investDiaryTv, "field 'investDiaryTv'");
    view = finder.findRequiredView(source, R.id.platformDynaRl, "field 'platformDynaRl' and method 'onclick'");
    target.platformDynaRl = finder.castView(view, R.id.platformDynaRl, "field 'platformDynaRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.calputerPIv, "field 'calputerPIv'");
    target.calputerPIv = finder.castView(view, R.id.calputerPIv, "field 'calputerPIv'");
    view = finder.findRequiredView(source, R.id.calputerRl, "field 'calputerRl' and method 'onclick'");
    target.calputerRl = finder.castView(view, R.id.calputerRl, "field 'calputerRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.platformServicePIv, "field 'platformServicePIv'");
    target.platformServicePIv = finder.castView(view, R.id.platformServicePIv, "field 'platformServicePIv'");
    view = finder.findRequiredView(source, R.id.platformServiceRl, "field 'platformServiceRl' and method 'onclick'");
    target.platformServiceRl = finder.castView(view, R.id.platformServiceRl, "field 'platformServiceRl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // foundInnerViewLl is routed to onclick too, so its taps arrive at the same branch point as
    // the six row containers.
    view = finder.findRequiredView(source, R.id.foundInnerViewLl, "field 'foundInnerViewLl' and method 'onclick'");
    target.foundInnerViewLl = finder.castView(view, R.id.foundInnerViewLl, "field 'foundInnerViewLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Nulls the same twenty-one fields bind assigns. It runs from onDestroyView through
   * ButterKnife.unbind, and the click listeners stay on the old views.
   */
  @Override public void unbind(T target) {
    target.goBack = null;
    target.menuButton = null;
    target.mainTitile = null;
    target.rightBtn = null;
    target.rightTv = null;
    target.relatAccPIv = null;
    target.relatAccTv = null;
    target.relatAccBIv = null;
    target.relatAccRl = null;
    target.investDiaryPIv = null;
    target.investDiaryRl = null;
    target.platformInfoPIv = null;
    target.platformInfoRl = null;
    target.platformDynaPIv = null;
    target.investDiaryTv = null;
    target.platformDynaRl = null;
    target.calputerPIv = null;
    target.calputerRl = null;
    target.platformServicePIv = null;
    target.platformServiceRl = null;
    target.foundInnerViewLl = null;
  }
}
