/*
 * A Gson-mapped record of one platform entry with twenty-one fields, and a getter and a setter for
 * each. All fields are String except relation, which is an Integer. No accessor checks, converts
 * or copies its value. Each setter only overwrites its field, and the matching getter returns that
 * same reference. Gson's reflective mapping reads and writes the fields directly, so the accessors
 * serve Java callers and play no part in JSON conversion.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

/**
 * The class declares no constructor, so Java supplies an implicit no-argument one, and every field
 * starts as null until it is set or parsed.
 */
public class UncooperationBean {

    @Expose
    private String area;

    @Expose
    private String automaticBid;

    @Expose
    private String code;

    @Expose
    private String companyName;

    @Expose
    private String debtGive;

    @Expose
    private String icp;

    /**
     * The id is stored as text, so values are compared as strings. For example, "07" and "7" are
     * different ids here.
     */
    @Expose
    private String id;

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
    private String registrationFunds;

    /**
     * The boxed Integer lets relation stay null when the JSON lacks the key. Unboxing that null
     * into an int throws NullPointerException.
     */
    @Expose
    private Integer relation;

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
     * The accessors are listed in a different order from the fields. This has no effect, because
     * each pair touches only its own field.
     */
    public String getPlatformWebsite() {
        return platformWebsite;
    }

    public void setPlatformWebsite(String platformWebsite) {
        this.platformWebsite = platformWebsite;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRegistrationFunds() {
        return registrationFunds;
    }

    public void setRegistrationFunds(String registrationFunds) {
        this.registrationFunds = registrationFunds;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getIcp() {
        return icp;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }

    public String getAutomaticBid() {
        return automaticBid;
    }

    public void setAutomaticBid(String automaticBid) {
        this.automaticBid = automaticBid;
    }

    public String getSignOut() {
        return signOut;
    }

    public void setSignOut(String signOut) {
        this.signOut = signOut;
    }

    public String getTenderSecurity() {
        return tenderSecurity;
    }

    public void setTenderSecurity(String tenderSecurity) {
        this.tenderSecurity = tenderSecurity;
    }

    public String getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public String getDebtGive() {
        return debtGive;
    }

    public void setDebtGive(String debtGive) {
        this.debtGive = debtGive;
    }

    public String getTrustFunds() {
        return trustFunds;
    }

    public void setTrustFunds(String trustFunds) {
        this.trustFunds = trustFunds;
    }

    public String getPlatformRemark() {
        return platformRemark;
    }

    public void setPlatformRemark(String platformRemark) {
        this.platformRemark = platformRemark;
    }

    public String getPlatformPerson() {
        return platformPerson;
    }

    public void setPlatformPerson(String platformPerson) {
        this.platformPerson = platformPerson;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    /**
     * This may return null, both before any value is set and after parsing JSON that has no
     * relation key.
     */
    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
