/*
 * Draws a 3x3 grid of circles in the largest centred square and records, in order, each circle the
 * finger enters, linking them with lines. While the finger is down, one more line runs to it. On
 * release the indices are joined with commas and passed to the OnCompleteListener. The selection
 * stays drawn until the next touch-down, a cancel or clearPassword. verifyPassword compares a
 * string with the value Settings holds under "signalcode".
 */
package com.lorrevik.velrovo.fruits.view.locus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorrevik.velrovo.fruits.db.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pad. The points a finger passes through, numbered 0 to 8 row by row, are reported
 * on release as "0,1,2,5"; the stored gesture is Settings "signalcode".
 */
public class LocusPassWordView extends View {

    public interface OnCompleteListener {
        void onComplete(String password);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#23b0f2");
    private static final int NORMAL_COLOR = Color.parseColor("#cccccc");

    /**
     * Centre x and y of each point, index = row * 3 + column; filled by onSizeChanged.
     */
    private final float[][] mPoints = new float[9][2];
    /**
     * Point indices in the order they were entered; contains() keeps each index at most once.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mRadius, mMoveX, mMoveY;
    private boolean mDrawing;
    private OnCompleteListener mCompleteListener;

    public LocusPassWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four dp stroke for the connecting lines; the circles use the default fill style.
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mCompleteListener = listener;
    }

    public boolean verifyPassword(String password) {
        // A null stored value makes this false.
        return password.equals(Settings.get("signalcode"));
    }

    public void clearPassword() {
        mSelected.clear();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: 900 x 1200 gives cell 300, left 0, top 150. Point 4 sits at (450, 600) with
        // radius 75.
        float cell = Math.min(w, h) / 3f;
        float left = (w - cell * 3) / 2, top = (h - cell * 3) / 2;
        for (int i = 0; i < 9; i++) {
            mPoints[i][0] = left + cell * (i % 3) + cell / 2;
            mPoints[i][1] = top + cell * (i / 3) + cell / 2;
        }
        mRadius = cell / 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mMoveX = event.getX();
        mMoveY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mSelected.clear();
                // fall through
            case MotionEvent.ACTION_MOVE:
                mDrawing = true;
                for (int i = 0; i < 9; i++) {
                    // Checked at each touch sample, so a point is added only if a sampled position
                    // falls inside its circle.
                    if (!mSelected.contains(i) && Math.hypot(mMoveX - mPoints[i][0], mMoveY - mPoints[i][1]) <= mRadius) {
                        mSelected.add(i);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                mSelected.clear();
                break;
            case MotionEvent.ACTION_UP:
                mDrawing = false;
                // An empty gesture is not reported.
                if (!mSelected.isEmpty() && mCompleteListener != null) {
                    StringBuilder sb = new StringBuilder();
                    for (int i : mSelected) {
                        // A comma goes before every index but the first, so [0, 1, 2, 5] becomes
                        // "0,1,2,5".
                        sb.append(sb.length() == 0 ? "" : ",").append(i);
                    }
                    mCompleteListener.onComplete(sb.toString());
                }
                break;
        }
        invalidate();
        // Always consumes the event, so this view keeps receiving the moves and the release after
        // a down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines are drawn first so the circles cover their ends.
        mPaint.setColor(SELECTED_COLOR);
        for (int i = 1; i < mSelected.size(); i++) {
            float[] a = mPoints[mSelected.get(i - 1)], b = mPoints[mSelected.get(i)];
            canvas.drawLine(a[0], a[1], b[0], b[1], mPaint);
        }
        // The line to the finger is shown only during a gesture and only after a point has been
        // entered.
        if (mDrawing && !mSelected.isEmpty()) {
            float[] last = mPoints[mSelected.get(mSelected.size() - 1)];
            canvas.drawLine(last[0], last[1], mMoveX, mMoveY, mPaint);
        }
        for (int i = 0; i < 9; i++) {
            mPaint.setColor(mSelected.contains(i) ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(mPoints[i][0], mPoints[i][1], mRadius, mPaint);
        }
    }
}
