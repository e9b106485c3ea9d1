/*
 * Setter-only request with a usn and a list of platform codes, stored by reference rather than
 * copied.
 */
package com.velrovo.model.request;

import java.util.List;

public class PostColPlatformBean {
    private String usn;
    private List<String> platformCodeList;

    public void setUsn(String usn) {
        this.usn = usn;
    }

    public void setPlatformCodeList(List<String> platformCodeList) {
        this.platformCodeList = platformCodeList;
    }
}
