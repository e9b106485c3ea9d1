/*
 * Wraps one list of ProductwithHeartBean entries. The setter keeps the caller's list reference and
 * the getter hands back that reference, which stays null until the setter runs.
 */
package com.velrovo.event.data;

import com.velrovo.model.entities.ProductwithHeartBean;

import java.util.List;

/**
 * Description:借款收藏状态集合
 */
public class ProductCollectionStatus {
    private List<ProductwithHeartBean> productwithHeartList;

    public List<ProductwithHeartBean> getProductwithHeartList() {
        return productwithHeartList;
    }

    public void setProductwithHeartList(List<ProductwithHeartBean> productwithHeartList) {
        this.productwithHeartList = productwithHeartList;
    }
}
