/*
 * Holds a usn plus a type field set to a fixed literal at construction. type has no getter or
 * setter, so methods can neither read nor change it; only direct field access, such as reflective
 * serialization, sees it.
 */
package com.velrovo.model.request;

public class PostSyncStatesV15 {

    private String usn;
    private String type = "RECOMMED";//固定的查询类型，随请求一起序列化

    public String getUsn() {
        return usn;
    }

    public void setUsn(String usn) {
        this.usn = usn;
    }

}
