/*
 * Drives the home tab of the main screen through Robolectric for a signed-in user, against a
 * server that is restarted before each test and whose routes a test may replace. openHome builds
 * MainTabActivity and returns the home pager; list, workCards and work then reach the work page's
 * list and its WorkViewModel. The static helpers walk view trees for shown text, scroll lists
 * until a text appears, and skip started activities until one carries a url. Tests that check a
 * failure path replace a route before opening the screen, so the screen's first load meets the
 * failure. RxBus events are recorded to check what a repeated home-tab tap posts.
 */
package com.syneren.model_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.youth.banner.Banner;
import com.syneren.librarybase.enumeration.FragmentEnum;
import com.syneren.library_x5.X5WebActivity;
import com.syneren.librarybase.net.entity.ConfigEntity;
import com.syneren.model_home.ui.viewmodel.WorkViewModel;
import com.syneren.model_home.ui.viewpagercards.MessageCard;
import com.syneren.model_main.ui.MainTabActivity;
import com.syneren.stubserver.CampusServer;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.util.ArrayList;
import java.util.List;

import me.andy.mvvmhabit.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab of a signed-in user: work cards, recommendations and news. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * The restarted server; tests read its url and replace its routes through this field.
     */
    private CampusServer server;
    /**
     * Set by openHome and read by list, work and the tests, so openHome must run before any of
     * them.
     */
    private MainTabActivity activity;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // The instance returned by restartServer is kept, because route changes must reach the
        // running server.
        server = AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
    }

    private ViewPager openHome() throws InterruptedException {
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The pager view can appear after setup, so the test waits for it before returning.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.fh_vp) != null);
        return activity.findViewById(R.id.fh_vp);
    }

    /** The texts of a list, scrolled through from its first row to its last. */
    static String texts(RecyclerView list) throws InterruptedException {
        // For each adapter position, the list scrolls there, waits until that row is bound, and
        // appends every shown text in the list followed by '|'. Rows seen at several positions are
        // appended again, so callers only test containment. The '|' marks where a text ends, so a
        // check for 今日课表| does not match a longer text that merely starts with it.
        StringBuilder all = new StringBuilder();
        // With no adapter the loop never runs and the result is an empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            int row = i;
            list.scrollToPosition(row);
            AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
            collect(list, all);
        }
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        // Only views that are shown count, so hidden rows and hidden parts of a row add nothing.
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    static TextView find(View view, String text) {
        // Returns the first shown TextView whose whole text equals the given one, searching
        // depth-first; null when none matches.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The web page the app opens next (other pages it starts on the way are passed over). */
    static Intent webPage() throws InterruptedException {
        Intent next = AppTestSupport.nextStartedActivity();
        // Passes over started activities that have no url extra; it stops at null if
        // nextStartedActivity gives null before a page with a url turns up.
        while (next != null && next.getStringExtra("url") == null) {
            next = AppTestSupport.nextStartedActivity();
        }
        return next;
    }

    private RecyclerView list(int id) throws InterruptedException {
        // Waits until the view exists and holds at least one child row, then returns it.
        AppTestSupport.waitFor(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getChildCount() > 0);
        return activity.findViewById(id);
    }

    /** The work page's list once the server's cards are in it. */
    private RecyclerView workCards() throws InterruptedException {
        RecyclerView cards = list(R.id.fw_rv);
        // The count must exceed eight before the cards are returned.
        AppTestSupport.waitFor(() -> cards.getAdapter().getItemCount() > 8);
        return cards;
    }

    /** The work page's view model: the lists its cards show. */
    private WorkViewModel work() {
        // FragmentManager.findFragment returns the fragment that owns the fw_rv view, and the
        // model is taken with that fragment as owner.
        return new ViewModelProvider(FragmentManager.findFragment(activity.findViewById(R.id.fw_rv))).get(WorkViewModel.class);
    }

    @Test
    public void workCardsShowTheServersCards() throws Exception {
        openHome();
        RecyclerView cards = workCards();
        // each card's own call has answered: messages, affairs, courses, calendar, card records, favourites, recommendations, news
        WorkViewModel work = work();
        // shopName reading 第一食堂 is taken as the sign that the card-records call has answered.
        AppTestSupport.waitFor(() -> !work.messageCards.isEmpty() && !work.affairList.isEmpty() && !work.courseList.isEmpty() && !work.calendarList.isEmpty()
                && "第一食堂".equals(work.shopName.get()) && !work.collectList.isEmpty() && !work.recommendList.isEmpty() && !work.newsList.isEmpty());
        // the news card's first category is the chosen one
        assertTrue(work.contentList.get(0).isSelect());
        // Each expected text is checked with its trailing '|', and a failure message shows the
        // whole collected text.
        String shown = texts(cards);
        for (String expected : new String[]{"提醒通知", "预约图书已到馆 · 2026-12-13 15:00", "我的待办", "张三的请假申请待审批", "今日课表", "高等数学",
                "今日日程", "期中考试", "第一食堂", "12.5", "我的收藏", "去添加", "应用推荐", "推荐应用", "教务系统", "校园新闻", "学校要闻"}) {
            assertTrue(expected + " in " + shown, shown.contains(expected + "|"));
        }
    }

    /**
     * The row showing this text, scrolled into view (null when no row shows it): the rows are gone
     * through, again while cards are still answered, until one shows it.
     */
    private static TextView scrollTo(RecyclerView list, String text) throws InterruptedException {
        // row is a one-element array so the lambda can advance it between checks.
        int[] row = {0};
        AppTestSupport.waitFor(() -> {
            // Once the text is found, or the list has no adapter, the check stops scrolling and
            // reports whether the text is shown.
            if (find(list, text) != null || list.getAdapter() == null) {
                return find(list, text) != null;
            }
            list.scrollToPosition(row[0]);
            // Positions wrap around the item count, so with three items the scroll target runs 0,
            // 1, 2, 0 across checks; Math.max(1, …) keeps the modulus above zero when the adapter
            // is empty.
            row[0] = (row[0] + 1) % Math.max(1, list.getAdapter().getItemCount());
            return false;
        });
        return find(list, text);
    }

    private static View ancestor(View view, int id) {
        // Climbs the parents without a stop at the root, so the id must belong to the view itself
        // or to one of its ancestors.
        return view.getId() == id ? view : ancestor((View) view.getParent(), id);
    }

    @Test
    public void aTapOnAMessageCardMarksItReadAndOpensIt() throws Exception {
        openHome();
        TextView badge = activity.findViewById(R.id.tab3).findViewById(R.id.tab_red_circle);
        // The message tab's badge starts at 5 unread.
        AppTestSupport.waitFor(() -> "5".contentEquals(badge.getText()));
        RecyclerView cards = workCards();
        List<MessageCard> messages = work().messageCards;
        AppTestSupport.waitFor(() -> messages.stream().anyMatch(message -> "预约图书已到馆".equals(message.getLabel())));
        TextView card = scrollTo(cards, "预约图书已到馆 · 2026-12-13 15:00");
        // The tap goes to the card's enclosing row, item_wd_parent_rl, not to the text itself.
        ancestor(card, R.id.item_wd_parent_rl).performClick();
        assertEquals(server.url() + "/message/R4", webPage().getStringExtra("url"));
        // marked read on the server: the message tab's count follows
        AppTestSupport.waitFor(() -> "4".contentEquals(badge.getText()));
        // One fewer unread after the message is opened.
        assertEquals("4", badge.getText().toString());
    }

    @Test
    public void aNewsItemOnTheWorkPageOpensItsDetailPage() throws Exception {
        openHome();
        RecyclerView cards = workCards();
        WorkViewModel work = work();
        AppTestSupport.waitFor(() -> work.newsList.stream().anyMatch(item -> "图书馆延长开放时间".equals(item.getTitle())));
        TextView news = scrollTo(cards, "图书馆延长开放时间");
        // The tap goes to the news item's parent row, which opens the N2 detail page.
        ancestor(news, R.id.item_ivp_message_parent_ll).performClick();
        assertEquals(server.url() + "/web/news/N2.html", webPage().getStringExtra("url"));
        // After the tap, the latest dialog is not showing.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theTimetableCardsViewMoreOpensItsApplication() throws Exception {
        openHome();
        RecyclerView cards = list(R.id.fw_rv);
        AppTestSupport.waitFor(() -> scrolledTo(cards, "高等数学"));
        // findViewById returns the first curriculum_more in the list, which is the timetable card
        // brought into view above.
        cards.findViewById(R.id.curriculum_more).performClick();
        assertEquals(server.url() + "/web/course.html", webPage().getStringExtra("url"));
    }

    @Test
    public void thePagerShowsWorkRecommendAndNewsAndASecondHomeTapReachesTheShownPage() throws Exception {
        ViewPager pager = openHome();
        List<Object> events = new ArrayList<>();
        // Every object posted on RxBus is recorded into events from here on.
        RxBus.getDefault().toObservable(Object.class).subscribe(events::add);
        list(R.id.fw_rv);
        activity.findViewById(R.id.tab1).performClick();
        // A tap on the home tab while the work page is shown posts FragmentEnum.WORK.
        AppTestSupport.waitFor(() -> events.contains(FragmentEnum.WORK));
        assertTrue(events.contains(FragmentEnum.WORK));
        pager.setCurrentItem(1);
        RecyclerView apps = list(R.id.fr_rv);
        AppTestSupport.waitFor(() -> find(apps, "推荐应用") != null);
        pager.setCurrentItem(2);
        RecyclerView news = list(R.id.fivp_rv);
        AppTestSupport.waitFor(() -> find(news, "我校举行2026年开学典礼") != null);
        // Cleared so the checks below see only the events from the second tap.
        events.clear();
        activity.findViewById(R.id.tab1).performClick();
        // the news page scrolls its shown category back to the top
        AppTestSupport.waitFor(() -> events.contains("XXYW"));
        // With the news page shown, the tap posts INFORMATION along with the shown category's
        // code, XXYW.
        assertTrue(events.contains(FragmentEnum.INFORMATION) && events.contains("XXYW"));
        // a tap on a news item opens its page
        ancestor(find(news, "我校举行2026年开学典礼"), R.id.item_ivp_message_parent_ll).performClick();
        assertEquals(server.url() + "/web/news/N1.html", webPage().getStringExtra("url"));
    }

    @Test
    public void theNewsPageShowsItsCategoryAgainWhenTheScreenIsRecreated() throws Exception {
        // The controller is kept so that recreate can be called on the same activity.
        org.robolectric.android.controller.ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        activity = main.get();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.fh_vp) != null);
        ((ViewPager) activity.findViewById(R.id.fh_vp)).setCurrentItem(2);
        RecyclerView news = list(R.id.fivp_rv);
        AppTestSupport.waitFor(() -> find(news, "我校举行2026年开学典礼") != null);
        // recreate yields a new activity instance, so the field is refreshed from the controller
        // before it is used again.
        main.recreate();
        activity = main.get();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.fivp_rv) != null && find(activity.findViewById(R.id.fivp_rv), "我校举行2026年开学典礼") != null);
        assertTrue(find(activity.findViewById(R.id.fivp_rv), "我校举行2026年开学典礼") != null);
    }

    @Test
    public void theCachedCardLayoutServesWhenTheCallFails() throws Exception {
        openHome();
        // The first home load stores the card layout in SPUtils under cardList; the wait makes
        // sure it is stored before the route starts failing.
        AppTestSupport.waitFor(() -> !SPUtils.getInstance().getString("cardList").isEmpty());
        // offline: the call gets no answer
        server.route("/ump/appHomeCardLayout/home", p -> {
            throw new IllegalStateException("offline");
        });
        // A second home screen is opened; with the call failing, its cards can only come from the
        // stored cardList layout.
        openHome();
        RecyclerView cards = list(R.id.fw_rv);
        assertTrue(texts(cards).contains("今日课表|"));
    }

    @Test
    public void recommendationsRefreshAndATapOpensAnApplication() throws Exception {
        openHome().setCurrentItem(1);
        RecyclerView apps = list(R.id.fr_rv);
        // 热门应用 is the last section awaited before the list's texts are read.
        AppTestSupport.waitFor(() -> find(apps, "热门应用") != null);
        String shown = texts(apps);
        // Both sections are checked in order: 推荐应用 followed by 图书馆 and 教务系统, and 热门应用 followed by
        // 校园卡.
        assertTrue(shown, shown.contains("推荐应用|图书馆|教务系统|") && shown.contains("热门应用|校园卡|"));
        ((View) find(apps, "图书馆").getParent()).performClick();
        // a web application opens in the app's web page, at the address the server gives it
        Intent page = webPage();
        assertEquals(X5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/web/library.html", page.getStringExtra("url"));
    }

    @Test
    public void theCollectionCardFollowsACollectInExploreAndOpensTheApplication() throws Exception {
        openHome();
        RecyclerView cards = list(R.id.fw_rv);
        // the service is not collected yet: collect it from the explore tab's list
        activity.findViewById(R.id.tab2).performClick();
        // The explore tab's list is not inside fw_rv, so the search starts from the window's decor
        // view.
        View root = activity.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> find(root, "成绩查询") != null);
        View row = find(root, "成绩查询");
        // Climbs from the text to the direct child of the RecyclerView, which is the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The collect button's id comes from the explore module's R class, since the row belongs
        // to that module.
        row.findViewById(com.syneren.model_explore.R.id.isl2_collect_tv).performClick();
        activity.findViewById(R.id.tab1).performClick();
        // Back on the home tab, the collection card must come to show 成绩查询, which is found by
        // scrolling the cards.
        AppTestSupport.waitFor(() -> scrolledTo(cards, "成绩查询"));
        ancestor(find(cards, "成绩查询"), R.id.item_gv_parent_ll).performClick();
        Intent page = webPage();
        assertEquals(X5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/web/score.html", page.getStringExtra("url"));
    }

    private static boolean scrolledTo(RecyclerView list, String text) {
        // InterruptedException is rethrown unchecked so that this can serve as a waitFor
        // condition, which cannot throw checked exceptions.
        try {
            return scrollTo(list, text) != null;
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void failedBannerCallShowsThePlaceholderBanners() throws Exception {
        // The banner call answers with a failure code, so the screen must fall back to its own
        // banners.
        server.route("/ump/user/front/listBanner", p -> CampusServer.fail("50001", "服务异常"));
        openHome();
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.banner) != null
                && ((Banner) activity.findViewById(R.id.banner)).getRealCount() == 3);
        Banner banner = activity.findViewById(R.id.banner);
        assertEquals(3, banner.getRealCount());
        // The first fallback banner's icon path is the app's xxhome1 image resource.
        assertEquals(R.mipmap.xxhome1, ((ConfigEntity.ListBean) banner.getAdapter().getData(0)).getIconPath());
    }

    @Test
    public void serversBannersReplaceThePlaceholders() throws Exception {
        openHome();
        // The server's single banner replaces the fallbacks, so the count is 1, not 3.
        AppTestSupport.waitFor(() -> activity.findViewById(R.id.banner) != null
                && ((Banner) activity.findViewById(R.id.banner)).getRealCount() == 1);
        Banner banner = activity.findViewById(R.id.banner);
        assertEquals("开学典礼", ((ConfigEntity.ListBean) banner.getAdapter().getData(0)).getWidgetName());
        // The banner's image address is built from the server's url.
        assertEquals(server.url() + "/img/b1.png", ((ConfigEntity.ListBean) banner.getAdapter().getData(0)).getIconPath());
    }
}
