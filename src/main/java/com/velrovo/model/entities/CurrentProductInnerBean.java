/*
 * Wraps a list of CurrentProductBean items. The setter stores the caller's own list and the getter
 * returns that same list, which may be null.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.List;

public class CurrentProductInnerBean implements Serializable {
    private List<CurrentProductBean> products;

    public List<CurrentProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<CurrentProductBean> products) {
        this.products = products;
    }
}
