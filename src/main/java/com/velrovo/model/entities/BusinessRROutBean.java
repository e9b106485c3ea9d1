/*
 * Read-only wrapper around one BusinessRRInnerBean payload.
 */
package com.velrovo.model.entities;

public class BusinessRROutBean {
    private BusinessRRInnerBean data;

    public BusinessRRInnerBean getData() {
        return data;
    }
}
