/*
 * One instance serves one EditText, which should be the view it is registered on, because the text
 * and window token come from the stored field rather than from v.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 金额输入框的焦点监听：获得焦点时光标移到末尾，失去焦点时收起软键盘。
 */
public class FloatEditTextIsFocus implements View.OnFocusChangeListener {
    private final Context context;
    private final EditText editText;

    public FloatEditTextIsFocus(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            editText.setSelection(editText.getText().length());
        } else {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With flags 0, the keyboard is hidden even if the user opened it explicitly.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
