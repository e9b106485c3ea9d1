/*
 * Draws a circular progress indicator with three layers: a flat ring in mainBgColor, a gradient
 * arc starting at the bottom and covering progress/max of the circle, and centred text. The
 * constructor reads XML attributes into the fields, and initPaint then builds the paints from
 * them. onSizeChanged records the size, and onDraw rebuilds all geometry and the gradient from
 * those fields on every pass. Setters check their input, update a field or paint, and post a
 * redraw, which postInvalidate allows from any thread.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.utils.Misc;

/**
 * 圆圈进度条
 */
public class RoundProgressView extends View {

    private static final String Tag = "RoundProgressView";

    private Paint backPaint;
    private Paint textPaint;
    private Paint progressPaint;
    private Paint.FontMetrics fm;

    private int max = 100; // 最大值
    private float progress = 90; // 进度值
    private int strokeWidth = 20; // 进度条厚度
    private float textSize = 30; // 文字大小
    private int mainBgColor = Color.parseColor("#DDDDDD"); // 主体背景色
    private int textColor = Color.parseColor("#DDDDDD"); // 文字颜色
    private String content; // 圈内文字

    /**
     * Nine stops with null positions, so SweepGradient spreads them evenly around the circle, one
     * every 45 degrees.
     */
    private static final int[] progressColors = new int[]{ //进度条颜色
            Color.parseColor("#5fc2d7"),
            Color.parseColor("#56ccd0"),
            Color.parseColor("#49d3ba"),
            Color.parseColor("#43ddb9"),
            Color.parseColor("#4dd1bc"),
            Color.parseColor("#57bae4"),
            Color.parseColor("#63b5e5"),
            Color.parseColor("#70b4e3"),
            Color.parseColor("#6abee0")
    };


    public RoundProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index into the RoundProgressView styleable: 0 text size, 1 ring
        // colour, 2 content, 3 stroke width, 4 progress, 5 max, 6 text colour. Each keeps its
        // field default when absent, except content, which stays null.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressView);
        this.textSize = arr.getDimension(0, textSize);
        this.max = arr.getInteger(5, max);
        this.progress = arr.getFloat(4, progress);
        this.content = arr.getString(2);
        this.strokeWidth = arr.getInteger(3, strokeWidth);
        this.mainBgColor = arr.getColor(1, mainBgColor);
        this.textColor = arr.getColor(6, textColor);
        arr.recycle();

        // Must run after the attributes are read, because the paints copy text size, colour and
        // stroke width when they are created.
        initPaint();
    }

    // 外部设置属性

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        postInvalidate();
    }

    public void setmainBgColor(int mainBgColor) {
        this.mainBgColor = mainBgColor;
        postInvalidate();
    }

    public void setContent(String content) {
        // Null becomes an empty string, so once this is called the percentage fallback in onDraw
        // no longer shows; content can only be null when it comes from XML.
        this.content = (content == null ? "" : content);
        postInvalidate();
    }

    public void setTextSize(float textSize) {
        // Sizes below 10 are ignored and the old size stays.
        if (textSize >= 10) {
            this.textSize = textSize;
            textPaint.setTextSize(textSize);
            postInvalidate();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        if (strokeWidth > 0) {
            this.strokeWidth = strokeWidth;
            progressPaint.setStrokeWidth(strokeWidth);
            postInvalidate();
        }
    }

    public void setMax(int max) {
        // Zero or negative max is ignored, which keeps the sweep division in onDraw away from a
        // zero divisor.
        if (max > 0) {
            this.max = max;
            postInvalidate();
        }
    }

    public void setProgress(float progress) {
        // Negative progress is ignored, but values above max are accepted and give a sweep beyond
        // 360 degrees.
        if (progress >= 0) {
            this.progress = progress;
            postInvalidate();
        }
    }

    private void initPaint() {
        //底部背景
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setColor(mainBgColor);
        backPaint.setStrokeWidth(strokeWidth);

        //文字
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);


        //进度条
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
    }


    private int width;

    private int height;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //文字垂直偏移
        fm = textPaint.getFontMetrics();
        // Baseline that centres the glyph box vertically: half the height, minus descent, plus
        // half the ascent-to-descent span. With height 200, ascent -28 and descent 7 this gives
        // 100 - 7 + 17.5 = 110.5, so the box runs from 82.5 to 117.5 around the middle.
        float textBaseY = height / 2 - fm.descent + (fm.descent - fm.ascent) / 2;

        // One paint draws both the background ring and the arc, so the shader left from the
        // previous frame is cleared before the plain ring is drawn.
        progressPaint.setColor(mainBgColor);
        progressPaint.setShader(null);

        // Radius is half the shorter side minus half the stroke, so the stroke stays inside the
        // view. For 200x300 with stroke 20 the radius is 90, and the stroke spans 80 to 100 from
        // the centre.
        canvas.drawCircle(
                width / 2, height / 2,
                (width < height) ? (width / 2 - strokeWidth / 2) : (height / 2 - strokeWidth / 2),
                progressPaint);

        RectF mRectF;
        // A square of the shorter side, centred and inset by half the stroke, so the arc lies on
        // the background ring. For 200x300 with stroke 20 the rect runs from 10,60 to 190,240.
        int slide = (width < height) ? width : height;
        mRectF = new RectF(
                (width - slide) / 2 + strokeWidth / 2,
                (height - slide) / 2 + strokeWidth / 2,
                (width - slide) / 2 + slide - strokeWidth / 2,
                (height - slide) / 2 + slide - strokeWidth / 2
        );

        //设置渐变色
        Shader mSweepGradient = new SweepGradient(width / 2, height / 2, progressColors, null);
        Matrix mMatrix = new Matrix();
        // SweepGradient starts at the 3 o'clock position. Rotating it 90 degrees about the centre
        // moves the first colour to 6 o'clock, where the arc starts.
        mMatrix.setRotate(90, width / 2, height / 2);
        mSweepGradient.setLocalMatrix(mMatrix);
        progressPaint.setShader(mSweepGradient);

        // Starts at 90 degrees (the bottom) and sweeps clockwise for progress * 360 / max degrees;
        // progress 45 of max 100 gives 162 degrees.
        canvas.drawArc(
                mRectF,
                90,
                progress * 360 / max,
                false,
                progressPaint);

        textPaint.setColor(textColor);
        // Without content, the text is the raw progress value plus "%", not progress scaled by
        // max. The float is passed to Misc.parseInt as a string such as "90.0", with 0 as the
        // fallback.
        canvas.drawText((content == null ? (Misc.parseInt(progress + "", 0) + "%") : content), width / 2, textBaseY, textPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size is only recorded here; onDraw reads these fields, which stay 0 until the first
        // layout.
        width = w;
        height = h;
    }
}
