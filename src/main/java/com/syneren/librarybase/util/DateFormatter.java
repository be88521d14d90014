/*
 * Turns a "yyyy-MM-dd HH:mm:ss" timestamp string into a short Chinese label such as 刚刚, N分钟前,
 * 今天/昨天/明天 HH:mm, MM-dd HH:mm or yyyy-MM-dd HH:mm. formatTime parses the string once. On API 24
 * and above it passes the time to the Calendar-based formatter, and below that to the legacy
 * formatter, which slices strings. Both compare against the current clock at call time, so the
 * same input gives different labels as time passes. A new SimpleDateFormat is built on each call,
 * so no formatter state is shared between threads.
 */
package com.syneren.librarybase.util;

import android.annotation.SuppressLint;
import android.icu.util.Calendar;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
@SuppressLint("SimpleDateFormat")
public class DateFormatter {
    /**
     * Created eagerly, and the class has no other fields, so callers share no mutable state
     * through it.
     */
    private static final DateFormatter instance = new DateFormatter();

    private DateFormatter() {
    }

    public static DateFormatter getInstance() {
        return instance;
    }

    /**
     * 格式化时间
     *
     * @param date 参数
     * @return 返回日期
     */
    public String formatTime(String date) {
        // Any parse failure, including a null or wrongly shaped string, is caught here, and the
        // method then returns an empty string instead of throwing.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date targetDate = sdf.parse(date);
            // API 24 is the level where android.icu.util.Calendar becomes available, and
            // formatRelativeTime depends on it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return formatRelativeTime(targetDate.getTime());
            } else {
                return formatRelativeTimeLegacy(targetDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * API 24 以下的旧实现
     *
     * @param date 参数
     * @return 返回日期
     */
    private String formatRelativeTimeLegacy(Date date) {
        // The date is rendered as "yyyy-MM-dd HH:mm" and cut at fixed offsets: 0-4 year, 5-7
        // month, 8-10 day, 11-13 hour, 14-16 minute. This only works while that pattern keeps a
        // four-digit year.
        String dateString = formatDateTime(date);
        long time = date.getTime();
        long year = Long.parseLong(dateString.substring(0, 4));
        int month = Integer.parseInt(dateString.substring(5, 7));
        int day = Integer.parseInt(dateString.substring(8, 10));
        String hour = dateString.substring(11, 13);
        String min = dateString.substring(14, 16);
        long currentTime = System.currentTimeMillis();
        String dateString1 = formatDateTime(new Date(currentTime));
        int dayNow = Integer.parseInt(dateString1.substring(8, 10));
        int monthNow = Integer.parseInt(dateString1.substring(5, 7));
        long diff = currentTime - time;
        // hours and minutes are remainders after whole days and whole hours. A 90-minute gap gives
        // days 0, hours 1, minutes 30, so it lands in the hours branch and not the minutes one.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = diff / (1000 * 60 * 60) - days * 24;
        long minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60;
        long seconds = diff / 1000;
        String result = "";

        // Any gap of 24 to 48 hours reads as 昨天 whatever the calendar date is. Two days or more
        // shows month and day without the year.
        if (days > 0) {
            if (days < 2) {
                result = "昨天" + " " + hour + ":" + min;
            } else {
                result = dateString.substring(5, 7) + "-" + dateString.substring(8, 10);
                result += " " + hour + ":" + min;
            }
        } else if (hours > 0) {
            // A target under a day but over an hour old may still fall on the previous calendar
            // day. A smaller day number means yesterday. When the month differs, as with target
            // day 31 and now day 1 of the next month, the day number is larger but the target is
            // still yesterday.
            if (day < dayNow) {
                //过天
                result = "昨天 " + hour + ":" + min;
            } else {
                if (month != monthNow) {
                    result = "昨天 " + hour + ":" + min;
                } else {
                    result = "今天 " + hour + ":" + min;
                }
            }
        } else if (minutes > 0) {
            result = minutes + "分钟前";
        } else
            result = "刚刚";
        return result;
    }

    /**
     * 格式化时间为 "yyyy-MM-dd HH:mm"
     *
     * @param date 参数
     * @return 返回日期
     */

    private String formatDateTime(Date date) {
        SimpleDateFormat standardFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return standardFormat.format(date);
    }

    /**
     * 格式化相对时间
     * 处理跨年问题：同一天或昨天显示「时:分」，同年早于昨天显示「月-日 时:分」，不同年显示「年-月-日 时:分」
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private String formatRelativeTime(long targetTimestamp) {
        // Both calendars use the default time zone, so day boundaries follow the device's local
        // time.
        Calendar nowCalendar = Calendar.getInstance();
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTimeInMillis(targetTimestamp);

        // 先判断是否跨年，再决定日期格式
        String datePrefix = null;
        String timePattern = "HH:mm";
        int nowYear = nowCalendar.get(Calendar.YEAR);
        int targetYear = targetCalendar.get(Calendar.YEAR);

        if (nowYear == targetYear) {
            // 同年：判断是否是昨天/今天/明天
            int nowDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR);
            int targetDayOfYear = targetCalendar.get(Calendar.DAY_OF_YEAR);
            // Day-of-year numbers only compare correctly within one year, which is why this
            // difference is taken only in the same-year branch; -1 means the target is tomorrow.
            int dayDiff = nowDayOfYear - targetDayOfYear;
            switch (dayDiff) {
                case -1:
                    datePrefix = "明天";
                    break;
                case 0:
                    datePrefix = "今天";
                    break;
                case 1:
                    datePrefix = "昨天";
                    break;
                default:
                    // 同年但非昨天/今天/明天：显示「MM-dd HH:mm」
                    timePattern = "MM-dd HH:mm";
                    break;
            }
        } else {
            // 不同年：必须显示「yyyy-MM-dd HH:mm」
            timePattern = "yyyy-MM-dd HH:mm";
        }

        // 计算时间差
        long diff = System.currentTimeMillis() - targetTimestamp;
        // A future target gives a negative diff. Five minutes ahead yields days 0, hours 0,
        // minutes -5, which matches neither early return and falls through to the prefixed format.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = diff / (1000 * 60 * 60) - days * 24;
        long minutes = diff / (1000 * 60) - days * 24 * 60 - hours * 60;

        // 一小时以内直接返回，无需格式化时间
        if (days == 0 && minutes > 0 && hours <= 0) {
            return minutes + "分钟前";
        } else if (days == 0 && minutes == 0 && hours <= 0) {
            return "刚刚";
        }

        // 格式化时间 + 拼接日期前缀（明确「MM-dd」和「yyyy-MM-dd」分支）
        SimpleDateFormat sdf = new SimpleDateFormat(timePattern, Locale.getDefault());
        // datePrefix stays null for other days of the year and for other years, so only the
        // pattern chosen above is used there.
        String formattedTime = sdf.format(targetCalendar.getTime());
        if (!TextUtils.isEmpty(datePrefix)) {
            formattedTime = datePrefix + " " + formattedTime;
        }
        return formattedTime;
    }
}
