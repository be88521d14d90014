package com.syneren.model_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.application.AppApplication;
import com.syneren.librarybase.net.kotlin.HttpConfig;
import com.syneren.model_launch.activity.GuideActivity;
import com.syneren.model_launch.activity.LaunchActivity;
import com.syneren.stubserver.CampusServer;

import java.util.function.BooleanSupplier;

import me.andy.mvvmhabit.base.BaseApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start as the manifest joins it: application chain, launch screen, server calls, then
 * the guide on a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static CampusServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new CampusServer().start();
        System.setProperty("campus.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent launch() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || SPUtils.getInstance().contains("LOGIN_PAGE_SHOW_TEXT"));
        return next[0] != null ? next[0] : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunReachesTheGuideWithTheServersLoginConfig() throws Exception {
        assertTrue(BaseApplication.getInstance() instanceof AppApplication);
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("欢迎使用智慧校园", SPUtils.getInstance().getString("LOGIN_PAGE_SHOW_TEXT"));
        assertEquals("NONE", SPUtils.getInstance().getString("AUTH_SOURCE"));
        assertEquals(server.url(), HttpConfig.BASE_URL);
    }

    @Test
    public void aStoredOpenGuideGoesPastTheGuide() throws Exception {
        SPUtils.getInstance().put("OpenGuide", true);
        assertNull(launch());
        assertEquals("请输入学号/工号", SPUtils.getInstance().getString("LOGIN_BOX_PROMPT_COPY"));
    }
}
