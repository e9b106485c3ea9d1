/*
 * Draws a horizontal stepped slider of max+1 points, with a coin image marking the selected step,
 * and lets the user pick a step by touch. onSizeChanged stores the size that onDraw uses to space
 * the points. Each draw records every point's x in positions, and touch handling snaps the finger
 * to the nearest recorded point. Steps up to the selection are painted in the selected color over
 * a default-color track, and a listener is told of each change of step.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrevik.velrovo.fruits.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectView extends View implements View.OnTouchListener {
    // 画笔
    private Paint selectedPaint;
    private Paint defaultPaint;
    private Bitmap mBitmap;
    // 画笔颜色
    private int SELECTED_COLOR = Color.rgb(0, 142, 224);
    private int DEFAULT_COLOR = Color.rgb(254, 81, 85);
    private Context context;
    private int width;
    private int height;
    private int position = 0;
    private int max = 5;
    private int bitmapWidth = 72;
    private int strokeWidth = 12;
    private int radius = 15;
    private OnPositionChangedListener listener;

    /**
     * X centers of the points as last drawn, one per step; setMax replaces it with a zeroed array
     * that the next draw refills.
     */
    private int positions[];

    public SelectView(Context context, AttributeSet as) {
        super(context, as);
        this.context = context;
        this.setOnTouchListener(this);

        positions = new int[max + 1];

        initPaint();
        initBitmap();
    }

    public void setPosition(int position) {
        // Negative values clamp to 0; postInvalidate schedules the redraw on the UI thread, so
        // this may be called from another thread.
        this.position = position < 0 ? 0 : position;
        postInvalidate();
    }

    public void setMax(int max) {
        // A zero or negative max becomes 1, so drawSectionLine never divides by zero.
        this.max = max <= 0 ? 1 : max;
        positions = new int[this.max + 1];
        postInvalidate();
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSectionLine(canvas);
    }

    private void initBitmap() {
        mBitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_gold_coin, null)).getBitmap();
        mBitmap = Bitmap.createScaledBitmap(mBitmap, bitmapWidth, bitmapWidth, true);
    }

    private void initPaint() {
        // 画笔
        defaultPaint = new Paint();
        defaultPaint.setAntiAlias(true);
        defaultPaint.setColor(DEFAULT_COLOR);
        defaultPaint.setStrokeWidth(strokeWidth);
        defaultPaint.setStrokeCap(Paint.Cap.ROUND);

        // 画笔
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(SELECTED_COLOR);
        selectedPaint.setStrokeWidth(strokeWidth);
        selectedPaint.setStyle(Paint.Style.STROKE);
    }

    private void drawSectionLine(Canvas canvas) {
        // Spacing between points: for example, width 432 with the 72 px coin and max 5 gives
        // (432-72)/5 = 72, so the centers fall at 36, 108, 180, 252, 324 and 396.
        int offset = (width - bitmapWidth) / max;
        // sides padding
        int sideRadius = bitmapWidth / 2;
        // The base track stops half a coin plus one dot radius in from each side, which is 51 px
        // with the defaults.
        int sidePadding = sideRadius + radius;

        int position = 0;

        Path defaultPath = new Path();
        defaultPath.moveTo(sidePadding, height / 2);
        defaultPath.lineTo(width - sidePadding, height / 2);
        defaultPath.close();
        defaultPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(defaultPath, defaultPaint);

        for (int i = 0; i <= max; i ++) {

            // draw point;
            if (i == 0) {
                defaultPaint.setStyle(Paint.Style.STROKE);
            } else if (i == max) {
                defaultPaint.setStyle(Paint.Style.STROKE);
            } else {
                defaultPaint.setStyle(Paint.Style.FILL);
            }
            position = i * offset + bitmapWidth / 2;
            canvas.drawCircle(position, height  / 2, radius, defaultPaint);

            positions[i] = position;
        }

        Path selectPath = new Path();
        selectPath.moveTo(sidePadding, height / 2);
        for (int i = 1; i <= this.position; i ++) {
            selectPath.lineTo(i * offset + sidePadding / 2, height / 2);
        }
        selectPath.close();
        selectedPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(selectPath, selectedPaint);

        // Walks up to the selected step: step 0, if passed, gets a ring and later steps get filled
        // dots in the selected color. At the selected step the coin is drawn instead and the loop
        // stops.
        for (int i = 0; i <= this.position; i ++) {
            if (i == 0) {
                selectedPaint.setStyle(Paint.Style.STROKE);
                if (i == this.position) {
                    canvas.drawBitmap(mBitmap, bitmapWidth / 2 - bitmapWidth / 2, height / 2 - bitmapWidth / 2, selectedPaint);
                    break;
                }
            } else {
                if (i == this.position) {
                    selectedPaint.setStyle(Paint.Style.STROKE);
                    // A left edge of i*offset centers the 72 px coin on the point center
                    // i*offset+36, and a top raised by half the coin centers it vertically.
                    canvas.drawBitmap(mBitmap, i * offset + bitmapWidth / 2 - bitmapWidth / 2, height / 2 - bitmapWidth / 2, selectedPaint);
                    break;
                } else {
                    selectedPaint.setStyle(Paint.Style.FILL);
                }
            }
            canvas.drawCircle(i * offset + bitmapWidth / 2, height / 2, radius, selectedPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Asks the parent not to intercept, so a horizontal drag inside a scrolling container
        // stays with this slider.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Picks the step whose recorded center is nearest the touch x; with the centers above, a touch
     * at 150 is 42 from 108 and 30 from 180, so step 2 wins.
     */
    private void changePosition(int mTouchX) {
        List<Map> lists = new ArrayList<>();
        for (int i = 0; i <= max; i ++) {
            int position = positions[i];
            int offset = Math.abs(mTouchX - position);
            Map<String, Integer> d = new HashMap<>();
            d.put("position", i);
            d.put("offset", offset);
            lists.add(d);
        }
        // Collections.sort is stable, so on equal distances the lower step wins, as when positions
        // is still all zeros before the first draw and step 0 is chosen.
        Collections.sort(lists, new Comparator<Map>() {
            @Override
            public int compare(Map lhs, Map rhs) {
                return ((Integer) lhs.get("offset")).compareTo((Integer) rhs.get("offset"));
            }
        });
        int oldPosition = this.position;
        this.position = (Integer) lists.get(0).get("position");
        // The listener is called only when the step actually changes, not on every move event.
        if (null != listener && oldPosition != this.position) {
            listener.onPositionChanged(this.position);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changePosition((int) event.getX());
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                changePosition((int) event.getX());
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                changePosition((int) event.getX());
                invalidate();
                break;
        }
        // Returning true consumes the down event, so move and up events keep arriving.
        return true;
    }

    public static interface OnPositionChangedListener {
        public void onPositionChanged(int position);
    }
}
