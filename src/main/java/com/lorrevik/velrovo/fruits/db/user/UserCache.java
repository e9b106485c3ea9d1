package com.lorrevik.velrovo.fruits.db.user;

/**
 * One row of the user cache table: a value stored under a name for one user.
 */
public class UserCache {
    private String username;
    private String name;
    private String value;

    public UserCache(String username, String name, String value) {
        this.username = username;
        this.name = name;
        this.value = value;
    }

    public String getUsername() {
        return username;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
