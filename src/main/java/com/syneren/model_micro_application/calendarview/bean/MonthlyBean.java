/*
 * Marks one day in the monthly calendar with its actions: the date as year, month and day, a
 * single action name and a list of action origins. All values come in through the constructor and
 * can be replaced through setters, and no check is made on the date fields.
 */
package com.syneren.model_micro_application.calendarview.bean;

import java.util.List;

/**
 * 描    述：日历月度打点实体类
 */
public class MonthlyBean {

    private int year;
    private int month;
    private int day;

    private String singleActionName;
    /**
     * Stored as given, and the getter returns the same list, so edits through either reference
     * change this bean.
     */
    private List<String> actionOriginList;

    public MonthlyBean(int year, int month, int day, String singleActionName, List<String> actionOriginList) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.singleActionName = singleActionName;
        this.actionOriginList = actionOriginList;
    }

    public List<String> getActionOriginList() {
        return actionOriginList;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public String getSingleActionName() {
        return singleActionName;
    }

    public int getYear() {
        return year;
    }

    public void setActionOriginList(List<String> actionOriginList) {
        this.actionOriginList = actionOriginList;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSingleActionName(String singleActionName) {
        this.singleActionName = singleActionName;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
