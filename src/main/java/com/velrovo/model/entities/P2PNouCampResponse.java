/*
 * Getter-only response with an int code and one P2PNouCampData object.
 */
package com.velrovo.model.entities;

public class P2PNouCampResponse {
    private int code;
    private P2PNouCampData data;

    public int getCode() {
        return code;
    }

    public P2PNouCampData getData() {
        return data;
    }
}
