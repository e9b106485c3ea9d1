/*
 * A plain LinearLayout subclass whose three constructors only pass their arguments to the
 * superclass; it adds no state or behaviour of its own.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@SuppressWarnings("ALL")
public class BbinMoneyPhotoView extends LinearLayout {

    public BbinMoneyPhotoView(Context context) {
        super(context);
    }

    public BbinMoneyPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public BbinMoneyPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
