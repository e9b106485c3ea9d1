/*
 * Holds the criteria for a product search: platform ids and codes, management types, period
 * ranges, a product type, an include keyword, an exclude keyword, a sort key and two profit
 * values. Fields start with defaults so an unset criterion is sent as an empty list, an empty
 * string or "0" rather than null, except periods, which stays null until set. The getters return
 * the live lists, so callers may add entries to them directly instead of calling the setters.
 */
package com.velrovo.model.request;

import java.util.ArrayList;
import java.util.List;

public class SerachProductDataV4 {

    /**
     * Starts as an empty ArrayList, so getPlatformId().add(...) works without a prior
     * setPlatformId call.
     */
    private List<String> platformId = new ArrayList<>();
    private List<String> platformCode = new ArrayList<>();
    private List<String> pmType = new ArrayList<>();
    /**
     * Unlike the other lists, this has no initializer and is null until setPeriods is called.
     */
    private List<Periods> periods;
    private String productType = "";
    private String keyWord = "";
    /**
     * The sort, productProfit and profit fields all default to the text "0" and are stored as
     * Strings without parsing.
     */
    private String sort = "0";
    private String productProfit = "0";
    private String profit = "0";
    private String keywordExclude = "";


    public String getKeywordExclude() {
        return keywordExclude;
    }

    public void setKeywordExclude(String keywordExclude) {
        this.keywordExclude = keywordExclude;
    }

    public List<Periods> getPeriods() {
        return periods;
    }

    public void setPeriods(List<Periods> periods) {
        this.periods = periods;
    }

    public List<String> getPlatformCode() {
        return platformCode;
    }

    /**
     * Replaces the list reference, so entries added earlier through the getter are dropped, and
     * passing null makes getPlatformCode return null.
     */
    public void setPlatformCode(List<String> platformCode) {
        this.platformCode = platformCode;
    }

    public List<String> getPlatformId() {
        return platformId;
    }

    public void setPlatformId(List<String> platformId) {
        this.platformId = platformId;
    }

    public List<String> getPmType() {
        return pmType;
    }

    public void setPmType(List<String> pmType) {
        this.pmType = pmType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }


    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getProductProfit() {
        return productProfit;
    }

    public void setProductProfit(String productProfit) {
        this.productProfit = productProfit;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }
}
