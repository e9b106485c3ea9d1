/*
 * Holds one platform binding record as a Serializable set of String fields, every one with a
 * getter and setter. The balance fields and sumIncome default to "0.0", dataSource defaults to
 * "4", and isBound and boundState default to "-1". The getters for those fields return the same
 * default when the field is null, so callers never read null from them. The identity, time and
 * amount fields may still be null. The constructors fill different subsets: a display subset with
 * bound flags, two balance subsets whose argument orders differ, and a full record.
 */
package com.velrovo.model.dbmodel;

import java.io.Serializable;

/**
 * Description: 数据库已绑定平台表
 */
public class HaveBoundAcc implements Serializable{
    /**
     * Only the one-argument constructor and the full constructor set this; the other constructors
     * leave it null.
     */
    private String platformAccountId;
    private String availableBalance="0.0";//可用余额
    private String bingdingAccount;//绑定账号
    private String bingdingId;//绑定id
    /**
     * Like the other balance fields, it starts as "0.0". An object built by a constructor that
     * skips balances therefore reads as zero rather than null.
     */
    private String blockedBalance="0.0";
    private String insertTime;
    private String platformId;
    private String platformCode;//平台code
    private String platformLogoImg;
    private String platformName;
    private String qblockedBalance="0.0";
    private String remark;
    /**
     * Has no default. This field, tenderAmount and tprodAmount stay null unless the full
     * constructor or their own setters fill them.
     */
    private String rprodAmount;
    private String tblockedBalance="0.0";
    private String tenderAmount;
    private String totalBalance="0.0";
    private String tprodAmount;
    private String updateTime;
    private String usn;
    private String sts;
    private String yblockedBalance="0.0";
    private String bingdingUid;
    /**
     * The ten-argument, eleven-argument and full constructors all map a null dataSource to "4", as
     * setDataSource and getDataSource do. getDataSource therefore never returns null.
     */
    private String dataSource="4";
    private String sumIncome="0.0";
    /**
     * The six- and eleven-argument constructors and setIsBound turn null into "-1". boundState is
     * set only by the six-argument constructor and setBoundState, and both apply the same rule.
     */
    private String isBound="-1";
    private String boundState="-1";

    public String getBoundState() {
        return boundState==null?"-1":boundState;
    }

    public void setBoundState(String boundState) {
        this.boundState = boundState==null?"-1":boundState;
    }

    public String getIsBound() {
        return isBound==null?"-1":isBound;
    }

    public void setIsBound(String isBound) {
        this.isBound = isBound==null?"-1":isBound;
    }

    /**
     * Leaves every field at its declared default: balances and sumIncome "0.0", dataSource "4",
     * isBound and boundState "-1", and all other fields null.
     */
    public HaveBoundAcc() {
    }
    /**
     * Fills only platformAccountId; every other field keeps the defaults of the no-argument
     * constructor.
     */
    public HaveBoundAcc(String platformAccountId) {
        this.platformAccountId = platformAccountId;
    }




    /**
     * Display subset: id, code, name, logo and both bound flags, with a null flag stored as "-1".
     * Balances stay "0.0", dataSource stays "4", and platformAccountId and bingding fields stay
     * null.
     */
    public HaveBoundAcc(String platformId, String platformCode,String platformName,String logoImg,String boundState,String isBound) {
        this.platformId = platformId;
        this.platformCode = platformCode;
        this.platformName=platformName;
        this.platformLogoImg=logoImg;
        this.boundState=boundState==null?"-1":boundState;
        this.isBound=isBound==null?"-1":isBound;
    }

    /**
     * Balance subset. Its last three arguments are bingdingId, bingdingAccount and dataSource, in
     * that order. Null balances and sumIncome become "0.0" and a null dataSource becomes "4".
     * isBound and boundState keep "-1".
     */
    public HaveBoundAcc(String platformId, String platformCode, String platformName, String platformLogoImg, String availableBalance, String totalBalance, String sumIncome, String bingdingId, String bingdingAccount, String dataSource) {
        this.platformId = platformId;
        this.platformCode = platformCode;
        this.platformName = platformName;
        this.platformLogoImg = platformLogoImg;
        this.availableBalance = availableBalance==null?"0.0":availableBalance;
        this.totalBalance = totalBalance==null?"0.0":totalBalance;
        this.sumIncome = sumIncome==null?"0.0":sumIncome;
        this.bingdingId = bingdingId;
        this.bingdingAccount = bingdingAccount;
        this.dataSource =dataSource==null?"4":dataSource;
    }

    /**
     * This constructor takes dataSource before bingdingId and bingdingAccount, the reverse of the
     * ten-argument form, and adds isBound last. Every argument is a String, so a call that mixes
     * up the two orders still compiles; check each call against this order. A null isBound becomes
     * "-1", and boundState keeps "-1".
     */
    public HaveBoundAcc(String platformId, String platformCode, String platformName, String platformLogoImg, String availableBalance, String totalBalance, String sumIncome, String dataSource, String bingdingId, String bingdingAccount, String isBound) {
        this.platformId = platformId;
        this.platformCode = platformCode;
        this.platformName = platformName;
        this.platformLogoImg = platformLogoImg;
        this.availableBalance = availableBalance==null?"0.0":availableBalance;
        this.totalBalance = totalBalance==null?"0.0":totalBalance;
        this.sumIncome = sumIncome==null?"0.0":sumIncome;
        this.bingdingId = bingdingId;
        this.bingdingAccount = bingdingAccount;
        this.dataSource =dataSource==null?"4":dataSource;
        this.isBound =isBound==null?"-1":isBound;
    }


    /**
     * Full record. The arguments follow the field declaration order, except that platformCode
     * comes last. Null balances and sumIncome become "0.0" and a null dataSource becomes "4".
     * isBound and boundState are not parameters, so they stay "-1".
     */
    public HaveBoundAcc(String platformAccountId,
                        String availableBalance,
                        String bingdingAccount,
                        String bingdingId,
                        String blockedBalance,
                        String insertTime,
                        String platformId,
                        String platformLogoImg,
                        String platformName,
                        String qblockedBalance,
                        String remark,
                        String rprodAmount,
                        String tblockedBalance,
                        String tenderAmount,
                        String totalBalance,
                        String tprodAmount,
                        String updateTime,
                        String usn,
                        String sts,
                        String yblockedBalance,
                        String bingdingUid,
                        String dataSource,
                        String sumIncome,
                        String platformCode
                        ) {
        this.platformAccountId = platformAccountId;
        this.availableBalance = availableBalance==null?"0.0":availableBalance;
        this.bingdingAccount = bingdingAccount;
        this.bingdingId = bingdingId;
        this.blockedBalance = blockedBalance==null?"0.0":blockedBalance;
        this.insertTime = insertTime;
        this.platformId = platformId;
        this.platformLogoImg = platformLogoImg;
        this.platformName = platformName;
        this.qblockedBalance = qblockedBalance==null?"0.0":qblockedBalance;
        this.remark = remark;
        this.rprodAmount = rprodAmount;
        this.tblockedBalance = tblockedBalance==null?"0.0":tblockedBalance;
        this.tenderAmount = tenderAmount;
        this.totalBalance = totalBalance==null?"0.0":totalBalance;
        this.tprodAmount = tprodAmount;
        this.updateTime = updateTime;
        this.usn = usn;
        this.sts = sts;
        this.yblockedBalance = yblockedBalance==null?"0.0":yblockedBalance;
        this.bingdingUid = bingdingUid;
        this.dataSource = dataSource==null?"4":dataSource;
        this.sumIncome = sumIncome==null?"0.0":sumIncome;
        this.platformCode = platformCode;
    }

    public String getPlatformAccountId() {
        return platformAccountId;
    }

    public void setPlatformAccountId(String platformAccountId) {
        this.platformAccountId = platformAccountId;
    }

    /**
     * Returns "0.0" for null. This matters because setAvailableBalance stores null unchanged.
     */
    public String getAvailableBalance() {
        return availableBalance==null?"0.0":availableBalance;
    }

    /**
     * Stores the value as given, null included, and the getter reports null as "0.0".
     * setBlockedBalance and setQblockedBalance work the same way. setTblockedBalance,
     * setTotalBalance, setYblockedBalance and setSumIncome instead convert null to "0.0" when
     * storing. For example, setTotalBalance(null) leaves the field as "0.0".
     * setAvailableBalance(null) leaves the field null, yet getAvailableBalance() still returns
     * "0.0".
     */
    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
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

    public String getBlockedBalance() {
        return blockedBalance==null?"0.0":blockedBalance;
    }

    public void setBlockedBalance(String blockedBalance) {
        this.blockedBalance = blockedBalance;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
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

    public String getQblockedBalance() {
        return qblockedBalance==null?"0.0":qblockedBalance;
    }

    public void setQblockedBalance(String qblockedBalance) {
        this.qblockedBalance = qblockedBalance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRprodAmount() {
        return rprodAmount;
    }

    public void setRprodAmount(String rprodAmount) {
        this.rprodAmount = rprodAmount;
    }

    public String getTblockedBalance() {
        return tblockedBalance==null?"0.0":tblockedBalance;
    }

    public void setTblockedBalance(String tblockedBalance) {
        this.tblockedBalance = tblockedBalance==null?"0.0":tblockedBalance;
    }

    public String getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(String tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public String getTotalBalance() {
        return totalBalance==null?"0.0":totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance==null?"0.0":totalBalance;
    }

    public String getTprodAmount() {
        return tprodAmount;
    }

    public void setTprodAmount(String tprodAmount) {
        this.tprodAmount = tprodAmount;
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

    public String getYblockedBalance() {
        return yblockedBalance==null?"0.0":yblockedBalance;
    }

    public void setYblockedBalance(String yblockedBalance) {
        this.yblockedBalance = yblockedBalance==null?"0.0":yblockedBalance;
    }

    public String getBingdingUid() {
        return bingdingUid;
    }

    public void setBingdingUid(String bingdingUid) {
        this.bingdingUid = bingdingUid;
    }

    /**
     * Together with the null mapping in setDataSource and the constructors, this fallback keeps
     * every read at "4" or a real value, never null.
     */
    public String getDataSource() {
        return dataSource==null?"4":dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource==null?"4":dataSource;
    }

    /**
     * Returns "0.0" for a null sumIncome. The setter and the balance constructors already
     * normalize null, so this guard matters only if the field was nulled some other way.
     */
    public String getSumIncome() {
        return sumIncome==null?"0.0":sumIncome;
    }

    public void setSumIncome(String sumIncome) {
        this.sumIncome = sumIncome==null?"0.0":sumIncome;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

}
