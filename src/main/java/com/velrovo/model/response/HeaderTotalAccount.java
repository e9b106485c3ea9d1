/*
 * Holds six account totals as Strings, on top of the category and tag from FpBaseBean. It is built
 * all at once through its constructor and can then be changed field by field.
 */
package com.velrovo.model.response;

public class HeaderTotalAccount extends FpBaseBean {
	/**
	 * Fields are package-private, so classes in com.velrovo.model.response can change them without
	 * the setters. All values are Strings kept as given.
	 */
	String totalBalance;
	String availableBalance;
	String monthIncome;
	String investmentCount; 
	String totalFinanceAmount;
	String sumIncome;
	
	/**
	 * The only constructor takes all six values, so there is no empty instance. Every parameter is
	 * a String, so passing them in the wrong order still compiles and swaps values, for example a
	 * monthIncome landing in availableBalance.
	 */
	public HeaderTotalAccount(String totalBalance, String availableBalance, String monthIncome, String investmentCount,
			String totalFinanceAmount, String sumIncome) {
		// Runs FpBaseBean's field setup first, so fpCategory is already Lable when these fields
		// are assigned.
		super();
		this.totalBalance = totalBalance;
		this.availableBalance = availableBalance;
		this.monthIncome = monthIncome;
		this.investmentCount = investmentCount;
		this.totalFinanceAmount = totalFinanceAmount;
		this.sumIncome = sumIncome;
	}
	public void setTotalBalance(String totalBalance) {
		this.totalBalance = totalBalance;
	}
	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}
	public void setMonthIncome(String monthIncome) {
		this.monthIncome = monthIncome;
	}
	public void setInvestmentCount(String investmentCount) {
		this.investmentCount = investmentCount;
	}
	public void setTotalFinanceAmount(String totalFinanceAmount) {
		this.totalFinanceAmount = totalFinanceAmount;
	}
	public void setSumIncome(String sumIncome) {
		this.sumIncome = sumIncome;
	}
	public String getTotalBalance() {
		return totalBalance;
	}
	public String getAvailableBalance() {
		return availableBalance;
	}
	public String getMonthIncome() {
		return monthIncome;
	}
	public String getInvestmentCount() {
		return investmentCount;
	}
	public String getTotalFinanceAmount() {
		return totalFinanceAmount;
	}
	public String getSumIncome() {
		return sumIncome;
	}
	
}
