/*
 * LitePal stores each field as a text column of one table. The accessors touch only the in-memory
 * object, and persisting goes through LitePalSupport's save or update.
 */
package com.syneren.librarybase.sqlite.litepal.calendar;

import org.litepal.crud.LitePalSupport;

/**
 * The day last chosen in the calendar. CalendarSaver keeps one row, marked number "1".
 */
public class CheckDayCalendarLitePal extends LitePalSupport {

    /**
     * Stored unpadded as text, e.g. "2024", "3", "5".
     */
    private String year;
    /**
     * Kept as text, so comparing months as strings puts "10" before "3". Parse to int before
     * comparing or doing arithmetic.
     */
    private String month;
    private String day;
    /**
     * Row marker used to find the single saved row. It is not part of the date.
     */
    private String number;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getNumber() {
        return number;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
