/*
 * Holds a usn, a bindingId and a platformCode as plain strings. The sample above sets usn to ALL,
 * and this class treats that like any other string.
 */
package com.velrovo.model.request;

public class PostBinding {

    /**
     * usn : ALL
     * platformCode : bjt
     */

    private String usn;
    private String bindingId;
    private String platformCode;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getUsn() {
        return usn;
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getPlatformCode() {
        return platformCode;
    }
}
