/*
 * Holds one repayment entry with platform identity, product, term counts, amounts and extra detail
 * strings, and is Serializable. Most getters pass values through, but several replace null with a
 * default: returnDate with "", money, interest, principal and repayment with "0.00", and
 * isSeparate with "N". The two term getters also check their value against a digits-only pattern
 * and return "0" when it does not fit.
 */
package com.velrovo.model.response;

import java.io.Serializable;
import java.util.regex.Pattern;

public class RepaymentRecords implements Serializable{

	/**
	 * Compiled once per instance. With matches(), the whole string must consist of ASCII digits,
	 * and because of the star an empty string also matches. The field is not transient, so default
	 * serialization writes it with each record.
	 */
	private Pattern pattern = Pattern.compile("[0-9]*");

	private String id;
	private String platformName;
	private String platformCode;
	private String platformLogoImg;
	private String platformRoundLogoImg;
	private String repaymentType;
	private String returnDate;
	private String money;
	private String productName;
	private String currentTerm;
	private String totalTerms;
	private String interest;
	private String principal;
	private String repayment;
	private String isSeparate;
	private String investmentId;
	private String dataSource;
	private String detail;
	private String curMoney;
	private String curIncome;
	private String encourageMoney;

	public String getDetail() {
		return detail;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public String getCurMoney() {
		return curMoney;
	}
	public void setCurMoney(String curMoney) {
		this.curMoney = curMoney;
	}
	public String getCurIncome() {
		return curIncome;
	}
	public void setCurIncome(String curIncome) {
		this.curIncome = curIncome;
	}
	public String getEncourageMoney() {
		return encourageMoney;
	}
	public void setEncourageMoney(String encourageMoney) {
		this.encourageMoney = encourageMoney;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}
	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}
	public String getPlatformName() {
		return platformName;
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
		return returnDate==null?"":returnDate;
	}
	public void setInterest(String interest) {
		this.interest = interest;
	}
	public String getInterest() {
		return interest==null?"0.00":interest;
	}
	public void setPrincipal(String principal) {
		this.principal = principal;
	}
	public String getPrincipal() {
		return principal==null?"0.00":principal;
	}
	public void setRepayment(String repayment) {
		this.repayment = repayment;
	}
	public String getRepayment() {
		return repayment==null?"0.00":repayment;
	}
	public void setIsSeparate(String isSeparate) {
		this.isSeparate = isSeparate;
	}
	public String getIsSeparate() {
		// A null isSeparate reads as "N". Any other value, including lowercase or empty, is
		// returned unchanged.
		return isSeparate==null?"N":isSeparate;
	}
	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}
	public String getInvestmentId() {
		return investmentId;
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
	public String getProductName() {
		return productName;
	}
	public String getMoney() {
		return money==null?"0.00":money;
	}
	public String getDataSource() {
		return dataSource;
	}
	public String getCurrentTerm() {
		// Null gives "0" and a digits-only value such as "12" is returned as is. Anything else,
		// such as "3/12" or " 5", gives "0". An empty string matches the pattern and comes back as
		// "".
		return currentTerm == null ? "0" : pattern.matcher(currentTerm).matches()?currentTerm:"0";
	}
	public String getTotalTerms() {
		// Follows the same rule as getCurrentTerm, so "24" stays "24" while "24 " with a trailing
		// space gives "0".
		return totalTerms == null ? "0" : pattern.matcher(totalTerms).matches()?totalTerms:"0";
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
	

}
