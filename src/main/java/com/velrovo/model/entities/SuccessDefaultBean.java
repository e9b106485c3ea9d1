package com.velrovo.model.entities;

/**
 * Getter-only holder for a single sucess string.
 */
public class SuccessDefaultBean {
    private String sucess;

    public String getSucess() {
        return sucess;
    }
}
