/*
 * Holds four Strings for removing a platform binding: usn, binding id, platform code and password.
 * It implements Serializable, so all four, including the password, take part in Java object
 * serialization.
 */
package com.velrovo.model.request;

import java.io.Serializable;

public class PostUnbindingData implements Serializable {

    private String usn;
    private String bindingId;
    private String platformCode;
    /**
     * The password is stored exactly as passed to the setter; this class applies no hashing or
     * masking.
     */
    private String password;

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public String getBindingId() {
        return bindingId;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
