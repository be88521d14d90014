/*
 * Shows a scrollable month calendar whose header carries a teaching-week badge for each row, with
 * the selected day's entries listed below it. Page changes, day taps and an EventBus refresh event
 * feed the shared year, month and day fields, which drive the badge redraw in setWeekLin and the
 * request in getCalendarDaily. A delayed Handler spaces this work out after each swipe. The chosen
 * day is also kept in the CheckDayCalendarLitePal table, which other paths read back. The
 * adapter's list is filled in place from server replies.
 */
package com.syneren.model_micro_application.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.micro_application.calendar.CalendarDailyEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.CalendarSaver;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.sqlite.litepal.calendar.CalendarLitePal;
import com.syneren.librarybase.sqlite.litepal.calendar.CheckDayCalendarLitePal;
import com.syneren.librarybase.sqlite.litepal.calendar.WeekNumCalendarHolidayLitePal;
import com.syneren.librarybase.sqlite.litepal.calendar.WeekNumCalendarLitePal;
import com.syneren.librarybase.util.MyLinearLayoutManager;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.view.MyTitleView;
import com.syneren.model_micro_application.BR;
import com.syneren.model_micro_application.R;
import com.syneren.model_micro_application.adapter.CalendarAdapter;
import com.syneren.model_micro_application.calendarview.bean.DateBean;
import com.syneren.model_micro_application.calendarview.utils.CacheCalendarUtil;
import com.syneren.model_micro_application.calendarview.utils.CalendarUtil;
import com.syneren.model_micro_application.calendarview.weiget.CalendarView;
import com.syneren.model_micro_application.databinding.ActivityCalendarBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseActivity;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

@Route(path = "/model_micro_application/CalendarActivity")
public class CalendarActivity extends BaseActivity<ActivityCalendarBinding, BaseViewModel> {
    private CalendarView calendarView;
    /**
     * Header views bound in findId; weekImage1 to weekImage6 are the per-row week badges and are
     * also gathered into views.
     */
    private TextView title, weekImage1, weekImage2, weekImage3, weekImage4, weekImage5, weekImage6;
    private RelativeLayout nextMonth, lastMonth, weekRec1, weekRec2, weekRec3, weekRec4, weekRec5, weekRec6, cut_line_rel_5, cut_line_rel_6;
    private CalendarAdapter adapter;
    /**
     * Badges in row order, so views.get(i) is the badge of grid row i in setWeekLin; findId must
     * fill it before any redraw.
     */
    private List<TextView> views = new ArrayList<>();
    /**
     * Today as year, month, day; it seeds the calendar's initial page, the title and the first
     * request.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    private LinearLayout weekLin;
    /**
     * The same list object is handed to the adapter in init, so it is only cleared and refilled,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<CalendarDailyEntity.ContentBean.ListBean> calendarBeans = new ArrayList<>();
    /**
     * Date of the page or day being handled; year stays 0 until onComplete, updateDate or
     * openPersonalAffairs assigns it.
     */
    private int year, day;
    private int month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so the refresh event is
        // received only while the activity exists.
        EventBus.getDefault().register(this);
        calendarUtil.getFirstTrimester();
        // the teach years' weeks and holidays, which the week badges read
        calendarUtil.getYearInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String type) {
        // Only this one event string triggers a reload; other strings posted on the bus are
        // ignored.
        if (type.equals("刷新校历数据")) {
            LogUtils.log("REFRESH_CALENDAR_DATA");
            calendarView.refresh(calendarView.currentPosition);
            // the week badges too, once the page's month is known
            if (year > 0) {
                setWeekLin(year, month);
            }
            // Entries are reloaded for the stored chosen day, not for the fields, because a tapped
            // day is saved there without updating day.
            List<CheckDayCalendarLitePal> list = LitePal.findAll(CheckDayCalendarLitePal.class);
            if (list.size() > 0) {
                getCalendarDaily(list.get(0).getYear() + "-" + list.get(0).getMonth() + "-" + list.get(0).getDay());
            }
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_calendar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Message 1 loads entries for the current page's day; message 2 empties the entry list. Both
     * are posted with delays from onPageChanged.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // Loads entries only when the local calendar table has a row for this date;
                    // otherwise the list stays as message 2 left it.
                    List<CalendarLitePal> list = LitePal.where("year=? and month=? and day=?", "" + year, "" + month, "" + day)
                            .find(CalendarLitePal.class);
                    if (list.size() > 0) {
                        // With no stored chosen day the page's own day is used; otherwise the
                        // stored day of the month is combined with the page's year and month.
                        if (LitePal.findAll(CheckDayCalendarLitePal.class).size() == 0) {
                            getCalendarDaily(year + "-" + month + "-" + day);
                        } else {
                            getCalendarDaily(year + "-" + month + "-" + LitePal.findFirst(CheckDayCalendarLitePal.class).getDay());
                        }
                    }
                    break;
                case 2:
                    calendarBeans.clear();
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * The month grid is 6 rows of 7 days, so row i starts at cell i * 7.
     */
    int ROW = 6;
    int COLUMN = 7;

    @Override
    public void initData() {
        MyTitleView title = (MyTitleView) binding.title;
        // A missing extras bundle throws here and falls back to the default title.
        try {
            title.initTitle(getIntent().getExtras().getString("title"), CalendarActivity.this);
        } catch (Exception e) {
            title.initTitle("校历", CalendarActivity.this);
        }
        title.setRightImage(R.mipmap.add_event);
        title.setLeftImage(R.mipmap.return_icon);
        title.setRightListener(view -> openPersonalAffairs(view));
        title.setLeftListener(view -> onBackClick(view));
        init();
    }

    /**
     * A tap updates the header, fetches that day's entries and stores it as the chosen day, but
     * leaves the year, month and day fields unchanged.
     */
    private void onDateSelected(View view, DateBean date) {
        title.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
        getCalendarDaily(date.getSolar()[0] + "-" + date.getSolar()[1] + "-" + date.getSolar()[2]);
        CalendarSaver.getInstance().saveCheckDayCalendar(date.getSolar()[0] + "", date.getSolar()[1] + "", date.getSolar()[2] + "");
    }

    private void showCalendar() {
        calendarView.show();
    }

    private void openPersonalAffairs(View view) {
        Intent intent = new Intent(CalendarActivity.this, PersonalAffairsActivity.class);
        // The stored chosen day overrides the fields, so a tapped day is what the new screen
        // receives.
        List<CheckDayCalendarLitePal> findAll = LitePal.findAll(CheckDayCalendarLitePal.class);
        if (findAll.size() > 0) {
            year = Integer.valueOf(findAll.get(0).getYear());
            month = Integer.valueOf(findAll.get(0).getMonth());
            day = Integer.valueOf(findAll.get(0).getDay());
        }
        Bundle date = new Bundle();
        date.putInt("year", year);
        date.putInt("month", month);
        date.putInt("day", day);
        intent.putExtra("date", date);
        startActivity(intent);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs 500 ms after a page change; saving the page date as the chosen day replaces any earlier
     * tap.
     */
    private void updateDate(int[] date) {
        year = date[0];
        month = date[1];
        day = date[2];
        title.setText(year + "年" + month + "月");
        CalendarSaver.getInstance().saveCheckDayCalendar(year + "", month + "", day + "");
        setWeekLin(year, month);
    }

    /**
     * Built at construction, before onCreate, which calls its loaders.
     */
    CacheCalendarUtil calendarUtil = new CacheCalendarUtil(this);

    private void findId(View view) {
        title = view.findViewById(R.id.title);
        weekRec1 = view.findViewById(R.id.week_rel1);
        weekRec2 = view.findViewById(R.id.week_rel2);
        weekRec3 = view.findViewById(R.id.week_rel3);
        weekRec4 = view.findViewById(R.id.week_rel4);
        weekRec5 = view.findViewById(R.id.week_rel5);
        weekRec6 = view.findViewById(R.id.week_rel6);
        weekImage1 = view.findViewById(R.id.week_image1);
        weekImage2 = view.findViewById(R.id.week_image2);
        weekImage3 = view.findViewById(R.id.week_image3);
        weekImage4 = view.findViewById(R.id.week_image4);
        weekImage5 = view.findViewById(R.id.week_image5);
        weekImage6 = view.findViewById(R.id.week_image6);
        cut_line_rel_5 = view.findViewById(R.id.cut_line_rel_5);
        cut_line_rel_6 = view.findViewById(R.id.cut_line_rel_6);
        nextMonth = view.findViewById(R.id.next_month);
        lastMonth = view.findViewById(R.id.last_month);
        nextMonth.setOnClickListener(view_ -> showNextMonth(view_));
        lastMonth.setOnClickListener(view_ -> showLastMonth(view_));
        // Order matters: index 0 to 5 must match grid rows top to bottom.
        views.add(weekImage1);
        views.add(weekImage2);
        views.add(weekImage3);
        views.add(weekImage4);
        views.add(weekImage5);
        views.add(weekImage6);
        calendarView = view.findViewById(R.id.calendar);
    }

    @SuppressLint("SimpleDateFormat")
    private void getCalendarDaily(String time) {
        // Appending midnight lets the time parser read the date, and formatting it back yields a
        // zero-padded yyyy-MM-dd string whatever padding the input had.
        String date = TimeUtils.date2String(TimeUtils.millis2Date(TimeUtils.string2Millis(time + " 00:00:00")), new SimpleDateFormat("yyyy-MM-dd"));
        Map<String, Object> params = ApiParamsBuilder.getInstance().getCommonParams();
        // Only the first page of up to 100 entries is requested.
        params.put("pageNum", "1");
        params.put("pageSize", "100");
        params.put("date", date);
        params.put("userCode", LoginSession.getInstance().getUserInfo().getStaffCode());
        params.put("userCareer", LoginSession.getInstance().getUserInfo().getUserType());
        // The request is signed with its endpoint path and bound to the view model's lifecycle.
        IdeaApi.getApiService().getCalendarDaily(ApiParamsBuilder.getInstance().signParams(params, "/generalservice/calendarTeachYear/listTeachYearActionDaily"))
                .compose(RxUtils.bindLifecycle(viewModel.getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<CalendarDailyEntity>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(CalendarDailyEntity calendarDailyEntity) {
                        // Each reply replaces the list instead of adding to it, so overlapping
                        // requests leave only the last reply shown.
                        calendarBeans.clear();
                        for (int i = 0; i < calendarDailyEntity.getContent().getList().size(); i++) {
                            calendarBeans.add(new CalendarDailyEntity.ContentBean.ListBean(calendarDailyEntity.getContent().getList().get(i).getActionDateTime(),
                                    calendarDailyEntity.getContent().getList().get(i).getContent(), calendarDailyEntity.getContent().getList().get(i).getTitle(),
                                    calendarDailyEntity.getContent().getList().get(i).getActionOrigin(), calendarDailyEntity.getContent().getList().get(i).getRefCode(),
                                    calendarDailyEntity.getContent().getList().get(i).getActionDateTimePeriod()));
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void init() {
        // Clears any chosen day left from an earlier visit, so the first lookups fall back to
        // today.
        LitePal.deleteAll(CheckDayCalendarLitePal.class);
        View headView = LayoutInflater.from(this).inflate(R.layout.head_calendar, null);
        findId(headView);
        adapter = new CalendarAdapter(R.layout.item_calendar, calendarBeans, CalendarActivity.this, viewModel);
        // The calendar and week badges live in the adapter's header view, above the entry rows.
        adapter.addHeaderView(headView);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new MyLinearLayoutManager(CalendarActivity.this));
        title.setText(cDate[0] + "年" + cDate[1] + "月");
        calendarView.setOnPagerChangeListener(date -> onPageChanged(date));
        calendarView.setOnSingleChooseListener((view, date) -> onDateSelected(view, date));
        // The empty emission only sequences setup: the calendar is configured in onSubscribe and
        // the first load runs in onComplete on the main thread.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The last month is the end of next year, as far as the cache reaches.
                        // Runs in onSubscribe, on the thread that calls subscribe, before the
                        // async emission. onComplete then loads today's entries once the grid is
                        // set up.
                        calendarView
                                .setStartEndDate("2017.1", (cDate[0] + 1) + ".12")
                                .setInitDate(cDate[0] + "." + cDate[1])
                                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                                .init();
                    }

                    @Override
                    public void onNext(@NonNull String s) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Seeds the shared fields and stored chosen day with today and draws the
                        // badges for the current month.
                        getCalendarDaily(cDate[0] + "-" + cDate[1] + "-" + cDate[2]);
                        year = cDate[0];
                        month = cDate[1];
                        day = cDate[2];
                        CalendarSaver.getInstance().saveCheckDayCalendar(year + "", month + "", day + "");
                        setWeekLin(cDate[0], cDate[1]);
                    }
                });
        // The calendar is shown 200 ms after setup.
        handler.postDelayed(() -> showCalendar(), 200);
    }

    /**
     * Holiday badges get smaller red text on the holiday background; normal ones get larger blue
     * text on the week background.
     */
    private void setText(TextView textView, boolean isHoliday, String weekText) {
        if (isHoliday) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7);
            textView.setText(weekText);
            textView.setTextColor(Color.parseColor("#FF1F1F"));
            textView.setBackgroundResource(R.mipmap.holiday_bg);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textView.setText(weekText);
            textView.setTextColor(Color.parseColor("#55B2F5"));
            textView.setBackgroundResource(R.mipmap.week_bg);
        }
    }

    /**
     * 根据校历调整周数
     */
    private void setWeekLin(int year, int month) {
        // Each row's badge is derived from the first date in that row, looked up in the cached
        // week and holiday tables.
        List<DateBean> calendars = CalendarUtil.getMonthDate(year, month, new HashMap<>());
        for (int i = 0; i < ROW; i++) {
            int position = i * COLUMN;
            // Built from the grid's unpadded numbers plus midnight, so this has to match the date
            // strings stored in both tables.
            String date = calendars.get(position).getSolar()[0] + "-" + calendars.get(position).getSolar()[1]
                    + "-" + calendars.get(position).getSolar()[2] + " 00:00:00";
            List<WeekNumCalendarLitePal> weekNumCalendars = LitePal.where("date=?", date).find(WeekNumCalendarLitePal.class);
            List<WeekNumCalendarHolidayLitePal> weekNumCalendarHolidays = LitePal.where("date=?", date).find(WeekNumCalendarHolidayLitePal.class);
            // Exactly one week row gives a normal badge; exactly one holiday row gives a holiday
            // badge with the holiday's week text.
            if (weekNumCalendarHolidays.size() == 0 && weekNumCalendars.size() == 1) {
                setText(views.get(i), false, weekNumCalendars.get(0).getWeek() + "");
            } else if (weekNumCalendarHolidays.size() == 1 && weekNumCalendars.size() == 0) {
                setText(views.get(i), true, weekNumCalendarHolidays.get(0).getWeek() + "");
            } else if (weekNumCalendarHolidays.size() == 1 && weekNumCalendars.size() == 1) {
                // When both exist, a teaching week above 1 comes first, for example week 3 gives
                // "3/" then the holiday's first character; week 1 or lower puts the holiday
                // character first.
                if (Integer.parseInt(weekNumCalendars.get(0).getWeek()) > 1) {
                    setText(views.get(i), true, weekNumCalendars.get(0).getWeek() + "/" + weekNumCalendarHolidays.get(0).getWeek().substring(0, 1));
                } else {
                    setText(views.get(i), true, weekNumCalendarHolidays.get(0).getWeek().substring(0, 1) + "/" + weekNumCalendars.get(0).getWeek() + "");
                }
            } else {
                // No match, or more than one row in either table, clears the badge and gives it
                // the normal style.
                setText(views.get(i), false, "");
            }
        }
    }

    private void showNextMonth(View view) {
        calendarView.nextMonth();
    }

    private void showLastMonth(View view) {
        calendarView.lastMonth();
    }

    /**
     * Debounces swipes: each change reschedules message 1, so only the last page within 1.5 s
     * loads entries, while updateDate still runs for every page.
     */
    private void onPageChanged(int[] date) {
        handler.postDelayed(() -> updateDate(date), 500);
        // Removing pending message 1 before reposting is what drops loads for pages scrolled past.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1500);
        // Old entries are cleared after 500 ms so the previous month's list is not shown under the
        // new page.
        if (calendarBeans.size() > 0) {
            handler.sendEmptyMessageDelayed(2, 500);
        }
    }
}
