/*
 * Wires the activity's back button and title view from the layout when ButterKnife binds the
 * activity, and clears both fields on unbind. A click on the back button is passed to the
 * activity's doClick through ButterKnife's debouncing listener.
 */
package com.lorrevik.velrovo.fruits.ui.investment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorrevik.velrovo.fruits.R;

public class InvestingDetailsByTimeActivity$$ViewBinder<T extends InvestingDetailsByTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
        // findRequiredView throws if the layout has no view with this id, so binding fails before
        // any field is set.
        view = (View) finder.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'doClick'");
    target.goBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.doClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.mainTitile, "field 'mainTitle'");
    // castView turns the found view into the field's TextView type.
    target.mainTitle = finder.castView(view, R.id.mainTitile, "field 'mainTitle'");
  }

  @Override public void unbind(T target) {
    target.goBack = null;
    target.mainTitle = null;
  }
}
