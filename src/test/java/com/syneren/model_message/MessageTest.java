/*
 * Hosts the message screens under Robolectric with a signed-in user and checks what they show and
 * do against CampusServer's data: unread counts, the read-all and deal-all actions, paging,
 * search, filters and deleting. The fragments are placed in a plain AppCompatActivity, and the
 * activities are started with the intents the app itself would build. Every activity opened
 * through open() is remembered and destroyed after the test, so its bus subscriptions end with it.
 * Rows are found by their visible text with texts, collect and row, which first lay out each
 * RecyclerView so that it creates its rows. Popups are confirmed through Robolectric's latest
 * popup window, followed by idling the main looper.
 */
package com.syneren.model_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.model_message.databinding.ActivityMessageDetailBinding;
import com.syneren.model_message.ui.activity.AllMessageActivity;
import com.syneren.model_message.ui.activity.MessageDetailActivity;
import com.syneren.model_message.ui.fragment.MessageDetailFragment;
import com.syneren.model_message.ui.fragment.MessageFragment;
import com.syneren.model_message.ui.fragment.MessageFragmentKotlin;
import com.syneren.model_message.ui.viewmodel.AllMessageViewModel;
import com.syneren.stubserver.CampusServer;
import com.syneren.testing.AppTestSupport;
import com.syneren.testing.SignedIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The message tab, the message detail screen and the all-messages screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    /**
     * Kept from setUp so that a test can replace the response of one route, as
     * aServerErrorCodeLeavesTheListEmpty does.
     */
    private CampusServer server;
    /**
     * Every controller that open() creates, in the order opened; tearDown walks this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens are closed after each test, so their bus subscriptions end with them. */
    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : opened) {
            // Moves each screen through pause, stop and destroy in that order, as the lifecycle
            // requires.
            screen.pause().stop().destroy();
        }
        AppTestSupport.closeScreens();
    }

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, so the returned activity is already resumed and
        // has its views.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // The returned CampusServer is kept in the field; signing in comes last because
        // clearPreferences() would drop the stored session.
        server = AppTestSupport.restartServer();
        AppTestSupport.clearPreferences();
        SignedIn.signIn();
    }

    /** All texts shown under a view, after laying it out at screen size. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Invisible views and everything under them are skipped, so rows or labels that are GONE
        // never count as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            if (view instanceof RecyclerView) {
                // A RecyclerView creates rows only when it is laid out, so it is measured at
                // exactly 1080 by 9000 pixels and laid out; the height is large enough for every
                // row of a dozen-item list to be bound.
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 9000);
            }
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The list row (child of a RecyclerView under root) that shows the text. */
    private static View row(View root, String text) {
        // Called only for its side effect: it lays out every RecyclerView under root, so that
        // their rows exist before the search below.
        texts(root);
        if (root instanceof RecyclerView) {
            // Only the direct children of a RecyclerView count as rows, so the match is the whole
            // row and not the single TextView; the first row that shows the text wins.
            for (int i = 0; i < ((RecyclerView) root).getChildCount(); i++) {
                View child = ((RecyclerView) root).getChildAt(i);
                if (texts(child).contains(text)) {
                    return child;
                }
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Views that are not lists are searched depth first, and the first match found in
                // any child is returned.
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no row shows the text, so callers that chain findViewById on the result throw
        // instead.
        return null;
    }

    private static void confirmPopup(int id) throws InterruptedException {
        // Clicks the view with this id inside the most recent popup window, then idles the main
        // looper so that the work the click posted runs before the test goes on.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void waitForText(View root, String text) throws InterruptedException {
        AppTestSupport.waitFor(() -> texts(root).contains(text));
        // Asserts again after the wait, with every visible text in the message, so a failed wait
        // reports what was shown instead.
        assertTrue(text + " in " + texts(root), texts(root).contains(text));
    }

    @Test
    public void tabShowsAffairsAndApplicationsWithUnreadCountsAndReadAllAndDealAllClearThem() throws Exception {
        // The route resolves to MessageFragmentKotlin, which is what the message tab shows.
        Fragment tab = (Fragment) ARouter.getInstance().build("/model_message/MessageFragment").navigation();
        assertTrue(tab instanceof MessageFragmentKotlin);
        AppCompatActivity host = open(AppCompatActivity.class, null);
        // commitNow attaches the fragment synchronously, so requireView() works on the very next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View root = tab.requireView();
        waitForText(root, "图书馆");
        View oa = row(root, "办公系统");
        // Each application row shows its own unread count in ifm_tv: "2" for "办公系统" and "1" for
        // "图书馆".
        assertEquals("2", ((TextView) oa.findViewById(R.id.ifm_tv)).getText().toString());
        assertEquals("1", ((TextView) row(root, "图书馆").findViewById(R.id.ifm_tv)).getText().toString());
        View header = row(root, "我的事务");
        // The "我的事务" header carries the count of its affairs, here "2".
        assertEquals("2", ((TextView) header.findViewById(R.id.ifm_tv)).getText().toString());

        // Tapping a row opens MessageDetailActivity with that application's code, "oa", in the
        // messageCodes extra.
        oa.findViewById(R.id.rl).performClick();
        Intent opened = AppTestSupport.nextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("oa", opened.getStringExtra("messageCodes"));

        // The row's side action asks for confirmation in a popup; once confirmed, only that row's
        // badge area ifm_rl goes GONE, while "图书馆" keeps its badge.
        oa.findViewById(R.id.ifm_sideslip_tv).performClick();
        confirmPopup(com.syneren.librarybase.R.id.pt_confirm);
        AppTestSupport.waitFor(() -> row(root, "办公系统").findViewById(R.id.ifm_rl).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(root, "办公系统").findViewById(R.id.ifm_rl).getVisibility());
        assertEquals(View.VISIBLE, row(root, "图书馆").findViewById(R.id.ifm_rl).getVisibility());

        // The same action on the header deals all affairs, and the list then shows its empty text
        // "暂无事务消息".
        row(root, "我的事务").findViewById(R.id.ifm_sideslip_tv).performClick();
        confirmPopup(com.syneren.librarybase.R.id.pt_confirm);
        waitForText(root, "暂无事务消息");
    }

    @Test
    public void homeCategoriesShowBadgesOpenAllMessagesAndReadAllClearsTheBadge() throws Exception {
        // Created directly, without a route; unlike the tab above, this is MessageFragment itself.
        MessageFragment home = new MessageFragment();
        open(AppCompatActivity.class, null).getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = home.requireView();
        waitForText(root, "待阅已阅");
        // Each category row shows its count in item_message_num_rt: 1 for "待办已办" and 3 for "待阅已阅".
        assertEquals("1", ((TextView) row(root, "待办已办").findViewById(R.id.item_message_num_rt)).getText().toString());
        assertEquals("3", ((TextView) row(root, "待阅已阅").findViewById(R.id.item_message_num_rt)).getText().toString());
        // While any category has unread items, the showMessageCircle preference is true.
        assertTrue(SPUtils.getInstance().getBoolean("showMessageCircle"));

        row(root, "待阅已阅").findViewById(R.id.item_message_parent_rl).performClick();
        Intent opened = AppTestSupport.nextStartedActivity();
        assertEquals(AllMessageActivity.class.getName(), opened.getComponent().getClassName());
        // The "待阅已阅" row opens AllMessageActivity with messageCategory 1.
        assertEquals(1, opened.getIntExtra("messageCategory", -1));

        // Read-all needs no popup here; the row's count area goes GONE once the call returns.
        row(root, "待阅已阅").findViewById(R.id.item_message_sideslip_tv).performClick();
        AppTestSupport.waitFor(() -> row(root, "待阅已阅").findViewById(R.id.item_message_num_rl).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(root, "待阅已阅").findViewById(R.id.item_message_num_rl).getVisibility());
        row(root, "待办已办").findViewById(R.id.item_message_sideslip_tv).performClick();
        // The preference turns false only after both categories have been cleared, which is why
        // the test waits for it.
        AppTestSupport.waitFor(() -> !SPUtils.getInstance().getBoolean("showMessageCircle"));
        assertFalse(SPUtils.getInstance().getBoolean("showMessageCircle"));
    }

    /**
     * Opens MessageDetailActivity for affairs or messages; with a code it also names the
     * application, as a row tap would.
     */
    private MessageDetailFragment detail(boolean affair, String code) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class).putExtra("isAffair", affair);
        if (code != null) {
            intent.putExtra("messageCodes", code).putExtra("applicationName", "办公系统");
        }
        MessageDetailActivity activity = open(MessageDetailActivity.class, intent);
        // A one-element array holds the found page, because the lambda can only capture variables
        // that are effectively final.
        MessageDetailFragment[] page = new MessageDetailFragment[1];
        AppTestSupport.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // A page counts as loaded only once its affairs list is non-empty, so the caller
                // gets a page whose first load has arrived.
                if (f instanceof MessageDetailFragment && ((MessageDetailFragment) f).getAffairs().size() > 0) {
                    page[0] = (MessageDetailFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void detailListsPagesOfMessagesLoadsMoreAndATapMarksOneRead() throws Exception {
        MessageDetailFragment page = detail(false, null);
        // The first load brings one page of 10; loading more appends the remaining 2, for 12 in
        // all.
        assertEquals(10, page.getAffairs().size());
        ((com.syneren.model_message.databinding.FragmentMessageDetailBinding) androidx.databinding.DataBindingUtil.getBinding(page.requireView()))
                .refreshLayout.autoLoadMore();
        // Loading more is asynchronous, so the test polls until the list has grown to 12.
        AppTestSupport.waitFor(() -> page.getAffairs().size() == 12);
        assertEquals(12, page.getAffairs().size());
        View unread = row(page.requireView(), "下周一全校停电检修");
        // An unread message shows the label "未读" in its row before it is tapped.
        assertTrue(texts(unread).contains("未读"));
        unread.findViewById(R.id.ima_ll1).performClick();
        // Tapping ima_ll1 marks the message read; the test first waits for "已读" anywhere and then
        // checks that row in particular.
        waitForText(page.requireView(), "已读");
        AppTestSupport.waitFor(() -> texts(row(page.requireView(), "下周一全校停电检修")).contains("已读"));
        assertTrue(texts(row(page.requireView(), "下周一全校停电检修")).contains("已读"));
    }

    @Test
    public void affairsOfTheDetailScreenAreMarkedDoneAll() throws Exception {
        MessageDetailFragment page = detail(true, null);
        // The affairs view of the detail screen lists 2 affairs.
        assertEquals(2, page.getAffairs().size());
        // Waits until the latest dialog has closed, so that the header and the popup below are not
        // behind it.
        AppTestSupport.waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        View root = page.requireActivity().getWindow().getDecorView();
        waitForText(root, "我的待办(2)");
        // Posts on RxBus the same menu item a menu tap would post; the action asks for
        // confirmation in a popup.
        me.andy.mvvmhabit.bus.RxBus.getDefault().post(new com.syneren.librarybase.adapter.unfold.UnfoldBeanItem("清除待办", 0));
        confirmPopup(com.syneren.librarybase.R.id.pt_confirm);
        AppTestSupport.waitFor(() -> page.getAffairs().isEmpty());
        assertTrue(page.getAffairs().isEmpty());
        // Once all are done the list is empty, and the header loses its "(2)" count and reads
        // "我的待办".
        waitForText(root, "我的待办");
    }

    private AllMessageActivity allMessages(int category) throws InterruptedException {
        // The category goes in the messageCategory extra, as the home rows send it; 1 is the
        // category that "待阅已阅" opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllMessageActivity.class).putExtra("messageCategory", category);
        AllMessageActivity activity = open(AllMessageActivity.class, intent);
        // "预约图书已到馆" is one of the entries, so its appearance shows that the first load has
        // arrived.
        AppTestSupport.waitFor(() -> texts(activity.findViewById(R.id.am_rv)).contains("预约图书已到馆"));
        return activity;
    }

    @Test
    public void allMessagesFilterByTypeAndApplicationThenDeleteSelected() throws Exception {
        AllMessageActivity activity = allMessages(1);
        RecyclerView list = activity.findViewById(R.id.am_rv);
        AllMessageViewModel vm = new androidx.lifecycle.ViewModelProvider(activity).get(AllMessageViewModel.class);
        // Category 1 has 12 messages, and 3 of them are unread, as the tips text says.
        assertEquals(12, list.getAdapter().getItemCount());
        waitForText(activity.findViewById(R.id.am_tips_tv), "未读 3 条");

        activity.findViewById(R.id.am_choice).performClick();
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_mt_rv);
        // Choosing "未读" in the type popup leaves only the 3 unread messages.
        row(types, "未读").performClick();
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // the application wheel opens once the applications have arrived
        AppTestSupport.waitFor(() -> vm.applications.get().size() == 3);
        // Confirming the wheel without turning it takes its current item; the title becomes "办公系统"
        // and the unread list narrows to 2.
        activity.findViewById(R.id.am_choice_message_ll).performClick();
        confirmPopup(R.id.pc_confirm_tv);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("办公系统", ((TextView) activity.findViewById(R.id.am_title_tv)).getText().toString());

        // A long press opens a popup whose multiple-choice item puts the list into selection mode.
        row(list, "下周一全校停电检修").findViewById(R.id.iam_ll).performLongClick();
        confirmPopup(R.id.pdm_multiple_tv);
        row(list, "下周一全校停电检修").findViewById(R.id.iam_cb_rl).performClick();
        // Idling lets the tap on the check box be applied before the delete is confirmed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // In selection mode am_choice opens the delete confirmation instead of the type popup.
        activity.findViewById(R.id.am_choice).performClick();
        confirmPopup(R.id.pdmc_confirm_tv);
        // Only the checked message is removed, leaving 1 of the 2 shown.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(texts(list).contains("下周一全校停电检修"));
    }

    @Test
    public void deletingWithNothingSelectedIsRefusedAndKeepsTheList() throws Exception {
        AllMessageActivity activity = allMessages(1);
        RecyclerView list = activity.findViewById(R.id.am_rv);
        row(list, "预约图书已到馆").findViewById(R.id.iam_ll).performLongClick();
        confirmPopup(R.id.pdm_multiple_tv);
        activity.findViewById(R.id.am_choice).performClick();
        confirmPopup(R.id.pdmc_confirm_tv);
        // With nothing checked, confirming shows a toast, and neither the 12 items nor the unread
        // tips change.
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(texts(activity.findViewById(R.id.am_tips_tv)).contains("未读 3 条"));
    }

    /** Turns the application wheel of the open popup by some items and confirms the pick. */
    private static void pickApplication(int steps) throws InterruptedException {
        // The wheel is the pc_wv view in the most recent popup window, so the application popup
        // must already be open.
        View wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pc_wv);
        // Item height in pixels is taken as 16sp times 2.2; for example, at a density of 1.0 that
        // is 35.2 pixels per step.
        float item = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 2.2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Down at y 400 and up at 400 minus steps times an item height, with no moves in between,
        // drags the wheel up by that many items.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, 400, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 10, 400 - steps * item, 0));
        confirmPopup(R.id.pc_confirm_tv);
    }

    @Test
    public void allMessagesWheelPicksOneApplicationThenAllAgain() throws Exception {
        AllMessageActivity activity = allMessages(1);
        RecyclerView list = activity.findViewById(R.id.am_rv);
        AllMessageViewModel vm = new androidx.lifecycle.ViewModelProvider(activity).get(AllMessageViewModel.class);
        AppTestSupport.waitFor(() -> vm.applications.get().size() == 3);
        activity.findViewById(R.id.am_choice_message_ll).performClick();
        // One step from the wheel's starting item picks "图书馆", whose 10 messages include none of
        // "办公系统".
        pickApplication(1);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("图书馆", ((TextView) activity.findViewById(R.id.am_title_tv)).getText().toString());
        assertFalse(texts(list).contains("下周一全校停电检修"));

        activity.findViewById(R.id.am_choice_message_ll).performClick();
        // A further step brings the wheel to "全部", which shows all 12 messages again.
        pickApplication(1);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("全部", ((TextView) activity.findViewById(R.id.am_title_tv)).getText().toString());
    }

    private static ActivityMessageDetailBinding screen(MessageDetailFragment page) {
        // The activity's binding belongs to the first child of android.R.id.content, the root of
        // its layout, not to the fragment's view.
        return androidx.databinding.DataBindingUtil.getBinding(((ViewGroup) page.requireActivity().findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void detailSearchNarrowsTheListAndAnEmptyQueryBringsAllBack() throws Exception {
        MessageDetailFragment page = detail(false, null);
        android.widget.EditText search = screen(page).messageEdit;
        search.setText("停电");
        // A search runs only on the IME search action, not on every text change.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> page.getAffairs().size() == 1);
        // Searching "停电" leaves exactly one message, and a query that matches nothing empties the
        // list.
        assertEquals("下周一全校停电检修", page.getAffairs().get(0).getContent());
        search.setText("没有这条");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitFor(() -> page.getAffairs().isEmpty());
        assertTrue(page.getAffairs().isEmpty());
        search.setText("");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // An empty query brings back the first page of 10, not the 12 that had been loaded.
        AppTestSupport.waitFor(() -> page.getAffairs().size() == 10);
        assertEquals(10, page.getAffairs().size());
    }

    private static TextView labelled(View view, String text) {
        // Unlike row, this matches the whole text exactly and returns the TextView itself,
        // searching depth first and including views that are not visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = labelled(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void managingTheDetailHidesTheCheckedMessage() throws Exception {
        MessageDetailFragment page = detail(false, "oa");
        // With the "oa" code, only the 2 messages of that application are loaded.
        assertEquals(2, page.getAffairs().size());
        // Posting "管理" puts the rows into manage mode, which makes each row's check box area
        // ima_cb_rl visible.
        me.andy.mvvmhabit.bus.RxBus.getDefault().post(new com.syneren.librarybase.adapter.unfold.UnfoldBeanItem("管理", 0));
        AppTestSupport.waitFor(() -> row(page.requireView(), "下周一全校停电检修").findViewById(R.id.ima_cb_rl).getVisibility() == View.VISIBLE);
        row(page.requireView(), "下周一全校停电检修").findViewById(R.id.ima_cb_rl).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((View) labelled(page.requireView(), page.getString(R.string.message_delete)).getParent()).performClick();
        // The delete button's parent is clicked, since that is the view that takes clicks, and the
        // delete is then confirmed in a popup.
        confirmPopup(com.syneren.librarybase.R.id.pt_confirm);
        AppTestSupport.waitFor(() -> page.getAffairs().size() == 1);
        // Only the checked message is gone, leaving "期末考试安排已发布".
        assertEquals("期末考试安排已发布", page.getAffairs().get(0).getContent());
    }

    @Test
    public void aSessionThePlatformNoLongerHoldsBringsBackTheLoginScreenWithTheReLoginPrompt() throws Exception {
        // the login chain's last call (the micro token) has answered; then the platform no longer holds the session
        AppTestSupport.waitFor(() -> !com.syneren.librarybase.util.SpUtils.getDefault().getString("micToken").isEmpty());
        AppTestSupport.restartServer();
        Fragment tab = (Fragment) ARouter.getInstance().build("/model_message/MessageFragment").navigation();
        AppCompatActivity host = open(AppCompatActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Loading the tab with a session the server no longer knows starts LoginMainActivity and
        // finishes its host.
        Intent login = AppTestSupport.nextStartedActivity();
        assertEquals(com.syneren.modellogin.activity.LoginMainActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(host.isFinishing());
        open(com.syneren.modellogin.activity.LoginMainActivity.class, login);
        // the screen's own delay before its prompt
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After the delay, the login screen's popup shows the re-login message.
        assertTrue(texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("登录已失效，请重新登录"));
    }

    @Test
    public void aServerErrorCodeLeavesTheListEmpty() throws Exception {
        // Replaces the listMessageToDeal response with error code 50000 for this test only, since
        // setUp restarts the server.
        server.signed("/ump/message/listMessageToDeal", p -> CampusServer.fail("50000", "服务异常"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllMessageActivity.class).putExtra("messageCategory", 0);
        AllMessageActivity activity = open(AllMessageActivity.class, intent);
        // The error shows as a toast, and the adapter stays at 0 items.
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.am_rv)).getAdapter().getItemCount());
    }
}
