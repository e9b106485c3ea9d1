/*
 * Setter-only query object: callers fill in usn, start, size and filter lists for data sources,
 * product types, status, platform ids and platform codes; nothing in this class reads them back.
 */
package com.velrovo.model.entities;

import java.util.List;

public class InvestmentRecordBean {
    private String usn;
    /**
     * start and size are ints, so when never set they stay 0 rather than null.
     */
    private int start;
    private int size;
    private List<Integer> dataSources;
    private List<Integer> productTypes;
    private List<Integer> status;
    private List<String> platformIds;
    private List<String> platformCodes;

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
     * Each list setter keeps the caller's reference, so later edits to that list show up here.
     */
    public void setDataSources(List<Integer> dataSources) {
        this.dataSources = dataSources;
    }

    public void setProductTypes(List<Integer> productTypes) {
        this.productTypes = productTypes;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setPlatformIds(List<String> platformIds) {
        this.platformIds = platformIds;
    }

    public void setPlatformCodes(List<String> platformCodes) {
        this.platformCodes = platformCodes;
    }
}
