/*
 * Tracks which rows are open by adapter position, not by view, so a recycled SwipeLayout is
 * snapped to its position's state each time the adapter binds it. Layouts report their own drags
 * back through onOpenChanged. openItem, closeItem and setMode change the position set and then ask
 * the adapter to redraw, which binds the rows again. Every bound layout is kept in a set so that
 * Single mode can close the others.
 */
package com.lorrevik.velrovo.fruits.view.swipe;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps which rows of a swipe adapter are open, so a recycled row shows its own state. In Single
 * mode, opening a row closes the others.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    public enum Mode {
        Single, Multiple
    }

    private Mode mMode = Mode.Single;
    /**
     * Source of truth for open state; positions stay here even while their rows are off screen.
     */
    private final Set<Integer> mOpenPositions = new HashSet<>();
    /**
     * Every layout ever bound, used to close the others in Single mode and to answer
     * getOpenLayouts.
     */
    private final Set<SwipeLayout> mShownLayouts = new HashSet<>();
    private final SwipeAdapterInterface mSwipeAdapter;

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapter) {
        mSwipeAdapter = swipeAdapter;
    }

    public void bind(View view, int position) {
        SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(mSwipeAdapter.getSwipeLayoutResourceId(position));
        // The manager is detached while the layout is snapped, so this instant open or close does
        // not report back and alter the saved set.
        swipeLayout.mManager = null;
        // The position is stored so that later reports from this layout and getOpenLayouts can map
        // it back to the set.
        swipeLayout.mPosition = position;
        if (isOpen(position)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.mManager = this;
        // Because this is a set, binding the same recycled layout again adds no duplicate.
        mShownLayouts.add(swipeLayout);
    }

    void onOpenChanged(SwipeLayout swipeLayout, boolean open) {
        if (!open) {
            mOpenPositions.remove(swipeLayout.mPosition);
            return;
        }
        // Single mode empties the set and slides every other shown layout shut; their later close
        // reports only remove positions already gone.
        if (mMode == Mode.Single) {
            mOpenPositions.clear();
            closeAllExcept(swipeLayout);
        }
        // Added after the clear, so in Single mode this is the only position kept.
        mOpenPositions.add(swipeLayout.mPosition);
    }

    private void notifyAdapter() {
        if (mSwipeAdapter instanceof BaseAdapter) {
            ((BaseAdapter) mSwipeAdapter).notifyDataSetChanged();
        }
    }

    @Override
    public void openItem(int position) {
        // No layout is moved here; the redraw rebinds the visible rows, and each snaps to the new
        // set.
        if (mMode == Mode.Single) {
            mOpenPositions.clear();
        }
        mOpenPositions.add(position);
        notifyAdapter();
    }

    @Override
    public void closeItem(int position) {
        mOpenPositions.remove(position);
        notifyAdapter();
    }

    @Override
    public void closeAllExcept(SwipeLayout swipeLayout) {
        for (SwipeLayout s : mShownLayouts) {
            if (s != swipeLayout) {
                s.close();
            }
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        // Returns a copy, so changing the list does not change the saved positions.
        return new ArrayList<>(mOpenPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout s : mShownLayouts) {
            // A layout counts as open by the position it was last bound to, not by where its
            // surface is drawn.
            if (mOpenPositions.contains(s.mPosition)) {
                open.add(s);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout swipeLayout) {
        mShownLayouts.remove(swipeLayout);
    }

    @Override
    public boolean isOpen(int position) {
        return mOpenPositions.contains(position);
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    @Override
    public void setMode(Mode mode) {
        mMode = mode;
        // Switching modes closes every row, because the redraw rebinds each shown row as closed.
        mOpenPositions.clear();
        notifyAdapter();
    }
}
