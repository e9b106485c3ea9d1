/*
 * Carries a success flag, an int code and a list of Refreshs data; here the code is numeric rather
 * than a string.
 */
package com.velrovo.model.request;

import java.util.List;

public class RequestRefreshs {
    private boolean success;
    private int code;
    private List<Refreshs> data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public List<Refreshs> getData() {
        return data;
    }
}
