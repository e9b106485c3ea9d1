/*
 * Wraps one Product in value with an Integer result; both are @Expose, so a Gson that requires the
 * annotation maps them, and either may be null.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

public class ProductResponse {

    @Expose
    private Integer result;
    @Expose
    private Product value;

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Product getValue() {
        return value;
    }

    public void setValue(Product value) {
        this.value = value;
    }

}
