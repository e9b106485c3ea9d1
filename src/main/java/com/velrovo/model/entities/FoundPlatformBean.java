/*
 * Describes one platform's profile for Gson, with every field marked @Expose so a Gson built with
 * excludeFieldsWithoutExposeAnnotation() reads and writes them all. Apart from insertTime,
 * onlineTime, updateTime and DAO, which are Object, every field is a String, including values that
 * look like amounts or flags. Accessors only read or assign fields, and nothing here validates or
 * parses them.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

/**
 * Does not implement Serializable, so writing a non-null instance inside a Serializable holder
 * with Java serialization throws NotSerializableException.
 */
public class FoundPlatformBean {

    @Expose
    private String id;
    /**
     * Attributes are kept as text. When Gson meets a JSON number for one of these String fields,
     * it stores the number's literal text, so 500 becomes "500".
     */
    @Expose
    private String area;
    @Expose
    private String automaticBid;
    @Expose
    private String companyName;
    @Expose
    private String dataSource;
    @Expose
    private String debtGive;
    @Expose
    private String icp;
    @Expose
    private String intor;
    @Expose
    private String logoImg;
    @Expose
    private String platformName;
    @Expose
    private String platformPerson;
    @Expose
    private String platformRemark;
    @Expose
    private String platformType;
    @Expose
    private String platformWebsite;
    @Expose
    private String relation;
    @Expose
    private String registrationFunds;
    @Expose
    private String securityMode;
    @Expose
    private String signOut;
    @Expose
    private String telephone;
    @Expose
    private String tenderSecurity;
    @Expose
    private String trustFunds;
    /**
     * insertTime is Object: a JSON string stays a String, a number becomes a Double and an object
     * becomes a LinkedTreeMap.
     */
    @Expose
    private Object insertTime;
    /**
     * onlineTime follows the same rule, so a date sent as text stays a String and is not converted
     * to a date type.
     */
    @Expose
    private Object onlineTime;
    @Expose
    private Object updateTime;
    /**
     * DAO is untyped and exposed like the rest, so whatever JSON value sits under that key is
     * stored as is.
     */
    @Expose
    private Object DAO;

    /**
     * Returns the stored value with no cast; callers must check its type before use.
     */
    public Object getDAO() {
        return DAO;
    }

    public void setDAO(Object DAO) {
        this.DAO = DAO;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAutomaticBid() {
        return automaticBid;
    }

    public void setAutomaticBid(String automaticBid) {
        this.automaticBid = automaticBid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDebtGive() {
        return debtGive;
    }

    public void setDebtGive(String debtGive) {
        this.debtGive = debtGive;
    }

    public String getIcp() {
        return icp;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(Object insertTime) {
        this.insertTime = insertTime;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public Object getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(Object onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformPerson() {
        return platformPerson;
    }

    public void setPlatformPerson(String platformPerson) {
        this.platformPerson = platformPerson;
    }

    public String getPlatformRemark() {
        return platformRemark;
    }

    public void setPlatformRemark(String platformRemark) {
        this.platformRemark = platformRemark;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getPlatformWebsite() {
        return platformWebsite;
    }

    public void setPlatformWebsite(String platformWebsite) {
        this.platformWebsite = platformWebsite;
    }

    /**
     * Returns text. Arithmetic needs parsing first, which throws NumberFormatException on
     * non-numeric content or an empty string.
     */
    public String getRegistrationFunds() {
        return registrationFunds;
    }

    public void setRegistrationFunds(String registrationFunds) {
        this.registrationFunds = registrationFunds;
    }

    public String getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public String getSignOut() {
        return signOut;
    }

    public void setSignOut(String signOut) {
        this.signOut = signOut;
    }

    /**
     * telephone is a String, so leading zeros and separators are kept exactly as received.
     */
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTenderSecurity() {
        return tenderSecurity;
    }

    public void setTenderSecurity(String tenderSecurity) {
        this.tenderSecurity = tenderSecurity;
    }

    public String getTrustFunds() {
        return trustFunds;
    }

    public void setTrustFunds(String trustFunds) {
        this.trustFunds = trustFunds;
    }

    /**
     * Returns the raw Object stored under updateTime, which may be null when the JSON lacks that
     * key.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

}
