/*
 * Holds a single refresh cooling time as a string, kept Java-serializable and read or replaced
 * only through its accessor pair.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class AccRefreshInnerBean implements Serializable {

    private String refreshCoolingTime;

    public String getRefreshCoolingTime() {
        return refreshCoolingTime;
    }

    public void setRefreshCoolingTime(String refreshCoolingTime) {
        this.refreshCoolingTime = refreshCoolingTime;
    }
}
