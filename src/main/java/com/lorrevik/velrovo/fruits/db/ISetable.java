/*
 * Contract for objects that expose a string key.
 */
package com.lorrevik.velrovo.fruits.db;

public interface ISetable {
    public String getKey();
}
