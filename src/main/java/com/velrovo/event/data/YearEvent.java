/*
 * Carries one year value held as a String, null until setYear is called; the field is
 * package-private.
 */
package com.velrovo.event.data;

public class YearEvent {
    String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
