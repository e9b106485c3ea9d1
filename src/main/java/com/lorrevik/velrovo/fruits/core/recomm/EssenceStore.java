/*
 * Holds one Product reference that callers set with setmProduct and read back with getmProduct,
 * which gives null until it is set.
 */
package com.lorrevik.velrovo.fruits.core.recomm;

import com.velrovo.model.entities.Product;

public class EssenceStore {

    private Product mProduct;

    public Product getmProduct() {
        return mProduct;
    }

    public void setmProduct(Product mProduct) {
        this.mProduct = mProduct;
    }
}
