/*
 * LitePal maps this class to its own table, with one text column per field, and rows are saved and
 * queried through LitePalSupport. The getters and setters only read and write the fields, with no
 * checks or conversion.
 */
package com.syneren.librarybase.sqlite.litepal.calendar;

import org.litepal.crud.LitePalSupport;

/**
 * Holiday label of a calendar row, keyed by the row's first date ("yyyy-M-d 00:00:00"). Kept apart
 * from WeekNumCalendarLitePal.
 */
public class WeekNumCalendarHolidayLitePal extends LitePalSupport {

    /**
     * Year, month and day are held as text, so ordering by them compares characters, and "10"
     * sorts before "9".
     */
    private String year;
    private String month;
    private String day;
    /**
     * Lookup key whose month and day are not zero-padded: month 3 is stored as "3", not "03", so a
     * query key must be built the same way to match.
     */
    private String date;
    /**
     * Holiday label; CalendarActivity shows its first character.
     */
    private String week;
    private String isholiday;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public String getIsholiday() {
        return isholiday;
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

    public void setDate(String date) {
        this.date = date;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setIsholiday(String isholiday) {
        this.isholiday = isholiday;
    }
}
