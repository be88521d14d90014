/*
 * Holds one calendar row persisted through LitePal. Because the class extends LitePalSupport, each
 * instance maps to a table row whose columns are the seven private String fields, and save, update
 * and delete come from the base class. Nothing here validates or converts values, so every field,
 * the date parts included, is stored exactly as the caller passes it.
 */
package com.syneren.librarybase.sqlite.litepal.calendar;

import org.litepal.crud.LitePalSupport;

/**
 * 日历实体类
 */
public class CalendarLitePal extends LitePalSupport {

    /**
     * Day, month and year are separate text columns, so comparing or ordering them in SQL is by
     * text: "10" sorts before "9" unless callers pad the values.
     */
    private String day;
    private String month;
    private String year;
    private String action_origin1;
    private String action_origin2;
    private String single_action_name;
    private String time;

    public String getAction_origin1() {
        return action_origin1;
    }

    public String getAction_origin2() {
        return action_origin2;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getSingle_action_name() {
        return single_action_name;
    }

    public String getTime() {
        return time;
    }

    public String getYear() {
        return year;
    }

    public void setAction_origin1(String action_origin1) {
        this.action_origin1 = action_origin1;
    }

    public void setAction_origin2(String action_origin2) {
        this.action_origin2 = action_origin2;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSingle_action_name(String single_action_name) {
        this.single_action_name = single_action_name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
