/*
 * Holds five String values (usn, rows, a record id, dataSource and state) with plain accessors and
 * no checks or defaults.
 */
package com.velrovo.model.request;

import java.io.Serializable;

public class PostHandData implements Serializable {

  private String usn;
  /**
   * rows is kept as text; a value such as "10" is never parsed or bounded here.
   */
  private String rows;
  private String investmentRecordId;
  private String dataSource;//0全部，1回款，2投资
  /**
   * state has no default, so it reads as null until set.
   */
  private String state;

  public String getUsn() {
    return usn;
  }

  public void setUsn(String usn) {
    this.usn = usn;
  }

  public String getRows() {
    return rows;
  }

  public void setRows(String rows) {
    this.rows = rows;
  }

  public String getInvestmentRecordId() {
    return investmentRecordId;
  }

  public void setInvestmentRecordId(String investmentRecordId) {
    this.investmentRecordId = investmentRecordId;
  }

  public String getDataSource() {
    return dataSource;
  }

  public void setDataSource(String dataSource) {
    this.dataSource = dataSource;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }
}
