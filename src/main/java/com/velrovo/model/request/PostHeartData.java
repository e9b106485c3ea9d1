/*
 * Setter-only request holding a list of platform codes, kept by reference.
 */
package com.velrovo.model.request;

import java.util.List;

public class PostHeartData {
    private List<String> platformCodeList;

    public void setPlatformCodeList(List<String> platformCodeList) {
        this.platformCodeList = platformCodeList;
    }
}
