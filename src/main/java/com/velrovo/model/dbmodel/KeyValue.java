/*
 * Holds one string key and its string value, given to the constructor and changeable later through
 * the setters.
 */
package com.velrovo.model.dbmodel;

/**
 * greenDAO entity: table "KEY_VALUE", key is the primary key.
 */
public class KeyValue {
    private String key;
    private String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
