/*
 * Draws a diagonal ribbon across the top-right corner of the view, with the title rotated 45
 * degrees along it. onSizeChanged places a square of side wH against the right edge, shrinking it
 * when the context is MainPageActivity, and records the left offset wGap. onDraw builds the band
 * and places the text from those values, reapplying colour and text size on each pass.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.ui.core.MainPageActivity;
import com.lorrevik.velrovo.fruits.utils.Misc;

public class TiltTextView extends View {
    private static final String Tag = "TiltTextView";

    private Paint backPaint;
    private Paint textPaint;

    private int backgroundColor = Color.parseColor("#ff971d"); //文字背景
    private int textColor = Color.WHITE; // 文字颜色
    private String title = ""; // 标题文字
    private float textSize = 20; // 标题文字大小

    private Context mContext;

    public TiltTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载xml属性
        mContext = context;
        // Index 0 is text size, 1 background colour, 2 title; a null title keeps the empty
        // default, and text colour stays white.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TiltTextView);
        this.textSize = arr.getDimension(0, textSize);
        this.backgroundColor = arr.getColor(1, backgroundColor);
        String attrTitle = arr.getString(2);
        if (attrTitle != null) {
            this.title = attrTitle;
        }
        arr.recycle();
        initPaint();
    }


    // 外部设置属性
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        postInvalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        postInvalidate();
    }

    public void setTitle(String title) {
        this.title = title;
        postInvalidate();
    }

    private void initPaint() {
        //底部背景
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(backgroundColor);
        backPaint.setStyle(Paint.Style.FILL);

        //文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    int tempW = 0;

    int tempH = 0;

    /**
     * Left edge of the square: view width minus wH, so the square sits flush against the right
     * side.
     */
    int wGap = 0;

    /**
     * 调整之后的width
     */
    int wH = 0;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        tempW = w;
        tempH = h;


        // Start from the shorter side.
        int temp = w;

        if (w > h) {
            temp = h;
        }


        // The class name must match exactly, so only a context whose class is MainPageActivity
        // itself gets the square reduced by Misc.dip2px(12f). Any other context, including a
        // wrapper around that activity, uses the full shorter side.
        if (mContext.getClass().getName().equals(MainPageActivity.class.getName())) {
            wH = temp - Misc.dip2px(12f);
        } else {
            wH = temp;
        }


        // For a 100x80 view outside MainPageActivity, wH is 80 and wGap is 20.
        wGap = tempW - wH;

        Log.e(Tag, "w:" + w + ",h:" + h);

        Log.e(Tag, "wH-->width,height:" + wH);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        Path mPath = new Path();

        // Band between two parallel diagonals. With wGap 20, wH 80 and width 100 the points are
        // (20,0), (100,80), (100,40) and (60,0), giving a strip from the top edge to the right
        // edge.
        mPath.moveTo(wGap, 0);
        mPath.lineTo(tempW, wH);
        mPath.lineTo(tempW, wH / 2);
        mPath.lineTo(wGap + wH / 2, 0);
        mPath.lineTo(wGap, 0);


        backPaint.setColor(backgroundColor);
        canvas.drawPath(mPath, backPaint);

        canvas.save();
        // Rotates about the square's centre, (60,40) in that example, and draws the centred text
        // at y = wH * 4 / 10 = 32, which the rotation lays along the band.
        canvas.rotate(45, wGap + wH / 2, wH / 2);//旋转
        textPaint.setTextSize(textSize);
        canvas.drawText(title, wGap + wH / 2, wH * 4 / 10, textPaint);
        textPaint.setStrokeWidth(14f);
        canvas.restore();

    }
}
