/*
 * Six String values with paired getters and setters and no other logic: an appid, usn and
 * access_token, a signature, and an experience-money id and amount. Each getter returns what its
 * setter last stored, or null if never set. No field is checked, trimmed or derived from another,
 * so the signature is whatever the caller puts there; this class does not compute it.
 */
package com.velrovo.model.request;

/**
 * 体验金领取的Post
 */
public class PostExperienceData {


    /**
     * appid
     */
    private String appid;

    /**
     * 签名
     */
    private String signature;

    /**
     * usn
     */
    private String usn;

    /**
     * 体验金ID
     */
    private String bjs_experience_money_id;

    /**
     * 体验金金额
     */
    private String experience_money_value;

    /**
     * token
     */
    private String access_token;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

    /**
     * The method names keep the underscored field name, so the bean-style property is
     * bjs_experience_money_id rather than a camel-case form.
     */
    public String getBjs_experience_money_id() {
        return bjs_experience_money_id;
    }

    public void setBjs_experience_money_id(String bjs_experience_money_id) {
        this.bjs_experience_money_id = bjs_experience_money_id;
    }

    public String getExperience_money_value() {
        return experience_money_value;
    }

    /**
     * The amount is kept as text and never parsed here, so a malformed number is stored as is.
     */
    public void setExperience_money_value(String experience_money_value) {
        this.experience_money_value = experience_money_value;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
