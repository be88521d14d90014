/*
 * Plain holder for one calendar day: lunar date strings, a solar date as numbers, lunar and solar
 * holiday names, a term and an integer type.
 */
package com.syneren.model_micro_application.calendarview.bean;

public class DateBean {
    private String[] lunar;
    private String lunarHoliday;
    private int[] solar;
    private String solarHoliday;
    private String term;
    private int type;

    public String[] getLunar() {
        return this.lunar;
    }

    public String getLunarHoliday() {
        return this.lunarHoliday;
    }

    /**
     * Returns the stored array itself, so changes made through it alter this bean; it is null
     * until setSolar is called.
     */
    public int[] getSolar() {
        return this.solar;
    }

    public String getSolarHoliday() {
        return this.solarHoliday;
    }

    public String getTerm() {
        return this.term;
    }

    public int getType() {
        return this.type;
    }

    public void setLunar(String[] lunar) {
        this.lunar = lunar;
    }

    public void setLunarHoliday(String lunarHoliday) {
        this.lunarHoliday = lunarHoliday;
    }

    /**
     * Always builds a new three-element array in year, month, day order, so arrays returned
     * earlier keep their old values.
     */
    public void setSolar(int year, int month, int day) {
        this.solar = new int[] {year, month, day};
    }

    public void setSolarHoliday(String solarHoliday) {
        this.solarHoliday = solarHoliday;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setType(int type) {
        this.type = type;
    }
}
