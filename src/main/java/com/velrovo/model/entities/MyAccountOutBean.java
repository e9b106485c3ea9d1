/*
 * Getter-only wrapper with a boolean success flag and one MyAccountBean data object.
 */
package com.velrovo.model.entities;

public class MyAccountOutBean {
    private boolean success;
    private MyAccountBean data;

    public boolean isSuccess() {
        return success;
    }

    public MyAccountBean getData() {
        return data;
    }
}
