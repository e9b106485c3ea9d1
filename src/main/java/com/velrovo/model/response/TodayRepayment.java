/*
 * Holds one repayment entry as strings. Setters fill it in, and the getters swap missing values
 * for display defaults. The amount getters return "0.00" when unset, while the platform name,
 * return date and detail fall back to empty text, and the state falls back to TO_REPAY. Both term
 * counts are checked against a digits-only pattern, so callers see either plain numeric text or
 * "0". The id, the codes, the logos, the product name, the data source and a few flags pass
 * through as set, so those getters can return null.
 */
package com.velrovo.model.response;

import java.util.regex.Pattern;

public class TodayRepayment {

    private String state; // 还款状态（已还款：REPAID;待还款：TO_REPAY;逾期已还款：OVER_REPAID;逾期待还款：OVERDUE;）
    private String money;//产品金额
    private String dataSource;//此条数据来源（BACK_MANAGER 后台 ； HAND_HANDLER 手动 ；）

    private String currentTerm;//当前期
    private String totalTerms;//总期数
    private String id;
    private String platformCode;

    private String repaymentType;
    private String returnDate; //回款日期
    private String interest;
    private String principal; // 投资本金
    private String platformName; // 平台名字
    private String repayment;
    private String isSeparate;
    private String investmentId;
    private String detail;
    private String curMoney; // 理财币金额
    private String curIncome; // 理财币收益
    private String encourageMoney; // 奖励金金额
    private String platformLogoImg;
    private String platformRoundLogoImg;
    private String productName;
    /**
     * Whole-string digit check shared by the two term getters. matches() needs every character to
     * be 0-9, so "12" passes, while "12期" or "-1" does not. The field is not static, so each
     * instance compiles its own Pattern.
     */
    private Pattern pattern = Pattern.compile("[0-9]*");

    public void setState(String state) {
        this.state = state;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setCurrentTerm(String currentTerm) {
        this.currentTerm = currentTerm;
    }

    public void setTotalTerms(String totalTerms) {
        this.totalTerms = totalTerms;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    public void setIsSeparate(String isSeparate) {
        this.isSeparate = isSeparate;
    }

    public void setInvestmentId(String investmentId) {
        this.investmentId = investmentId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setCurMoney(String curMoney) {
        this.curMoney = curMoney;
    }

    public void setCurIncome(String curIncome) {
        this.curIncome = curIncome;
    }

    public void setEncourageMoney(String encourageMoney) {
        this.encourageMoney = encourageMoney;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public String getState() {
        // A null state reads as TO_REPAY, so an entry whose status was never set shows as still
        // awaiting repayment.
        return state == null ? "TO_REPAY" : state;
    }

    public String getId() {
        // Unlike the defaulted getters, identifiers and codes are returned exactly as stored, null
        // included.
        return id;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        // Text fields default to empty text rather than null, so they can be put straight into a
        // view.
        return platformName == null ? "" : platformName;
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public String getReturnDate() {
        return returnDate == null ? "" : returnDate;
    }

    public String getInterest() {
        // This getter and the other amount getters below return "0.00" instead of null, which
        // gives display code a two-decimal zero without a null check.
        return interest == null ? "0.00" : interest;
    }

    public String getPrincipal() {
        return principal == null ? "0.00" : principal;
    }

    public String getRepayment() {
        return repayment == null ? "0.00" : repayment;
    }

    public String getIsSeparate() {
        return isSeparate;
    }

    public String getInvestmentId() {
        return investmentId;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public String getCurMoney() {
        return curMoney == null ? "0.00" : curMoney;
    }

    public String getCurIncome() {
        return curIncome == null ? "0.00" : curIncome;
    }

    public String getEncourageMoney() {
        return encourageMoney == null ? "0.00" : encourageMoney;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getMoney() {
        return money == null ? "0.00" : money;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getCurrentTerm() {
        // A null value, or one with any non-digit, yields "0". For example, "3" is returned as is,
        // while "3/12" becomes "0".
        return currentTerm == null ? "0" :
                (pattern.matcher(currentTerm).matches() ? currentTerm : "0");
    }

    public String getTotalTerms() {
        // Same rule as getCurrentTerm, so both term values are digit-only text or "0".
        return totalTerms == null ? "0" :
                (pattern.matcher(totalTerms).matches() ? totalTerms : "0");

    }
}
