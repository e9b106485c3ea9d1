/*
 * Describes one platform entry: its code, name, logo images, string flags and links, plus the two
 * booleans isInFavoriteList and isInBoundList. The string fields are plain holders with no checks.
 * The booleans start false and change only through their setters. It is Serializable with no
 * declared serialVersionUID, so any change to the field layout alters the derived id.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class ZJSGPlatformListBean implements Serializable {

        /**
         * id : default-wby
         * usn :
         * platformCode : wby
         * clickNumber :
         * isCooperation : 0
         * isBusiness : 0
         * withdrawUrl : null
         * rechargeUrl :
         */

        private String id;
        private String usn;
        private String platformCode;
        /**
         * A count kept as text, so it must be parsed before any arithmetic and may hold a value
         * that does not parse.
         */
        private String clickNumber;
        private String platformName;
        private String logoImg;
        private String platformLogoRound;
        /**
         * The sample above shows "0", so this flag is text and must be compared with equals rather
         * than used as a boolean.
         */
        private String isCooperation;
        private String isBusiness;
        /**
         * The sample above shows null here, so check it before building a link from it.
         */
        private String withdrawUrl;
        private String rechargeUrl;
        /**
         * Both flags start false, so an entry counts as in neither list until code sets them after
         * the entry is filled.
         */
        private boolean isInFavoriteList=false;
        private boolean isInBoundList=false;

    /**
     * Nothing else in this class changes the flag; only a call with false clears it again.
     */
    public void setIsInFavoriteList(boolean isInFavoriteList) {
        this.isInFavoriteList = isInFavoriteList;
    }

    public void setIsInBoundList(boolean isInBoundList) {
        this.isInBoundList = isInBoundList;
    }

    public boolean isInFavoriteList() {
        return isInFavoriteList;
    }

    public boolean isInBoundList() {
        return isInBoundList;
    }

    public String getId() {
            return id;
        }

        /**
         * The sample shows an id made of a prefix plus the platform code, but nothing here builds
         * or checks that form.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getUsn() {
            return usn;
        }

        public void setUsn(String usn) {
            this.usn = usn;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getClickNumber() {
            return clickNumber;
        }

        public void setClickNumber(String clickNumber) {
            this.clickNumber = clickNumber;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public String getPlatformLogoRound() {
            return platformLogoRound;
        }

        public void setPlatformLogoRound(String platformLogoRound) {
            this.platformLogoRound = platformLogoRound;
        }

        public String getIsCooperation() {
            return isCooperation;
        }

        public void setIsCooperation(String isCooperation) {
            this.isCooperation = isCooperation;
        }

        public String getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(String isBusiness) {
            this.isBusiness = isBusiness;
        }

        public String getWithdrawUrl() {
            return withdrawUrl;
        }

        public void setWithdrawUrl(String withdrawUrl) {
            this.withdrawUrl = withdrawUrl;
        }

        public String getRechargeUrl() {
            return rechargeUrl;
        }

        public void setRechargeUrl(String rechargeUrl) {
            this.rechargeUrl = rechargeUrl;
        }
    }
