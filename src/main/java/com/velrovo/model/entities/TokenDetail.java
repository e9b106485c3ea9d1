/*
 * Mutable holder of code, signature and access_token; code can be set but has no getter, so
 * nothing in this class reads it back.
 */
package com.velrovo.model.entities;

public class TokenDetail {
    private String code;
    private String signature;
    private String access_token;

    public void setCode(String code) {
        this.code = code;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
