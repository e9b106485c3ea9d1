/*
 * Carries one int content value, set after construction.
 */
package com.velrovo.event.data;

public class CommentRefreshEven {
    private int content;

    public void setContent(int content) {
        this.content = content;
    }
}
