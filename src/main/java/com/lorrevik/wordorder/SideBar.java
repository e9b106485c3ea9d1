/*
 * A vertical index bar that sorts its labels, draws them centered as a column, and draws the first
 * label as a search icon (a circle with a diagonal tail) instead of text. Touches map the y
 * position to a label index; the touched label is highlighted, passed to the listener and shown in
 * the optional text view. onDraw computes mMarginTB and yPos, and dispatchTouchEvent uses them as
 * the touch range, so touches before any draw with a non-empty list find both at zero and fall
 * outside the range.
 */
package com.lorrevik.wordorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class SideBar extends View {
	private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
	/**
	 * Index of the highlighted entry, or -1 when none is selected.
	 */
	private int choose = -1;
	private Paint paint = new Paint();
	private TextView mTextDialog;
	private int mTextSize;
	private int mColorValue;
	private int mMarginTB;
	public List<String> wordList;
	private Context mContext;
	/**
	 * After onDraw this holds the baseline of the last entry and marks the bottom of the touchable
	 * range.
	 */
	private float yPos;
	private int height;
	private int width;
	private float mLineLength;
	private float mMoveUp;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		setPaintTextSize();
		setPaintColor(Color.parseColor("#838383"));
	}

	public SideBar(Context context) {
		super(context);
		this.mContext = context;
		setPaintTextSize();
		setPaintColor(Color.parseColor("#838383"));
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		setPaintTextSize();
		setPaintColor(Color.parseColor("#838383"));
	}

	public void setPaintColor(int value) {
		mColorValue = value;
	}

	public void setPaintTextSize() {
		mTextSize = DisplayUtil.sp2px(mContext, 14);
	}

	public void setTextView(TextView mTextDialog) {
		this.mTextDialog = mTextDialog;
	}

	/**
	 * The list takes precedence over the set; when both are null the previous list is kept. The
	 * list is stored by reference and onDraw sorts it in place, so the caller's list gets
	 * reordered.
	 */
	public void setWord(List<String> wordList, Set<String> wordSet) {
		if (wordList != null) {
			this.wordList = wordList;
		} else if (wordSet != null) {
			this.wordList = new ArrayList<String>(wordSet);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (wordList != null && wordList.size() != 0) {
			wordSort();
			yPos = 0;
			height = getHeight();
			width = getWidth();
			mLineLength = DisplayUtil.dip2px(mContext, 3);
			// Centers the column, for example height 500, text size 40 and 5 entries give (500 -
			// 200) / 2 = 150; it turns negative when the entries do not fit.
			mMarginTB = (height - (mTextSize * wordList.size())) / 2;
			mMoveUp = mTextSize / 3;
			for (int i = 0; i < wordList.size(); i++) {
				paint.setColor(mColorValue);
				paint.setTextSize(mTextSize);
				paint.setAntiAlias(true);
				if (i == choose) {
					paint.setColor(Color.parseColor("#3399ff"));
					paint.setFakeBoldText(true);
				}
				float xPos = width / 2 - paint.measureText(wordList.get(i))
						/ 2;
				// Entry i has its baseline at margin + size * (i + 1), so in the example above
				// entry 0 sits at 190 and entry 4 at 350.
				yPos = mMarginTB + (mTextSize * i) + mTextSize;
				if (i == 0) {
					// 第一项绘制为搜索图标（圆圈加斜线）
					float x = width / 2;
					float y = yPos;
					float r = width / (float) 4.5;
					// px is sqrt(2)/2, so offsetting by r * px on both axes starts the tail at the
					// circle's lower-right 45-degree point.
					float px = Float.parseFloat(""
							+ Math.sqrt(2.0))
							/ (float) 2.0;
					paint.setStrokeWidth(DisplayUtil.dip2px(mContext,
							(float) 1.2));
					paint.setStyle(Paint.Style.STROKE);
					canvas.drawCircle(x, y - mMoveUp, r, paint);
					canvas.drawLine(x + r * px, y + r * px - mMoveUp, x + r * px
							+ mLineLength, y + r * px + mLineLength - mMoveUp,
							paint);
				} else {
					canvas.drawText(wordList.get(i), xPos, yPos, paint);

				}
				// Reset clears the bold, stroke width and stroke style so the next entry starts
				// from plain defaults.
				paint.reset();
			}
		}
	}

	/**
	 * 排序：“↑”排在最前，“#”排在最后，其余按字符串顺序
	 */
	public void wordSort() {
		Collections.sort(wordList, new Comparator<String>() {
			public int compare(String lhs, String rhs) {
				// Any "↑" sorts before everything and any "#" after everything, whichever side it
				// is on.
				if (lhs.equals("↑") || rhs.equals("#")) {
					return -1;
				}
				if (lhs.equals("#") || rhs.equals("↑")) {
					return 1;
				}

				return lhs.compareTo(rhs);
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final float y = event.getY();
		final int oldChoose = choose;
		final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
		// Touches above the first entry or below the last baseline clear the selection.
		if (y < mMarginTB || y > yPos) {
			choose = -1;
			invalidate();
			if (action == MotionEvent.ACTION_UP && mTextDialog != null) {
				mTextDialog.setVisibility(View.INVISIBLE);
			}
		} else {
			// Scales the touch offset to an index, for example y = 250 with margin 150 and yPos
			// 350 gives 100 / 200 * 5 = 2.5, truncated to 2; y exactly at yPos gives the list
			// size, which the range check below rejects.
			final int c = (int) ((y - mMarginTB) / (yPos - mMarginTB) * wordList
					.size());
			switch (action) {
			case MotionEvent.ACTION_UP:
				choose = -1;
				invalidate();
				if (mTextDialog != null) {
					mTextDialog.setVisibility(View.INVISIBLE);
				}
				break;
			default:
				// Reacting only to a changed index means the listener fires once per entry
				// crossed, not on every move event.
				if (oldChoose != c) {
					if (c >= 0 && c < wordList.size()) {
						if (listener != null) {
							listener.onTouchingLetterChanged(wordList.get(c));
						}
						if (mTextDialog != null) {
							mTextDialog.setText(wordList.get(c));
							mTextDialog.setVisibility(View.VISIBLE);
						}
						choose = c;
						invalidate();
					}
				}
				break;
			}
		}
		// Consuming every event keeps the whole gesture, including later moves and the final up,
		// delivered to this view.
		return true;
	}

	/**
	 * 向外公开的方法
	 */
	public void setOnTouchingLetterChangedListener(
			OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
		this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
	}

	/**
	 * 接口
	 */
	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String s);
	}

}
