/*
 * Holds four lists of string filter values. The snake_case field names line up with JSON keys
 * under Gson's default naming, and each list starts empty rather than null.
 */
package com.velrovo.model.restmodel;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class GetSearchResultData {

    /**
     * Because of these initializers, a new instance returns empty lists, and a key missing from
     * parsed JSON leaves its list empty. A setter, or an explicit JSON null, can still make a
     * field null.
     */
    @Expose
    private List<String> platform_id = new ArrayList<String>();

    @Expose
    private List<String> period = new ArrayList<String>();

    @Expose
    private List<String> pm_type = new ArrayList<String>();

    @Expose
    private List<String> guarantee_type = new ArrayList<String>();

    /**
     * The getter returns the live list, so adding to it changes this object's contents.
     */
    public List<String> getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(List<String> platform_id) {
        this.platform_id = platform_id;
    }

    public List<String> getPeriod() {
        return period;
    }

    public void setPeriod(List<String> period) {
        this.period = period;
    }

    public List<String> getPm_type() {
        return pm_type;
    }

    public void setPm_type(List<String> pm_type) {
        this.pm_type = pm_type;
    }

    public List<String> getGuarantee_type() {
        return guarantee_type;
    }

    public void setGuarantee_type(List<String> guarantee_type) {
        this.guarantee_type = guarantee_type;
    }
}
