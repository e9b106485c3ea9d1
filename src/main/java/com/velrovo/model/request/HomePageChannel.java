/*
 * Wraps a home-page reply: a code string, an error string, a success flag and the list of
 * HomeDataBean channels. The flag is a primitive boolean, so it reads false when unset. Nothing
 * here ties it to the code or error values.
 */
package com.velrovo.model.request;

import java.io.Serializable;
import java.util.List;

public class HomePageChannel implements Serializable {


    String code;
    String error;
    boolean sucess;
    List<HomeDataBean> data;

    public void setSucess(boolean sucess) {
        this.sucess = sucess;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setData(List<HomeDataBean> data) {
        this.data = data;
    }

    public boolean isSucess() {
        return sucess;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public List<HomeDataBean> getData() {
        return data;
    }
}
