/*
 * Holds a response envelope made of a status string, a code, an error text and a
 * CollectionPlatInfoInnerBean payload, each set and read through plain accessors with no checks or
 * defaults.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class CollectionPlatInfoOutBean implements Serializable {
    private String sucess;

    private String code;

    /**
     * The payload stays null until setData is called, so readers must check it before reaching
     * into it.
     */
    private CollectionPlatInfoInnerBean data;

    private String error;


    public String getSucess() {
        return sucess;
    }

    public void setSucess(String sucess) {
        this.sucess = sucess;
    }

    public String getCode() {
        return code;
    }

    public CollectionPlatInfoInnerBean getData() {
        return data;
    }

    public void setData(CollectionPlatInfoInnerBean data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
