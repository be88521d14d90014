/*
 * Holds the same six fields as CheckAccountEntity.ContentBean with the Object and String types
 * swapped: here headerIcon and nickName are Object and both tokens are String. It has no parent
 * class and no toString override, so printing it shows only Object's default form.
 */
package com.syneren.librarybase.net.entity.login;

public class CheckBind {
    /**
     * Object-typed, so callers must check the type before casting either this or nickName to
     * String.
     */
    private Object headerIcon;
    private Object nickName;
    private String openId;
    private String refreshToken;
    private String token;
    private String userState;

    public Object getHeaderIcon() {
        return headerIcon;
    }

    public Object getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserState() {
        return userState;
    }

    public void setHeaderIcon(Object headerIcon) {
        this.headerIcon = headerIcon;
    }

    public void setNickName(Object nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }
}
