package com.syneren.librarybase.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;

/**
 * Routes shared by several modules.
 */
public final class ActivityRouter {
    public static final String LOGIN_PATH = "/login/LoginMainActivity";

    private ActivityRouter() {
    }

    public static void navigateToLogin() {
        ARouter.getInstance().build(LOGIN_PATH).navigation();
    }

    /**
     * The signed-in user's data could not be loaded: the session is dropped and the user signs in
     * again.
     */
    public static void onLoadFailed() {
        LoginSession.getInstance().clearAll();
        navigateToLogin();
    }
}
