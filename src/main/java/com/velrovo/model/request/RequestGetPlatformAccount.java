/*
 * Holds the query values for looking up a platform account: user and platform identifiers, an
 * investment record id, a state filter, a data source and a row count. Every field is a String and
 * is stored as given with no parsing or checks. It implements Serializable, and every field is a
 * String, so an instance can be written with Java serialization as it stands.
 */
package com.velrovo.model.request;

import java.io.Serializable;

public class RequestGetPlatformAccount implements Serializable{

    /**
     * Kept as text, so a page size such as "20" is passed on unparsed, and a non-numeric value is
     * not rejected here.
     */
    private String rows;
    private String investmentRecordId;
    private String platformCode;
    private String usn;

    private String state;
    private String dataSource;

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getUsn() {
        return usn;
    }
    public void setUsn(String usn) {
        this.usn = usn;
    }
    public String getPlatformCode() {
        return platformCode;
    }
    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getInvestmentRecordId() {
        return investmentRecordId;
    }

    public void setInvestmentRecordId(String investmentRecordId) {
        this.investmentRecordId = investmentRecordId;
    }



    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getState() {
        return state;
    }


    public void setState(String state) {
        this.state = state;
    }
}
