/*
 * Carries one bound account's balance summary for Gson and Java serialization: every field is
 * marked @Expose, and the class implements Serializable. It reuses many amount names from
 * AmoutBean but mixes types. availableBalance, interestTotal and interestTobe are Doubles, while
 * totalBalance, tprodAmount, rprodAmount and the frozen or pending balances are Integers, and the
 * insert and update times are Strings. Accessors only read or assign fields, so no total is
 * derived from its parts.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing any field changes the derived value and breaks
 * reading of records serialized before the change.
 */
public class HaveBoundAccInfoBean implements Serializable {
    /**
     * 汇总金额id
     */
    @Expose
    private String id;
    /**
     * 账户Uid
     */
    @Expose
    private String usn;
    /**
     * 平台id
     */
    @Expose
    private String platformId;
    /**
     * 平台名称
     */
    @Expose
    private String platformName;
    /**
     * 平台银行logo
     */
    @Expose
    private String platformLogoImg;
    /**
     * 账户总额
     */
    @Expose
    private Integer totalBalance;
    /**
     * 可用余额
     */
    @Expose
    private Double availableBalance;
    /**
     * 累计投资
     */
    @Expose
    private Integer tprodAmount;
    /**
     * 已收利息
     */
    @Expose
    private Double interestTotal;
    /**
     * 待收利息
     */
    @Expose
    private Double interestTobe;
    /**
     * 回款金额
     */
    @Expose
    private Integer rprodAmount;
    /**
     * 预留字段
     */
    @Expose
    private String remark;
    /**
     * 数据有效性　１　有效　　０　无效
     */
    @Expose
    private Integer valid;
    /**
     * 创建时间
     */
    @Expose
    private String insertTime;
    /**
     * 更新时间
     */
    @Expose
    private String updateTime;
    /**
     * 映射关系对象
     */
    @Expose
    private Object DAO;
    /**
     * 同步来源编码
     */
    @Expose
    private String dataSource;
    /**
     * 投资冻结
     */
    @Expose
    private Integer blockedBalance;
    /*
     *投标冻结，
     * */
    @Expose
    private Integer tblockedBalance;
    /*
     * 债权待收
     * */
    @Expose
    private Integer qblockedBalance;
    /*
     * 月化收益
     * */
    @Expose
    private Integer yblockedBalance;

    /*
     * 质押冻结
     * */
    @Expose
    private Integer tenderAmount;

    /*
     * 账户id
     * */
    @Expose
    private String bingdingId;
    /*
     * 账户BingdingAccount
     * */
    @Expose
    private String bingdingAccount;
    /*
     * 账户Bingdinguid
     * */
    @Expose
    private String bingdingUid;


    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public Double getInterestTobe() {
        return interestTobe;
    }

    public void setInterestTobe(Double interestTobe) {
        this.interestTobe = interestTobe;
    }

    public String getBingdingId() {
        return bingdingId;
    }

    public void setBingdingId(String bingdingId) {
        this.bingdingId = bingdingId;
    }

    public Double getInterestTotal() {
        return interestTotal;
    }

    public void setInterestTotal(Double interestTotal) {
        this.interestTotal = interestTotal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Integer here, while AmoutBean keeps yblockedBalance as a Double. Copying from that class
     * needs intValue(), which drops the fraction, so 12.9 becomes 12.
     */
    public Integer getYblockedBalance() {
        return yblockedBalance;
    }

    public void setYblockedBalance(Integer yblockedBalance) {
        this.yblockedBalance = yblockedBalance;
    }

    /**
     * availableBalance is a Double, so it keeps fractions that the Integer amount fields of this
     * class cannot hold.
     */
    public Double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    /**
     * The field comment gives 1 for valid and 0 for invalid, but the setter accepts any Integer,
     * including null.
     */
    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public Integer getBlockedBalance() {
        return blockedBalance;
    }

    public void setBlockedBalance(Integer blockedBalance) {
        this.blockedBalance = blockedBalance;
    }

    /**
     * rprodAmount is an Integer, so Gson rejects a fractional JSON value for it rather than
     * rounding.
     */
    public Integer getRprodAmount() {
        return rprodAmount;
    }

    public void setRprodAmount(Integer rprodAmount) {
        this.rprodAmount = rprodAmount;
    }

    /**
     * totalBalance is an Integer, so Gson fails on a JSON value such as 1500.5. It is stored
     * independently of availableBalance and the frozen amounts, and nothing checks it against
     * them.
     */
    public Integer getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(Integer totalBalance) {
        this.totalBalance = totalBalance;
    }

    public Integer getQblockedBalance() {
        return qblockedBalance;
    }

    public void setQblockedBalance(Integer qblockedBalance) {
        this.qblockedBalance = qblockedBalance;
    }

    /**
     * A String, unlike the Object or dedicated stamp types used for times in the other beans. It
     * is never parsed here, so its format is whatever was set.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public Integer getTprodAmount() {
        return tprodAmount;
    }

    public void setTprodAmount(Integer tprodAmount) {
        this.tprodAmount = tprodAmount;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getBingdingAccount() {
        return bingdingAccount;
    }

    public void setBingdingAccount(String bingdingAccount) {
        this.bingdingAccount = bingdingAccount;
    }

    /**
     * Under Java serialization DAO must hold a Serializable value or null, or writing this bean
     * throws NotSerializableException.
     */
    public Object getDAO() {
        return DAO;
    }

    public void setDAO(Object DAO) {
        this.DAO = DAO;
    }

    /**
     * tenderAmount is an Integer, so a fractional amount from AmoutBean, where it is a Double,
     * must be converted before it is set.
     */
    public Integer getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(Integer tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    /**
     * bingdingUid, bingdingId and bingdingAccount are independent strings; setting one changes
     * none of the others.
     */
    public String getBingdingUid() {
        return bingdingUid;
    }

    public void setBingdingUid(String bingdingUid) {
        this.bingdingUid = bingdingUid;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public Integer getTblockedBalance() {
        return tblockedBalance;
    }

    public void setTblockedBalance(Integer tblockedBalance) {
        this.tblockedBalance = tblockedBalance;
    }
}
