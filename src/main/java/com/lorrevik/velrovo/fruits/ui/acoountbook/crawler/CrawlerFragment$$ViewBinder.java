/*
 * Connects CrawlerFragment's lv and msgTips fields to views found by id in the inflated layout,
 * and sets both back to null on unbind so the fragment's null checks can tell the views are gone.
 */
package com.lorrevik.velrovo.fruits.ui.acoountbook.crawler;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.PullToRefreshListView;

public class CrawlerFragment$$ViewBinder<T extends com.lorrevik.velrovo.fruits.ui.acoountbook.crawler.CrawlerFragment>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView fails with an exception naming the field if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
        target.lv = finder.castView(view, R.id.lv, "field 'lv'");
        view = finder.findRequiredView(source, R.id.msg_tips, "field 'msgTips'");
        target.msgTips = finder.castView(view, R.id.msg_tips, "field 'msgTips'");
    }

    @Override
    public void unbind(T target)
    {
        target.lv = null;
        target.msgTips = null;
    }
}
