/*
 * Horizontal picker that draws a string list as three slots: previous, current and next. The slots
 * are centred at 1/6, 3/6 and 5/6 of the width, with the current item in a larger, darker paint.
 * Touch drives it: a drag shifts all three slots by the finger offset. On release, a swipe of more
 * than 90 px, or a tap in the left or right third, steps position through toPrev/toNext. The same
 * position field is read by drawContent and changed by next/prev, toNext/toPrev, bindData and
 * setPosition, and the listener hears about each step next/prev/toNext/toPrev actually makes.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrevik.velrovo.fruits.utils.Misc;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向滚动选择器
 */
public class HorizontalPicker extends View implements View.OnTouchListener {
    private static final String Tag = "HorizontalPicker";

    private Paint mCenterTextPaint;
    private Paint mSideTextPaint;

    /**
     * The centre item is drawn darker than its two neighbours.
     */
    private int mCenterTextColor = Color.parseColor("#4d4d4d");
    private int mSideTextColor = Color.parseColor("#909090");

    /**
     * Filled in by onSizeChanged, so both are 0 until the first layout pass.
     */
    private int height = 0, width = 0;

    private List<String> contentList = new ArrayList<String>();

    /**
     * X of the last ACTION_DOWN; offset is measured against it.
     */
    float startX = 0;

    private Paint.FontMetrics fm;

    private float textBaselineY;
    private float textCenterX;

    private OnPositionChangedListener mOnPositionChangedListener;
    /**
     * Index of the centred item. The range checks in next/prev keep it between 0 and size-1 when
     * the list is non-empty.
     */
    private int position = 0;

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
        initPaint();
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.mOnPositionChangedListener = listener;
    }

    /**
     * 切换下一个内容
     */
    public void next() {
        // Steps only when the new index is in range, e.g. size 3 at position 2 gives 3 >= 3 and
        // returns with no callback and no redraw. postInvalidate lets this be called off the UI
        // thread.
        int tmposition = position;
        tmposition++;
        if (tmposition < 0 || tmposition >= contentList.size()) {
            return;
        }
        position = tmposition;
        if (mOnPositionChangedListener != null) {
            mOnPositionChangedListener.onPositionChanged(position);
        }
        this.postInvalidate();
    }

    /**
     * 切换前一个内容
     */
    public void prev() {
        int tmposition = position;
        tmposition--;
        if (tmposition < 0 || tmposition >= contentList.size()) {
            return;
        }
        position = tmposition;

        if (mOnPositionChangedListener != null) {
            mOnPositionChangedListener.onPositionChanged(position);
        }
        this.postInvalidate();
    }

    /**
     * 重新绑定数据
     * 
     * @param list
     */
    public void bindData(List<String> list) {
        // Copies the items into the picker's own list, so later changes to the caller's list do
        // not show. A null list leaves the picker empty, and the position always restarts at 0.
        contentList.clear();
        if (list != null) {
            contentList.addAll(list);
        }
        position = 0;
        this.postInvalidate();
    }

    public void setPosition(int position) {
        if (position > contentList.size()) {

        }
        // Stores the value with no range check and no listener call; drawContent's guards decide
        // which slots get drawn.
        this.position = position;
        this.postInvalidate();
    }

    private void initPaint() {
        mCenterTextPaint = new Paint();
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setColor(mCenterTextColor);
        mCenterTextPaint.setAntiAlias(true);
        // Centre text uses 14 and side text 12, both converted through Misc.dip2px.
        mCenterTextPaint.setTextSize(Misc.dip2px(14f));

        mSideTextPaint = new Paint();
        mSideTextPaint.setTextAlign(Paint.Align.CENTER);
        mSideTextPaint.setColor(mSideTextColor);
        mSideTextPaint.setAntiAlias(true);
        mSideTextPaint.setTextSize(Misc.dip2px(12f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawContent(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    private void drawContent(Canvas canvas) {
        // Slot centres are width/6 times 1, 3 and 5, e.g. width 600 gives 100, 300 and 500, each
        // shifted by the drag offset.
        int leftCenterX = width / 6;
        // The side paint's metrics set one baseline for all three texts, including the larger
        // centre text.
        fm = mSideTextPaint.getFontMetrics();

        // 获取文字中线
        float centerY = height / 2 - fm.descent + (fm.descent - fm.ascent) / 2;

        // Each neighbour is drawn only if its index exists, so at either end of the list that slot
        // stays blank.
        if (position - 1 >= 0) {
            canvas.drawText(contentList.get(position - 1), leftCenterX + offset, centerY, mSideTextPaint);
        }
        if (contentList.size() > 0 && position < contentList.size()) {
            canvas.drawText(contentList.get(position), leftCenterX * 3 + offset, centerY, mCenterTextPaint);
        }

        if (position + 1 < contentList.size()) {
            canvas.drawText(contentList.get(position + 1), leftCenterX * 5 + offset, centerY, mSideTextPaint);
        }
    }

    /**
     * Horizontal drag distance since ACTION_DOWN, added to every slot's x. It is reset to 0 on
     * ACTION_UP.
     */
    private float offset = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                offset = event.getX() - startX;
                // Redraws only while the drag is under 90 px, so the text follows the finger up to
                // that distance and then stays put until release.
                if (Math.abs(offset) < 90) {
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A move of more than 90 px counts as a swipe: leftward (negative) goes next,
                // rightward goes prev. Exactly 90 falls through to the tap branch.
                if (Math.abs(offset) > 90) {
                    if (offset < 0) {
                        toNext();
                    } else {
                        toPrev();
                    }
                } else {
                    Rect mRect = new Rect();
                    v.getHitRect(mRect);
                    // Shifting the hit rect to 0,0 puts it in the view's own coordinates, matching
                    // event.getX/getY.
                    mRect.offsetTo(0, 0);
                    // 分成三部分

                    int mRectWidth = mRect.right - mRect.left;

                    // Thirds of the width, e.g. width 600: left area 0..200 goes prev, right area
                    // 400..600 goes next, and a tap in the middle third does nothing.
                    int partSiz = mRectWidth / 3;
                    int leftRightSide = mRect.left + mRectWidth / 3;
                    int rightLeftSide = mRect.left + partSiz * 2;

                    Rect leftRectArea = new Rect(mRect.left, mRect.top, leftRightSide, mRect.bottom);
                    Rect rightRectArea = new Rect(rightLeftSide, mRect.top, mRect.right, mRect.bottom);
                    if (leftRectArea.contains((int) event.getX(), (int) event.getY())) {
                        toPrev();
                    } else if (rightRectArea.contains((int) event.getX(), (int) event.getY())) {
                        toNext();
                    }
                }
                // Resetting and invalidating here also draws the result of toNext/toPrev, which do
                // not redraw themselves.
                offset = 0;
                invalidate();
                break;
        }
        // Consumes every event, so the view keeps receiving the MOVE and UP events of the gesture.
        return true;
    }
    
    /**
     * Same range check and callback as next, but without a redraw; the ACTION_UP handler redraws
     * afterwards.
     */
    private void toNext(){
        int tmposition = position;
        tmposition++;
        if (tmposition < 0 || tmposition >= contentList.size()) {
            return;
        }
        position = tmposition;
        if (mOnPositionChangedListener != null) {
            mOnPositionChangedListener.onPositionChanged(position);
        }
    }
    
    private void toPrev(){
        int tmposition = position;
        tmposition--;
        if (tmposition < 0 || tmposition >= contentList.size()) {
            return;
        }
        position = tmposition;
        if (mOnPositionChangedListener != null) {
            mOnPositionChangedListener.onPositionChanged(position);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asked on every dispatched event, so a parent such as a scrolling container does not take
        // over horizontal drags. This assumes the view is attached, since it calls getParent().
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Receives the new index after a step made by next/prev or by a swipe or tap.
     */
    public interface OnPositionChangedListener {
        public void onPositionChanged(int position);
    }
}
