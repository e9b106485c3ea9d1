package com.lorrevik.velrovo.fruits.view.pulltorefreshandload;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the trade record tabs.
 */
public class PullableListView extends ListView {

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
