package com.velrovo.model.request;

import java.util.List;

/**
 * Holds a search request: a usn, a keyword, four string-list filters (platformId, period,
 * incomeMethods, guaranteeMethods), a sort value and a start/size page window. Everything is
 * written through setters only, and the lists are stored as given, so later changes the caller
 * makes to them show through here.
 */
public class SearchProductDataV2 {
    private String usn;
    private String keyword;
    private List<String> platformId;
    private List<String> period;
    private List<String> incomeMethods;
    private List<String> guaranteeMethods;
    /**
     * Sort is a boxed Short, so it stays null when unset, while start and size fall back to 0.
     */
    private Short sort;
    private int start;
    private int size;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPlatformId(List<String> platformId) {
        this.platformId = platformId;
    }

    public void setPeriod(List<String> period) {
        this.period = period;
    }

    public void setIncomeMethods(List<String> incomeMethods) {
        this.incomeMethods = incomeMethods;
    }

    public void setGuaranteeMethods(List<String> guaranteeMethods) {
        this.guaranteeMethods = guaranteeMethods;
    }

    public void setSort(Short sort) {
        this.sort = sort;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
