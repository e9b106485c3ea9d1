/*
 * Draws a rounded track in an on or off color, with a white knob at the matching end, according to
 * one boolean. The click listener set in the constructor flips that boolean, redraws and calls the
 * OnToggleChanged listener. setToggleOn and setToggleOff change the boolean and redraw, but they
 * never call the listener.
 */
package com.lorrevik.velrovo.fruits.view.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A click flips it and reports the new state; setToggleOn/Off only set it.
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = Color.parseColor("#4ebb7f");
    private static final int OFF_COLOR = Color.parseColor("#dadbda");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mToggleOn;
    private OnToggleChanged mListener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mToggleOn = !mToggleOn;
                invalidate();
                // The listener is optional; with none set, a click still flips and redraws.
                if (mListener != null) {
                    mListener.onToggle(mToggleOn);
                }
            }
        });
    }

    /**
     * Unlike a click, this does not call the listener.
     */
    public void setToggleOn() {
        mToggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        mToggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 50 by 30 dp, e.g. 100 by 60 px at density 2, unless the parent's spec fixes or
        // limits the size.
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(50 * density), widthMeasureSpec),
                resolveSize(Math.round(30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height rounds the track ends; a height of 60 gives radius 30,
        // border 4 and a knob radius of 26.
        float h = getHeight(), r = h / 2, border = h / 15;
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(mToggleOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob's centre sits one radius in from the right end when on, or from the left end
        // when off.
        canvas.drawCircle(mToggleOn ? getWidth() - r : r, r, r - border, mPaint);
    }
}
