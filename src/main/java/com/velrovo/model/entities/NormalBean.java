/*
 * Carries one public, mutable result string with no accessors; it starts null.
 */
package com.velrovo.model.entities;

public class NormalBean {
    public String result;
}
