/*
 * Stand-in for CollapsibleCalendarView's Day (com.shrikanthravi.collapsiblecalendarview), which no registry here
 * serves: one calendar date; the month is zero-based, as java.util.Calendar counts it.
 */
package com.shrikanthravi.collapsiblecalendarview.data;

public class Day {
    private final int year;
    private final int month;
    private final int day;

    public Day(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
