/*
 * A TextView that draws a one-pixel rounded outline around its full bounds, in a color picked from
 * three flags. It holds its padding, text size and gravity to fixed values: the overridden setters
 * ignore their arguments. setPainColor sets up the shared outline paint and asks for a redraw, and
 * onDraw then paints the outline on top of the text that the superclass draws.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.utils.Misc;

public class FilletTextView extends TextView {

	/**
	 * Bit flags that can be ORed together; setPainColor picks one color from them in the order
	 * blue, red, green.
	 */
	public static final int COLOR_BLUE = 1;
	public static final int COLOR_RED = 2;
	public static final int COLOR_GREEN = 4;
	public static final int COLOR_ALL = COLOR_BLUE | COLOR_RED | COLOR_GREEN;

	/**
	 * Fixed padding in pixels, converted from dip once when the view is created and applied by
	 * setPadding.
	 */
	private int mPaddingLeft = Misc.dip2px(6);
	private int mPaddingTop = Misc.dip2px(3);
	private int mPaddingRight = Misc.dip2px(6);
	private int mPaddingBottom = Misc.dip2px(3);

	private float mTextSize = Misc.dip2px(14);
	private Paint mStrokePaint = new Paint();

	public FilletTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FilletTextView(Context context) {
		super(context);
	}

	public FilletTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Any padding a caller passes is replaced by the fixed 6/3/6/3 dip values.
	 */
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight,
				mPaddingBottom);
	}

	/**
	 * The requested size is ignored; the text is always set to the 14 dip value, given in pixels.
	 */
	@Override
	public void setTextSize(float size) {
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
	}

	/**
	 * Any requested gravity becomes horizontal centering.
	 */
	@Override
	public void setGravity(int gravity) {
		super.setGravity(Gravity.CENTER_HORIZONTAL);
	}

	/**
	 * XOR with 0x07 flips the three low bits, so a flag that was set becomes a clear bit in the
	 * tests below. For example, COLOR_RED (2) becomes 5 (binary 101): bit 0 is set, so blue is
	 * skipped, and bit 1 is clear, so the outline is red. COLOR_ALL (7) becomes 0 and matches blue
	 * first. An argument with none of the three bits becomes 7, matches no branch, and keeps the
	 * paint's previous color.
	 */
	public void setPainColor(int color) {
		color = 0x07 ^ color;
		if ((color & 0x01) == 0) {
			mStrokePaint.setColor(Color.BLUE);
		} else if ((color & 0x02) == 0) {
			mStrokePaint.setColor(Color.RED);
		} else if ((color & 0x04) == 0) {
			mStrokePaint.setColor(Color.GREEN);
		}
		mStrokePaint.setAntiAlias(true);
		mStrokePaint.setStrokeWidth(1);
		mStrokePaint.setStyle(Style.STROKE);
		this.postInvalidate();
	}

	/**
	 * The outline is drawn after super.onDraw, so it sits over the text, and it uses a corner
	 * radius of 5 pixels.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), 5, 5,
				mStrokePaint);
	}


}
