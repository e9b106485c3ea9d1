/*
 * Wires a FabbMainActivity target to its layout. It stores six views in fields and gives five
 * views a click listener that passes the clicked view to the target's doClick, so one handler
 * receives clicks from all five. The fbb_argee view gets a listener but no field. unbind clears
 * only the six fields and leaves the listeners on the views.
 */
package com.lorrevik.velrovo.fruits.ui.tool.fabangbang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class FabbMainActivity$$ViewBinder<T extends FabbMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fbb_dialer, "field 'fbb_dialer' and method 'doClick'");
    target.fbb_dialer = finder.castView(view, R.id.fbb_dialer, "field 'fbb_dialer'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps reaches doClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    // goBack and fbb_argee_service are stored as plain View, so no cast is needed.
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The field mainTitle is filled from the id mainTitile; the two spellings differ and each must
    // stay as written.
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.fbb_service, "field 'fbb_service' and method 'doClick'");
    target.fbb_service = finder.castView(view, R.id.fbb_service, "field 'fbb_service'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fbb_argee_service, "field 'fbb_argee_service'");
    target.fbb_argee_service = view;
    view = finder.findRequiredView(source, R.id.fbb_argee_service_img, "field 'fbb_argee_service_img' and method 'doClick'");
    target.fbb_argee_service_img = finder.castView(view, R.id.fbb_argee_service_img, "field 'fbb_argee_service_img'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Only a listener is attached here; the target keeps no reference to this view.
    view = finder.findRequiredView(source, R.id.fbb_argee, "method 'doClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.fbb_dialer = null;
    target.goBack = null;
    target.mainTitle = null;
    target.fbb_service = null;
    target.fbb_argee_service = null;
    target.fbb_argee_service_img = null;
  }
}
