/*
 * Holds one reward or income entry for an investment, with dates, rates, fees and amounts stored
 * as numbers rather than text. It supports both Gson conversion and Java serialization. Every
 * field carries @Expose, so Gson instances limited to exposed fields still map all of them by
 * field name. All fields but bingdingId use wrapper types and start null, so unboxing an unset
 * value, as in double d = bean.getRate(), throws NullPointerException. bingdingId is a primitive
 * long that starts at 0 and is never null.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so changing any field's name or type changes the
 * derived stream identifier.
 */
public class InvestmentRewardBean implements Serializable {
	/**
	 * bearingDate, calendar, insertTime and updateTime are Long values. HandInvestRecordsBean
	 * keeps bearingDate as a String, so copying between the two needs a conversion.
	 */
	@Expose
    private Long bearingDate;//起息日
    /**
     * A key missing from parsed JSON leaves this field at 0, which cannot be told apart from a
     * real 0.
     */
    @Expose
	private long bingdingId;
    @Expose
    private Long calendar;//付息日
    @Expose
    private Integer dateSource;//数据来源
    /**
     * Rates and amounts are Double, so they carry binary rounding: 0.1 + 0.2 yields
     * 0.30000000000000004. Sums of fee, income, principal and money pick up such error.
     */
    @Expose
    private Double encourageRate;//奖励利率 encourageRate
    @Expose
    private Double estimateIncome;
    @Expose
    private Double exchangeMoney;//转让金额
    @Expose
    private Double fee;//管理费
    @Expose
    private Double income;
    @Expose
    private Long insertTime;//生成时间
    @Expose
    private Long investmentId;
    @Expose
    private Double manageRate;//管理费利率
    @Expose
    private Double money;
    @Expose
    private Integer no; //标识
    /**
     * period and periodType are set independently, and nothing here checks that they agree.
     */
    @Expose
    private Double period;//期限
    @Expose
    private Integer periodType;//期限类型
    @Expose
    private Long platformId;//保留
    @Expose
    private String platformLogoImg;//平台logo地址
    @Expose
    private String platformName;//平台名称
    @Expose
    private Double principal;//本金
    @Expose
    private Integer productId;
    @Expose
    private String productName;//投资名称
    @Expose
    private Integer productType;
    @Expose
    private Integer profitMethods;//收益方式
    @Expose
    private Double rate;//利率
    @Expose
    private Integer rateType;//利率类型
    @Expose
    private Double redeemRate;//赎回利率 保留
    @Expose
    private String remark;//合约编号
    @Expose
    private Double sum;
    @Expose
    private Long updateTime;
    @Expose
    private String usn;
    @Expose
    private String sts;
    @Expose
    private Long rewardId;

    /**
     * The rewardId accessors come before the others, out of field order, which does not affect
     * Gson's field-based mapping.
     */
    public Long getRewardId() {
		return rewardId;
	}

	public void setRewardId(Long rewardId) {
		this.rewardId = rewardId;
	}

	public Long getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(Long bearingDate) {
        this.bearingDate = bearingDate;
    }

		/**
		 * Returns a primitive, so callers never see null here.
		 */
		public long getBingdingId() {
		return bingdingId;
	}

	/**
	 * Takes a primitive, so passing a null Long unboxes and throws NullPointerException before the
	 * field changes.
	 */
	public void setBingdingId(long bingdingId) {
		this.bingdingId = bingdingId;
	}

	public Long getCalendar() {
        return calendar;
    }
    public void setCalendar(Long calendar) {
        this.calendar = calendar;
    }
    public Integer getDateSource() {
        return dateSource;
    }

    public void setDateSource(Integer dateSource) {
        this.dateSource = dateSource;
    }

    public Double getEncourageRate() {
        return encourageRate;
    }

    public void setEncourageRate(Double encourageRate) {
        this.encourageRate = encourageRate;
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

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public Double getIncome() {
        return income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    public Long getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(Long insertTime) {
        this.insertTime = insertTime;
    }

    public Long getInvestmentId() {
        return investmentId;
    }

    public void setInvestmentId(Long investmentId) {
        this.investmentId = investmentId;
    }

    public Double getManageRate() {
        return manageRate;
    }

    public void setManageRate(Double manageRate) {
        this.manageRate = manageRate;
    }

    /**
     * May return null; assigning the result to a double unboxes and throws NullPointerException
     * when money was never set.
     */
    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Integer getNo() {
        return no;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public Double getPeriod() {
        return period;
    }

    public void setPeriod(Double period) {
        this.period = period;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public Long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Long platformId) {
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

    public Double getPrincipal() {
        return principal;
    }

    public void setPrincipal(Double principal) {
        this.principal = principal;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Integer getProfitMethods() {
        return profitMethods;
    }

    public void setProfitMethods(Integer profitMethods) {
        this.profitMethods = profitMethods;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public Integer getRateType() {
        return rateType;
    }

    public void setRateType(Integer rateType) {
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

    /**
     * sum is stored as given, and no method here computes it from principal, income or fee.
     */
    public Double getSum() {
        return sum;
    }

    public void setSum(Double sum) {
        this.sum = sum;
    }

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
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

	/**
	 * Last accessor; like the others it overwrites without checks.
	 */
	public void setSts(String sts) {
		this.sts = sts;
	}
    
    
}
