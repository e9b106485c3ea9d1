/*
 * Getter-only record with an id, a platform id and a platform name, all strings.
 */
package com.velrovo.model.entities;

public class PruchaseBean {
    private String id;
    private String platformId;
    private String platformName;

    public String getId() {
        return id;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getPlatformName() {
        return platformName;
    }
}
