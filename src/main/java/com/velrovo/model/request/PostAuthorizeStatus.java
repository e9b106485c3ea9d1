/*
 * Setter-only request naming a usn, a platform code and a status, all strings set independently in
 * any order.
 */
package com.velrovo.model.request;

public class PostAuthorizeStatus {
    private String usn;
    private String platformCode;
    private String status;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
