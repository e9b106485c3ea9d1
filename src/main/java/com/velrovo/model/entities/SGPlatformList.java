/*
 * Serializable getter-only record, one per instance despite the name, linking a usn to a platform
 * code and name, with insert and update times kept as strings.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class SGPlatformList implements Serializable {
    private String usn;
    private String platformCode;
    private String platformName;
    private String insertTime;
    private String updateTime;

    public String getUsn() {
        return usn;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
