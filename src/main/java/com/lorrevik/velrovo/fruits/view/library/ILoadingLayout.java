/*
 * Lets a pull-to-refresh header or footer be customised: its last-updated, pull, release and
 * refreshing texts, its loading drawable and its typeface.
 */
package com.lorrevik.velrovo.fruits.view.library;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface ILoadingLayout {

	void setLastUpdatedLabel(CharSequence label);

	void setLoadingDrawable(Drawable drawable);

	void setPullLabel(CharSequence pullLabel);

	void setRefreshingLabel(CharSequence refreshingLabel);

	void setReleaseLabel(CharSequence releaseLabel);

	void setTextTypeface(Typeface tf);

}
