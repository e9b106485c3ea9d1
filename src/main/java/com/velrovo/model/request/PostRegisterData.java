/*
 * Gathers six string values (usn, version, appid, desc, ext and signature) through one setter
 * each. There are no getters, so callers can write these values but not read them, and nothing
 * here computes or checks the signature.
 */
package com.velrovo.model.request;

public class PostRegisterData {
    private String usn;
    private String version;
    private String appid;
    private String desc;
    private String ext;
    private String signature;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
