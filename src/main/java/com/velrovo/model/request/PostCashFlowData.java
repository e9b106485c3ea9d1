/*
 * Setter-only paging request with usn, pageNumber and pageSize, all strings, the same shape as
 * PostAvailableBalanceData.
 */
package com.velrovo.model.request;

public class PostCashFlowData {
    private String usn;
    private String pageNumber;
    private String pageSize;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
