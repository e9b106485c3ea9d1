/*
 * Holds one repayment entry as strings and tidies some reads. Date and name getters go through
 * Utils.null2empty, the amount and rate getters through Utils.null2zeroPoinr, and the two term
 * counters through Utils.null2zero. All other getters return the stored field untouched. Setters
 * always store the value exactly as given, so a null stays in the field and the helper runs again
 * on every read. The fields and accessors are independent, and no order of calls is needed.
 */
package com.velrovo.model.response;

import com.velrovo.model.Utils;

public class Repayments {
    /**
     * Every field is a String, including amounts, rates and term counts, so nothing here parses or
     * range-checks them; a malformed value such as "abc" in money is stored and returned as text.
     */
    private String bearingDate;
    private String currentTerm;
    private String dataSource;
    private String detail;
    private String id;
    private String interest;
    private String investmentId;
    private String investmentName;
    private String isSeparate;
    private String money;
    /**
     * nextDate, bearingDate and returnDate are read through null2empty, but nextIncome beside them
     * has no helper, so its getter can return null.
     */
    private String nextDate;
    private String nextIncome;
    private String period;
    private String platformCode;
    private String platformLogoImg;
    private String platformName;
    private String platformRoundLogoImg;
    private String principal;
    private String productName;
    private String rate;
    private String repayment;
    private String repaymentType;
    private String returnDate;
    private String state;
    private String totalTerms;

    /**
     * Returns the raw field, so a caller must handle null itself.
     */
    public String getNextIncome() {
        return nextIncome;
    }

    public void setNextIncome(String nextIncome) {
        this.nextIncome = nextIncome;
    }

    /**
     * Only the read goes through Utils.null2empty and the field is left unchanged, so after
     * setNextDate(null) every later read passes null to the helper again rather than reusing an
     * earlier value.
     */
    public String getNextDate() {
        return Utils.null2empty(nextDate);
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getBearingDate() {
        return Utils.null2empty(bearingDate);
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    /**
     * Rate, principal, repayment and money share the null2zeroPoinr helper, while interest has no
     * helper and returns the field raw, so the two kinds of amount getter can behave differently
     * for the same missing value.
     */
    public String getRate() {
        return Utils.null2zeroPoinr(rate);
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getInvestmentName() {
        return Utils.null2empty(investmentName);
    }

    public void setInvestmentName(String investmentName) {
        this.investmentName = investmentName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * id, repaymentType, interest, isSeparate, investmentId, detail, platformCode, both logo
     * fields, dataSource and state return exactly what was set, null included.
     */
    public String getId() {
        return id;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return Utils.null2empty(platformName);
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return Utils.null2empty(productName);
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getReturnDate() {
        return Utils.null2empty(returnDate);
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getInterest() {
        return interest;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipal() {
        return Utils.null2zeroPoinr(principal);
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    public String getRepayment() {
        return Utils.null2zeroPoinr(repayment);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return Utils.null2zeroPoinr(money);
    }

    public void setIsSeparate(String isSeparate) {
        this.isSeparate = isSeparate;
    }

    public String getIsSeparate() {
        return isSeparate;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setCurrentTerm(String currentTerm) {
        this.currentTerm = currentTerm;
    }

    /**
     * Both term counters use Utils.null2zero, a different helper from the one used by the amount
     * getters, so currentTerm and totalTerms may be normalised differently from money or rate.
     */
    public String getCurrentTerm() {
        return Utils.null2zero(currentTerm);
    }

    public void setTotalTerms(String totalTerms) {
        this.totalTerms = totalTerms;
    }

    public String getTotalTerms() {
        return Utils.null2zero(totalTerms);
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
