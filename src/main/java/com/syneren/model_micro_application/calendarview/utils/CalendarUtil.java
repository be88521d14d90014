/*
 * Both helpers use java.util.Calendar in the default time zone and convert its zero-based months
 * to the 1-12 numbers used elsewhere.
 */
package com.syneren.model_micro_application.calendarview.utils;

import com.syneren.model_micro_application.calendarview.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Month grids for the calendar: six weeks of seven days, Monday first, so row i starts at cell 7i.
 */
public class CalendarUtil {

    /** Today as {year, month (1-12), day}. */
    public static int[] getCurrentDate() {
        Calendar today = Calendar.getInstance();
        return new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * The 42 days shown for the month; type 0 is a day of the month before, 1 of this month, 2 of
     * the month after. The holiday map is not read.
     */
    public static List<DateBean> getMonthDate(int year, int month, Map<String, String> holidays) {
        Calendar day = Calendar.getInstance();
        // clear drops the current time fields, so only the year, month and day set next count.
        day.clear();
        day.set(year, month - 1, 1);
        // Steps back to the Monday on or before the 1st. DAY_OF_WEEK runs from Sunday 1 to
        // Saturday 7, so a Wednesday start (4) goes (4+5)%7 = 2 days back and a Sunday start (1)
        // goes 6.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        List<DateBean> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            DateBean bean = new DateBean();
            bean.setSolar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
            // Months since the shown month, counted across years: a December cell shown for
            // January of the next year gives -1, so type 0.
            int offset = (day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH)) - (year * 12 + month - 1);
            bean.setType(offset + 1);
            days.add(bean);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
