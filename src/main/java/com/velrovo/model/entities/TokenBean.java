/*
 * The constructor sets token; password has no setter here and stays null unless filled from
 * outside.
 */
package com.velrovo.model.entities;

public class TokenBean {
    private String token;
    private String password;

    public TokenBean(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }
}
