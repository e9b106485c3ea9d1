/*
 * Fills the view fields of a FortunePageAdapter.ViewHolder from an inflated row through
 * ButterKnife, and clears them again. bind resolves eleven ids with findRequiredView, so a layout
 * that lacks any of them fails when it is bound rather than later, when the field is used. Views
 * declared as TextView, ImageView or LinearLayout go through castView. The two separators and the
 * add view stay plain View. unbind sets the same eleven fields to null.
 */
package com.lorrevik.velrovo.fruits.ui.fortune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;

public class FortunePageAdapter$ViewHolder$$ViewBinder<T extends FortunePageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * FortunePageAdapter.getView creates a new holder on every call, so this runs for every row
     * drawn, recycled rows included.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.fpParentLay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fp_parent_lay, "field 'fpParentLay'"), R.id.fp_parent_lay, "field 'fpParentLay'");
        target.fpParentItemLay = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fp_parent_item_lay, "field 'fpParentItemLay'"), R.id.fp_parent_item_lay, "field 'fpParentItemLay'");
        target.fpPlatformLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fp_platform_logo, "field 'fpPlatformLogo'"), R.id.fp_platform_logo, "field 'fpPlatformLogo'");
        target.fpPlatformWarn = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.fp_platform_warn, "field 'fpPlatformWarn'"), R.id.fp_platform_warn, "field 'fpPlatformWarn'");
        target.fpPlatformName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fp_platform_name, "field 'fpPlatformName'"), R.id.fp_platform_name, "field 'fpPlatformName'");
        target.fpPlatformBalance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fp_platform_balance, "field 'fpPlatformBalance'"), R.id.fp_platform_balance, "field 'fpPlatformBalance'");
        target.fpPlatformWorking = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fp_platform_working, "field 'fpPlatformWorking'"), R.id.fp_platform_working, "field 'fpPlatformWorking'");
        // getView switches between these two separators: the short one for ordinary rows and the
        // long one for the manual bookkeeping row.
        target.fpPlatformShortLine = (View) finder.findRequiredView(source, R.id.fp_platform_short, "field 'fpPlatformShortLine'");
        target.fpPlatformLongLine = (View) finder.findRequiredView(source, R.id.fp_platform_long, "field 'fpPlatformLongLine'");
        target.fpPlatformAdd = (View) finder.findRequiredView(source, R.id.fp_platform_add, "field 'fpPlatformAdd'");
        target.ffItemHeaderLable = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ff_item_header_lable, "field 'ffItemHeaderLable'"), R.id.ff_item_header_lable, "field 'ffItemHeaderLable'");
    }

    /**
     * Only the holder's references are cleared; the views and any listeners getView set on them
     * are unaffected.
     */
    public void unbind(T target) {
        target.fpParentLay = null;
        target.fpParentItemLay = null;
        target.fpPlatformLogo = null;
        target.fpPlatformWarn = null;
        target.fpPlatformName = null;
        target.fpPlatformBalance = null;
        target.fpPlatformWorking = null;
        target.fpPlatformShortLine = null;
        target.fpPlatformLongLine = null;
        target.fpPlatformAdd = null;
        target.ffItemHeaderLable = null;
    }
}
