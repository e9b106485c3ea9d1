/*
 * Getter-only wrapper with code and sucess strings alongside one DiaryInnerBean data object.
 */
package com.velrovo.model.entities;

public class DiaryOutBean {
    private String code;
    private String sucess;
    private DiaryInnerBean data;

    public String getCode() {
        return code;
    }

    public String getSucess() {
        return sucess;
    }

    public DiaryInnerBean getData() {
        return data;
    }
}
