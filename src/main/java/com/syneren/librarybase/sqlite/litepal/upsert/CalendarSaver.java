/*
 * Upserts calendar data into four LitePal tables. Each public method first runs a where query; if
 * any row matches, it rewrites all matching rows with updateAll, using a ContentValues map and the
 * same condition, and otherwise it fills a new model through its setters and saves it. Day entries
 * are keyed on year, month and day, week-number and holiday entries on the date string, and the
 * check-day entry on a fixed number marker. The only shared state is the eagerly created
 * singleton, which has no fields.
 */
package com.syneren.librarybase.sqlite.litepal.upsert;

import android.content.ContentValues;

import com.syneren.librarybase.sqlite.litepal.calendar.CalendarLitePal;
import com.syneren.librarybase.sqlite.litepal.calendar.CheckDayCalendarLitePal;
import com.syneren.librarybase.sqlite.litepal.calendar.WeekNumCalendarHolidayLitePal;
import com.syneren.librarybase.sqlite.litepal.calendar.WeekNumCalendarLitePal;

import org.litepal.LitePal;

public class CalendarSaver {

    /**
     * The instance is created when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final CalendarSaver instance = new CalendarSaver();

    public static CalendarSaver getInstance() {
        return instance;
    }

    private CalendarSaver() {
    }

    /**
     * Existence is tested on year, month and day, and the update below matches on the same
     * fields, so an existing date row is updated whatever its time.
     */
    public void saveCalendar(String year, String month, String day, String action_origin1, String action_origin2, String single_action_name, String time) {
        // The test is size() > 0 and updateAll hits every match, so duplicate rows for one day all
        // receive the same new values.
        if (LitePal.where("year=? and month=? and day=?", year, month, day).find(CalendarLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("year", year);
            values.put("month", month);
            values.put("day", day);
            values.put("time", time);
            values.put("action_origin1", action_origin1);
            values.put("action_origin2", action_origin2);
            values.put("single_action_name", single_action_name);
            LitePal.updateAll(CalendarLitePal.class, values, "year=? and month=? and day=?", year, month, day);
        } else {
            CalendarLitePal calendarLitePal = new CalendarLitePal();
            calendarLitePal.setYear(year);
            calendarLitePal.setMonth(month);
            calendarLitePal.setDay(day);
            calendarLitePal.setAction_origin1(action_origin1);
            calendarLitePal.setAction_origin2(action_origin2);
            calendarLitePal.setSingle_action_name(single_action_name);
            // Concatenating with an empty string turns a null time into the text "null" on this
            // insert path.
            calendarLitePal.setTime("" + time);
            calendarLitePal.save();
        }
    }

    public void saveCheckDayCalendar(String year, String month, String day) {
        // The row inserted below gets number "1", which this literal condition matches, so after
        // the first call, later calls update that row instead of adding another.
        if (LitePal.where("number=1").find(CheckDayCalendarLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("year", year);
            values.put("month", month);
            values.put("day", day);
            // The array form of updateAll takes the whole clause as its first element; the clause
            // has no placeholders, so no arguments follow.
            String[] where = {"number=1"};
            LitePal.updateAll(CheckDayCalendarLitePal.class, values, where);
        } else {
            CheckDayCalendarLitePal checkDayCalendarLitePal = new CheckDayCalendarLitePal();
            checkDayCalendarLitePal.setYear(year);
            checkDayCalendarLitePal.setMonth(month);
            checkDayCalendarLitePal.setDay(day);
            // Number is set only here; the update path never touches it, so the marker stays on
            // the row.
            checkDayCalendarLitePal.setNumber("1");
            checkDayCalendarLitePal.save();
        }
    }

    public void saveWeekNumCalendar(String year, String month, String day, String date, String week, String isholiday) {
        // The key is the date alone, and the update leaves date unchanged. A call with an existing
        // date but a different year, month or day therefore overwrites those columns instead of
        // adding a row.
        if (LitePal.where("date=?", date).find(WeekNumCalendarLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("year", year);
            values.put("month", month);
            values.put("day", day);
            values.put("week", week);
            values.put("isholiday", isholiday);
            LitePal.updateAll(WeekNumCalendarLitePal.class, values, "date=?", date);
        } else {
            WeekNumCalendarLitePal weekNumCalendarLitePal = new WeekNumCalendarLitePal();
            weekNumCalendarLitePal.setDate(date);
            weekNumCalendarLitePal.setDay(day);
            weekNumCalendarLitePal.setIsholiday(isholiday);
            weekNumCalendarLitePal.setMonth(month);
            weekNumCalendarLitePal.setWeek(week);
            weekNumCalendarLitePal.setYear(year);
            weekNumCalendarLitePal.save();
        }
    }

    /**
     * This is the same upsert as saveWeekNumCalendar, but on the separate holiday table, so one
     * date can have a row in each.
     */
    public void saveWeekNumCalendarHoliday(String year, String month, String day, String date, String week, String isholiday) {
        if (LitePal.where("date=?", date).find(WeekNumCalendarHolidayLitePal.class).size() > 0) {
            ContentValues values = new ContentValues();
            values.put("year", year);
            values.put("month", month);
            values.put("day", day);
            values.put("week", week);
            values.put("isholiday", isholiday);
            LitePal.updateAll(WeekNumCalendarHolidayLitePal.class, values, "date=?", date);
        } else {
            WeekNumCalendarHolidayLitePal weekNumCalendarHolidayLitePal = new WeekNumCalendarHolidayLitePal();
            weekNumCalendarHolidayLitePal.setDate(date);
            weekNumCalendarHolidayLitePal.setDay(day);
            weekNumCalendarHolidayLitePal.setIsholiday(isholiday);
            weekNumCalendarHolidayLitePal.setMonth(month);
            weekNumCalendarHolidayLitePal.setWeek(week);
            weekNumCalendarHolidayLitePal.setYear(year);
            weekNumCalendarHolidayLitePal.save();
        }
    }

}
