/*
 * Holds one binding record: several string identifiers, a platform code, and the two ints valid
 * and refreshCoolingTime. Only setters and getters act on it. Nothing checks that the ids agree or
 * that the ints stay in any range.
 */
package com.velrovo.model.request;

public class Binding {

    /**
     * uid :
     * platformCode : uia
     * valid : 1
     * refreshCoolingTime : 0
     */

    private String bindingId;
    private String username;
    private String usn;
    private String uid;
    private String platformCode;
    /**
     * A primitive int, so an object never given a value reads 0 rather than null; the sample above
     * shows 1.
     */
    private int valid;
    /**
     * Also reads 0 when unset; this class never counts it down or compares it with a clock.
     */
    private int refreshCoolingTime;

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setValid(int valid) {
        this.valid = valid;
    }

    public void setRefreshCoolingTime(int refreshCoolingTime) {
        this.refreshCoolingTime = refreshCoolingTime;
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getUsername() {
        return username;
    }

    public String getUsn() {
        return usn;
    }

    public String getUid() {
        return uid;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public int getValid() {
        return valid;
    }

    public int getRefreshCoolingTime() {
        return refreshCoolingTime;
    }
}
