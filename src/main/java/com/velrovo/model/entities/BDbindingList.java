/*
 * Holds one binding record as four String fields with plain accessors.
 */
package com.velrovo.model.entities;

public class BDbindingList {
    /**
     * The fields have no access modifier, so any class in com.velrovo.model.entities can read or
     * write them directly, bypassing the setters.
     */
    String bindingId;
    String usn;
    String platformCode;
    /**
     * Spelled dateSource here, as in BusList, and not dataSource as in AvailableBalanceBean.
     */
    String dateSource;

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setDateSource(String dateSource) {
        this.dateSource = dateSource;
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getUsn() {
        return usn;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getDateSource() {
        return dateSource;
    }
}
