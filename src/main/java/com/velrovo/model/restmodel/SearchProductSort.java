/*
 * Holds three string sort settings, apr, hort and pm_type. None is checked or defaulted, so each
 * stays null until it is set.
 */
package com.velrovo.model.restmodel;

public class SearchProductSort {
    private String apr;
    private String hort;
    private String pm_type;

    public String getApr() {
        return apr;
    }

    public void setApr(String apr) {
        this.apr = apr;
    }

    public String getHort() {
        return hort;
    }

    public void setHort(String hort) {
        this.hort = hort;
    }

    public String getPm_type() {
        return pm_type;
    }

    public void setPm_type(String pm_type) {
        this.pm_type = pm_type;
    }
}
