/*
 * Read-only response holder with a sucess flag, a code string and a list of AddAutoPlatBean, all
 * exposed through getters only.
 */
package com.velrovo.model.entities;

import java.util.List;

public class AddAutoPlatOutBean {
    private boolean sucess;
    private String code;
    private List<AddAutoPlatBean> data;

    public boolean isSucess() {
        return sucess;
    }

    public String getCode() {
        return code;
    }

    public List<AddAutoPlatBean> getData() {
        return data;
    }
}
