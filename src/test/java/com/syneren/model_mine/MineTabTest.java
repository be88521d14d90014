/*
 * Drives the mine tab and the screens it opens inside Robolectric, each test starting from a fresh
 * sign-in made by setUp through MineTestSupport.signIn. The JsonObject that sign-in returns is the
 * server's live store for the mine routes. Tests change it before opening a screen, or read it
 * afterwards to see what the app sent. Views are found by their visible text rather than by ids,
 * through MineTestSupport.text and MineScreens. Asynchronous work is awaited with
 * AppTestSupport.waitFor before any assertion, and closeScreens runs after every test so no
 * activity carries over into the next.
 */
package com.syneren.model_mine;

import static com.syneren.model_mine.MineScreens.open;
import static com.syneren.model_mine.MineTestSupport.tab;
import static com.syneren.model_mine.MineTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.syneren.library_x5.X5WebActivity;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.model_mine.ui.activity.CollectServerActivity;
import com.syneren.model_mine.ui.activity.SystemSettingActivity;
import com.syneren.model_mine.ui.fragment.MineFragment;
import com.syneren.testing.AppTestSupport;

import me.andy.mvvmhabit.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * The server's data for the mine routes, shared live with the server: writes here change how
     * the next request is answered, and the server's own writes show up here.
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
    public void theTabShowsTheUserAndItsSettingsIconOpensTheSettings() throws Exception {
        // Resolving the route with LogisticsCenter.completion fills in the Postcard's destination
        // without starting anything, so this checks the ARouter registration on its own.
        Postcard tab = ARouter.getInstance().build("/model_mine/FragmentMine");
        LogisticsCenter.completion(tab);
        assertEquals(MineFragment.class, tab.getDestination());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment synchronously, so its view exists and the number and
        // name can be searched at once without a wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(text(host, "学号：20230001"));
        assertNotNull(text(host, "张三"));
        android.view.ViewGroup root = (android.view.ViewGroup) fragment.getView();
        // The settings icon has no text to search by, so every direct child of the fragment's root
        // that is an ImageView with a click listener is clicked; the assertion then needs the next
        // started activity to be the settings screen.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof android.widget.ImageView && root.getChildAt(i).hasOnClickListeners()) {
                root.getChildAt(i).performClick();
            }
        }
        assertEquals(SystemSettingActivity.class.getName(), AppTestSupport.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedLogoutClearsTheSession() throws Exception {
        // The settings screen is only set up so that it listens on RxBus; posting the prompt's
        // text there is what this test uses to confirm the logout.
        Robolectric.buildActivity(SystemSettingActivity.class).setup();
        RxBus.getDefault().post("确定退出登录？");
        // The logout completes asynchronously; waiting for the Authentication row to vanish makes
        // the server's loggedOut flag be read only after the call has finished.
        AppTestSupport.waitFor(() -> LitePal.findFirst(Authentication.class) == null);
        assertNull(LitePal.findFirst(Authentication.class));
        assertTrue(stored.get("loggedOut").getAsBoolean());
    }

    @Test
    public void theMenuGroupsShowAndTheirEntriesOpenTheirScreens() throws Exception {
        Activity tab = tab();
        for (String entry : new String[]{"我的收藏", "评价服务", "评价应用", "首页管理", "系统设置", "我的预约"}) {
            // Each entry is also the assertion message, so a missing one names itself in the
            // failure.
            assertNotNull(entry, text(tab, entry));
        }
        assertEquals(CollectServerActivity.class, open(tab, "我的收藏").getClass());
        // The booking entry opens an X5WebActivity rather than a native screen, and its url extra
        // has to be the server's base url plus the booking page path.
        MineScreens.tap(tab, "我的预约");
        Intent web = AppTestSupport.nextStartedActivity();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppTestSupport.server().url() + "/web/booking.html", web.getStringExtra("url"));
    }

    @Test
    public void scrollingTheTabFadesInItsTitleBarUnderAGermanLocale() throws Exception {
        // The default locale is process-wide, so it is saved and put back in finally; otherwise
        // later tests in the same JVM would run under the German locale.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Activity tab = tab();
            tab.findViewById(R.id.fm_nsv).scrollTo(0, 30);
            // After a 30-pixel scroll of the scroll view, any alpha above zero passes; the test
            // does not pin an exact fade value.
            assertTrue(tab.findViewById(R.id.title).getAlpha() > 0);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void anUnreadableWidgetAnswerStillShowsTheDefaultGroups() throws Exception {
        // Replacing the widgets value with a plain string the tab cannot read as its data: the
        // default 我的收藏 group must still show, while 我的预约 must not.
        stored.addProperty("widgets", "unreadable");
        Activity tab = tab();
        assertNotNull(text(tab, "我的收藏"));
        assertNull(text(tab, "我的预约"));
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheAvatar() throws Exception {
        // Both storage permissions are granted up front, so choosing the album is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity profile = open(tab(), "张三");
        profile.findViewById(R.id.profile_head_iv).performClick();
        // The avatar choices appear in a popup window; its album entry starts an
        // ACTION_GET_CONTENT request for a result, checked just below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ch_album_tv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File picture = new File(profile.getCacheDir(), "me.png");
        // a 3x2 picture, a red row over a blue one
        Files.write(picture.toPath(), android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEUlEQVR4nGP4z8AAQQwwxn8AO9gF+zlNlqUAAAAASUVORK5CYII=", 0));
        // Answering that request with RESULT_OK and a file Uri returns the picture as if it had
        // been picked, which starts the upload.
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        JsonObject info = MineTestSupport.account().getAsJsonObject("info");
        // The wait needs both the server account and the local LoginSession to hold the same
        // non-empty address, since the assertions below read both.
        AppTestSupport.waitFor(() -> !info.get("headIcon").getAsString().isEmpty()
                && info.get("headIcon").getAsString().equals(LoginSession.getInstance().getUserInfo().getHeadIcon()));
        assertTrue(info.get("headIcon").getAsString().endsWith(".png"));
        assertEquals(info.get("headIcon").getAsString(), LoginSession.getInstance().getUserInfo().getHeadIcon());
        android.widget.ImageView head = profile.findViewById(R.id.profile_head_iv);
        // Pixel 0,0 lies in the picture's top row, so reading that colour shows the uploaded
        // picture itself is being displayed.
        java.util.function.IntSupplier shown = () -> ((android.graphics.drawable.BitmapDrawable) head.getDrawable()).getBitmap().getPixel(0, 0);
        AppTestSupport.waitFor(() -> shown.getAsInt() == android.graphics.Color.RED);
        assertEquals("the profile shows the new avatar", android.graphics.Color.RED, shown.getAsInt());
        // the new avatar's address serves the picture
        try (java.io.InputStream served = new java.net.URL(info.get("headIcon").getAsString()).openStream()) {
            // Byte-for-byte equality shows the server keeps the uploaded file unchanged.
            org.junit.Assert.assertArrayEquals(Files.readAllBytes(picture.toPath()), served.readAllBytes());
        }
    }

    @Test
    public void anUncollectedServiceLeavesTheSavedCollection() throws Exception {
        Activity collect = open(tab(), "我的收藏");
        // Waiting for 课程表 makes sure the collection list has loaded before the 图书馆 row is looked
        // up.
        AppTestSupport.waitFor(() -> text(collect, "课程表") != null);
        ((View) text(collect, "图书馆").getParent()).findViewById(R.id.item_c_delete_iv).performClick();
        // The delete icon was found through the parent of the 图书馆 label, so it belongs to that
        // row; the row leaves the list at once, before anything is saved.
        AppTestSupport.waitFor(() -> text(collect, "图书馆") == null);
        // Only 保存 sends the change; once it is handled, the server's collected array holds just
        // the remaining id, A002.
        MineScreens.tap(collect, "保存");
        com.google.gson.JsonArray collected = AppTestSupport.server().data.getAsJsonArray("collected");
        AppTestSupport.waitFor(() -> collected.size() == 1);
        assertEquals("A002", collected.get(0).getAsString());
        // uncollected, 图书馆 counts one collector less
        assertEquals(29, AppTestSupport.server().data.getAsJsonArray("applications").get(0).getAsJsonObject().get("collectAmount").getAsInt());
        // A new CollectServerActivity loads the list from the server again, so 图书馆 being absent
        // shows the removal was stored, not just hidden.
        Activity again = Robolectric.buildActivity(CollectServerActivity.class).setup().get();
        AppTestSupport.waitFor(() -> text(again, "课程表") != null);
        assertNull(text(again, "图书馆"));
    }
}
