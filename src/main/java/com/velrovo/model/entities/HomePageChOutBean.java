/*
 * Getter-only wrapper pairing a sucess string with a list of HomePageChInnerBean entries.
 */
package com.velrovo.model.entities;

import java.util.List;

public class HomePageChOutBean {
    private String sucess;
    private List<HomePageChInnerBean> data;

    public String getSucess() {
        return sucess;
    }

    public List<HomePageChInnerBean> getData() {
        return data;
    }
}
