/*
 * Generic getter-only wrapper holding a sucess string and a list of T.
 */
package com.velrovo.model.entities;

import java.util.List;

public class CommonListOutBean<T> {
    private String sucess;
    private List<T> data;

    public String getSucess() {
        return sucess;
    }

    public List<T> getData() {
        return data;
    }
}
