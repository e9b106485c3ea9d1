/*
 * Holds an investment id and a dataSource as Strings; each getter returns what its setter stored,
 * or null.
 */
package com.velrovo.model.request;

public class PostInvestmentRecordById {
    private String investmentId;
    private String dataSource;

    public String getInvestmentId() {
        return investmentId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
}
