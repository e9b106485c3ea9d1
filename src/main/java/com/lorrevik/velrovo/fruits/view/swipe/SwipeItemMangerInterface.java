package com.lorrevik.velrovo.fruits.view.swipe;

import java.util.List;

/**
 * Interface to control the mode of opening the menu by the {@link RecyclerSwipeAdapter}.
 * It provides apis to open or close items, and get a list of opened items.
 */
public interface SwipeItemMangerInterface {

    /**
     * call when open an item.
     *
     * @param position
     */
    public void openItem(int position);

    /**
     * close an item.
     *
     * @param position
     */
    public void closeItem(int position);

    /**
     * close all item(s) except the specific one
     *
     * @param swipeLayout
     */
    public void closeAllExcept(SwipeLayout swipeLayout);

    /**
     * get all the opened item(s) position
     *
     * @return the opened item position in list.
     */
    public List<Integer> getOpenItems();

    /**
     * get all the opened SwipeLayout(s)
     *
     * @return a list of opened swipeLayouts.
     */
    public List<SwipeLayout> getOpenLayouts();

    /**
     * remove the given layout from the shown layouts.
     *
     * @param swipeLayout
     */
    public void removeShownLayouts(SwipeLayout swipeLayout);

    /**
     * if this item's status is open, return true, otherwise, return false.
     *
     * @param position
     * @return
     */
    public boolean isOpen(int position);

    /**
     * the open mode: Single or Multiple.
     *
     * @return open mode;
     */
    public SwipeItemMangerImpl.Mode getMode();

    /**
     * change a mode.
     *
     * @param mode Single or Multiple
     */
    public void setMode(SwipeItemMangerImpl.Mode mode);
}
