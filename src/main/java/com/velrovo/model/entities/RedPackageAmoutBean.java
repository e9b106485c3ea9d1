/*
 * Getter-only wrapper around a list of RedPackageBean entries.
 */
package com.velrovo.model.entities;

import java.util.List;

public class RedPackageAmoutBean {
    private List<RedPackageBean> data;

    public List<RedPackageBean> getData() {
        return data;
    }
}
