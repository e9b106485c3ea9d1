/*
 * Builds a row in code for a header or footer: an indicator image, a hidden small spinner, and a
 * column holding the state label over an optional last-updated line. PullToRefreshBase calls
 * reset, pullToRefresh, releaseToRefresh and refreshing as its state changes. All four change the
 * label. refreshing also swaps the image for the spinner, and reset swaps it back. The footer flag
 * only picks the pull and release strings. getSize is the fixed height the container uses for
 * layout, hiding padding and the release threshold.
 */
package com.lorrevik.velrovo.fruits.view.library.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrevik.velrovo.fruits.R;
import com.lorrevik.velrovo.fruits.view.library.ILoadingLayout;

/**
 * Header or footer of a pull-to-refresh view: an indicator, the state label and the last-updated
 * label.
 */
public class LoadingLayout extends LinearLayout implements ILoadingLayout {

    private final ImageView mImage;
    private final ProgressBar mProgress;
    private final TextView mText, mSubText;
    /**
     * Fixed height in pixels, read by the container.
     */
    private final int mSize;
    private CharSequence mPullLabel, mRefreshingLabel, mReleaseLabel;

    public LoadingLayout(Context context, boolean footer) {
        super(context);
        setGravity(Gravity.CENTER);
        // Sixty dp, e.g. 120 px at density 2; it does not depend on the content.
        mSize = Math.round(60 * context.getResources().getDisplayMetrics().density);
        mImage = new ImageView(context);
        mImage.setImageResource(R.drawable.ptr_indicator);
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(View.GONE);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mText = new TextView(context);
        mSubText = new TextView(context);
        mSubText.setVisibility(View.GONE);
        texts.addView(mText);
        texts.addView(mSubText);
        addView(mImage);
        addView(mProgress);
        addView(texts);
        // The footer gets its own pull and release wording; the refreshing label is shared.
        mPullLabel = context.getString(footer ? R.string.ptr_from_bottom_pull_label : R.string.ptr_pull_label);
        mRefreshingLabel = context.getString(R.string.ptr_refreshing_label);
        mReleaseLabel = context.getString(footer ? R.string.ptr_from_bottom_release_label : R.string.ptr_release_label);
        // Sets the starting label and shows the image instead of the spinner.
        reset();
    }

    public int getSize() {
        return mSize;
    }

    public void reset() {
        mText.setText(mPullLabel);
        mImage.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    public void pullToRefresh() {
        mText.setText(mPullLabel);
    }

    public void releaseToRefresh() {
        mText.setText(mReleaseLabel);
    }

    public void refreshing() {
        mText.setText(mRefreshingLabel);
        // The spinner stays shown until reset, because pull and release only change the text.
        mImage.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        mSubText.setText(label);
        // A null or empty label hides the line instead of leaving an empty gap.
        mSubText.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        mImage.setImageDrawable(drawable);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        // Only stored; the new text appears at the next state call that uses it, e.g.
        // pullToRefresh or reset.
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    @Override
    public void setTextTypeface(Typeface tf) {
        mText.setTypeface(tf);
        mSubText.setTypeface(tf);
    }
}
