/*
 * Draws a corner label: a filled right triangle in the top-right half of a square sized to the
 * shorter side, with the title rotated 45 degrees across it. Attributes and setters feed the
 * fields, and onDraw reapplies the background colour and text size to the paints on every pass.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lorrevik.velrovo.fruits.R;

public class TiltTextFullView extends View {
    private static final String Tag = "TiltTextView";

    private Paint backPaint;
    private Paint textPaint;

    private int backgroundColor = Color.parseColor("#ff971d"); //文字背景
    private int textColor = Color.WHITE; // 文字颜色
    private String title = ""; // 标题文字
    private float textSize = 20; // 标题文字大小

    public TiltTextFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Uses the TiltTextView styleable: index 0 text size, 1 background colour, 2 title, and a
        // missing title keeps the empty default. Text colour has no attribute and stays white.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.TiltTextView);
        this.textSize = arr.getDimension(0, textSize);
        this.backgroundColor = arr.getColor(1, backgroundColor);
        String attrTitle = arr.getString(2);
        this.title = attrTitle != null ? attrTitle : title;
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

    private int width, height;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both sides become the shorter of w and h, so drawing fills a square anchored at the
        // top-left; a 120x80 view draws in 80x80.
        width = (w > h ? h : w);
        height = (w > h ? h : w); //最小宽高取较小值
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        Path mPath = new Path();

        // Triangle through the top-left, top-right and bottom-right corners of the square, which
        // is the half above its diagonal.
        mPath.moveTo(0, 0);
        mPath.lineTo(width, 0);
        mPath.lineTo(width, height);
        mPath.lineTo(0, 0);

        backPaint.setColor(backgroundColor);
        canvas.drawPath(mPath, backPaint);

        canvas.save();
        // Rotating about the square's centre makes the centred text run parallel to the diagonal.
        // The baseline point sits height/8 above the centre (10 px for side 80), and the rotation
        // carries it toward the top-right, inside the coloured half.
        canvas.rotate(45, width / 2, height / 2);//旋转
        textPaint.setTextSize(textSize);
        canvas.drawText(title, width / 2, height * 3 / 8, textPaint);
        canvas.restore();

    }
}
