/*
 * Serializable pair of username and tel, both set by the constructor; no method here changes them
 * afterwards.
 */
package com.velrovo.model.entities;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private String username;
    private String tel;

    public ContactBean(String username, String tel) {
        this.username = username;
        this.tel = tel;
    }

    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }
}
