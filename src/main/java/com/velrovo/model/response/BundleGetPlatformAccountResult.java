/*
 * Collects an account response: a list of InvestCurFinRecord entries, a PlatformAccount, a list of
 * InvestmentRecord entries, an account URL and a purchase string. Two inner classes give shapes
 * for nested data. InvestCurFinRecord holds one row of product, amount, income and platform
 * strings, and ArrayInvestmentRecord holds three named InvestmentRecord lists. Every member is a
 * plain field with a getter and setter and no checks, so all values start null until set.
 */
package com.velrovo.model.response;

import java.util.List;

public class BundleGetPlatformAccountResult {
	private List<InvestCurFinRecord> investCurFinRecords;

	public List<InvestCurFinRecord> getInvestCurFinRecords() {
		return investCurFinRecords;
	}

	public void setInvestCurFinRecords(List<InvestCurFinRecord> investCurFinRecords) {
		this.investCurFinRecords = investCurFinRecords;
	}

	/**
	 * A non-static inner class, so each instance keeps a hidden reference to an enclosing
	 * BundleGetPlatformAccountResult and can only be created through one, as in outer.new
	 * InvestCurFinRecord(). All nine fields are Strings, so amounts, income and rate are kept as
	 * text and never parsed here.
	 */
	public class InvestCurFinRecord{
		private String productName;

		private String totalFinanceAmount;
		
		private String curInvestId;

		private String yesterdayIncome;

		private String totalIncome;

		private String annualRate;

		private String platformCode;
		
		private String platformLogoImg;
		
		private String platformRoundLogoImg;
		
		
		public void setProductName(String productName) {
			this.productName = productName;
		}
		public void setCurInvestId(String curInvestId) {
			this.curInvestId = curInvestId;
		}
		public String getCurInvestId() {
			return this.curInvestId;
		}
		public void setTotalFinanceAmount(String totalFinanceAmount) {
			this.totalFinanceAmount = totalFinanceAmount;
		}
		public void setYesterdayIncome(String yesterdayIncome) {
			this.yesterdayIncome = yesterdayIncome;
		}
		public void setTotalIncome(String totalIncome) {
			this.totalIncome = totalIncome;
		}
		public void setAnnualRate(String annualRate) {
			this.annualRate = annualRate;
		}
		public void setPlatformCode(String platformCode) {
			this.platformCode = platformCode;
		}
		public void setPlatformLogoImg(String platformLogoImg) {
			this.platformLogoImg = platformLogoImg;
		}
		public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
			this.platformRoundLogoImg = platformRoundLogoImg;
		}
		public String getProductName() {
			return productName;
		}
		public String getTotalFinanceAmount() {
			return totalFinanceAmount;
		}
		public String getYesterdayIncome() {
			return yesterdayIncome;
		}
		public String getTotalIncome() {
			return totalIncome;
		}
		public String getAnnualRate() {
			return annualRate;
		}
		public String getPlatformCode() {
			return platformCode;
		}
		public String getPlatformLogoImg() {
			return platformLogoImg;
		}
		public String getPlatformRoundLogoImg() {
			return platformRoundLogoImg;
		}
		
		
	}
	
	/**
	 * Also a non-static inner class that needs an enclosing instance. It groups InvestmentRecord
	 * lists under three names, financing, repayment and invest_end, and its fields sit between
	 * their accessors rather than at the top.
	 */
	public class ArrayInvestmentRecord{
		private List<InvestmentRecord> financing;

		public List<InvestmentRecord> getFinancing() {
			return financing;
		}

		public void setFinancing(List<InvestmentRecord> financing) {
			this.financing = financing;
		}

		private  List<InvestmentRecord> repayment;

		public List<InvestmentRecord> getRepayment() {
			return repayment;
		}

		public void setRepayment(List<InvestmentRecord> repayment) {
			this.repayment = repayment;
		}

		/**
		 * The underscore carries into getInvest_end and setInvest_end, so both accessor-based and
		 * field-based property names read invest_end.
		 */
		private List<InvestmentRecord> invest_end;

		public List<InvestmentRecord> getInvest_end() {
			return invest_end;
		}

		public void setInvest_end(List<InvestmentRecord> invest_end) {
			this.invest_end = invest_end;
		}
		
		
	}
	
	private PlatformAccount account;

	public PlatformAccount getAccount() {
		return account;
	}

	public void setAccount(PlatformAccount account) {
		this.account = account;
	}
	
	private List<InvestmentRecord> investmentRecords;

	public List<InvestmentRecord> getInvestmentRecords() {
		return investmentRecords;
	}

	public void setInvestmentRecords(List<InvestmentRecord> investmentRecords) {
		this.investmentRecords = investmentRecords;
	}
	
	private String accountUrl;
	
	public void setAccountUrl(String accountUrl) {
		this.accountUrl = accountUrl;
	}
	public String getAccountUrl() {
		return accountUrl;
	}
	
	/**
	 * A String kept as given. Nothing here ties it to account or accountUrl.
	 */
	private String purchase;
	
	public String getPurchase() {
		return purchase;
	}
	public void setPurchase(String purchase) {
		this.purchase = purchase;
	}
	
}
