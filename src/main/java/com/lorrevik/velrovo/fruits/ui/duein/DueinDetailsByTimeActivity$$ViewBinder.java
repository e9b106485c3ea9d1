/*
 * Binds the activity's back button, title and fragment frame to their views by ID, and sends
 * back-button clicks through a debouncing listener to the activity's doClick. unbind nulls the
 * three fields again.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class DueinDetailsByTimeActivity$$ViewBinder<T extends DueinDetailsByTimeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    // The debouncing listener drops a click that follows another too closely, and target is final
    // so the anonymous listener can call doClick on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.doClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
    view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
    target.fl = finder.castView(view, R.id.fl, "field 'fl'");
  }

  @Override
  public void unbind(T target) {
    target.goBack = null;

    target.mainTitle = null;

    target.fl = null;
  }
}
