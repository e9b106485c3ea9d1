/*
 * Wraps a single usn that is fixed at construction, since there is no setter.
 */
package com.velrovo.model.request;

public class PostTodayRepayment {
    private String usn;

    public PostTodayRepayment(String usn) {
        this.usn = usn;
    }
}
