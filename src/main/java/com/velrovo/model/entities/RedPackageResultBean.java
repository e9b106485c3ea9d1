/*
 * Getter-only wrapper with code and msg strings and one RedPackageAmoutBean result, which in turn
 * holds the entry list.
 */
package com.velrovo.model.entities;

public class RedPackageResultBean {
    private String code;
    private String msg;
    private RedPackageAmoutBean result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public RedPackageAmoutBean getResult() {
        return result;
    }
}
