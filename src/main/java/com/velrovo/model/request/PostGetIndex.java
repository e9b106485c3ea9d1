/*
 * Setter-only request holding one tag string.
 */
package com.velrovo.model.request;

public class PostGetIndex {
    private String tag;

    public void setTag(String tag) {
        this.tag = tag;
    }
}
