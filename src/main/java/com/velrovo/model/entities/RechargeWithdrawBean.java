/*
 * Holds one platform's entry in Gson-marked fields, with plain getters and setters that only read
 * or assign them. Its id is a Long and its code a String, and the small control values are boxed
 * Integers, so each may be null when its key is absent.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

/**
 * 和服务器交互的返回数据实体对象
 */

public class RechargeWithdrawBean {

    @Expose
    private Integer business;            //提现充值1,14~24小时到账 	2,6~12小时到账……
    @Expose
    private String code;                 //平台ID 402880e75597d7aa01559814a3fc001c
    @Expose
    private Long id;                     //平台ID
    @Expose
    private String intor;                //平台介绍
    @Expose
    private String logoImg;
    @Expose
    private String platformName;         //平台名称
    @Expose
    private String platformWebsite;
    @Expose
    private Integer purchase;            //购买控制	1,js判断平台官网和关注的平台一致后接口  	2,其他判断方法
    @Expose
    private Integer relation;            //关注关系 1, 未关注肯定   	0, 是否关注 等待服务器返回结果

    public String getPlatformWebsite() {
        return platformWebsite;
    }

    public void setPlatformWebsite(String platformWebsite) {
        this.platformWebsite = platformWebsite;
    }

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }

    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public Integer getPurchase() {
        return purchase;
    }

    public void setPurchase(Integer purchase) {
        this.purchase = purchase;
    }

    public Integer getBusiness() {
        return business;
    }

    public void setBusiness(Integer business) {
        this.business = business;
    }

    public String getIntor() {
        return intor;
    }

    public void setIntor(String intor) {
        this.intor = intor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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
