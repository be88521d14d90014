/*
 * Static helpers that send the user to the ARouter login path and close the activities that
 * AppManager tracks.
 */
package com.syneren.librarybase.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;

import me.andy.mvvmhabit.base.AppManager;

/**
 * Routes shared by several modules.
 */
public final class ActivityRouter {
    public static final String LOGIN_PATH = "/login/LoginMainActivity";

    private ActivityRouter() {
    }

    /**
     * Finishing the open activities after starting the login screen closes the screens behind it.
     */
    public static void navigateToLogin() {
        ARouter.getInstance().build(LOGIN_PATH).navigation();
        AppManager.getInstance().finishActivities();
    }

    /**
     * The signed-in user's data could not be loaded: the session is dropped and the user signs in
     * again.
     */
    public static void onLoadFailed() {
        // The session is cleared before navigating, so the login screen starts with no stored
        // user.
        LoginSession.getInstance().clearAll();
        navigateToLogin();
    }
}
