/*
 * An empty LinearLayout subclass. Its one-argument constructor calls initView, which has no body,
 * and then stores the context; the other two constructors only pass their arguments to the
 * superclass.
 */
package com.lorrevik.velrovo.fruits.ui.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

@SuppressWarnings("ALL")
public class NavigationView1 extends LinearLayout {

    private Context mContext;

    public NavigationView1(Context context) {

        super(context);
        initView();
        this.mContext=context;
    }

    private void initView() {

    }

    public NavigationView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public NavigationView1(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
