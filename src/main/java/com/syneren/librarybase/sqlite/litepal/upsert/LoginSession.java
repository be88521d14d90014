/*
 * A singleton gateway to the login data that LitePal stores: it reads the first Authentication and
 * UserInfo rows, and clearAll empties both tables.
 */
package com.syneren.librarybase.sqlite.litepal.upsert;

import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.UserInfo;

import org.litepal.LitePal;

/**
 * 函数功能描述:管理登陆后存起来的参数集合
 */
public class LoginSession {

    private static final LoginSession instance = new LoginSession();

    public static LoginSession getInstance() {
        return instance;
    }

    private LoginSession() {
    }

    public void clearAll(){
        LitePal.deleteAll(Authentication.class);
        LitePal.deleteAll(UserInfo.class);
    }

    public Authentication getAuthentication() {
        // findFirst yields null when the table is empty, which saveRecentlyUse checks before using
        // the result.
        return LitePal.findFirst(Authentication.class);
    }

    public UserInfo getUserInfo() {
        return LitePal.findFirst(UserInfo.class);
    }

}
