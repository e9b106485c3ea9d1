/*
 * Describes one product and the platform that offers it, as a flat set of boxed numbers, strings
 * and two Object fields with plain accessors. Fields marked @Expose are the ones a Gson instance
 * built to require the annotation maps from JSON; the others, such as the URLs, the round logo,
 * remark, the product type fields, awardModel and Coltype, are filled and read by the app. A few
 * methods are aliases: getName and getPlatformLogoImg read other fields, and two accessor pairs
 * share Coltype.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;
import com.velrovo.model.response.AwardModel;

import java.io.Serializable;

public class Product implements Serializable {


    private Integer Coltype;
    @Expose
    private String id;
    @Expose
    private String productName;
    @Expose
    private String bearingDate;
    @Expose
    private String btApr;
    /**
     * apr is a Double while btApr is kept as a string; neither is derived from the other, so they
     * can disagree.
     */
    @Expose
    private Double apr;
    /**
     * The number alone is not interpreted here; periodType travels beside it as a separate string,
     * and nothing combines the two.
     */
    @Expose
    private Double period;
    @Expose
    private String periodType;
    @Expose
    private String pid;
    /**
     * platformNum is an Integer here, while PlatformHeatBean keeps its platformNum as a string.
     */
    @Expose
    private Integer platformNum;
    /**
     * Primitive long, so an absent value reads as 0 rather than null, unlike the boxed numbers
     * around it.
     */
    @Expose
    private long platformId;
    @Expose
    private String platformCode;
    @Expose
    private String platformName;
    @Expose
    private Integer pmType;
    @Expose
    private Integer platErRate;
    @Expose
    private Integer platReRate;
    @Expose
    private Integer platRate;
    /**
     * Typed Object, so Gson's default mapping fills it with whatever JSON shape arrives; a JSON 1
     * becomes the Double 1.0 and a string stays a String, so callers must check the type.
     */
    @Expose
    private Object platIsPawn;
    @Expose
    private Object platIsGpai;
    /**
     * Minimum and maximum are stored as given; no method checks that minIa is not above maxIa.
     */
    @Expose
    private Integer minIa;
    @Expose
    private Integer maxIa;
    @Expose
    private Double progress;
    @Expose
    private String status;
    /**
     * amount is an Integer, so it cannot hold fractions.
     */
    @Expose
    private Integer amount;

    //卡券
    private AwardModel awardModel;


    /**
     * valid and the other flag-like fields are boxed Integers, so each can be null and needs a
     * null check before unboxing.
     */
    @Expose
    private Integer valid;
    @Expose
    private String intor;

    @Expose
    private Integer business;
    @Expose
    private Integer purchase;
    @Expose
    private Integer isCooperation; //1 合作平台 0 非合作平台
    @Expose
    private Integer isCrawler;
    @Expose
    private Integer collections;
    @Expose
    private Integer heat;
    @Expose
    private String loginCheckUrl ;//登陆校验的uri
    @Expose
    private String dataSource;   //数据来源,MANUAL：表示手工添加，COOPERATE：表示是合作平台，SPIDER:表示从爬虫模块跟新来的
    @Expose
    private String logoImg;//平台logo的url地址
    @Expose
    private String sts;//平台sts域名的logo
    @Expose
    private String guaranteeType;//风控保障
    @Expose
    private String buyUrl;//立即购买url

    private String remark;//备注
    private String platformRoundLogoImg;//平台圆形logo,转后台获取

    @Expose
    private String webNameId;
    @Expose
    private String webPswdId;

    /**
     * productType, productTypeLabel and ext1 are unannotated as well; nothing here links
     * productTypeLabel to productType.
     */
    private String productType;
    private String productTypeLabel;
    private String ext1;//如果是信用标，就是信用评级

    public Integer getBusiness() {
        return business;
    }

    public void setBusiness(Integer business) {
        this.business = business;
    }

    public Integer getPmType() {
        return pmType;
    }

    public void setPmType(Integer pmType) {
        this.pmType = pmType;
    }

    //以下为手动注入
    private String rechargeUrl; //充值url
    private String accountUrl; //账号url
    private String withdrawalsUrl; //提现账号url
    private String registerUrl;//注册Url
    //产品标识
    private String p2pProductId;

    public String getP2pProductId() {
        return p2pProductId;
    }

    public void setP2pProductId(String p2pProductId) {
        this.p2pProductId = p2pProductId;
    }

    public String getProductTypeLabel() {
        return productTypeLabel;
    }

    public void setProductTypeLabel(String productTypeLabel) {
        this.productTypeLabel = productTypeLabel;
    }

    public String getExt1() {
        return ext1;
    }

    public void setExt1(String ext1) {
        this.ext1 = ext1;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public AwardModel getAwardModel() {
        return awardModel;
    }

    public void setAwardModel(AwardModel awardModel) {
        this.awardModel = awardModel;
    }

    //以下为手动注入
    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public String getWithdrawalsUrl() {
        return withdrawalsUrl;
    }

    public void setWithdrawalsUrl(String withdrawalsUrl) {
        this.withdrawalsUrl = withdrawalsUrl;
    }

    public Integer getColtype() {
        return Coltype;
    }

    public void setColtype(Integer coltype) {
        Coltype = coltype;
    }

    /**
     * Second accessor pair on the same Coltype field; setColType takes an int, so passing a null
     * Integer throws NullPointerException on unboxing, while setColtype accepts null.
     */
    public Integer getColType() {
        return Coltype;
    }

    public void setColType(int colType) {
        Coltype = colType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Double getApr() {
        return apr;
    }

    public void setApr(Double apr) {
        this.apr = apr;
    }

    public String getBearingDate() {
        return bearingDate;
    }

    public void setBearingDate(String bearingDate) {
        this.bearingDate = bearingDate;
    }

    public Integer getMaxIa() {
        return maxIa;
    }

    public void setMaxIa(Integer maxIa) {
        this.maxIa = maxIa;
    }

    public Integer getMinIa() {
        return minIa;
    }

    public void setMinIa(Integer minIa) {
        this.minIa = minIa;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Alias of getProductName with no matching setter; both read productName.
     */
    public String getName() {
        return productName;
    }

    public String getBtApr() {
        return btApr;
    }

    public void setBtApr(String btApr) {
        this.btApr = btApr;
    }

    public Double getPeriod() {
        return period;
    }

    public void setPeriod(Double period) {
        this.period = period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public Integer getPlatErRate() {
        return platErRate;
    }

    public void setPlatErRate(Integer platErRate) {
        this.platErRate = platErRate;
    }

    public Object getPlatIsGpai() {
        return platIsGpai;
    }

    public void setPlatIsGpai(Object platIsGpai) {
        this.platIsGpai = platIsGpai;
    }

    public Object getPlatIsPawn() {
        return platIsPawn;
    }

    public void setPlatIsPawn(Object platIsPawn) {
        this.platIsPawn = platIsPawn;
    }

    public Integer getPlatRate() {
        return platRate;
    }

    public void setPlatRate(Integer platRate) {
        this.platRate = platRate;
    }

    public Integer getPlatReRate() {
        return platReRate;
    }

    public void setPlatReRate(Integer platReRate) {
        this.platReRate = platReRate;
    }

    public long getPlatformId() {
        return platformId;
    }

    public void setPlatformId(long platformId) {
        this.platformId = platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    /**
     * progress is a Double stored as given; no range is enforced here.
     */
    public Double getProgress() {
        return progress;
    }

    public void setProgress(Double progress) {
        this.progress = progress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getGuaranteeType() {
        return guaranteeType;
    }

    public void setGuaranteeType(String guaranteeType) {
        this.guaranteeType = guaranteeType;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    /**
     * Any string is stored; nothing compares it with the MANUAL, COOPERATE and SPIDER values
     * listed in the field comment.
     */
    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    /**
     * Alias of getLogoImg; there is no separate field, and the round logo has its own
     * platformRoundLogoImg field.
     */
    public String getPlatformLogoImg() {
        return logoImg;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public Integer getPurchase() {
        return purchase;
    }

    public void setPurchase(Integer purchase) {
        this.purchase = purchase;
    }

    /**
     * Integer, so null is possible besides the 1 and 0 the field comment names; a check like
     * getIsCooperation() == 1 unboxes and throws on null.
     */
    public Integer getIsCooperation() {
        return isCooperation;
    }

    public void setIsCooperation(Integer isCooperation) {
        this.isCooperation = isCooperation;
    }

    public Integer getIsCrawler() {
        return isCrawler;
    }

    public void setIsCrawler(Integer isCrawler) {
        this.isCrawler = isCrawler;
    }

    public Integer getCollections() {
        return collections;
    }

    public void setCollections(Integer collections) {
        this.collections = collections;
    }

    public Integer getHeat() {
        return heat;
    }

    public void setHeat(Integer heat) {
        this.heat = heat;
    }

    public Integer getPlatformNum() {
        return platformNum;
    }

    public void setPlatformNum(Integer platformNum) {
        this.platformNum = platformNum;
    }

    public String getLoginCheckUrl() {
        return loginCheckUrl;
    }

    public void setLoginCheckUrl(String loginCheckUrl) {
        this.loginCheckUrl = loginCheckUrl;
    }

    public String getWebNameId() {
        return webNameId;
    }

    public void setWebNameId(String webNameId) {
        this.webNameId = webNameId;
    }

    public String getWebPswdId() {
        return webPswdId;
    }

    public void setWebPswdId(String webPswdId) {
        this.webPswdId = webPswdId;
    }
}
