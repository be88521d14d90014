/*
 * Undoes a sign-in on the device after the server accepts the logout: the push alias is removed
 * first, then the stored login session is cleared.
 */
package com.syneren.model_mine.support.logout;

import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.libraryjpush.PushHelper;

import org.litepal.LitePalApplication;

/**
 * Clears what the signed-in user leaves on the device once the server has accepted the logout:
 * the push alias and the stored session.
 */
public final class LogoutHandler {

    private LogoutHandler() {
    }

    public static void handle() {
        new PushHelper(LitePalApplication.getContext()).deleteAlias();
        LoginSession.getInstance().clearAll();
    }
}
