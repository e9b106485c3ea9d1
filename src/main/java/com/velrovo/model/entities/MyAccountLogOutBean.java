/*
 * Getter-only wrapper with a boolean success flag, false by default, and a list of
 * MyAccountLogBean entries.
 */
package com.velrovo.model.entities;

import java.util.List;

public class MyAccountLogOutBean {
    private boolean success;
    private List<MyAccountLogBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<MyAccountLogBean> getData() {
        return data;
    }
}
