/*
 * Holds one investment record as a flat, serializable bean with 81 private fields plus one public
 * isexpand flag, and has no logic beyond storing values. Callers can build it empty and fill it
 * through setters, seed only the id, or pass every value at once through the positional
 * constructor, whose parameter order follows the field order. Each accessor reads or writes one
 * field directly, with no validation, conversion or copying, so a caller gets back whatever was
 * last stored, including null. Numbers are split between boxed Long, Integer and Double fields and
 * plain String fields, so readers must check which form each value uses.
 */
package com.velrovo.model.dbmodel;

import java.io.Serializable;

/**
 * 投资记录表
 * 
 */
public class InvestmentRecord implements Serializable{
	
	/**
	 * This is public, so any code can change it without calling setIsexpand. Neither constructor
	 * sets it, so it stays false until written. It is a primitive boolean and can never be null.
	 */
	public boolean isexpand;//扩张
	
	/**
	 * The id is a boxed Long, so a record made with the no-argument constructor has a null id.
	 * Unboxing that null into a long throws NullPointerException.
	 */
	private Long id;
	/**
	 * This is a String identifier kept apart from the Long id. Setting one never changes the
	 * other.
	 */
	private String investmentId;
	private String bearingDate;
	private String bearingType;
	private String bingdingAccount;
	private String bingdingId;
	/**
	 * dateSource is a separate field from dataSource declared further down. Each has its own
	 * accessors and constructor slot, and writing one leaves the other unchanged.
	 */
	private String dateSource;
	/**
	 * days is an Integer, while nextDays below is a Double. Code that moves a value between them
	 * has to convert it explicitly.
	 */
	private Integer days;
	/**
	 * Rates and amounts in this block are Double, so sums carry binary rounding error: adding 0.1
	 * and 0.2 gives 0.30000000000000004. Compare them with a tolerance rather than exact equality.
	 */
	private Double encourageRate;
	private String endTime;
	private Double estimateIncome;
	private Double exchangeMoney;
	private Double income;
	private String insertTime;
	private String investmentCode;
	private String investmentName;
	private String investmentPid;
	private Double manageRate;
	private Double money;
	private Double monthEstimateIncome;
	private Double monthIncome;
	private Double nextDays;
	private Double nextIncome;
	/**
	 * period and periodType are boxed and start as null. Check for null before unboxing them in
	 * arithmetic or in a switch.
	 */
	private Integer period;
	private Integer periodType;
	private String platformId;
	private String platformLogoImg;
	private String platformName;
	private String productCode;
	private String productEndTime;
	private String productId;
	private String productName;
	private String productPid;
	private String productStartTime;
	/**
	 * productType, and rateType below, are Double, not Integer. Double.valueOf(1.0).equals(1) is
	 * false, because the 1 boxes to an Integer, so compare against double literals or call
	 * intValue first.
	 */
	private Double productType;
	private String productTypeName;
	private Integer profitMethods;
	private String profitMethodsName;
	private Double rate;
	private Double rateType;
	private Double redeemRate;
	private String remark;
	private String startTime;
	/**
	 * state is a boxed Integer. Using == between two Integer objects compares references, which
	 * only happens to match inside the cached range of -128 to 127. For example, two separately
	 * boxed 200 values are not ==, so use equals.
	 */
	private Integer state;
	private Double sumIncome;
	private String updateTime;
	private String usn;
	private String sts;
	/**
	 * bingdingUid is separate from bingdingId and bingdingAccount above. All three are plain
	 * Strings with no link between them.
	 */
	private String bingdingUid;
	private String dataSource;
	/**
	 * The date fields in this class are raw Strings and are never parsed here, so any format
	 * checks must happen where they are read or written.
	 */
	private String date;
	private String nextDate;
	/**
	 * From here on, principal, income, fee and rate values are Strings, unlike money or rate
	 * above. Arithmetic needs parsing, and Double.parseDouble or new BigDecimal throws on null, on
	 * an empty string and on non-numeric text.
	 */
	private String principal;
	private String nextPrincipal;
	private String receivedPrincipal;
	private String incomePrincipal;
	private String nextIncomePrincipal;
	private String receivedIncomePrincipal;
	private String monthPrincipal;
	private String monthEstimatePrincipal;
	private String monthPrincipalIncome;
	private String monthEstimatePrincipalIncome;
	/**
	 * managementFee and the rate and fee pairs after it are Strings. The Double manageRate, rate
	 * and redeemRate fields are separate and are not kept in step with them.
	 */
	private String managementFee;
	private String tenderRate;
	private String tenderFee;
	private String offlineRate;
	private String offlineFee;
	private String extraRate;
	private String continueviRate;
	private String continueviFee;
	private String interestReceivable;
	private String interestReceived;
	private String credit;
	private String inList;
	private String reward;
	private String timestamps;
	private String total;
	private String platformCode;
	/**
	 * isSyc and sycFlag are Strings, not booleans. Any flag check is a string comparison done by
	 * the caller.
	 */
	private String isSyc;
	private String sycFlag;
	private String daiShouState;
	
	/**
	 * Leaves every reference field null and isexpand false. Code that builds a record this way
	 * must set each value it needs before reading it.
	 */
	public InvestmentRecord() {
	}
	
	/**
	 * Sets only the id. The other 80 private fields stay null and isexpand stays false.
	 */
	public InvestmentRecord(Long id) {
		this.id = id;
	}
	
	/**
	 * Takes all 81 private fields by position, in the same order as their declarations, and leaves
	 * out isexpand. Neighbouring parameters of the same type can be swapped without a compile
	 * error. For example, passing productId where productCode is expected silently stores each
	 * value in the other field. Match every argument against the field list when adding or moving
	 * a field.
	 */
	public InvestmentRecord(Long id, String investmentId,
			String bearingDate, String bearingType, String bingdingAccount,
			String bingdingId, String dateSource, Integer days,
			Double encourageRate, String endTime, Double estimateIncome,
			Double exchangeMoney, Double income, String insertTime,
			String investmentCode, String investmentName,
			String investmentPid, Double manageRate, Double money,
			Double monthEstimateIncome, Double monthIncome, Double nextDays,
			Double nextIncome, Integer period, Integer periodType,
			String platformId, String platformLogoImg, String platformName,
			String productCode, String productEndTime, String productId,
			String productName, String productPid, String productStartTime,
			Double productType, String productTypeName, Integer profitMethods,
			String profitMethodsName, Double rate, Double rateType,
			Double redeemRate, String remark, String startTime,
			Integer state, Double sumIncome, String updateTime, String usn,
			String sts, String bingdingUid, String dataSource, String date,
			String nextDate, String principal, String nextPrincipal,
			String receivedPrincipal, String incomePrincipal,
			String nextIncomePrincipal, String receivedIncomePrincipal,
			String monthPrincipal, String monthEstimatePrincipal,
			String monthPrincipalIncome, String monthEstimatePrincipalIncome,
			String managementFee, String tenderRate, String tenderFee,
			String offlineRate, String offlineFee, String extraRate,
			String continueviRate, String continueviFee,
			String interestReceivable, String interestReceived,
			String credit, String inList, String reward, String timestamps,
			String total, String platformCode, String isSyc, String sycFlag,
			String daiShouState) {
		// Each argument is stored as given. Nulls are not replaced with defaults, and the argument
		// count is not checked.
		this.id = id;
		this.investmentId = investmentId;
		this.bearingDate = bearingDate;
		this.bearingType = bearingType;
		this.bingdingAccount = bingdingAccount;
		this.bingdingId = bingdingId;
		this.dateSource = dateSource;
		this.days = days;
		this.encourageRate = encourageRate;
		this.endTime = endTime;
		this.estimateIncome = estimateIncome;
		this.exchangeMoney = exchangeMoney;
		this.income = income;
		this.insertTime = insertTime;
		this.investmentCode = investmentCode;
		this.investmentName = investmentName;
		this.investmentPid = investmentPid;
		this.manageRate = manageRate;
		this.money = money;
		this.monthEstimateIncome = monthEstimateIncome;
		this.monthIncome = monthIncome;
		this.nextDays = nextDays;
		this.nextIncome = nextIncome;
		this.period = period;
		this.periodType = periodType;
		this.platformId = platformId;
		this.platformLogoImg = platformLogoImg;
		this.platformName = platformName;
		this.productCode = productCode;
		this.productEndTime = productEndTime;
		this.productId = productId;
		this.productName = productName;
		this.productPid = productPid;
		this.productStartTime = productStartTime;
		this.productType = productType;
		this.productTypeName = productTypeName;
		this.profitMethods = profitMethods;
		this.profitMethodsName = profitMethodsName;
		this.rate = rate;
		this.rateType = rateType;
		this.redeemRate = redeemRate;
		this.remark = remark;
		this.startTime = startTime;
		this.state = state;
		this.sumIncome = sumIncome;
		this.updateTime = updateTime;
		this.usn = usn;
		this.sts = sts;
		this.bingdingUid = bingdingUid;
		this.dataSource = dataSource;
		this.date = date;
		this.nextDate = nextDate;
		this.principal = principal;
		this.nextPrincipal = nextPrincipal;
		this.receivedPrincipal = receivedPrincipal;
		this.incomePrincipal = incomePrincipal;
		this.nextIncomePrincipal = nextIncomePrincipal;
		this.receivedIncomePrincipal = receivedIncomePrincipal;
		this.monthPrincipal = monthPrincipal;
		this.monthEstimatePrincipal = monthEstimatePrincipal;
		this.monthPrincipalIncome = monthPrincipalIncome;
		this.monthEstimatePrincipalIncome = monthEstimatePrincipalIncome;
		this.managementFee = managementFee;
		this.tenderRate = tenderRate;
		this.tenderFee = tenderFee;
		this.offlineRate = offlineRate;
		this.offlineFee = offlineFee;
		this.extraRate = extraRate;
		this.continueviRate = continueviRate;
		this.continueviFee = continueviFee;
		this.interestReceivable = interestReceivable;
		this.interestReceived = interestReceived;
		this.credit = credit;
		this.inList = inList;
		this.reward = reward;
		this.timestamps = timestamps;
		this.total = total;
		this.platformCode = platformCode;
		this.isSyc = isSyc;
		this.sycFlag = sycFlag;
		this.daiShouState = daiShouState;
	}
	
	
	  /**
	   * Under JavaBeans naming rules, a boolean method named isexpand is read as the getter of a
	   * property called expand, while setIsexpand is read as the setter of a property called
	   * isexpand. Reflection-based mappers may therefore treat the two as different properties,
	   * and the public field is the direct route.
	   */
	  public boolean isexpand() {
		return isexpand;
	}

	/**
	 * Writes the same public field that callers can also assign directly. Nothing else happens on
	 * write.
	 */
	public void setIsexpand(boolean isexpand) {
		this.isexpand = isexpand;
	}

	/**
	 * Returns the boxed id as stored, which may be null.
	 */
	public Long getId() {
		return this.id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	
	
	/**
	 * This and the accessors that follow each read or write a single field with no side effects.
	 * Setters accept null and overwrite the previous value.
	 */
	public String getInvestmentId() {
		return investmentId;
	}

	public void setInvestmentId(String investmentId) {
		this.investmentId = investmentId;
	}

	public String getBearingDate() {
		return bearingDate;
	}

	public void setBearingDate(String bearingDate) {
		this.bearingDate = bearingDate;
	}

	public String getBearingType() {
		return bearingType;
	}

	public void setBearingType(String bearingType) {
		this.bearingType = bearingType;
	}

	public String getBingdingAccount() {
		return bingdingAccount;
	}

	public void setBingdingAccount(String bingdingAccount) {
		this.bingdingAccount = bingdingAccount;
	}

	public String getBingdingId() {
		return bingdingId;
	}

	public void setBingdingId(String bingdingId) {
		this.bingdingId = bingdingId;
	}

	/**
	 * Returns dateSource. getDataSource further down returns the other field.
	 */
	public String getDateSource() {
		return dateSource;
	}

	public void setDateSource(String dateSource) {
		this.dateSource = dateSource;
	}

	/**
	 * May return null. Unboxing the result into an int without a check throws
	 * NullPointerException.
	 */
	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}

	public Double getEncourageRate() {
		return encourageRate;
	}

	public void setEncourageRate(Double encourageRate) {
		this.encourageRate = encourageRate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Double getEstimateIncome() {
		return estimateIncome;
	}

	public void setEstimateIncome(Double estimateIncome) {
		this.estimateIncome = estimateIncome;
	}

	public Double getExchangeMoney() {
		return exchangeMoney;
	}

	public void setExchangeMoney(Double exchangeMoney) {
		this.exchangeMoney = exchangeMoney;
	}

	public Double getIncome() {
		return income;
	}

	public void setIncome(Double income) {
		this.income = income;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public String getInvestmentCode() {
		return investmentCode;
	}

	public void setInvestmentCode(String investmentCode) {
		this.investmentCode = investmentCode;
	}

	public String getInvestmentName() {
		return investmentName;
	}

	public void setInvestmentName(String investmentName) {
		this.investmentName = investmentName;
	}

	public String getInvestmentPid() {
		return investmentPid;
	}

	public void setInvestmentPid(String investmentPid) {
		this.investmentPid = investmentPid;
	}

	public Double getManageRate() {
		return manageRate;
	}

	public void setManageRate(Double manageRate) {
		this.manageRate = manageRate;
	}

	/**
	 * Returns the Double as stored. It is not rounded, so displaying it as currency is up to the
	 * caller.
	 */
	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	public Double getMonthEstimateIncome() {
		return monthEstimateIncome;
	}

	public void setMonthEstimateIncome(Double monthEstimateIncome) {
		this.monthEstimateIncome = monthEstimateIncome;
	}

	public Double getMonthIncome() {
		return monthIncome;
	}

	public void setMonthIncome(Double monthIncome) {
		this.monthIncome = monthIncome;
	}

	public Double getNextDays() {
		return nextDays;
	}

	public void setNextDays(Double nextDays) {
		this.nextDays = nextDays;
	}

	public Double getNextIncome() {
		return nextIncome;
	}

	public void setNextIncome(Double nextIncome) {
		this.nextIncome = nextIncome;
	}

	public Integer getPeriod() {
		return period;
	}

	public void setPeriod(Integer period) {
		this.period = period;
	}

	public Integer getPeriodType() {
		return periodType;
	}

	public void setPeriodType(Integer periodType) {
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

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductEndTime() {
		return productEndTime;
	}

	public void setProductEndTime(String productEndTime) {
		this.productEndTime = productEndTime;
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

	public String getProductPid() {
		return productPid;
	}

	public void setProductPid(String productPid) {
		this.productPid = productPid;
	}

	public String getProductStartTime() {
		return productStartTime;
	}

	public void setProductStartTime(String productStartTime) {
		this.productStartTime = productStartTime;
	}

	/**
	 * Returns a Double even when the stored value is a whole-number code, for example 2.0 rather
	 * than 2.
	 */
	public Double getProductType() {
		return productType;
	}

	public void setProductType(Double productType) {
		this.productType = productType;
	}

	public String getProductTypeName() {
		return productTypeName;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}

	public Integer getProfitMethods() {
		return profitMethods;
	}

	public void setProfitMethods(Integer profitMethods) {
		this.profitMethods = profitMethods;
	}

	public String getProfitMethodsName() {
		return profitMethodsName;
	}

	public void setProfitMethodsName(String profitMethodsName) {
		this.profitMethodsName = profitMethodsName;
	}

	public Double getRate() {
		return rate;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public Double getRateType() {
		return rateType;
	}

	public void setRateType(Double rateType) {
		this.rateType = rateType;
	}

	public Double getRedeemRate() {
		return redeemRate;
	}

	public void setRedeemRate(Double redeemRate) {
		this.redeemRate = redeemRate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Returns the boxed state. Compare it with equals or intValue, not ==, for the reasons given
	 * at the field.
	 */
	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Double getSumIncome() {
		return sumIncome;
	}

	public void setSumIncome(Double sumIncome) {
		this.sumIncome = sumIncome;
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

	public String getBingdingUid() {
		return bingdingUid;
	}

	public void setBingdingUid(String bingdingUid) {
		this.bingdingUid = bingdingUid;
	}

	/**
	 * Returns dataSource, which is independent of getDateSource.
	 */
	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getNextDate() {
		return nextDate;
	}

	public void setNextDate(String nextDate) {
		this.nextDate = nextDate;
	}

	/**
	 * Returns the principal text exactly as stored. A caller wanting a number must parse it and
	 * handle null or empty input.
	 */
	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getNextPrincipal() {
		return nextPrincipal;
	}

	public void setNextPrincipal(String nextPrincipal) {
		this.nextPrincipal = nextPrincipal;
	}

	public String getReceivedPrincipal() {
		return receivedPrincipal;
	}

	public void setReceivedPrincipal(String receivedPrincipal) {
		this.receivedPrincipal = receivedPrincipal;
	}

	public String getIncomePrincipal() {
		return incomePrincipal;
	}

	public void setIncomePrincipal(String incomePrincipal) {
		this.incomePrincipal = incomePrincipal;
	}

	public String getNextIncomePrincipal() {
		return nextIncomePrincipal;
	}

	public void setNextIncomePrincipal(String nextIncomePrincipal) {
		this.nextIncomePrincipal = nextIncomePrincipal;
	}

	public String getReceivedIncomePrincipal() {
		return receivedIncomePrincipal;
	}

	public void setReceivedIncomePrincipal(String receivedIncomePrincipal) {
		this.receivedIncomePrincipal = receivedIncomePrincipal;
	}

	public String getMonthPrincipal() {
		return monthPrincipal;
	}

	public void setMonthPrincipal(String monthPrincipal) {
		this.monthPrincipal = monthPrincipal;
	}

	public String getMonthEstimatePrincipal() {
		return monthEstimatePrincipal;
	}

	public void setMonthEstimatePrincipal(String monthEstimatePrincipal) {
		this.monthEstimatePrincipal = monthEstimatePrincipal;
	}

	public String getMonthPrincipalIncome() {
		return monthPrincipalIncome;
	}

	public void setMonthPrincipalIncome(String monthPrincipalIncome) {
		this.monthPrincipalIncome = monthPrincipalIncome;
	}

	public String getMonthEstimatePrincipalIncome() {
		return monthEstimatePrincipalIncome;
	}

	public void setMonthEstimatePrincipalIncome(String monthEstimatePrincipalIncome) {
		this.monthEstimatePrincipalIncome = monthEstimatePrincipalIncome;
	}

	/**
	 * Returns the fee as text. Nothing here links it to the Double manageRate.
	 */
	public String getManagementFee() {
		return managementFee;
	}

	public void setManagementFee(String managementFee) {
		this.managementFee = managementFee;
	}

	public String getTenderRate() {
		return tenderRate;
	}

	public void setTenderRate(String tenderRate) {
		this.tenderRate = tenderRate;
	}

	public String getTenderFee() {
		return tenderFee;
	}

	public void setTenderFee(String tenderFee) {
		this.tenderFee = tenderFee;
	}

	public String getOfflineRate() {
		return offlineRate;
	}

	public void setOfflineRate(String offlineRate) {
		this.offlineRate = offlineRate;
	}

	public String getOfflineFee() {
		return offlineFee;
	}

	public void setOfflineFee(String offlineFee) {
		this.offlineFee = offlineFee;
	}

	public String getExtraRate() {
		return extraRate;
	}

	public void setExtraRate(String extraRate) {
		this.extraRate = extraRate;
	}

	public String getContinueviRate() {
		return continueviRate;
	}

	public void setContinueviRate(String continueviRate) {
		this.continueviRate = continueviRate;
	}

	public String getContinueviFee() {
		return continueviFee;
	}

	public void setContinueviFee(String continueviFee) {
		this.continueviFee = continueviFee;
	}

	public String getInterestReceivable() {
		return interestReceivable;
	}

	public void setInterestReceivable(String interestReceivable) {
		this.interestReceivable = interestReceivable;
	}

	public String getInterestReceived() {
		return interestReceived;
	}

	public void setInterestReceived(String interestReceived) {
		this.interestReceived = interestReceived;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getInList() {
		return inList;
	}

	public void setInList(String inList) {
		this.inList = inList;
	}

	public String getReward() {
		return reward;
	}

	public void setReward(String reward) {
		this.reward = reward;
	}

	/**
	 * Returns whatever text was stored. The class does not parse or produce timestamps itself.
	 */
	public String getTimestamps() {
		return timestamps;
	}

	public void setTimestamps(String timestamps) {
		this.timestamps = timestamps;
	}

	/**
	 * total is kept as a String and is not derived from any other field. Changing money or income
	 * does not update it.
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

	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	/**
	 * Returns the flag as text, so callers must decide which string values count as set.
	 */
	public String getIsSyc() {
		return isSyc;
	}

	public void setIsSyc(String isSyc) {
		this.isSyc = isSyc;
	}

	public String getSycFlag() {
		return sycFlag;
	}

	public void setSycFlag(String sycFlag) {
		this.sycFlag = sycFlag;
	}

	/**
	 * Returns the last field in the declaration order. It is also the last constructor parameter,
	 * so any new field added after it must be appended at the end of the constructor too.
	 */
	public String getDaiShouState() {
		return daiShouState;
	}

	public void setDaiShouState(String daiShouState) {
		this.daiShouState = daiShouState;
	}

	
}
