/*
 * Getter-only wrapper with success and code strings and one ResponseBindChangeInnerBean data
 * object.
 */
package com.velrovo.model.entities;

public class ResponseBindChangeOutBean {
    private String success;
    private String code;
    private ResponseBindChangeInnerBean data;

    public String getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public ResponseBindChangeInnerBean getData() {
        return data;
    }
}
