/*
 * Wraps a success flag and a MaketData payload for a page response. Its fields are
 * package-private, so classes in this package can read and write them without the accessors.
 */
package com.velrovo.model.request;

import java.io.Serializable;

public class SupermaketPage implements Serializable {
    boolean success;
    MaketData data;

    public boolean isSuccess() {
        return success;
    }

    public MaketData getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(MaketData data) {
        this.data = data;
    }
}
