/*
 * Holds paging and filter values for trade records as Strings. Each getter returns what its setter
 * stored, null if unset, with no conversion.
 */
package com.velrovo.model.request;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java object streams; every field is a String, so the
 * whole object serializes.
 */
public class PostGetTradeRecords implements Serializable {

  private String usn;
  private String platformCode;
  /**
   * rows and offset are Strings, so paging values such as rows "20" and offset "40" pass through
   * untouched, with no numeric or non-negative check.
   */
  private String rows;
  private String offset;
  private String investmentId;
  private String state;//0全部，1回款，2投资

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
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

  public String getRows() {
    return rows;
  }

  public void setRows(String rows) {
    this.rows = rows;
  }

  public String getOffset() {
    return offset;
  }

  public void setOffset(String offset) {
    this.offset = offset;
  }
}
