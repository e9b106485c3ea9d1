/*
 * Strips a leading zero from an EditText's text as it changes, and notifies the callback once no
 * strip is needed. Each delete triggers afterTextChanged again, so a run of zeros is removed one
 * per pass.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框首位不能为0：开头的0后面跟数字时去掉这个0（"05"得"5"，"0.5"不变）；
 * 期限（type 为 "qixian"）只能是正整数，单独的"0"也去掉。内容定下后回调。
 */
public class FirstNoZeroEditText implements TextWatcher {
    private final EditText editText;
    private final boolean noZero;
    private final String type;
    private final NoZeroCallBack callBack;

    public interface NoZeroCallBack {
        void afterNoZeroCallBack();
    }

    public FirstNoZeroEditText(EditText editText, boolean noZero, String type, NoZeroCallBack callBack) {
        this.editText = editText;
        this.noZero = noZero;
        this.type = type;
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
        // Traces: "007" becomes "07", then "7". A lone "0" stays, unless type is "qixian", in
        // which case it is removed too. With noZero false, nothing is changed.
        if (noZero && str.startsWith("0")
                && ((str.length() > 1 && str.charAt(1) != '.') || "qixian".equals(type))) {
            // 删除后会再次回到这里，由那一次回调
            s.delete(0, 1);
            // Moves the cursor to the end after the delete.
            editText.setSelection(s.length());
            return;
        }
        if (callBack != null) {
            callBack.afterNoZeroCallBack();
        }
    }
}
