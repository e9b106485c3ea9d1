/*
 * Fills a horizontal strip with one TextView tab per page of a ViewPager's adapter and draws an
 * underline that slides between tabs as the pager scrolls. setViewPager needs a pager that already
 * has its adapter. It adds a page listener, rebuilds the tabs and colours the pager's current tab.
 * While the pager scrolls, the listener stores the page and fraction, scrolls the strip to keep
 * the moving point centred, and invalidates so onDraw can place the indicator. Selecting a page
 * recolours the tabs and passes the index to the OnChangeListener. Tapping a tab sets the pager's
 * current item.
 */
package com.lorrevik.velrovo.fruits.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs named by the pager's page titles, with an indicator under the current one. A tab
 * click shows its page; a page change is reported to the OnChangeListener.
 */
public class CategoryTabStrip extends HorizontalScrollView {

    public interface OnChangeListener {
        void onChange(int position);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#23b0f2");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    /**
     * Holds only the tabs, in page order, so child i is the tab of page i.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ViewPager pager;
    private OnChangeListener onChangeListener;
    /**
     * Page index and fraction written by onPageScrolled and read by onDraw to place the indicator.
     */
    private int currentPosition;
    private float currentPositionOffset;

    public CategoryTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // A ViewGroup skips onDraw unless this flag is cleared, and the indicator is drawn there.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
        // Two dp in pixels, e.g. 6 px at density 3. It also sets the tab padding below: six times
        // this is 12 dp per side.
        indicatorHeight = Math.round(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the point between this tab and the next. Example: tab left 300,
                    // width 100, offset 0.5, strip width 400 gives 300 + 50 - 150 = 200.
                    // HorizontalScrollView clamps the value to its scroll range.
                    scrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2, 0);
                }
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
                if (onChangeListener != null) {
                    onChangeListener.onChange(position);
                }
            }
        });
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so each click listener keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setTextSize(15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(indicatorHeight * 6, 0, indicatorHeight * 6, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Weight 1 with fill-viewport lets tabs share the spare width when they all fit;
            // otherwise the strip scrolls.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        // Sets the starting position so the colours and the indicator match the pager before any
        // scroll event arrives.
        currentPosition = pager.getCurrentItem();
        updateTabStyles(currentPosition);
    }

    /**
     * Casts every child to TextView, which holds because setViewPager adds only TextViews.
     */
    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Interpolates toward the next tab. Example: tab [0,100], next [100,250], offset 0.4 gives
        // left 40 and right 160.
        if (currentPositionOffset > 0f && next != null) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        // Drawn in content coordinates along the bottom edge, so it scrolls together with the
        // tabs.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
