/*
 * Records the sync status of one platform binding. It holds ids, the last success and trigger
 * times, the last task id, a state type, a float progress, a refresh cooling time, a usn, a time
 * and platform display fields. It is Serializable, and every accessor is a plain read or write, so
 * the object carries values but decides nothing. Primitive fields read 0 until set and strings
 * read null.
 */
package com.velrovo.model.response;

import java.io.Serializable;

public class SyncStates implements Serializable {
    /**
     * The accessors get_id and set_id keep the leading underscore, so bean-style introspection
     * sees a property named _id.
     */
    private String _id;

    private String bindingId;
    /**
     * The three long time values have no unit or epoch fixed by this class; compare them only with
     * values that come from the same source.
     */
    private long lastSuccessTime;
    private long lastTriggerTime;
    private String lastTaskId;
    private String syncStateType;

    /**
     * No range check is made, so any float, including a negative one, is stored as given.
     */
    private float rateProgress;
    /**
     * Stored as given; nothing here compares it with lastTriggerTime to decide whether a refresh
     * may run.
     */
    private long refreshCoolingTime;

    private String usn;
    private String platformCode;
    private long time;

    private String platformName;

    private String platformRoundLogoImg;
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setPlatformRoundLogoImg(String platformRoundLogoImg) {
        this.platformRoundLogoImg = platformRoundLogoImg;
    }

    public void setRefreshCoolingTime(long refreshCoolingTime) {
        this.refreshCoolingTime = refreshCoolingTime;
    }
    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }
    public void setLastSuccessTime(long lastSuccessTime) {
        this.lastSuccessTime = lastSuccessTime;
    }

    public void setLastTriggerTime(long lastTriggerTime) {
        this.lastTriggerTime = lastTriggerTime;
    }

    public void setLastTaskId(String lastTaskId) {
        this.lastTaskId = lastTaskId;
    }

    public void setSyncStateType(String syncStateType) {
        this.syncStateType = syncStateType;
    }
    public void setRateProgress(float rateProgress) {
        this.rateProgress = rateProgress;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
    public void setTime(long time) {
        this.time = time;
    }

    public String getBindingId() {
        return bindingId;
    }
    public long getLastSuccessTime() {
        return lastSuccessTime;
    }

    public long getLastTriggerTime() {
        return lastTriggerTime;
    }

    public String getLastTaskId() {
        return lastTaskId;
    }
    public String getSyncStateType() {
        return syncStateType;
    }

    public float getRateProgress() {
        return rateProgress;
    }

    public String getUsn() {
        return usn;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public long getTime() {
        return time;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getPlatformRoundLogoImg() {
        return platformRoundLogoImg;
    }

    public long getRefreshCoolingTime() {
        return refreshCoolingTime;
    }

}
