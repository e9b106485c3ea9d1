/*
 * Groups the filters for a search: keyword and exclusion text, a profit filter, a sort key, a page
 * type, lists of platform codes and types, and a list of Periods ranges. Every field starts null,
 * so a filter that was never set is null rather than an empty list. Setters keep the caller's list
 * itself.
 */
package com.velrovo.model.request;

import java.util.List;

public class Condition {

    /**
     * keyWord : string
     * platformCode : ["string"]
     * pmType : ["string"]
     * profit : string
     * sort : string
     * pageType : PLATFORM
     * periods : [{}]
     * keywordExclude : 7
     */

    private String keyWord;
    private String profit;
    private String sort;
    private String pageType;
    /**
     * Held as a string even though the sample above shows a number, so callers must pass it as
     * text.
     */
    private String keywordExclude;
    private List<String> platformCode;
    private List<String> pmType;
    /**
     * Each Periods entry holds a start and an end string. Nothing here checks that the start comes
     * first or that ranges do not overlap.
     */
    private List<Periods> periods;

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

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setPlatformCode(List<String> platformCode) {
        this.platformCode = platformCode;
    }

    public List<String> getPlatformCode() {
        return platformCode;
    }

    public void setPmType(List<String> pmType) {
        this.pmType = pmType;
    }

    public List<String> getPmType() {
        return pmType;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getProfit() {
        return profit;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSort() {
        return sort;
    }
}
