/*
 * Keeps the screen tests independent while one stub server serves the whole run. server starts it
 * once and points static state that outlives a test (ARouter's context, the view model factory,
 * the event buses) at the current application. closeScreens takes every screen and window down
 * through its lifecycle, then waits until the server has answered every call and the background
 * loopers are idle. waitFor runs the main looper until a condition holds, and nextStartedActivity
 * builds on it to take the app's next started activity.
 */
package com.syneren.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.syneren.stubserver.CampusServer;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import me.andy.mvvmhabit.base.AppManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.reflector.Reflector;

/**
 * Shared by the screen tests: one server stand-in for the whole run (the app reads its address
 * once), and waiting for the app's background calls.
 */
public final class AppTestSupport {
    /**
     * Static, so later calls reuse the same server and the URL set in the system property stays
     * valid.
     */
    private static CampusServer server;
    /**
     * The application seen by the last call, used to reset the buses only when a new test starts.
     */
    private static Object lastApplication;

    private AppTestSupport() {
    }

    /** The running stand-in; the app is pointed at it before any of its classes read the setting. */
    public static synchronized CampusServer server() throws Exception {
        if (server == null) {
            server = new CampusServer().start();
            System.setProperty("campus.server", server.url());
        }
        // ARouter initialises once per class loader and keeps the first test's application: it
        // navigates from this test's one.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // so does AndroidX's view model factory: view models get this test's application
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Cleared rather than set, so the factory no longer holds an earlier test's application.
        factory.set(null, null);
        // Buses are reset only when the application changes, so a second call within one test does
        // not drop subscribers it registered.
        if (lastApplication != RuntimeEnvironment.getApplication()) {
            lastApplication = RuntimeEnvironment.getApplication();
            // the buses are static too: screens that earlier tests left open stop hearing this test's events
            for (Class<?> bus : new Class<?>[]{me.andy.mvvmhabit.bus.RxBus.class, org.greenrobot.eventbus.EventBus.class}) {
                java.lang.reflect.Field instance = bus.getDeclaredField("defaultInstance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
        }
        return server;
    }

    /** A fresh stand-in on the same port, e.g. after a test changed its routes. */
    public static synchronized CampusServer restartServer() throws Exception {
        // The port is the text after the last colon: a URL ending in ":8080" gives 8080, so the
        // new server takes the old address.
        int port = Integer.parseInt(server.url().substring(server.url().lastIndexOf(':') + 1));
        // The old server is stopped first so that the new one can bind the same port.
        server.stop();
        server = new CampusServer(port).start();
        return server;
    }

    /**
     * Ends a test as a user leaving the app: every screen still open, the app's stack or a window on
     * screen (a finished screen stays there under Robolectric), is closed through its lifecycle and
     * its view model cleared, and every window left (dialogs, popups) is removed, so none of its
     * calls, countdowns or views outlive the test and run while the next test starts.
     */
    public static void closeScreens() throws InterruptedException {
        // The set keeps stack order and visits a screen once even when it is both on the stack and
        // the owner of a window.
        Set<Activity> screens = new LinkedHashSet<>(AppManager.getActivityStack());
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = window.getContext();
            // A window's context can be a wrapper around its activity, so it is unwrapped until an
            // activity or a plain context remains.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                screens.add((Activity) context);
            }
        }
        for (Activity screen : screens) {
            ActivityReflector lifecycle = Reflector.reflector(ActivityReflector.class, screen);
            // An activity without a lifecycle is treated as resumed, so it gets pause, stop and
            // destroy.
            Lifecycle.State state = screen instanceof LifecycleOwner ? ((LifecycleOwner) screen).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
            // The calls run in Android's order and skip steps already passed: a screen already
            // stopped, in CREATED, is only destroyed.
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                lifecycle.performPause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycle.performStop(true, "test ended");
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                lifecycle.performDestroy();
            }
        }
        // a dialog still shown is dismissed, not only its window removed: else it still counts
        // itself shown, and an app that keeps it (a static loading dialog) fails to dismiss it later
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        // the calls made until now are answered and their answers taken, before a test restarts the
        // stand-in (dropping its sessions) or the next test starts
        int[] quiet = {0};
        // The counter grows on each pass where the server is absent or idle and drops to 0 while
        // it answers; the wait ends after 5 quiet passes in a row, so a short gap between two
        // calls does not end it.
        waitFor(() -> (quiet[0] = server == null || !server.answering() ? quiet[0] + 1 : 0) > 4);
        // the background loopers (the X5 SDK's, SharedPreferences' disk writes) finish what they hold:
        // Robolectric drops it when the next test starts, and a commit waiting on it never returns
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            // The main looper is left out here because waitFor runs it.
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
    }

    /** utilcode and SpUtils keep their preferences objects across tests: each test starts from none. */
    public static void clearPreferences() {
        // utilcode's SPUtils and librarybase's SpUtils keep the preferences of the application
        // they first saw: both start again from this test's application
        try {
            for (java.lang.reflect.Field cache : new java.lang.reflect.Field[]{SPUtils.class.getDeclaredField("SP_UTILS_MAP"),
                    com.syneren.librarybase.util.SpUtils.class.getDeclaredField("cache")}) {
                cache.setAccessible(true);
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // With true, the remaining preferences are cleared with a synchronous commit.
        SPUtils.getInstance().clear(true);
    }

    /**
     * Runs the main looper until the condition holds; gives up after at least thirty seconds (a
     * generous bound for loaded machines: it only runs out when the condition is never met).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before every pass; 1200 passes of at least 25 ms each make up
        // the thirty seconds.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Runs even when the condition already held, so tasks posted by the step that met it run
        // as well.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts; null when none starts. */
    public static Intent nextStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so each call returns a different
        // start.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
