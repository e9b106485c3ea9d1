/*
 * Holds a single usn string and nothing else.
 */
package com.velrovo.model.request;

/**
 * 预览账本 和 删除账本用
 */

public class  PostAccountBookPreview {
    private String  usn;

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }
}
