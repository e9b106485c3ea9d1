/*
 * Subclass of EditText with the three standard constructors and no added behaviour, so it can be
 * created from code or from XML.
 */
package com.lorrevik.velrovo.fruits.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 用于解析的editText
 * 
 */
public class ParserEditText extends android.widget.EditText 
{

	public ParserEditText(Context context) 
	{
		super(context);
	}
	
	public ParserEditText(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public ParserEditText(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}

}
