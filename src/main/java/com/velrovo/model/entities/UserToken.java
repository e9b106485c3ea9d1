/*
 * Pairs a signature string with an access token string. The constructor sets both at once, and
 * either can later be replaced on its own.
 */
package com.velrovo.model.entities;

/**
 * 通过自己服务器获得token
 */

public class UserToken {

    private String signature;
    private String access_token;

    public UserToken(String signature, String access_token) {
        this.signature = signature;
        this.access_token = access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getSignature() {
        return signature;
    }
}
