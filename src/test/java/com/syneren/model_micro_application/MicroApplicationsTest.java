/*
 * Opens the micro applications (calendar, personal affairs, phone book, phone search and the bus
 * timetable) under Robolectric, mostly by launching an application entry through AppLauncher, and
 * checks their screens against CampusServer's data. open() and started() follow the intent the
 * previous step started and build that activity, so each test moves from screen to screen the way
 * a user would. RecyclerViews are laid out by hand before they are read, views are found by the
 * start of their text, and toasts are read from their views. Calendar, calendar-write and call
 * permissions are granted up front, so no flow stops to ask for them.
 */
package com.syneren.model_micro_application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.sqlite.litepal.micro.OfficePhoneLitePal;
import com.syneren.librarybase.util.AppLauncher;
import com.syneren.model_micro_application.activity.BusActivity;
import com.syneren.model_micro_application.activity.CalendarActivity;
import com.syneren.model_micro_application.activity.DepartmentActivity;
import com.syneren.model_micro_application.activity.OfficePhoneActivity;
import com.syneren.model_micro_application.activity.PersonalAffairsActivity;
import com.syneren.model_micro_application.activity.PersonalAffairsDetailActivity;
import com.syneren.model_micro_application.activity.SearchPhoneActivity;
import com.syneren.stubserver.CampusServer;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The micro applications, opened as their application entries open them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MicroApplicationsTest {
    /**
     * Kept so that a test can stop the server and see how a screen handles a failed connection.
     */
    private CampusServer server;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void signIn() throws Exception {
        AppTestSupport.server();
        server = AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
        // Granted before any screen opens, so the calendar and dialling flows run without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.CALL_PHONE);
    }

    /** An application entry of type MOBILE_PLATFORMAPP: AppLauncher opens its route; the screen it starts. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(String route, Class<T> screen) throws Exception {
        // The route is the fourth constructor argument, and all other fields are empty;
        // AppLauncher starts the screen for the entry, and started() then builds the activity from
        // that intent.
        AppLauncher.getInstance().openApplication(RuntimeEnvironment.getApplication(), "MOBILE_PLATFORMAPP", "MICRO", "应用",
                new ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean("", "", "", route, "", "", "", "", "", "", ""), null);
        return (T) started(screen);
    }

    private static Activity started(Class<? extends Activity> screen) throws Exception {
        Intent intent = AppTestSupport.nextStartedActivity();
        // Fails unless the most recently started intent targets the expected class; that intent is
        // then used to build and set up the activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void settle() {
        // Advances the main looper clock by two seconds, so that delayed posts after a month
        // change have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The first view under root whose text starts with the given text. */
    private static TextView text(View root, String start) {
        // Matches on the start of the text, depth first, and includes views that are not visible;
        // the first match wins.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), start);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Measured 480 wide and at most 4000 high, then laid out, so the list creates and binds
        // its rows before they are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static String toast() throws InterruptedException {
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // Waits for any toast and then returns all of its text.
        return toastNow();
    }

    private static void collect(View view, StringBuilder all) {
        // Appends every text under the view with no separator, including hidden views.
        if (view instanceof TextView) {
            all.append(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    private static CalendarActivity openCalendar() throws Exception {
        CalendarActivity calendar = open("/model_micro_application/CalendarActivity", CalendarActivity.class);
        // "期中考试" in the list shows that the calendar's events have loaded.
        AppTestSupport.waitFor(() -> text(laidOut(calendar, R.id.rv), "期中考试") != null);
        return calendar;
    }

    @Test
    public void calendarShowsTheMonthWithTeachingWeeksAndTheChosenDaysActions() throws Exception {
        // opened as a user reaches it: the home screen's calendar card, its "more"
        Activity main = Robolectric.buildActivity(com.syneren.model_main.ui.MainTabActivity.class).setup().get();
        // Both the home list and its calendar card's "more" view are created asynchronously, so
        // the test waits for both.
        AppTestSupport.waitFor(() -> main.findViewById(R.id.fw_rv) != null && laidOut(main, R.id.fw_rv).findViewById(R.id.calendar_more) != null);
        laidOut(main, R.id.fw_rv).findViewById(R.id.calendar_more).performClick();
        Intent next = AppTestSupport.nextStartedActivity();
        // Intents started before the calendar are skipped until the one that opens
        // CalendarActivity; if there is none, next ends null.
        while (next != null && !CalendarActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = AppTestSupport.nextStartedActivity();
        }
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, next).setup().get();
        AppTestSupport.waitFor(() -> text(laidOut(calendar, R.id.rv), "期中考试") != null);
        LocalDate today = LocalDate.now();
        View grid = calendar.findViewById(R.id.calendar);
        // A day cell's text is the day number, a line break and the event name, so today's cell
        // reads, for example, "12\n期中考试".
        AppTestSupport.waitFor(() -> text(grid, today.getDayOfMonth() + "\n期中考试") != null);
        TextView month = ((View) grid.getParent().getParent()).findViewById(R.id.title);
        // The title shows the year followed by 年 and the month number without padding followed by
        // 月.
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", month.getText().toString());

        // back to September of this teach year: its second row is teaching week 2
        int back = today.getMonthValue() >= 9 ? today.getMonthValue() - 9 : today.getMonthValue() + 3;
        for (int i = 0; i < back; i++) {
            calendar.findViewById(R.id.last_month).performClick();
        }
        settle();
        // From January to August, September belongs to the previous year.
        int year = today.getMonthValue() >= 9 ? today.getYear() : today.getYear() - 1;
        assertEquals(year + "年9月", month.getText().toString());
        // Week numbers are set asynchronously, so the test waits for row 2 before it checks row 3.
        AppTestSupport.waitFor(() -> "2".contentEquals(((TextView) calendar.findViewById(R.id.week_image2)).getText()));
        assertEquals("3", ((TextView) calendar.findViewById(R.id.week_image3)).getText().toString());

        calendar.findViewById(R.id.next_month).performClick();
        settle();
        // After one step forward, the grid shows October, and the cell "1\n国庆节" is tapped to
        // choose that day.
        text(grid, "1\n国庆节").performClick();
        AppTestSupport.waitFor(() -> text(laidOut(calendar, R.id.rv), "国庆节放假") != null);
        // After a different day is chosen, the list holds only that day's actions.
        assertEquals(null, text(laidOut(calendar, R.id.rv), "期中考试"));
    }

    @Test
    public void aPersonalAffairIsAddedToTheChosenDaySeenInDetailAndDeleted() throws Exception {
        CalendarActivity calendar = openCalendar();
        // The title's right icon starts PersonalAffairsActivity.
        calendar.findViewById(com.syneren.librarybase.R.id.title_right_iv).performClick();
        PersonalAffairsActivity add = (PersonalAffairsActivity) started(PersonalAffairsActivity.class);
        add.findViewById(R.id.personal_affairs_btn).performClick();
        // Submitting empty input shows a toast and keeps the screen open.
        assertEquals("请输入点什么吧~", toast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.personal_affairs_ed)).setText("课题组组会");
        // The counter shows characters typed over the limit: 5 characters gives "5/100".
        assertEquals("5/100", ((TextView) add.findViewById(R.id.personal_affairs_text)).getText().toString());
        add.findViewById(R.id.personal_affairs_btn).performClick();
        AppTestSupport.waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        AppTestSupport.waitFor(() -> text(laidOut(calendar, R.id.rv), "课题组组会") != null);
        // A saved affair shows in the chosen day's list, together with the label "个人日程".
        assertNotNull(text(laidOut(calendar, R.id.rv), "个人日程"));

        ((View) text(laidOut(calendar, R.id.rv), "课题组组会").getParent().getParent()).performClick();
        // Tapping the affair's item opens its detail screen, which shows the content once it has
        // loaded.
        PersonalAffairsDetailActivity detail = (PersonalAffairsDetailActivity) started(PersonalAffairsDetailActivity.class);
        AppTestSupport.waitFor(() -> ((TextView) detail.findViewById(R.id.personal_affairs_detail_content_text)).length() > 0);
        assertEquals("课题组组会", ((TextView) detail.findViewById(R.id.personal_affairs_detail_content_text)).getText().toString());
        detail.findViewById(R.id.personal_affairs_detail_delete_btn).performClick();
        // Deleting finishes the detail screen and removes the affair from the list, while the
        // day's other actions remain.
        AppTestSupport.waitFor(detail::isFinishing);
        assertTrue(detail.isFinishing());
        AppTestSupport.waitFor(() -> text(laidOut(calendar, R.id.rv), "课题组组会") == null);
        assertNotNull(text(laidOut(calendar, R.id.rv), "期中考试"));
    }

    @Test
    public void aPersonalAffairIsSavedAsTypedWithItsPlusAndPercentSigns() throws Exception {
        CalendarActivity calendar = openCalendar();
        calendar.findViewById(com.syneren.librarybase.R.id.title_right_iv).performClick();
        PersonalAffairsActivity add = (PersonalAffairsActivity) started(PersonalAffairsActivity.class);
        ((EditText) add.findViewById(R.id.personal_affairs_ed)).setText("C++答疑，进度50%");
        // The content contains + and %, and the list must show it back exactly as typed.
        add.findViewById(R.id.personal_affairs_btn).performClick();
        AppTestSupport.waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        AppTestSupport.waitFor(() -> text(laidOut(calendar, R.id.rv), "C++答疑，进度50%") != null);
        assertNotNull(text(laidOut(calendar, R.id.rv), "C++答疑，进度50%"));
    }

    @Test
    public void thePhoneBookListsDepartmentsOpensTheirAddressListsAndDials() throws Exception {
        OfficePhoneActivity book = open("/model_micro_application/OfficePhoneActivity", OfficePhoneActivity.class);
        // The top level of the phone book has 3 entries, and their numbers show in the list.
        AppTestSupport.waitFor(() -> laidOut(book, R.id.op_rv).getAdapter() != null && laidOut(book, R.id.op_rv).getAdapter().getItemCount() == 3);
        RecyclerView list = laidOut(book, R.id.op_rv);
        assertNotNull(text(list, "0571-88000003"));
        // a refresh reloads the whole tree into the local copy that the levels are read from
        LitePal.deleteAll(OfficePhoneLitePal.class);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) book.findViewById(R.id.srl)).autoRefresh();
        // After a refresh, the local table holds all 7 entries of the tree again, while the top
        // level still shows 3.
        AppTestSupport.waitFor(() -> LitePal.findAll(OfficePhoneLitePal.class).size() == 7);
        assertEquals(3, laidOut(book, R.id.op_rv).getAdapter().getItemCount());

        // An entry with children opens another OfficePhoneActivity titled with its name that lists
        // its children.
        text(laidOut(book, R.id.op_rv), "校长办公室").performClick();
        OfficePhoneActivity office = (OfficePhoneActivity) started(OfficePhoneActivity.class);
        assertEquals("校长办公室", ((TextView) office.findViewById(R.id.show_title)).getText().toString());
        assertNotNull(text(laidOut(office, R.id.op_rv), "秘书科"));

        text(laidOut(book, R.id.op_rv), "教务处").performClick();
        // "教务处" opens DepartmentActivity with that department's address list instead.
        DepartmentActivity department = (DepartmentActivity) started(DepartmentActivity.class);
        RecyclerView people = laidOut(department, R.id.d_rv);
        assertNotNull(text(people, "考试中心"));
        ((View) text(people, "0571-88000021").getParent()).performClick();
        // Tapping a number starts ACTION_DIAL with a tel: URI built from that number.
        Intent dial = AppTestSupport.nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88000021", dial.getDataString());
    }

    @Test
    public void phoneSearchFindsByNameAndHandlesAnEmptyQueryAndNoResult() throws Exception {
        OfficePhoneActivity book = open("/model_micro_application/OfficePhoneActivity", OfficePhoneActivity.class);
        book.findViewById(R.id.search).performClick();
        SearchPhoneActivity search = (SearchPhoneActivity) started(SearchPhoneActivity.class);
        EditText query = search.findViewById(R.id.search_et);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching with an empty query shows a toast instead of running a search.
        assertEquals("请输入点什么吧~", toast());

        query.setText("秘书");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The query "秘书" yields 6 items in the adapter, among them the name "李秘书" and its number.
        AppTestSupport.waitFor(() -> laidOut(search, R.id.sp_rv).getAdapter().getItemCount() == 6);
        assertNotNull(text(laidOut(search, R.id.sp_rv), "李秘书"));
        assertNotNull(text(laidOut(search, R.id.sp_rv), "0571-88000112"));

        query.setText("无此部门");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View empty = search.findViewById(R.id.el);
        // When nothing is found, the empty page becomes visible with "未找到结果", and the adapter
        // holds 0 items.
        AppTestSupport.waitFor(() -> text(empty, "未找到结果") != null && empty.getVisibility() == View.VISIBLE);
        assertEquals(0, laidOut(search, R.id.sp_rv).getAdapter().getItemCount());

        query.setText("");
        // Clearing the text hides the results area srl.
        assertEquals(View.GONE, search.findViewById(R.id.srl).getVisibility());
    }

    @Test
    public void theBusTimetableShowsRoutesTimesNotesAndNotices() throws Exception {
        BusActivity bus = open("/model_micro_application/BusActivity", BusActivity.class);
        // Routes and both notice bars arrive asynchronously, so the test waits for all three
        // before it checks them.
        AppTestSupport.waitFor(() -> laidOut(bus, R.id.bus_rv).getAdapter().getItemCount() == 2
                && bus.findViewById(R.id.bus_query_notice_lin).getVisibility() == View.VISIBLE
                && bus.findViewById(R.id.bus_query_bottom_notice_lin).getVisibility() == View.VISIBLE);
        // The notice count reads "3个公告", and the flipper and the bottom note show the notice
        // texts.
        assertEquals("3个公告", ((TextView) bus.findViewById(R.id.bus_notice_size_text)).getText().toString());
        assertNotNull(text(bus.findViewById(R.id.bus_query_flipper), "元旦期间校车停运一天"));
        assertEquals("乘车请出示校园卡，节假日停运。", ((TextView) bus.findViewById(R.id.bus_query_notice_text)).getText().toString());

        RecyclerView routes = laidOut(bus, R.id.bus_rv);
        assertNotNull(text(routes, "东校区"));
        // Tapping a route expands it, so the adapter grows from 2 to 3 items.
        routes.findContainingItemView(text(routes, "东校区")).performClick();
        AppTestSupport.waitFor(() -> laidOut(bus, R.id.bus_rv).getAdapter().getItemCount() == 3);
        RecyclerView times = laidOut(bus, R.id.bus_rv).findViewById(R.id.item_level1_rec);
        // The nested list of times is measured and laid out on its own, or it would have no rows
        // to search.
        times.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        times.layout(0, 0, 480, 400);
        assertEquals(3, times.getAdapter().getItemCount());
        assertNotNull(text(times, "17:30"));
    }

    @Test
    public void failedCallsShowTheServersMessageOrTheConnectionError() throws Exception {
        // an affair over the server's 100 characters is refused with its message; the screen stays
        CalendarActivity calendar = openCalendar();
        calendar.findViewById(com.syneren.librarybase.R.id.title_right_iv).performClick();
        PersonalAffairsActivity add = (PersonalAffairsActivity) started(PersonalAffairsActivity.class);
        ((EditText) add.findViewById(R.id.personal_affairs_ed)).setText("长".repeat(101));
        // A 101-character affair is sent to the server, which rejects it; the test then waits for
        // a toast that carries the server's message.
        add.findViewById(R.id.personal_affairs_btn).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null && toastNow().contains("不能超过100字"));
        assertTrue(toastNow().contains("个人日程内容不能超过100字"));
        // After a refusal, the add screen stays open.
        assertFalse(add.isFinishing());

        // with the server gone the phone book shows the connection error in its empty page
        server.stop();
        // With the server stopped, the phone book's load fails, and its empty page shows "网络连接失败".
        OfficePhoneActivity book = open("/model_micro_application/OfficePhoneActivity", OfficePhoneActivity.class);
        View empty = book.findViewById(R.id.el);
        AppTestSupport.waitFor(() -> empty.getVisibility() == View.VISIBLE && text(empty, "网络连接失败") != null);
        assertNotNull(text(empty, "网络连接失败"));
    }

    private static String toastNow() {
        StringBuilder all = new StringBuilder();
        // Reads the text of the latest toast's view, so a toast must already have been shown.
        collect(ShadowToast.getLatestToast().getView(), all);
        return all.toString();
    }
}
