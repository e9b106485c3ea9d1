/*
 * The constructor reads the border width and four colors from the ToggleButton styled attributes,
 * falling back to the field defaults. All state lives in toggleOn, and each change, by a tap or by
 * setToggleOn/Off, calls invalidate so that onDraw repaints. onDraw reuses one Paint and one RectF
 * rather than allocating them on each frame.
 */
package me.ixretra.androiduiview.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import me.ixretra.androiduiview.R;

/**
 * On/off switch drawn as a rounded track with a round spot on its left (off) or right (on) end.
 * A tap flips it unless the host sets its own click listener and calls setToggleOn/Off itself.
 */
public class UISwitch extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int onColor = Color.parseColor("#4ebb7f");
    private int offBorderColor = Color.parseColor("#dadbda");
    private int offColor = Color.parseColor("#ffffff");
    private int spotColor = Color.parseColor("#ffffff");
    private int borderWidth = 2;
    private boolean toggleOn;

    public UISwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton);
        borderWidth = a.getDimensionPixelSize(R.styleable.ToggleButton_tborderWidth, borderWidth);
        offBorderColor = a.getColor(R.styleable.ToggleButton_offBorderColor, offBorderColor);
        offColor = a.getColor(R.styleable.ToggleButton_offColor, offColor);
        onColor = a.getColor(R.styleable.ToggleButton_onColor, onColor);
        spotColor = a.getColor(R.styleable.ToggleButton_spotColor, spotColor);
        // After recycle the TypedArray must not be read, so every attribute is fetched before this
        // line.
        a.recycle();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleOn = !toggleOn;
                invalidate();
            }
        });
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height, so the track ends are semicircles; with a height of 40
        // the radius is 20.
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        mPaint.setColor(toggleOn ? onColor : offBorderColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        if (!toggleOn) {
            // When off, the off color fills an inset of borderWidth, leaving an offBorderColor
            // ring; with a border of 2 and a radius of 20 the inner corners use radius 18.
            mRect.inset(borderWidth, borderWidth);
            mPaint.setColor(offColor);
            canvas.drawRoundRect(mRect, radius - borderWidth, radius - borderWidth, mPaint);
        }
        mPaint.setColor(spotColor);
        // The spot's center sits one radius in from an end: with width 100 and height 40 its x is
        // 20 when off and 80 when on, and its radius is 18 with a border of 2.
        canvas.drawCircle(toggleOn ? getWidth() - radius : radius, radius, radius - borderWidth, mPaint);
    }
}
