/*
 * Setter-only request with usn, int start and size, and string lists for dateSource and
 * platformIds; no method here reads the fields back.
 */
package com.velrovo.model.entities;

import java.util.List;

public class PostTransactionBean {
    private String usn;
    private int start;
    private int size;
    private List<String> dateSource;
    private List<String> platformIds;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setDateSource(List<String> dateSource) {
        this.dateSource = dateSource;
    }

    public void setPlatformIds(List<String> platformIds) {
        this.platformIds = platformIds;
    }
}
