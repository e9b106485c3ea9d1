/*
 * Describes one reward advertisement and its red-packet texts as independent fields with plain
 * accessors. deadlineDuration is the only numeric field; it has an int setter and a long setter,
 * and both store into the same long field. No value is checked or defaulted, so unset strings read
 * as null and the duration reads 0.
 */
package com.velrovo.model.response;

public class RewardAdvertise {

    private String rewardingAdvertiseId;
    private String advertiseName;
    private String rewardRange;
    private String platformName;
    private String rewardType;
    private String deadlineType;
    /**
     * Kept as a long; the int setter widens its argument, so setDeadlineDuration(30) and
     * setDeadlineDuration(30L) leave the same value.
     */
    private long deadlineDuration;

    private String hongbaoName;
    private String hongbaoDesc1;
    private String hongbaoDesc2;
    /**
     * deadlineStart and deadlineEnd are free text; nothing here checks that start comes before
     * end, or how they relate to deadlineType and deadlineDuration.
     */
    private String deadlineStart;
    private String deadlineEnd;
    /**
     * parValue is text, not a number, so any arithmetic on it needs the caller to parse it first.
     */
    private String parValue;

    public String getParValue() {
        return parValue;
    }

    public void setParValue(String parValue) {
        this.parValue = parValue;
    }

    public String getDeadlineEnd() {
        return deadlineEnd;
    }

    public void setDeadlineEnd(String deadlineEnd) {
        this.deadlineEnd = deadlineEnd;
    }

    public String getDeadlineStart() {
        return deadlineStart;
    }

    public void setDeadlineStart(String deadlineStart) {
        this.deadlineStart = deadlineStart;
    }

    public String getRewardingAdvertiseId() {
        return rewardingAdvertiseId;
    }

    public void setRewardingAdvertiseId(String rewardingAdvertiseId) {
        this.rewardingAdvertiseId = rewardingAdvertiseId;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public void setRewardRange(String rewardRange) {
        this.rewardRange = rewardRange;
    }

    public String getRewardRange() {
        return rewardRange;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setDeadlineType(String deadlineType) {
        this.deadlineType = deadlineType;
    }

    public String getDeadlineType() {
        return deadlineType;
    }

    /**
     * For an int argument Java picks this overload over the long one; a duration above
     * Integer.MAX_VALUE must go through the long setter.
     */
    public void setDeadlineDuration(int deadlineDuration) {
        this.deadlineDuration = deadlineDuration;
    }

    public long getDeadlineDuration() {
        return deadlineDuration;
    }

    public void setDeadlineDuration(long deadlineDuration) {
        this.deadlineDuration = deadlineDuration;
    }

    public void setHongbaoName(String hongbaoName) {
        this.hongbaoName = hongbaoName;
    }

    public String getHongbaoName() {
        return hongbaoName;
    }

    public void setHongbaoDesc1(String hongbaoDesc1) {
        this.hongbaoDesc1 = hongbaoDesc1;
    }

    public String getHongbaoDesc1() {
        return hongbaoDesc1;
    }

    public void setHongbaoDesc2(String hongbaoDesc2) {
        this.hongbaoDesc2 = hongbaoDesc2;
    }

    public String getHongbaoDesc2() {
        return hongbaoDesc2;
    }

}
