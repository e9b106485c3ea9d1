/*
 * Holds one row of the user table in memory: a row id, username, password and update time, all as
 * strings. UserHelper builds instances from cursor rows with the four-argument constructor and
 * reads username and password back when inserting. The shorter constructors stamp the current time
 * themselves.
 */
package com.lorrevik.velrovo.fruits.db.user;

import android.text.TextUtils;

public class User {
    public static final String Tag = "User";
    private String _id;
    private String username;
    private String password;
    /**
     * Epoch milliseconds as decimal text when one of the shorter constructors sets it.
     */
    private String updateAt;

    public User(String _id, String username, String password, String updateAt) {
        super();
        this._id = _id;
        this.username = username;
        this.password = password;
        this.updateAt = updateAt;
    }

    /**
     * Leaves _id null; the database assigns the row id when the row is inserted.
     */
    public User(String username, String password, String updateAt) {
        super();
        this.username = username;
        this.password = password;
        this.updateAt = updateAt;
    }

    public User(String username, String password) {
        super();
        this.username = username;
        this.password = password;
        this.updateAt = System.currentTimeMillis() + "";
    }

    public User(String username) {
        super();
        this.username = username;
        this.password = "";
        this.updateAt = System.currentTimeMillis() + "";
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String get_id() {
        return _id;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        // TextUtils.isEmpty treats null as empty, so this returns "" rather than null, which suits
        // the column's NOT NULL DEFAULT ''.
        return TextUtils.isEmpty(this.password) ? "" : this.password;
    }

    public String getUpdateAt() {
        return updateAt;
    }

}
