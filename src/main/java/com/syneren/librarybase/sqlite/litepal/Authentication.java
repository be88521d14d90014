/*
 * LitePal maps this class to a table and each private field to a column. Saving and querying come
 * from LitePalSupport. The accessors only read and write the in-memory object, so a setter has no
 * effect on the database until the row is saved.
 */
package com.syneren.librarybase.sqlite.litepal;

import org.litepal.crud.LitePalSupport;

/**
 * Login credentials of the current user; UserInfoManager keeps a single row.
 */
public class Authentication extends LitePalSupport {

    /**
     * Each field is a LitePal column; renaming one changes the table schema.
     */
    private String token;
    private String refreshToken;
    private String openId;
    private String userState;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUserState() {
        return userState;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }
}
