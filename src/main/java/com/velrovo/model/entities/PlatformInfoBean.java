/*
 * Holds a platform profile as Gson-marked String and Integer fields, plus an unmarked sortLetters
 * field, and can be written with Java serialization. Each accessor only reads or assigns its
 * field. Unlike the other platform beans, it has no Object-typed fields, so every value it holds
 * is itself serializable. Status-style fields keep their codes as strings, so they are compared
 * with string equals.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class's shape, so adding, removing
 * or retyping a field makes previously serialized instances unreadable.
 */
public class PlatformInfoBean implements Serializable{
    @Expose
    private String area;            //地区
    @Expose
    private String automaticBid;    //自动投标 1,拥有 ；2, 不清楚；3,不需要；4,暂无
    @Expose
    private String code;
    @Expose
    private String companyName;
    @Expose
    private String debtGive;    //债权转让 1,是；2,不是；3,不清楚；4,暂无
    @Expose
    private String icp;     //ICP 1,已备案; 2,未备案; 3.不清楚; 4,暂无
    @Expose
    private String id;          //"id":"402880e75597d7aa01559814a3fc001c"
    @Expose
    private String intor;           //网站介绍
    @Expose
    private String logoImg;         //企业LOGO
    @Expose
    private String platformName;    //平台名称
    @Expose
    private String platformPerson;
    @Expose
    private String platformRemark;      //平台其他描述
    @Expose
    private String platformType;        //平台标签
    @Expose
    private String platformWebsite;     //平台网址
    @Expose
    private String registrationFunds;   //注册资金
    @Expose
    private Integer relation; //关注 1,关注 ；2, 取消。默认为1
    @Expose
    private String securityMode;//担保方式
    @Expose
    private String signOut;//平台状态 1.正常、2、提现困难、3.跑路、4.清盘、5.倒闭
    @Expose
    private String telephone;
    @Expose
    private String tenderSecurity;//招标保障资金
    @Expose
    private String trustFunds;//信托资金 1,是；2,不是；3,不清楚；4,暂无

    private String sortLetters;  //显示数据拼音的首字母

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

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
     * May return null; see the field.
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
