/*
 * Setter-only request of nine string fields: usn, access_token, version, appid, product_id,
 * orderNum, desc, ext and signature. Nothing here computes the signature or checks the other
 * values, so callers must fill every field they need before passing the object on.
 */
package com.velrovo.model.request;

public class PostBuyData {
    private String usn;
    private String access_token;
    private String version;
    private String appid;
    private String product_id;
    private String orderNum;
    private String desc;
    private String ext;
    /**
     * Stored exactly as given; no method here derives it from the other fields.
     */
    private String signature;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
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
