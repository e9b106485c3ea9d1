/*
 * A square-ish View that draws a grey full ring and, on top, an orange arc starting at 12 o'clock.
 * The arc's length is proportional to a clamped 0–100 value. The value is also printed as a
 * percentage in the centre. Sizes come from the view's current width and height every time it
 * draws.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top to the sold percentage (0-100), with the percentage
 * written in its middle.
 */
public class CircleProgress extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mSubCurProgress;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmSubCurProgress(int progress) {
        // Clamps the value before storing it, e.g. 150 becomes 100 and -5 becomes 0. invalidate
        // then schedules a redraw.
        mSubCurProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is 1/12 of the width. Insetting the oval by the same amount keeps the stroke
        // inside the view's edges.
        float stroke = getWidth() / 12f;
        mOval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.parseColor("#e5e5e5"));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#ff971d"));
        // A start angle of -90° is the top of the ring. The sweep is 360 × p / 100, so 25 gives
        // 90°, a quarter of the ring clockwise.
        canvas.drawArc(mOval, -90, 360 * mSubCurProgress / 100f, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(getHeight() / 4f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so (height − ascent − descent) / 2 puts the baseline where the
        // text's visual middle lands on the view's vertical centre.
        canvas.drawText(mSubCurProgress + "%", getWidth() / 2f, (getHeight() - mPaint.ascent() - mPaint.descent()) / 2f, mPaint);
    }
}
