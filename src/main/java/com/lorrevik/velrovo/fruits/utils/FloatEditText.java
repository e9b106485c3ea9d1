/*
 * Corrects an EditText's decimal text one fix per pass. Each edit triggers afterTextChanged again,
 * and the callback fires only on the pass that finds nothing left to fix.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 小数输入框（利率）：最多两位小数，"."开头补成"0."，开头多余的0去掉。内容定下后回调。
 */
public class FloatEditText implements TextWatcher {
    private final EditText editText;
    private final AfterChangeCallBack callBack;

    public interface AfterChangeCallBack {
        void onTextChangedCallBack();
    }

    public FloatEditText(EditText editText, AfterChangeCallBack callBack) {
        this.editText = editText;
        this.callBack = callBack;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        int dot = str.indexOf('.');
        // 每次修改都会再次回到这里，由最后一次回调
        if (str.startsWith(".")) {
            s.insert(0, "0");
        } else if (str.startsWith("0") && str.length() > 1 && str.charAt(1) != '.') {
            // This applies only when the next char is not '.', so "0.5" is kept while "007"
            // becomes "07" and then "7".
            s.delete(0, 1);
        } else if (dot >= 0 && str.length() - dot - 1 > 2) {
            // Example "1.234": dot is 1, and 5 - 1 - 1 = 3 digits follow it, so the text from
            // index 4 on is cut, leaving "1.23".
            s.delete(dot + 3, str.length());
        } else {
            if (callBack != null) {
                callBack.onTextChangedCallBack();
            }
            return;
        }
        editText.setSelection(s.length());
    }
}
