package com.lorrevik.velrovo.fruits.view.library.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {


    /**
     * Public entry point; setEmptyViewInternal is the path that leaves the user-facing empty view
     * unchanged.
     */
    public void setEmptyView(View emptyView);

    /**
     * Sets the empty view used by the view without changing the user-facing one.
     *
     * @see android.widget.AdapterView#setEmptyView(android.view.View)
     */
    public void setEmptyViewInternal(View emptyView);

}
