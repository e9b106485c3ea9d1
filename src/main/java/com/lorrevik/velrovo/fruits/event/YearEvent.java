/*
 * Carries a single year held as a string; the field is package-visible as well as exposed by a
 * getter and setter.
 */
package com.lorrevik.velrovo.fruits.event;

public class YearEvent {

    String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;

    }
}
