package com.velrovo.model.entities;

public class TokenBean {
    private String token;
    private String password;

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }
}
