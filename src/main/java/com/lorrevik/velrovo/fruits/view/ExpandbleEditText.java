/*
 * A LinearLayout subclass that keeps the three standard view constructors; only the context-only
 * constructor goes on to call initView.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandbleEditText extends LinearLayout {
	public ExpandbleEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpandbleEditText(Context context) {
		super(context);
		initView();
	}

	public ExpandbleEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void initView() {
		
	}

}
