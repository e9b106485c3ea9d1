/*
 * Binds and releases the view fields of a LocalUrlWebviewActivity. bind looks up each field by
 * resource id in the given source through the ButterKnife finder and casts it to the field's
 * widget type. unbind sets the same eight fields back to null so the activity stops holding the
 * views. Call bind before the fields are used; after unbind they are null.
 */
package com.lorrevik.velrovo.fruits.ui.webview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.ScrollingTextView;

public class LocalUrlWebviewActivity$$ViewBinder<T extends LocalUrlWebviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        // findRequiredView throws when the id is not found, and the quoted field description
        // appears in the message. This field is stored as a plain View, so it needs no castView.
        t.empty = (View) finder.findRequiredView(obj, 16908292, "field 'empty'");
        // castView checks the found view against the field's type and reports the same field
        // description on a mismatch.
        t.emptyTips = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.empty_desc, "field 'emptyTips'"), R.id.empty_desc, "field 'emptyTips'");
        t.emptyFace = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.empty_face, "field 'emptyFace'"), R.id.empty_face, "field 'emptyFace'");
        t.refreshBut = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.refresh_but, "field 'refreshBut'"), R.id.refresh_but, "field 'refreshBut'");
        t.mRightBtn = (ImageView) finder.castView((View) finder.findRequiredView(obj, R.id.right_btn, "field 'mRightBtn'"), R.id.right_btn, "field 'mRightBtn'");
        t.goBack = (LinearLayout) finder.castView((View) finder.findRequiredView(obj, R.id.goBack, "field 'goBack'"), R.id.goBack, "field 'goBack'");
        t.mainTitile = (ScrollingTextView) finder.castView((View) finder.findRequiredView(obj, R.id.mainTitile, "field 'mainTitile'"), R.id.mainTitile, "field 'mainTitile'");
        t.webViewParent = (FrameLayout) finder.castView((View) finder.findRequiredView(obj, R.id.webview_parent, "field 'webViewParent'"), R.id.webview_parent, "field 'webViewParent'");
    }

    @Override
    public void unbind(T t) {
        t.empty = null;
        t.emptyTips = null;
        t.emptyFace = null;
        t.refreshBut = null;
        t.mRightBtn = null;
        t.goBack = null;
        t.mainTitile = null;
        t.webViewParent = null;
    }
}
