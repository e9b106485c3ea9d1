/*
 * Carries the same kind of filter lists as GetSearchResultData, but with camelCase names and
 * without @Expose. It has guarantee and income lists in place of guarantee_type and pm_type.
 */
package com.velrovo.model.restmodel;

import java.util.ArrayList;
import java.util.List;

public class GetSearchResultDataV2 {

    private List<String> guaranteeMethods = new ArrayList<String>();
    private List<String> incomeMethods = new ArrayList<String>();
    private List<String> period = new ArrayList<String>();
    private List<String> platformId = new ArrayList<String>();

    public List<String> getGuaranteeMethods() {
        return guaranteeMethods;
    }

    public void setGuaranteeMethods(List<String> guaranteeMethods) {
        this.guaranteeMethods = guaranteeMethods;
    }

    public List<String> getIncomeMethods() {
        return incomeMethods;
    }

    public void setIncomeMethods(List<String> incomeMethods) {
        this.incomeMethods = incomeMethods;
    }

    public List<String> getPeriod() {
        return period;
    }

    public void setPeriod(List<String> period) {
        this.period = period;
    }

    public List<String> getPlatformId() {
        return platformId;
    }

    public void setPlatformId(List<String> platformId) {
        this.platformId = platformId;
    }

}
