/*
 * Wraps data typed as the concrete ArrayList of ResponseBindListInnerBean entries.
 */
package com.velrovo.model.entities;

import java.util.ArrayList;

public class ResponseBindListOutBean {
    private ArrayList<ResponseBindListInnerBean> data;

    public ArrayList<ResponseBindListInnerBean> getData() {
        return data;
    }
}
