package com.velrovo.model.entities;

import java.io.Serializable;

/**
 * 收藏组合中产品内部类
 */
public class CollectProductListBean implements Serializable {
    /**
     * pid
     */
    private String pid;

    /**
     * productName
     */
    private String productName;

    /**
     * pmType
     */
    private String pmType;

    /**
     * logoImg
     */
    private String logoImg;

    /**
     * btApr
     */
    private String btApr;

    /**
     * apr
     */
    private String apr;

    /**
     * period
     */
    private String period;

    /**
     * progress
     */
    private String progress;

    /**
     * periodType
     */
    private String periodType;

    /**
     * minIa
     */
    private String minIa;

    /**
     * platformName
     */
    private String platformName;
    
    /**
     * amount
     */
    private String amount;
    
    /**
     * 平台code
     */
    private String platformCode;
    
    /**
     * intor
     */
    private String intor;
    /**
     * isCooperation
     */
    private String isCooperation;
    /**
     * buyUrl
     */
    private String buyUrl;

    /**
     * Each value in this class is a String returned exactly as stored. None is trimmed, parsed or
     * defaulted, so any getter may return null.
     */
    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public String getPmType() {
        return pmType;
    }

    public void setPmType(String pmType) {
        this.pmType = pmType;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return the btApr
     */
    public String getBtApr() {
        // btApr and apr are separate fields with no link between them; setting one leaves the
        // other unchanged.
        return btApr;
    }

    /**
     * @param btApr the btApr to set
     */
    public void setBtApr(String btApr) {
        this.btApr = btApr;
    }

    /**
     * @return the apr
     */
    public String getApr() {
        return apr;
    }

    /**
     * @param apr the apr to set
     */
    public void setApr(String apr) {
        this.apr = apr;
    }

    /**
     * @return the period
     */
    public String getPeriod() {
        return period;
    }

    /**
     * @param period the period to set
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * @return the periodType
     */
    public String getPeriodType() {
        return periodType;
    }

    /**
     * @param periodType the periodType to set
     */
    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    /**
     * @return the progress
     */
    public String getProgress() {
        // progress is text; convert it before comparing or drawing, since "100" sorts before "20"
        // in string order.
        return progress;
    }

    /**
     * @param progress the progress to set
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * @return the minIa
     */
    public String getMinIa() {
        // minIa is text as well. Compare it with an amount only after parsing both: new
        // BigDecimal("1000.00") matches new BigDecimal("1000") under compareTo but not under
        // equals.
        return minIa;
    }

    /**
     * @param minIa the minIa to set
     */
    public void setMinIa(String minIa) {
        this.minIa = minIa;
    }

    /**
     * @return the isCooperation
     */
    public String getIsCooperation() {
        return isCooperation;
    }

    /**
     * @param isCooperation the isCooperation to set
     */
    public void setIsCooperation(String isCooperation) {
        this.isCooperation = isCooperation;
    }

    /**
     * @return the buyUrl
     */
    public String getBuyUrl() {
        return buyUrl;
    }

    /**
     * @param buyUrl the buyUrl to set
     */
    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    /**
     * @return the pid
     */
    public String getPid() {
        return pid;
    }

    /**
     * @param pid the pid to set
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * @return the platformName
     */
    public String getPlatformName() {
        return platformName;
    }

    /**
     * @param platformName the platformName to set
     */
    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
    
    /**
	 * @return the platformCode
	 */
	public String getPlatformCode() {
		// This bean carries platformCode but no platformId, while CollectionPlatInfoInnerBean
		// carries platformId.
		return platformCode;
	}

	/**
	 * @param platformCode the platformCode to set
	 */
	public void setPlatformCode(String platformCode) {
		this.platformCode = platformCode;
	}

	public String getIntor() {
		return intor;
	}

	public void setIntor(String intor) {
		this.intor = intor;
	}

	/**
	 * amount stays text. Double.parseDouble throws NumberFormatException on an empty string and
	 * NullPointerException on null.
	 */
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

}
