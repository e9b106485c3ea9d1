/*
 * Shows the soft keyboard for the given edit box, but only when the input method manager taken
 * from the passed context reports itself active; the show request goes through the edit box's own
 * context.
 */
package com.lanreza.cocount.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘工具类
 */
public class KeyboardUtil {

    /***
     * 输入法处于活动状态时弹出虚拟键盘
     * 
     * @param context 上下文
     * @param editText 需要弹出键盘的编辑框
     */
    public static void toggle(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            ((InputMethodManager) editText.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }
    }
}
