/*
 * Builds a local school-calendar cache from server data and can copy the user's arranged and
 * personal activities into the device calendar. getYearInfo asks for calendar permissions, then
 * addToSystemCalendar fetches teach-year info and hands it to cacheTeachWeeks. cacheTeachWeeks
 * calls getWeek and getWeekIsHoliday for every month of each semester and holiday, and they store
 * per-row week numbers or holiday names. When the permissions were granted, addToSystemCalendar
 * also writes events through SystemCalendarHelper. getCalendarMonthly, which getFirstTrimester
 * calls for a four-year window, fetches daily actions for a month range and replaces the matching
 * LitePal rows. Both paths post a fixed refresh string on EventBus when caching ends, and the year
 * window is fixed when the instance is built.
 */
package com.syneren.model_micro_application.calendarview.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.micro_application.calendar.CalendarMonthlyEntity;
import com.syneren.librarybase.net.entity.micro_application.calendar.YearInfoEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.CalendarSaver;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.sqlite.litepal.calendar.CalendarLitePal;
import com.syneren.librarybase.util.SystemCalendarHelper;
import com.syneren.librarybase.util.ToastHelper;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.model_micro_application.calendarview.bean.DateBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.util.LogUtils;
import me.andy.mvvmhabit.bus.RxBus;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class CacheCalendarUtil {
    private Context context;
    /**
     * Scratch map reused by simplify: every call overwrites its year, month and day entries and
     * returns this same map, so a caller must read the entry it needs before the next call.
     */
    private Map<String, String> dateMap = new HashMap();
    private int numberOfYears = 4;
    /**
     * The month grid is ROW rows of COLUMN days, 42 cells; the first cell of row i sits at index
     * COLUMN * i in the list from CalendarUtil.getMonthDate.
     */
    private int ROW = 6;
    private int COLUMN = 7;
    /**
     * Calendar field 1 is YEAR, read once when the instance is built, so startYear and endYear
     * stay fixed for its whole life.
     */
    private int thisYear = Calendar.getInstance().get(1);
    private int startYear = this.thisYear - 1;
    private int endYear = this.thisYear + 1;

    /**
     * The context serves toasts and the system calendar helper, and getYearInfo casts it to
     * FragmentActivity.
     */
    public CacheCalendarUtil(Context context) {
        this.context = context;
    }

    /**
     * Caches the teaching weeks and holidays of the teach years; only when both calendar
     * permissions were granted are their actions added to the system calendar. Failures of either
     * request are ignored silently.
     */
    private void addToSystemCalendar(Boolean bool) throws Exception {
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        // With the current year Y, startYear is Y-1 and this is Y+3, so teachYearList reads
        // "(Y-1)-(Y+3)" and is signed together with the service path.
        int lastTeachYear = this.startYear + this.numberOfYears;
        commonParams.put("teachYearList", this.startYear + "-" + lastTeachYear);
        // Subscribed on io and observed on trampoline, so onSuccess, the week caching and the
        // nested per-year requests run on that io thread rather than the main thread.
        IdeaApi.getApiService().listTeachYearInfo(ApiParamsBuilder.getInstance().signParams(commonParams, "/generalservice/calendarTeachYear/listTeachYearInfo")).subscribeOn(Schedulers.io()).observeOn(Schedulers.trampoline()).subscribe(new DefaultObserver<YearInfoEntity>() {
            @Override
            public void onSuccess(final YearInfoEntity yearInfoEntity) {
                // the week badges of the month grid are read from this cache
                cacheTeachWeeks(yearInfoEntity);
                if (!bool) {
                    return;
                }
                // The events written before are cleared once, before the teach years' actions are
                // added; the requests below answer in turn on this thread.
                SystemCalendarHelper.instance.clearEvents(CacheCalendarUtil.this.context);
                Iterator<YearInfoEntity.ContentBean.TeachYearInfoListBean> yearIterator = yearInfoEntity.getContent().getTeachYearInfoList().iterator();
                while (yearIterator.hasNext()) {
                    // Common parameters are rebuilt for each teach year, given the logged-in
                    // user's staff code and type, and signed with this endpoint's path template.
                    Map<String, Object> commonParams2 = ApiParamsBuilder.getInstance().getCommonParams();
                    commonParams2.put("userCode", LoginSession.getInstance().getUserInfo().getStaffCode());
                    commonParams2.put("userCareer", LoginSession.getInstance().getUserInfo().getUserType());
                    IdeaApi.getApiService().getCalendarTeachYear(yearIterator.next().getTeachYearCode(), ApiParamsBuilder.getInstance().signParams(commonParams2, "/generalservice/calendarTeachYear/listTeachYearActionTeachYearly/%s")).subscribeOn(Schedulers.trampoline()).observeOn(Schedulers.trampoline()).subscribe(new DefaultObserver<CalendarMonthlyEntity>() {
                        @Override
                        @RequiresApi(api = 24)
                        public void onSuccess(final CalendarMonthlyEntity calendarMonthlyEntity) {
                            // Each date of the teach year carries a list of daily actions; every
                            // qualifying action becomes one event.
                            Iterator<CalendarMonthlyEntity.ContentBean.DateActionListBean> dateIterator = calendarMonthlyEntity.getContent().getDateActionList().iterator();
                            while (dateIterator.hasNext()) {
                                CalendarMonthlyEntity.ContentBean.DateActionListBean dateAction = dateIterator.next();
                                Iterator<CalendarMonthlyEntity.ContentBean.DateActionListBean.DailyActionListBean> actionIterator = dateAction.getDailyActionList().iterator();
                                while (actionIterator.hasNext()) {
                                    CalendarMonthlyEntity.ContentBean.DateActionListBean.DailyActionListBean dailyAction = actionIterator.next();
                                    String actionOrigin = dailyAction.getActionOrigin();
                                    actionOrigin.hashCode();
                                    // Only arranged and personal activities go to the system calendar
                                    if (actionOrigin.equals("ARRANGE") || actionOrigin.equals("PERSONAL_ACTIVITY")) {
                                        LogUtils.logWithTag("添加到系统日历", dailyAction.toString());
                                        // The event time is the date's midnight in milliseconds,
                                        // parsed as yyyy-MM-dd in the default time zone; title and
                                        // content come straight from the action.
                                        SystemCalendarHelper.instance.addEvent(CacheCalendarUtil.this.context, dailyAction.getTitle(), dailyAction.getContent(), TimeUtils.string2Millis(dateAction.getDate(), new SimpleDateFormat("yyyy-MM-dd")), 5);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(CalendarMonthlyEntity calendarMonthlyEntity) {
                        }

                        @Override
                        public void onError(Throwable th) {
                        }
                    });
                }
            }

            @Override
            public void onFail(YearInfoEntity yearInfoEntity) {
            }

            @Override
            public void onError(Throwable th) {
            }
        });
    }

    /**
     * True only when date is strictly after date2 and strictly before date3; a date equal to
     * either bound gives false, and full timestamps are compared, not just days.
     */
    public static boolean belongCalendar(Date date, Date date2, Date date3) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(date3);
        return calendar.after(calendar2) && calendar.before(calendar3);
    }

    /**
     * Counts calendar months from startDate's month to endDate's month inclusive, ignoring days.
     * Example: a November start and a February end in the next year give monthDiff 1 - 10 = -9
     * (MONTH is zero-based) and yearDiff 1, so |12 - 9| + 1 = 4. The absolute value makes argument
     * order irrelevant, and a string that fails to parse yields 1.
     */
    private int getDifferMonth(String startDate, String endDate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar.setTime(simpleDateFormat.parse(startDate));
            calendar2.setTime(simpleDateFormat.parse(endDate));
            int monthDiff = calendar2.get(2) - calendar.get(2);
            int yearDiff = calendar2.get(1) - calendar.get(1);
            return Math.abs((yearDiff * 12) + monthDiff) + 1;
        } catch (ParseException e) {
            e.printStackTrace();
            return 1;
        }
    }

    /**
     * Returns how many seven-day weeks the inclusive span from startDate to endDate needs:
     * getTimeSpan gives whole days of endDate minus startDate, and +1 counts both ends. Example:
     * 14 days gives 2; 10 days gives 10 / 7 = 1 by long division, which ceil cannot change, then 1
     * + 1 = 2, so the quotient is rounded up.
     */
    private int getMaxWeekNum(String startDate, String endDate) {
        long timeSpan = TimeUtils.getTimeSpan(endDate, startDate, 86400000) + 1;
        if (timeSpan % 7 == 0) {
            return (int) (timeSpan / 7);
        }
        return (int) (Math.ceil(timeSpan / 7) + 1.0d);
    }

    /**
     * Writes the term week number on each grid row of the given month that starts on or after the
     * Monday of the term's first week and lies within maxWeekNum weeks of it.
     */
    private void getWeek(String year, String month, YearInfoEntity.ContentBean.TeachYearInfoListBean.SemesterInfoBean semesterInfoBean) {
        String startTime = semesterInfoBean.getStartDate() + " 00:00:00";
        String endTime = semesterInfoBean.getEndDate() + " 00:00:00";
        // Days between the Monday of the start week and the start date
        int week = getWeek(startTime) - 2;
        // Sunday is DAY_OF_WEEK 1, giving -1, so the code steps back six days to the previous
        // Monday; a Wednesday (4) steps back 2.
        if (week < 0) {
            week = 6;
        }
        // week * 24 * 60 * 60 * 1000 stays in int range because week is at most 6 (518,400,000
        // ms); date2String uses its default "yyyy-MM-dd HH:mm:ss", the shape the span and
        // comparison helpers parse.
        String weekStart = TimeUtils.date2String(TimeUtils.millis2Date(TimeUtils.string2Millis(startTime) - (week * 24) * 60 * 60 * 1000));
        int maxWeekNum = getMaxWeekNum(weekStart, endTime);
        // The list must hold at least 36 cells, since the last row reads index 35.
        List<DateBean> monthDate = CalendarUtil.getMonthDate(Integer.parseInt(year), Integer.parseInt(month), new HashMap());
        int i = 0;
        while (i < this.ROW) {
            int i2 = this.COLUMN * i;
            // The row's first cell, joined from its solar parts into the same "yyyy-MM-dd
            // HH:mm:ss" shape as weekStart.
            String rowStart = monthDate.get(i2).getSolar()[0] + "-" + monthDate.get(i2).getSolar()[1] + "-" + monthDate.get(i2).getSolar()[2] + " 00:00:00";
            // Inclusive day count from weekStart to the row's first day.
            long timeSpan = TimeUtils.getTimeSpan(rowStart, weekStart, 86400000) + 1;
            // Rows that begin before weekStart get no number.
            if (!isDateOneBigger(weekStart, rowStart)) {
                // timeSpan / 7 is long division, so this is floor(timeSpan / 7) + 1: a row
                // starting on weekStart gives 1 / 7 = 0, week 1; one starting 7 days later gives 8
                // / 7 = 1, week 2.
                int weekNum = (int) (Math.ceil(timeSpan / 7) + 1.0d);
                if (weekNum <= maxWeekNum) {
                    String string = weekNum + "";
                    // Stored with the cell's year and day, the requested month, the row start
                    // text, the number as a string and the flag "true".
                    CalendarSaver.getInstance().saveWeekNumCalendar(monthDate.get(i2).getSolar()[0] + "", month, monthDate.get(i2).getSolar()[2] + "", rowStart, string, "true");
                }
            }
            i++;
        }
    }

    /**
     * Same row walk as getWeek, but a qualifying row stores the holiday's name instead of a week
     * number.
     */
    private void getWeekIsHoliday(String year, String month, YearInfoEntity.ContentBean.TeachYearInfoListBean.HolidayInfoBean holidayInfoBean) {
        String startTime = holidayInfoBean.getStartDate() + " 00:00:00";
        String endTime = holidayInfoBean.getEndDate() + " 00:00:00";
        int week = getWeek(startTime) - 2;
        if (week < 0) {
            week = 6;
        }
        String weekStart = TimeUtils.date2String(TimeUtils.millis2Date(TimeUtils.string2Millis(startTime) - (week * 24) * 60 * 60 * 1000));
        int maxWeekNum = getMaxWeekNum(weekStart, endTime);
        List<DateBean> monthDate = CalendarUtil.getMonthDate(Integer.parseInt(year), Integer.parseInt(month), new HashMap());
        int i = 0;
        while (i < this.ROW) {
            int i2 = this.COLUMN * i;
            String rowStart = monthDate.get(i2).getSolar()[0] + "-" + monthDate.get(i2).getSolar()[1] + "-" + monthDate.get(i2).getSolar()[2] + " 00:00:00";
            long timeSpan = TimeUtils.getTimeSpan(rowStart, weekStart, 86400000) + 1;
            // Uses the same floor(timeSpan / 7) + 1 week index and maxWeekNum bound as getWeek.
            if (!isDateOneBigger(weekStart, rowStart) && ((int) (Math.ceil(timeSpan / 7) + 1.0d)) <= maxWeekNum) {
                String holiday = holidayInfoBean.getHoliday();
                CalendarSaver.getInstance().saveWeekNumCalendarHoliday(monthDate.get(i2).getSolar()[0] + "", month, monthDate.get(i2).getSolar()[2] + "", rowStart, holiday, "true");
            }
            i++;
        }
    }

    /** Each month that a term or holiday touches gets its grid rows' week numbers or holiday names. */
    private void cacheTeachWeeks(YearInfoEntity yearInfoEntity) {
        for (YearInfoEntity.ContentBean.TeachYearInfoListBean teachYear : yearInfoEntity.getContent().getTeachYearInfoList()) {
            for (YearInfoEntity.ContentBean.TeachYearInfoListBean.SemesterInfoBean semester : teachYear.getSemesterInfo()) {
                // getWeek recomputes the range's week start and week limit for each month it is
                // called with; semesters are written before holidays within each teach year.
                for (String[] month : months(semester.getStartDate(), semester.getEndDate())) {
                    getWeek(month[0], month[1], semester);
                }
            }
            for (YearInfoEntity.ContentBean.TeachYearInfoListBean.HolidayInfoBean holiday : teachYear.getHolidayInfo()) {
                for (String[] month : months(holiday.getStartDate(), holiday.getEndDate())) {
                    getWeekIsHoliday(month[0], month[1], holiday);
                }
            }
        }
        // Posted once, after all teach years are cached, as a fixed string event for subscribers
        // to reload.
        EventBus.getDefault().post("刷新校历数据");
    }

    /** {year, month} of each month from the one of start to the one of end (yyyy-MM-dd). */
    private List<String[]> months(String start, String end) {
        List<String[]> months = new ArrayList<>();
        // Months map to one index, year * 12 + month - 1, so a range crossing the new year stays
        // ordered. Example: month 11 of year Y to month 2 of Y+1 yields {Y,11}, {Y,12}, {Y+1,1},
        // {Y+1,2}. A four-digit year and a two-digit month at positions 5 to 7 are expected; an
        // end before the start gives an empty list.
        int last = Integer.parseInt(end.substring(0, 4)) * 12 + Integer.parseInt(end.substring(5, 7)) - 1;
        for (int m = Integer.parseInt(start.substring(0, 4)) * 12 + Integer.parseInt(start.substring(5, 7)) - 1; m <= last; m++) {
            // Splits the index back: m / 12 is the year and m % 12 + 1 the month, both without
            // leading zeros.
            months.add(new String[]{m / 12 + "", m % 12 + 1 + ""});
        }
        return months;
    }

    /**
     * True only when first is strictly later than second; both must parse as "yyyy-MM-dd
     * HH:mm:ss".
     */
    private boolean isDateOneBigger(String first, String second) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date firstDate = null;
        Date secondDate = null;
        try {
            firstDate = simpleDateFormat.parse(first);
            secondDate = simpleDateFormat.parse(second);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = firstDate.getTime();
        return time > secondDate.getTime();
    }

    // Splits a yyyy-MM-dd date into year, month and day without leading zeros
    private Map<String, String> simplify(String date) {
        int firstDash = date.indexOf("-");
        int lastDash = date.lastIndexOf("-");
        int year = Integer.parseInt(date.substring(0, firstDash));
        // Reads the character after the first dash; a "0" there means the month is the single next
        // digit, so 03 becomes 3 while 11 stays 11. Two-digit month and day fields are expected.
        String monthText = date.substring(firstDash + 1, firstDash + 2);
        if (monthText.equals("0")) {
            monthText = date.substring(firstDash + 2, firstDash + 3);
        } else {
            monthText = date.substring(firstDash + 1, firstDash + 3);
        }
        int month = Integer.parseInt(monthText);
        String dayText = date.substring(lastDash + 1, lastDash + 2);
        if (dayText.equals("0")) {
            dayText = date.substring(lastDash + 2, lastDash + 3);
        } else {
            dayText = date.substring(lastDash + 1, lastDash + 3);
        }
        int day = Integer.parseInt(dayText);
        // Results go into the shared dateMap, not a new map.
        this.dateMap.put("year", year + "");
        this.dateMap.put("month", month + "");
        this.dateMap.put("day", day + "");
        return this.dateMap;
    }

    /**
     * Fetches the user's daily actions for the months from startDate to endDate and rewrites the
     * local cache. When isMonth is true, only the rows of startDate's month are deleted before
     * saving; otherwise the whole CalendarLitePal table is cleared.
     */
    public void getCalendarMonthly(String startDate, String endDate, final boolean isMonth) {
        // Dates get " 00:00:00" appended, are parsed, and are reformatted as yyyy-MM, so
        // single-digit inputs such as getFirstTrimester's "-1-1" come out zero-padded.
        long startMillis = TimeUtils.string2Millis(startDate + " 00:00:00");
        long endMillis = TimeUtils.string2Millis(endDate + " 00:00:00");
        final String startMonth = TimeUtils.date2String(TimeUtils.millis2Date(startMillis), new SimpleDateFormat("yyyy-MM"));
        String endMonth = TimeUtils.date2String(TimeUtils.millis2Date(endMillis), new SimpleDateFormat("yyyy-MM"));
        Map<String, Object> commonParams = ApiParamsBuilder.getInstance().getCommonParams();
        commonParams.put("yearMonthFrom", startMonth);
        commonParams.put("yearMonthTo", endMonth);
        commonParams.put("userCode", LoginSession.getInstance().getUserInfo().getStaffCode());
        commonParams.put("userCareer", LoginSession.getInstance().getUserInfo().getUserType());
        // The response is observed on the main thread, where the toasts in onFail and onError can
        // show.
        IdeaApi.getApiService().getCalendarMonthly(ApiParamsBuilder.getInstance().signParams(commonParams, "/generalservice/calendarTeachYear/listTeachYearActionMonthly4Ump")).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<CalendarMonthlyEntity>() {
            // Runs on an io thread. When content is null, nothing is deleted or saved, but the
            // refresh events are still posted.
            private Boolean saveMonthlyActions(boolean isMonthOnly, String yearMonth, CalendarMonthlyEntity calendarMonthlyEntity) throws Exception {
                if (calendarMonthlyEntity.getContent() != null) {
                    if (isMonthOnly) {
                        // The year and month come out without leading zeros, matching rows written
                        // from simplify below; the year is read before the second call overwrites
                        // dateMap.
                        String year = (String) CacheCalendarUtil.this.simplify(yearMonth + "-01").get("year");
                        LitePal.deleteAll(CalendarLitePal.class, "year=? and month=?", year, (String) CacheCalendarUtil.this.simplify(yearMonth + "-01").get("month"));
                    } else {
                        LitePal.deleteAll(CalendarLitePal.class);
                    }
                    for (int i = 0; i < calendarMonthlyEntity.getContent().getDateActionList().size(); i++) {
                        String firstOrigin;
                        String secondOrigin;
                        // At most two origins are kept: one origin fills the first slot, two fill
                        // both, and an empty list or three or more leave both empty.
                        if (calendarMonthlyEntity.getContent().getDateActionList().get(i).getActionOriginList().size() == 1) {
                            firstOrigin = calendarMonthlyEntity.getContent().getDateActionList().get(i).getActionOriginList().get(0);
                            secondOrigin = "";
                        } else if (calendarMonthlyEntity.getContent().getDateActionList().get(i).getActionOriginList().size() == 2) {
                            firstOrigin = calendarMonthlyEntity.getContent().getDateActionList().get(i).getActionOriginList().get(0);
                            secondOrigin = calendarMonthlyEntity.getContent().getDateActionList().get(i).getActionOriginList().get(1);
                        } else {
                            firstOrigin = "";
                            secondOrigin = "";
                        }
                        // simplify runs three times on the same date; each call refills dateMap,
                        // and its entry is read right away.
                        String year = (String) CacheCalendarUtil.this.simplify(calendarMonthlyEntity.getContent().getDateActionList().get(i).getDate()).get("year");
                        String month = (String) CacheCalendarUtil.this.simplify(calendarMonthlyEntity.getContent().getDateActionList().get(i).getDate()).get("month");
                        String day = (String) CacheCalendarUtil.this.simplify(calendarMonthlyEntity.getContent().getDateActionList().get(i).getDate()).get("day");
                        String actionName = calendarMonthlyEntity.getContent().getDateActionList().get(i).getActionNameForShow();
                        // Each date action becomes one row, with the save time in milliseconds
                        // stored as text.
                        CalendarSaver.getInstance().saveCalendar(year, month, day, firstOrigin, secondOrigin, actionName, System.currentTimeMillis() + "");
                    }
                }
                EventBus.getDefault().post("刷新校历数据");
                RxBus.getDefault().post("刷新校历数据");
                // RxJava 2 map must not return null, so a value is returned.
                return Boolean.TRUE;
            }

            @Override
            @SuppressLint({"SetTextI18n"})
            public void onSuccess(final CalendarMonthlyEntity calendarMonthlyEntity) {
                try {
                    // The database work moves off the main thread onto io; the value produced by
                    // map is not used.
                    Observable.just(calendarMonthlyEntity).subscribeOn(Schedulers.io()).map(calendarMonthlyEntity2 -> saveMonthlyActions(isMonth, startMonth, calendarMonthlyEntity2)).observeOn(Schedulers.io()).subscribe();
                } catch (Exception e) {
                    LogUtils.log(e.toString());
                }
            }

            @Override
            public void onFail(CalendarMonthlyEntity calendarMonthlyEntity) {
                // The server's message is both logged and shown.
                LogUtils.log(calendarMonthlyEntity.getMessage());
                ToastHelper.showToast(CacheCalendarUtil.this.context, calendarMonthlyEntity.getMessage());
            }

            @Override
            public void onError(Throwable th) {
                // Any transport or parse error shows the same fixed failure toast.
                ToastHelper.showToast(CacheCalendarUtil.this.context, "操作失败");
            }
        });
    }

    public void getFirstTrimester() {
        // With the current year Y, this asks for January of Y-1 through December of Y+2, four
        // calendar years. isMonth is false, so the whole cache is cleared before saving.
        getCalendarMonthly(this.startYear + "-1-1", (this.endYear + 1) + "-12-31", false);
    }

    public void getYearInfo() {
        // context must be a FragmentActivity or this cast throws. If the user denies calendar
        // permission, addToSystemCalendar only caches the teaching weeks.
        new RxPermissions((FragmentActivity) this.context).request("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR").subscribe(bool -> addToSystemCalendar(bool));
    }

    /**
     * Returns Calendar DAY_OF_WEEK for a "yyyy-MM-dd HH:mm:ss" string: Sunday is 1, Monday 2, up
     * to Saturday 7.
     */
    private int getWeek(String str) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // Setting Monday as first day of the week changes week-of-year fields, but not the
        // DAY_OF_WEEK numbers read below.
        calendar.setFirstDayOfWeek(2);
        try {
            calendar.setTime(simpleDateFormat.parse(str));
        } catch (ParseException e) {
            // On a parse failure the calendar keeps the current time, so today's weekday is
            // returned.
            e.printStackTrace();
        }
        return calendar.get(7);
    }
}
