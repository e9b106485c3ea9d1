package com.lorrevik.velrovo.fruits.view.swipe;

/**
 * Interface to connect a recycler views adapter with the {@link RecyclerSwipeAdapter}
 */
public interface SwipeAdapterInterface {
    /**
     * return the SwipeLayout resource id, int the view item.
     * @param position
     * @return
     */
    public int getSwipeLayoutResourceId(int position);
}
