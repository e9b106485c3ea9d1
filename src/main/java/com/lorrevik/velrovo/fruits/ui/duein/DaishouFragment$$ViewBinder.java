/*
 * Connects DaishouFragment's expandableListView field to the view with id lv when bind runs, and
 * stops with an error if that view is absent. unbind sets the field back to null, which is what
 * the fragment's callbacks test for.
 */
package com.lorrevik.velrovo.fruits.ui.duein;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class DaishouFragment$$ViewBinder<T extends DaishouFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv, "field 'expandableListView'");
        target.expandableListView = finder.castView(view, R.id.lv, "field 'expandableListView'");
    }

    @Override
    public void unbind(T target) {
        target.expandableListView = null;
    }
}
