/*
 * Pairs a result string with a count string in two public fields.
 */
package com.velrovo.model.entities;

public class ResultCountBean {
    public String result;
    public String count;
}
