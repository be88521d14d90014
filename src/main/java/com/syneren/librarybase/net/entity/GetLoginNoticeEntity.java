/*
 * Carries login-page settings and URLs as plain strings, each read from an upper-case JSON key and
 * kept under a camelCase field name.
 */
package com.syneren.librarybase.net.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for all fields at build
 * time.
 */
@Data
public class GetLoginNoticeEntity {

    /**
     * Gson reads and writes this field under the given key instead of the field name; renaming the
     * field is safe, but changing the key breaks the mapping.
     */
    @SerializedName("LOGIN_PAGE_SHOW_TEXT")
    private String loginPageShowText;
    @SerializedName("THIRD_PARTY_AUTH")
    private String thirdPartyAuth;
    @SerializedName("PRIVACY_AGREEMENT")
    private String privacyAgreement;
    @SerializedName("PASSWORD_AUTH")
    private String passwordAuth;
    @SerializedName("LOGIN_BOX_PROMPT_COPY")
    private String loginBoxPromptCopy;
    @SerializedName("PRIVACY_POLICY")
    private String privacyPolicy;
    @SerializedName("SMS_AUTH")
    private String smsAuth;
    @SerializedName("APP_LOGIN_NOTES_URL")
    private String appLoginNotesUrl;
    @SerializedName("NEW_USER_LOGIN")
    private String newUserLogin;
    @SerializedName("LOGIN_AUTH_SOURCE")
    private String loginAuthSource;
    @SerializedName("FORGOT_PASSWORD_URL")
    private String forgotPasswordUrl;
    @SerializedName("CHANGE_PASSWORD_URL")
    private String changePasswordUrl;
    @SerializedName("OFFICE_PREVIEW_PLUG_URL")
    private String officePreviewPlugUrl;
    @SerializedName("LOGIN_PLUGIN_AUTH_URL")
    private String loginPluginAuthUrl;
    @SerializedName("LOGIN_PLUGIN_AUTH_INTERCEPT_URL")
    private String loginPluginAuthInterceptUrl;


}
