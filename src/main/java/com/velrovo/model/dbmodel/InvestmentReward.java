/*
 * Holds one investment reward record as a mutable bean: a Long id plus 35 String fields, each
 * exposed through a plain getter and setter that store and return the reference unchanged. Nothing
 * is validated, parsed, trimmed or derived, so amounts, rates, dates and status codes all travel
 * as text exactly as the caller supplied them. An object is built empty, with only the id, or with
 * every field at once, and can then be filled or changed through the setters in any order.
 */
package com.velrovo.model.dbmodel;

public class InvestmentReward {
	
    /**
     * The only non-String field; as a boxed Long it stays null until a constructor or setId
     * supplies it, so code unboxing it into a long must check for null first.
     */
    private Long id;

    private String rewardId;

    /**
     * Date and time values here, like insertTime and updateTime, are plain strings with no format
     * imposed, so sorting them as strings gives chronological order only if every value shares the
     * same fixed-width layout.
     */
    private String bearingDate;

    private String bingdingId;

    private String calendar;

    private String dateSource;

    /**
     * Rates are kept as text, so any arithmetic must parse them first, and string comparison is
     * lexical: "10.5" sorts before "9.0".
     */
    private String encourageRate;

    private String estimateIncome;

    private String exchangeMoney;

    private String fee;

    private String income;

    private String insertTime;

    private String investmentId;

    private String manageRate;

    /**
     * Amounts share the same text storage; an empty string and null stay distinct values and
     * neither is turned into zero.
     */
    private String money;

    private String no;

    private String period;

    private String periodType;

    private String platformId;

    private String platformLogoImg;

    private String platformName;

    private String principal;

    private String productId;

    private String productName;

    private String productType;

    private String profitMethods;

    private String rate;

    private String rateType;

    private String redeemRate;

    private String remark;

    private String sum;

    private String updateTime;

    private String usn;

    private String sts;
    
    private String total;
    
    private String platformCode;
    
    /**
     * Leaves every field null, including id, so values must be filled one by one through the
     * setters.
     */
    public InvestmentReward() {
		
	}

	/**
	 * Sets only id; all 35 String fields stay null.
	 */
	public InvestmentReward(Long id) {
		this.id = id;
	}

	/**
	 * Takes every field positionally in declaration order; since every parameter after id is a
	 * String, swapping two arguments still compiles and silently stores values in the wrong
	 * fields, so each call site must match this order exactly.
	 */
	public InvestmentReward(Long id, String rewardId, String bearingDate, String bingdingId, String calendar, String dateSource, String encourageRate,
			String estimateIncome, String exchangeMoney, String fee, String income, String insertTime, String investmentId, String manageRate,
			String money, String no, String period, String periodType, String platformId, String platformLogoImg, String platformName,
			String principal, String productId, String productName, String productType, String profitMethods, String rate, String rateType,
			String redeemRate, String remark, String sum, String updateTime, String usn, String sts, String total, String platformCode) {
		this.id =id;
		this.rewardId =rewardId;
		this.bearingDate =bearingDate;
		this.bingdingId =bingdingId;
		this.calendar =calendar;
		this.dateSource =dateSource;
		this.encourageRate =encourageRate;
		this.estimateIncome =estimateIncome;
		this.exchangeMoney =exchangeMoney;
		this.fee =fee;
		this.income =income;
		this.insertTime =insertTime;
		this.investmentId =investmentId;
		this.manageRate =manageRate;
		this.money =money;
		this.no =no;
		this.period =period;
		this.periodType =periodType;
		this.platformId =platformId;
		this.platformLogoImg =platformLogoImg;
		this.platformName =platformName;
		this.principal =principal;
		this.productId =productId;
		this.productName =productName;
		this.productType =productType;
		this.profitMethods =profitMethods;
		this.rate =rate;
		this.rateType =rateType;
		this.redeemRate =redeemRate;
		this.remark =remark;
		this.sum =sum;
		this.updateTime =updateTime;
		this.usn =usn;
		this.sts =sts;
		this.total =total;
		this.platformCode =platformCode;
	}

	/**
	 * Returns the boxed id as stored, which is null for an object from the no-arg constructor
	 * until setId is called.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRewardId() {
		return rewardId;
	}

	public void setRewardId(String rewardId) {
		this.rewardId = rewardId;
	}

	public String getBearingDate() {
		return bearingDate;
	}

	public void setBearingDate(String bearingDate) {
		this.bearingDate = bearingDate;
	}

	public String getBingdingId() {
		return bingdingId;
	}

	public void setBingdingId(String bingdingId) {
		this.bingdingId = bingdingId;
	}

	public String getCalendar() {
		return calendar;
	}

	public void setCalendar(String calendar) {
		this.calendar = calendar;
	}

	public String getDateSource() {
		return dateSource;
	}

	public void setDateSource(String dateSource) {
		this.dateSource = dateSource;
	}

	public String getEncourageRate() {
		return encourageRate;
	}

	public void setEncourageRate(String encourageRate) {
		this.encourageRate = encourageRate;
	}

	public String getEstimateIncome() {
		return estimateIncome;
	}

	public void setEstimateIncome(String estimateIncome) {
		this.estimateIncome = estimateIncome;
	}

	public String getExchangeMoney() {
		return exchangeMoney;
	}

	public void setExchangeMoney(String exchangeMoney) {
		this.exchangeMoney = exchangeMoney;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public String getInvestmentId() {
		return investmentId;
	}

	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}

	public String getManageRate() {
		return manageRate;
	}

	public void setManageRate(String manageRate) {
		this.manageRate = manageRate;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getNo() {
		return no;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getPeriodType() {
		return periodType;
	}

	public void setPeriodType(String periodType) {
		this.periodType = periodType;
	}

	public String getPlatformId() {
		return platformId;
	}

	public void setPlatformId(String platformId) {
		this.platformId = platformId;
	}

	public String getPlatformLogoImg() {
		return platformLogoImg;
	}

	public void setPlatformLogoImg(String platformLogoImg) {
		this.platformLogoImg = platformLogoImg;
	}

	public String getPlatformName() {
		return platformName;
	}

	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProfitMethods() {
		return profitMethods;
	}

	public void setProfitMethods(String profitMethods) {
		this.profitMethods = profitMethods;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public String getRedeemRate() {
		return redeemRate;
	}

	public void setRedeemRate(String redeemRate) {
		this.redeemRate = redeemRate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns sum exactly as stored; it is not computed from money, income or any other field, so
	 * keeping it consistent with them is up to the caller.
	 */
	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUsn() {
		return usn;
	}

	public void setUsn(String usn) {
		this.usn = usn;
	}

	public String getSts() {
		return sts;
	}

	public void setSts(String sts) {
		this.sts = sts;
	}

	/**
	 * Like sum, total is independent storage and is not recomputed when the other amount fields
	 * change.
	 */
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getPlatformCode() {
		return platformCode;
	}

	/**
	 * Like every setter here it stores the given reference without copying or checking it, so
	 * passing null clears the field.
	 */
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}
	
}
