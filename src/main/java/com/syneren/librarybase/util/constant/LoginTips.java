/*
 * A constant holder with a private constructor, so it is never instantiated.
 */
package com.syneren.librarybase.util.constant;

/**
 * Prompt texts of the login forms.
 */
public final class LoginTips {

    /**
     * Shown when the account number is left empty. Both names are in use and mean the same.
     */
    public static final String EMPTY_ACCOUNT_NUMBER = "请输入您的账号";
    public static final String ACCOUNT_NUMBER_EMPTY = EMPTY_ACCOUNT_NUMBER;

    private LoginTips() {
    }
}
