package com.lorrevik.velrovo.fruits.view.alertview;

/**
 * item 的监听事件.
 */
public interface OnItemClickListener {
    /**
     * The position's item is clicked.
     *
     * @param o       alertView exclusively.
     * @param position The position of the item.
     */
    public void onItemClick(Object o, int position);
}
