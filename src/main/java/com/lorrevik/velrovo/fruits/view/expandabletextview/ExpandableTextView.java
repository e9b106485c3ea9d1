/*
 * Shows a text block capped at eight lines, with a toggle button that lifts the cap and restores
 * it. setText only flags a relayout, and the next onMeasure does the real work. That pass measures
 * the text uncapped and hides the button when the text fits in eight lines. Otherwise it reapplies
 * the cap while collapsed, shows the button and measures again. onFinishInflate looks up both
 * children, so it must run before setText, onClick or a flagged measure.
 */
package com.lorrevik.velrovo.fruits.view.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;

/**
 * Text block that shows its first lines with a button to expand it to full length and collapse it
 * again. Its children are a TextView expandable_text and an ImageButton expand_collapse.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * Line cap while collapsed; text needing this many lines or fewer gets no button.
     */
    private static final int MAX_COLLAPSED_LINES = 8;

    private TextView mTv;
    private ImageButton mButton;
    /**
     * Not reset by setText, so new text keeps whatever expanded or collapsed state the user last
     * chose.
     */
    private boolean mCollapsed = true;
    /**
     * Set by setText and cleared by the first measure pass after it; other passes skip the line
     * counting.
     */
    private boolean mRelayout;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTv = (TextView) findViewById(R.id.expandable_text);
        mButton = (ImageButton) findViewById(R.id.expand_collapse);
        mButton.setOnClickListener(this);
        mButton.setImageResource(android.R.drawable.arrow_down_float);
    }

    public void setText(CharSequence text) {
        mRelayout = true;
        mTv.setText(text);
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        mButton.setImageResource(mCollapsed ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
        mTv.setMaxLines(mCollapsed ? MAX_COLLAPSED_LINES : Integer.MAX_VALUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        mButton.setVisibility(GONE);
        // The cap is lifted before measuring so getLineCount reports the real total, e.g. 12
        // rather than 8.
        mTv.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTv.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        if (mCollapsed) {
            mTv.setMaxLines(MAX_COLLAPSED_LINES);
        }
        mButton.setVisibility(VISIBLE);
        // Measured again because the cap and the button's visibility both changed this view's
        // height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
