/*
 * Keeps a range of months as indices year*12+month-1 and a page position counted from startMonth;
 * paging and refresh convert the position back to year and month. refresh rebuilds all 42 cells
 * each time from CalendarUtil and a LitePal query. A tap stores the chosen day, redraws the page
 * and tells the single-choose listener. The setters return the view, so setStartEndDate,
 * setInitDate and setSingleDate can be chained before init.
 */
package com.syneren.model_micro_application.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.syneren.librarybase.sqlite.litepal.calendar.CalendarLitePal;
import com.syneren.model_micro_application.calendarview.bean.DateBean;
import com.syneren.model_micro_application.calendarview.utils.CalendarUtil;

import java.util.HashMap;
import java.util.Map;

import org.litepal.LitePal;

/**
 * Month grid between a start and an end month. Each page is one month of 42 days; a day carries
 * the action name cached for it in CalendarLitePal. Paging reports {year, month, chosen day}.
 */
public class CalendarView extends GridLayout {
    public int currentPosition;
    private int startMonth;
    private int endMonth;
    /**
     * {year, month, day} of the chosen day, or null until one is set or tapped.
     */
    private int[] chosen;
    private OnPagerChangeListener pagerChangeListener;
    private OnSingleChooseListener singleChooseListener;

    public interface OnPagerChangeListener {
        void onPagerChanged(int[] date);
    }

    public interface OnSingleChooseListener {
        void onSingleChoose(View view, DateBean date);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
    }

    /** Months as "yyyy.M". */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = monthIndex(start);
        endMonth = monthIndex(end);
        return this;
    }

    public CalendarView setInitDate(String date) {
        // The date is clamped to the range: a month after endMonth lands on the last page and one
        // before startMonth on page 0. setStartEndDate must come first, because this reads both
        // bounds.
        currentPosition = Math.max(0, Math.min(monthIndex(date), endMonth) - startMonth);
        return this;
    }

    /** The chosen day as "yyyy.M.d". */
    public CalendarView setSingleDate(String date) {
        String[] parts = date.split("\\.");
        // Needs three dot-separated numbers; fewer parts or non-numbers throw.
        chosen = new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        return this;
    }

    public void init() {
        // Posted so the first page is built on the UI thread after the current work, with the
        // chained setters already applied.
        post(() -> refresh(currentPosition));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void nextMonth() {
        turnTo(currentPosition + 1);
    }

    public void lastMonth() {
        turnTo(currentPosition - 1);
    }

    private void turnTo(int position) {
        // Moves outside the range are ignored, and then neither the page nor the listener changes.
        if (position < 0 || startMonth + position > endMonth) {
            return;
        }
        refresh(position);
        int year = (startMonth + position) / 12;
        int month = (startMonth + position) % 12 + 1;
        int day = chosen == null ? 1 : chosen[2];
        if (pagerChangeListener != null) {
            // The chosen day is capped to the new month's length, so day 31 turning to a 30-day
            // month reports 30; the chosen field itself is not changed.
            pagerChangeListener.onPagerChanged(new int[]{year, month, Math.min(day, daysIn(year, month))});
        }
    }

    private static int daysIn(int year, int month) {
        return new java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Shows the page at position with the cached marks of its month. */
    public void refresh(int position) {
        currentPosition = position;
        int year = (startMonth + position) / 12;
        int month = (startMonth + position) % 12 + 1;
        Map<String, String> marks = new HashMap<>();
        // The query arguments are passed as strings, and marks are keyed by the day number as a
        // string, such as "7".
        for (CalendarLitePal mark : LitePal.where("year=? and month=?", "" + year, "" + month).find(CalendarLitePal.class)) {
            marks.put(mark.getDay(), mark.getSingle_action_name());
        }
        removeAllViews();
        // seven equal columns share the view's width; rows are as tall as the week badges' rows (48dp)
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        for (DateBean date : CalendarUtil.getMonthDate(year, month, null)) {
            TextView cell = new TextView(getContext());
            // Only days of the shown month get their mark, so the grey days of neighbouring months
            // never show one.
            String mark = date.getType() == 1 ? marks.get("" + date.getSolar()[2]) : null;
            cell.setText(date.getSolar()[2] + (mark == null || mark.isEmpty() ? "" : "\n" + mark));
            cell.setGravity(Gravity.CENTER);
            cell.setMaxLines(2);
            cell.setTextSize(12);
            cell.setTextColor(date.getType() == 1 ? Color.parseColor("#333333") : Color.parseColor("#C9C9C9"));
            // All three fields are compared, so a chosen day also lights up when it appears as a
            // grey neighbouring-month day.
            if (chosen != null && chosen[0] == date.getSolar()[0] && chosen[1] == date.getSolar()[1] && chosen[2] == date.getSolar()[2]) {
                cell.setBackgroundColor(Color.parseColor("#55B2F5"));
            }
            cell.setOnClickListener(v -> choose(v, date));
            LayoutParams params = new LayoutParams(spec(UNDEFINED, FILL), spec(UNDEFINED, 1f));
            params.width = 0;
            params.height = height;
            addView(cell, params);
        }
    }

    private void choose(View view, DateBean date) {
        // A copy, so chosen does not share the bean's array.
        chosen = date.getSolar().clone();
        refresh(currentPosition);
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(view, date);
        }
    }

    private static int monthIndex(String date) {
        String[] parts = date.split("\\.");
        // The year times 12 plus the zero-based month: "Y.1" gives 12Y and "Y.12" gives 12Y+11,
        // and /12 and %12+1 give back Y and the month.
        return Integer.parseInt(parts[0]) * 12 + Integer.parseInt(parts[1]) - 1;
    }
}
