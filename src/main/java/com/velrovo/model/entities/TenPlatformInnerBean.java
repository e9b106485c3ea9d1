/*
 * Holds one platform's listing data: a code, a name, two logo fields, product counts, f-prefixed
 * descriptive text, a list of point strings, a data source and a sort key. Every field except
 * fPlatformpoint is a String, so counts and money values stay text and callers must parse them.
 * The accessors store and return values with no checks or conversion. The class is Serializable,
 * but an instance serializes only if its field values do, which for fPlatformpoint depends on the
 * list class supplied.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.List;

public class TenPlatformInnerBean implements Serializable {

    private String platformCode;
    private String platformName;
    private String platformLogoImg;
    private String platformRoundLogoImg;

    /**
     * productCountAmount, productCount and curFinProCount are three independent fields, so setting
     * one never updates another.
     */
    private String productCountAmount;
    private String productCount;
    private String fDescription;
    private String fStartmoney;
    private String fIncomerange;
    private String fPlatformpointImg;
    private String fSecurity;
    private String dataSource;  //数据来源
    private List<String> fPlatformpoint;
    /**
     * Nothing in this class derives sortLetters from platformName; it holds whatever value was
     * last set.
     */
    private String sortLetters;  //字母拼接字段
    private String curFinProCount; //理财产品数量

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformLogoImg() {
        return platformLogoImg;
    }

    public void setPlatformLogoImg(String platformLogoImg) {
        this.platformLogoImg = platformLogoImg;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }



    public String getCurFinProCount() {
        return curFinProCount;
    }

    public void setCurFinProCount(String curFinProCount) {
        this.curFinProCount = curFinProCount;
    }


    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getProductCountAmount() {
        return productCountAmount;
    }

    public void setProductCountAmount(String productCountAmount) {
        this.productCountAmount = productCountAmount;
    }


    /**
     * The lowercase f after get and set keeps each accessor name matching its field, so JavaBeans
     * introspection reports the property as fDescription.
     */
    public String getfDescription() {
        return fDescription;
    }

    public void setfDescription(String fDescription) {
        this.fDescription = fDescription;
    }

    public String getfStartmoney() {
        return fStartmoney;
    }

    public void setfStartmoney(String fStartmoney) {
        this.fStartmoney = fStartmoney;
    }

    public String getfIncomerange() {
        return fIncomerange;
    }

    public void setfIncomerange(String fIncomerange) {
        this.fIncomerange = fIncomerange;
    }

    public String getfPlatformpointImg() {
        return fPlatformpointImg;
    }

    public void setfPlatformpointImg(String fPlatformpointImg) {
        this.fPlatformpointImg = fPlatformpointImg;
    }

    public String getfSecurity() {
        return fSecurity;
    }

    public void setfSecurity(String fSecurity) {
        this.fSecurity = fSecurity;
    }

    public List<String> getfPlatformpoint() {
        return fPlatformpoint;
    }

    /**
     * The list is stored by reference, so any later change the caller makes to it shows through
     * getfPlatformpoint.
     */
    public void setfPlatformpoint(List<String> fPlatformpoint) {
        this.fPlatformpoint = fPlatformpoint;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

}
