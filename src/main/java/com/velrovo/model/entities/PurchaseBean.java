/*
 * Holds one purchase entry as a plain data holder, with a getter and a setter for each field and
 * no logic of its own. Every field carries Gson's @Expose, so each one is read and written even
 * when Gson is built to skip fields that lack that annotation.
 */
package com.velrovo.model.entities;

import com.google.gson.annotations.Expose;

public class PurchaseBean {

    @Expose
    private Object insertTime;
    @Expose
    private String purchaseUrl;
    @Expose
    private Integer valid;
    @Expose
    private Object updateTime;
    @Expose
    private Double id;
    @Expose
    private String platformId;
    @Expose
    private String platformProductTypeName;

    public Object getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(Object insertTime) {
        this.insertTime = insertTime;
    }

    public String getPurchaseUrl() {
        return purchaseUrl;
    }

    public void setPurchaseUrl(String purchaseUrl) {
        this.purchaseUrl = purchaseUrl;
    }

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getPlatformProductTypeName() {
        return platformProductTypeName;
    }

    public void setPlatformProductTypeName(String platformProductTypeName) {
        this.platformProductTypeName = platformProductTypeName;
    }

}
