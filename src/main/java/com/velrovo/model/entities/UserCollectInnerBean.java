/*
 * Holds one collected platform entry as plain fields with getters and setters, and implements
 * Serializable so it can go through Java serialization. No field has @Expose or a default value,
 * so each starts null until set. The six f-prefixed fields each have two accessor pairs differing
 * only in the case of the letter after get or set; both pairs read and write the same field, so a
 * write through one is seen by the other. The activity list has only a getter.
 */
package com.velrovo.model.entities;

import java.io.Serializable;
import java.util.List;

/**
 * No custom serialization hooks are declared, so default serialization writes every non-transient
 * field, including both lists; the list and element classes must also be serializable for that to
 * succeed.
 */
public class UserCollectInnerBean implements Serializable {

    /**
     * Apart from the two lists, every field is a String: values such as fStartmoney or clickNumber
     * are not numbers here, so raising clickNumber means parsing it and writing back text, for
     * example "41" to "42".
     */
    private String                   objectId;
    private String                   fDescription;
    private String                   fStartmoney;
    private String                   fIncomerange;
    private String                   fSecurity;
    private String                   fPlatformpoint;
    /**
     * Stored as the caller's list reference; getters in both spellings return that same list, so
     * edits through one show through the other and in the caller's original.
     */
    private List<String> fPlatformpointDesc;
    private String                   type;
    private String usn;
    private String sts;
    private String clickNumber;
    private String business;
    private String platformCode;

    private String platformName;
    private String logoImg;
    private String intor;
    /**
     * valid, isCooperation and isCrawler are text, not booleans, so any test of them is a string
     * comparison done outside this class.
     */
    private String valid;
    private String purchase;
    private String isCooperation;
    private String isCrawler;
    private String favoritesId;
    private String insertTime;
    private String updateTime;

    /**
     * The onSaleCount and platformRoundLogoImg accessors come before their fields; both fields are
     * text like the rest and start null.
     */
    public String getOnSaleCount() {
        return onSaleCount;
    }

    public void setOnSaleCount(String onSaleCount) {
        this.onSaleCount = onSaleCount;
    }

    private String onSaleCount;

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    private String platformRoundLogoImg;

    public String getObjectId () {
        return objectId;
    }

    public void setObjectId ( String objectId ) {
        this.objectId = objectId;
    }

    /**
     * getfDescription and getFDescription return the same field, so after setFDescription("x") a
     * call to getfDescription() gives "x"; the same holds for each f-prefixed pair.
     */
    public String getfDescription () {
        return fDescription;
    }

    public void setfDescription ( String fDescription ) {
        this.fDescription = fDescription;
    }

    public String getfStartmoney () {
        return fStartmoney;
    }

    public void setfStartmoney ( String fStartmoney ) {
        this.fStartmoney = fStartmoney;
    }

    public String getfIncomerange () {
        return fIncomerange;
    }

    public void setfIncomerange ( String fIncomerange ) {
        this.fIncomerange = fIncomerange;
    }

    public String getfSecurity () {
        return fSecurity;
    }

    public void setfSecurity ( String fSecurity ) {
        this.fSecurity = fSecurity;
    }

    public String getfPlatformpoint () {
        return fPlatformpoint;
    }

    public void setfPlatformpoint ( String fPlatformpoint ) {
        this.fPlatformpoint = fPlatformpoint;
    }

    public List<String> getfPlatformpointDesc () {
        return fPlatformpointDesc;
    }

    public void setfPlatformpointDesc ( List<String> fPlatformpointDesc ) {
        this.fPlatformpointDesc = fPlatformpointDesc;
    }

    public String getType () {
        return type;
    }

    public void setType ( String type ) {
        this.type = type;
    }

    public String getUsn () {
        return usn;
    }

    public void setUsn ( String usn ) {
        this.usn = usn;
    }

    public String getSts () {
        return sts;
    }

    public void setSts ( String sts ) {
        this.sts = sts;
    }

    public String getClickNumber () {
        return clickNumber;
    }

    public void setClickNumber ( String clickNumber ) {
        this.clickNumber = clickNumber;
    }

    public String getPlatformCode () {
        return platformCode;
    }

    public void setPlatformCode ( String platformCode ) {
        this.platformCode = platformCode;
    }

    public String getPlatformName () {
        return platformName;
    }

    public void setPlatformName ( String platformName ) {
        this.platformName = platformName;
    }

    public String getLogoImg () {
        return logoImg;
    }

    public void setLogoImg ( String logoImg ) {
        this.logoImg = logoImg;
    }

    public String getIntor () {
        return intor;
    }

    public void setIntor ( String intor ) {
        this.intor = intor;
    }

    public String getValid () {
        return valid;
    }

    public void setValid ( String valid ) {
        this.valid = valid;
    }

    public String getBusiness () {
        return business;
    }

    public void setBusiness ( String business ) {
        this.business = business;
    }

    public String getPurchase () {
        return purchase;
    }

    public void setPurchase ( String purchase ) {
        this.purchase = purchase;
    }

    public String getIsCooperation () {
        return isCooperation;
    }

    public void setIsCooperation ( String isCooperation ) {
        this.isCooperation = isCooperation;
    }

    public String getIsCrawler () {
        return isCrawler;
    }

    public void setIsCrawler ( String isCrawler ) {
        this.isCrawler = isCrawler;
    }

    /**
     * Second spelling of the f-prefixed accessors; these pairs add no separate state.
     */
    public String getFDescription () {
        return fDescription;
    }

    public void setFDescription ( String fDescription ) {
        this.fDescription = fDescription;
    }

    public String getFStartmoney () {
        return fStartmoney;
    }

    public void setFStartmoney ( String fStartmoney ) {
        this.fStartmoney = fStartmoney;
    }

    public String getFIncomerange () {
        return fIncomerange;
    }

    public void setFIncomerange ( String fIncomerange ) {
        this.fIncomerange = fIncomerange;
    }

    public String getFSecurity () {
        return fSecurity;
    }

    public void setFSecurity ( String fSecurity ) {
        this.fSecurity = fSecurity;
    }

    public String getFPlatformpoint () {
        return fPlatformpoint;
    }

    public void setFPlatformpoint ( String fPlatformpoint ) {
        this.fPlatformpoint = fPlatformpoint;
    }

    public String getFavoritesId () {
        return favoritesId;
    }

    public void setFavoritesId ( String favoritesId ) {
        this.favoritesId = favoritesId;
    }

    public String getInsertTime () {
        return insertTime;
    }

    public void setInsertTime ( String insertTime ) {
        this.insertTime = insertTime;
    }

    public String getUpdateTime () {
        return updateTime;
    }

    public void setUpdateTime ( String updateTime ) {
        this.updateTime = updateTime;
    }

    public List<String> getFPlatformpointDesc () {
        return fPlatformpointDesc;
    }

    public void setFPlatformpointDesc ( List<String> fPlatformpointDesc ) {
        this.fPlatformpointDesc = fPlatformpointDesc;
    }

    /**
     * Has a getter but no setter, so it stays null unless the field is set by other means such as
     * reflection-based mapping; callers should check for null before iterating.
     */
    private List<FavoritesActivityListBean> favoritesActivityList;

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's list.
     */
    public List<FavoritesActivityListBean> getFavoritesActivityList() {
        return favoritesActivityList;
    }
}
