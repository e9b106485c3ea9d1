/*
 * Wraps a single platform code string in a Serializable bean that is marked @Deprecated.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

@Deprecated
public class SCPlatformListBean implements Serializable {

    private String platformCode;

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

}
