/*
 * Declares an empty public class with no fields or methods.
 */
package me.ixretra.androiduiview.calendar;

public class UICalendar {
}
