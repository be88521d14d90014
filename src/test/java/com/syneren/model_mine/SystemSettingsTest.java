/*
 * Exercises the signed-in "mine" settings screens: system settings and logout, cache clearing,
 * message switches, home cards, file listing and the about screen. Each test signs in through
 * `MineTestSupport.signIn` and moves between screens with the `MineScreens` helpers: `open` by
 * label, `route` by router path, `tap`, and `confirm` for dialogs. Server calls are asynchronous,
 * so each check first uses `AppTestSupport.waitFor` on the screen, the LitePal store or the
 * server's `data`, then asserts. Routes replaced with failures are not restored here, and every
 * screen is closed after each test.
 */
package com.syneren.model_mine;

import static com.syneren.model_mine.MineScreens.confirm;
import static com.syneren.model_mine.MineScreens.route;
import static com.syneren.model_mine.MineScreens.open;
import static com.syneren.model_mine.MineScreens.shows;
import static com.syneren.model_mine.MineScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.home.HomeCardListEntity;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.FileCacheManager;
import com.syneren.model_mine.ui.activity.AboutUsActivity;
import com.syneren.model_mine.ui.viewmodel.MessageNoticeViewModel;
import com.syneren.stubserver.CampusServer;
import com.syneren.testing.AppTestSupport;

import java.io.File;

import ch.ielse.view.SwitchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** System settings, message notice, home management, file management and about us. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingsTest {
    /**
     * The JSON object returned by sign-in; the logout test reads its `loggedOut` flag, and the
     * about test reassigns it to the `mineSettings` section.
     */
    private JsonObject stored;

    @After
    public void closeScreens() throws Exception {
        AppTestSupport.closeScreens();
    }

    @Before
    public void setUp() throws Exception {
        stored = MineTestSupport.signIn();
    }

    @Test
    public void theSettingsListTheirItemsAndLogoutAfterConfirmingGoesToLoginClosingTheSignedInScreens() throws Exception {
        Activity tab = MineTestSupport.tab();
        Activity settings = open(tab, "系统设置");
        // Screen texts are joined with `|`; the pattern needs these items in this order with one
        // or more separators between, and prints the full text on failure.
        assertTrue(texts(settings), texts(settings).matches("系统设置\\|+身份管理\\|+账号绑定\\|+修改密码\\|+消息通知\\|+关于我们\\|+文件管理\\|.*"));
        // sign-in set the push alias to the user
        AppTestSupport.waitFor(() -> "20230001".equals(alias()));
        assertEquals("20230001", alias());
        MineTestSupport.text(settings, "退出登录").performClick();
        // Logout only proceeds after the dialog with this message is confirmed.
        confirm("确定退出登录？");
        // The stored `Authentication` row is deleted once logout completes, so its absence marks
        // the end of the flow.
        AppTestSupport.waitFor(() -> LitePal.findFirst(Authentication.class) == null);
        assertTrue(stored.get("loggedOut").getAsBoolean());
        assertNull(alias());
        // Routing to the login screen is checked by class-name fragment only.
        assertTrue(AppTestSupport.nextStartedActivity().getComponent().getClassName().contains("Login"));
        // Both the settings screen and the tab must be finishing, so back cannot return to them.
        assertTrue("back does not return to the signed-in screens", settings.isFinishing() && tab.isFinishing());
    }

    @Test
    public void clearingTheCacheEmptiesTheFileCache() throws Exception {
        File cached = new File(FileCacheManager.getInstance().getFileCachePath(), "old.pdf");
        cached.getParentFile().mkdirs();
        // A 2048-byte file in the file cache path gives the clear something to delete.
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        // a settings screen opened and closed before: its cache row takes no part in a later clear
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/model_mine/SystemSettingActivity").navigation();
        // Started from the intent the router queued, so the screen gets the same extras as a real
        // navigation.
        org.robolectric.android.controller.ActivityController<?> closed = org.robolectric.Robolectric.buildActivity(
                com.syneren.model_mine.ui.activity.SystemSettingActivity.class, AppTestSupport.nextStartedActivity()).setup();
        // The row list of the first screen's view model, kept for comparison after that screen is
        // destroyed.
        androidx.databinding.ObservableList<com.syneren.model_mine.ui.viewmodel.SystemSettingItemViewModel> rows = new androidx.lifecycle.ViewModelProvider(
                (androidx.lifecycle.ViewModelStoreOwner) closed.get()).get(com.syneren.model_mine.ui.viewmodel.SystemSettingViewModel.class).items;
        // The last row holds the cache size text, read before any clearing happens.
        String size = rows.get(rows.size() - 1).cacheSize.get();
        closed.pause().stop().destroy();
        Activity settings = route("/model_mine/SystemSettingActivity");
        MineScreens.tap(settings, "空间清理");
        confirm("确定要清除缓存？");
        AppTestSupport.waitFor(() -> !cached.exists());
        assertFalse(cached.exists());
        // The destroyed screen's row keeps its old size, showing the clear updated only the live
        // screen.
        assertEquals(size, rows.get(rows.size() - 1).cacheSize.get());
    }

    @Test
    public void aMessageSwitchIsStoredAndTheSystemSettingsOpen() throws Exception {
        Activity notice = open(route("/model_mine/SystemSettingActivity"), "消息通知");
        AppTestSupport.waitFor(() -> shows(notice, "办公系统"));
        // The first switch on the notice screen is expected to start on.
        SwitchView office = MineScreens.views(notice, SwitchView.class).get(0);
        assertTrue(office.isOpened());
        office.performClick();
        // the server has it: the screen reloads its list with the switch off
        MessageNoticeViewModel shown = new androidx.lifecycle.ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) notice).get(MessageNoticeViewModel.class);
        // Done once any application in the reloaded list reports `"OFF"` as its receive setting.
        AppTestSupport.waitFor(() -> shown.applications.get().stream().anyMatch(app -> "OFF".equals(app.getReceiveMessage())));
        // A fresh screen loads its switches from the server, so off here proves the change was
        // stored there.
        Activity again = open(route("/model_mine/SystemSettingActivity"), "消息通知");
        AppTestSupport.waitFor(() -> shows(again, "办公系统"));
        assertFalse(MineScreens.views(again, SwitchView.class).get(0).isOpened());
        MineScreens.tap(notice, "系统通知设置");
        // The settings row opens the platform's per-app notification settings by intent action.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppTestSupport.nextStartedActivity().getAction());
    }

    @Test
    public void aHomeCardTurnedOffIsStored() throws Exception {
        Activity cards = route("/model_mine/HomeManagementActivity");
        AppTestSupport.waitFor(() -> shows(cards, "今日课表"));
        // Switch index 3 matches entry 3 of the server's `cards` array, used on the next line.
        MineScreens.views(cards, SwitchView.class).get(3).performClick();
        JsonObject timetable = AppTestSupport.server().data.getAsJsonArray("cards").get(3).getAsJsonObject();
        // The server adds `isOpen` to the card only when the change request arrives.
        AppTestSupport.waitFor(() -> timetable.has("isOpen"));
        assertEquals("OFF", timetable.get("isOpen").getAsString());
        // The home screen's next card layout leaves it out.
        HomeCardListEntity home = IdeaApi.getApiService().getHomeCardLayoutList(ApiParamsBuilder.getInstance()
                .signParams(ApiParamsBuilder.getInstance().buildBaseParams(), "/ump/appHomeCardLayout/home")).blockingFirst();
        // The server is expected to return eight cards after the change, none of them the
        // timetable.
        assertEquals(8, home.getContent().getList().size());
        assertFalse(home.getContent().getList().stream().anyMatch(card -> "SCHOOL_TIMETABLE".equals(card.getCardCategory())));
    }

    @Test
    public void theDownloadedFilesAreListed() throws Exception {
        File file = new File(FileCacheManager.getInstance().getFileCachePath(), "课表.pdf");
        file.getParentFile().mkdirs();
        // A 10-byte file under this name must appear in the file management list.
        java.nio.file.Files.write(file.toPath(), new byte[10]);
        Activity files = open(open(MineTestSupport.tab(), "系统设置"), "文件管理");
        AppTestSupport.waitFor(() -> shows(files, "课表.pdf"));
        assertTrue(shows(files, "课表.pdf"));
    }

    @Test
    public void aboutUsShowsTheVersionAndANewerOne() throws Exception {
        stored = AppTestSupport.server().data.getAsJsonObject("mineSettings");
        // A `realLatestVersion` of 2 on the first version entry makes the about screen report a
        // newer version than the current one.
        stored.getAsJsonArray("versions").get(0).getAsJsonObject().addProperty("realLatestVersion", 2);
        Activity about = open(route("/model_mine/SystemSettingActivity"), "关于我们");
        assertEquals(AboutUsActivity.class, about.getClass());
        AppTestSupport.waitFor(() -> shows(about, "发现新版本"));
        // Checks the app name, current version `1.0` and the `NEW` badge.
        assertTrue(texts(about), shows(about, "智慧校园") && shows(about, "当前版本：1.0") && shows(about, "NEW"));
        MineScreens.tap(about, "隐私政策");
        assertEquals(AppTestSupport.server().url() + "/web/privacy.html", AppTestSupport.nextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void failedCallsKeepTheSessionAndTheVersionStatus() throws Exception {
        // Set when the version endpoint is hit, so the wait below is on the request itself rather
        // than on screen text.
        java.util.concurrent.atomic.AtomicBoolean asked = new java.util.concurrent.atomic.AtomicBoolean();
        AppTestSupport.server().route("/ump/user/front/logout", p -> CampusServer.fail("50000", "服务器错误"));
        AppTestSupport.server().route("/ump/configAppUpdate/getLatestVersion", p -> {
            asked.set(true);
            return CampusServer.fail("50000", "服务器错误");
        });
        Activity settings = route("/model_mine/SystemSettingActivity");
        MineTestSupport.text(settings, "退出登录").performClick();
        confirm("确定退出登录？");
        // A toast marks the failed logout response; only then is the session checked.
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The failed logout must leave the stored `Authentication` row in place.
        assertTrue(LitePal.findFirst(Authentication.class) != null);
        Activity about = open(settings, "关于我们");
        AppTestSupport.waitFor(asked::get);
        // On a failed version check the screen shows the up-to-date label and no `NEW` badge.
        assertTrue(shows(about, "已是最新版本") && !shows(about, "NEW"));
    }

    /** The push alias the JPush stand-in holds. */
    private static Object alias() {
        try {
            // Reads the static `alias` field by reflection, with a null receiver since the field
            // is static.
            java.lang.reflect.Field alias = cn.jpush.android.api.JPushInterface.class.getDeclaredField("alias");
            alias.setAccessible(true);
            return alias.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test at once instead of reading as no alias.
            throw new IllegalStateException(e);
        }
    }
}
