/*
 * Connects DiaryFragment's lv field to the pull-to-refresh list found by id in the inflated
 * layout, failing if the id is absent. Unbind sets it back to null so the fragment can detect that
 * its views are gone.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.diary;

import android.view.View;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class DiaryFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.acoountbook.diary.DiaryFragment>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    }

    @Override
    public void unbind(T target)
    {
        target.lv = null;
    }
}
