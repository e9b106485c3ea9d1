/*
 * Holds paging and filter values for trade records as Strings, with plain accessors and no
 * defaults, parsing or checks.
 */
package com.velrovo.model.request;

/**
 * 查询交易记录列表
 */

public class PostTradeRecords {

    /**
     * usn	N	string(20)	用户账号
     * platformCode	N	string(50)	平台code
     * rows	N	string（）	查询条数
     * offset	N	string（）	数据偏移量
     * investmentId	N	string	标的唯一标示
     */

    private String usn;
    private String platformCode;
    /**
     * rows and offset are text, so a page request such as rows "20" with offset "0" is passed
     * along unchanged; negative or non-numeric values are not rejected.
     */
    private String rows;
    private String offset;
    /**
     * This class has no state field, so there is no all, repayment or investment filter to set
     * here.
     */
    private String investmentId;

    public String getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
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
