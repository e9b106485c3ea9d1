/*
 * Wraps a success flag, a code string and one UserOftenPlatform as a Serializable result.
 * Serialising an instance succeeds only if a non-null data value is itself serializable.
 */
package com.velrovo.model.response;

import com.velrovo.model.entities.UserOftenPlatform;

import java.io.Serializable;

public class ResponseUserOftenPlatform implements Serializable {
    boolean sucess;

    public void setSucess(boolean sucess) {
        this.sucess = sucess;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setData(UserOftenPlatform data) {
        this.data = data;
    }
    public boolean isSucess() {
        return sucess;
    }
    public String getCode() {
        return code;
    }
    public UserOftenPlatform getData() {
        return data;
    }
    String code;
    UserOftenPlatform data;

}
