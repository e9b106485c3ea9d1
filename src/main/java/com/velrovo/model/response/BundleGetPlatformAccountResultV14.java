/*
 * Holds an account response as a list of InvestCurFinRecord rows, one PlatformAccount and a list
 * of InvestmentRecord entries, each behind a plain getter and setter. It has no
 * ArrayInvestmentRecord, accountUrl or purchase members, unlike BundleGetPlatformAccountResult.
 * Rows built for one of the two classes do not fit the other's list, even though the fields match.
 */
package com.velrovo.model.response;

import java.util.List;

/**
 * Same shape as BundleGetPlatformAccountResult; its nested types are its own.
 */
public class BundleGetPlatformAccountResultV14 {
	/**
	 * Holds the simple class name as a literal, so renaming the class leaves this string
	 * unchanged.
	 */
	public static final String Tag = "BundleGetPlatformAccountResultV14";

	private List<InvestCurFinRecord> investCurFinRecords;

	public List<InvestCurFinRecord> getInvestCurFinRecords() {
		return investCurFinRecords;
	}

	public void setInvestCurFinRecords(List<InvestCurFinRecord> investCurFinRecords) {
		this.investCurFinRecords = investCurFinRecords;
	}

	/**
	 * A non-static inner class: every instance holds a reference to an enclosing
	 * BundleGetPlatformAccountResultV14 and must be created through one, such as outer.new
	 * InvestCurFinRecord(). Its nine fields are Strings stored as given.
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
	
	private PlatformAccount account;

	public PlatformAccount getAccount() {
		return account;
	}

	public void setAccount(PlatformAccount account) {
		this.account = account;
	}
	
	/**
	 * InvestmentRecord here is the package-level type, the same one the other result class uses,
	 * while InvestCurFinRecord is nested.
	 */
	private List<InvestmentRecord> investmentRecords;

	public List<InvestmentRecord> getInvestmentRecords() {
		return investmentRecords;
	}

	public void setInvestmentRecords(List<InvestmentRecord> investmentRecords) {
		this.investmentRecords = investmentRecords;
	}



}
