/*
 * Carries a list of Product entities; the setter stores and the getter returns the same list
 * reference.
 */
package com.velrovo.event.data;

import com.velrovo.model.entities.Product;

import java.util.List;

public class ProductListResponseEvent {
    private List<Product> productList;

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }
}
