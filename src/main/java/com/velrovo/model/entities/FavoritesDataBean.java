/*
 * Serializable getter-only record of a platform's code and name plus description, income range,
 * start money and security text, each kept as a string.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class FavoritesDataBean implements Serializable {
    private String platformCode;
    private String platformName;
    private String fDescription;
    private String fIncomerange;
    private String fStartmoney;
    private String fSecurity;

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    /**
     * Accessors keep the field's lowercase f, giving getfDescription rather than getFDescription.
     */
    public String getfDescription() {
        return fDescription;
    }

    public String getfIncomerange() {
        return fIncomerange;
    }

    public String getfStartmoney() {
        return fStartmoney;
    }

    public String getfSecurity() {
        return fSecurity;
    }
}
