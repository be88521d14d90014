/*
 * Runs the startup work as strictly ordered requests: getDomain fetches server addresses, then
 * authType fetches auth settings, then getLoginNotice fetches the login page configuration, and
 * getThemeAPPEnd finally picks the next screen. Each step starts the next one from both its
 * success and its failure callbacks, so a failed request never stops the chain; only the saved
 * values differ. Results are shared through static HttpConfig fields and SPUtils preferences,
 * which later screens read. The first two requests deliver their callbacks on the io scheduler.
 * getLoginNotice instead uses the shared scheduler composer and is bound to the view model's
 * lifecycle.
 */
package com.syneren.model_launch.activity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.syneren.librarybase.enumerate.AuthTypeEnum;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.GetLoginNoticeEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.login.AuthUrlEntity;
import com.syneren.librarybase.net.kotlin.HttpConfig;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;
import com.syneren.librarybase.util.ActivityRouter;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.Md5Util;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.model_user_info.UserInfoManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.util.LogUtils;

public class LaunchViewModel extends BaseViewModel {

    public LaunchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Callbacks here run on an io thread, not the main thread, so they must not touch views
     * directly.
     */
    public void getDomain() {
        IdeaApi.getApiService().getDomain("100005", ApiParamsBuilder.getInstance().buildBaseParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Gson's get returns null for an absent member, so each of these five keys
                        // must be present or the getAsString call fails.
                        String BASE_URL = jsonObject.get("BASE_URL").getAsString();
                        String IMAGE_UPLOAD_BASE_URL = jsonObject.get("IMAGE_UPLOAD_BASE_URL").getAsString();
                        String PUSH_BASE_URL = jsonObject.get("PUSH_BASE_URL").getAsString();
                        String MICRO_APPLICATION_BASE_URL = jsonObject.get("MICRO_APPLICATION_BASE_URL").getAsString();
                        String md5 = jsonObject.get("md5").getAsString();
                        // The expected checksum is the md5 of the md5 of the fixed prefix,
                        // followed by the four addresses concatenated in this exact order.
                        // Reordering or dropping any address changes the result, so it must match
                        // how the server builds its md5 field.
                        String key = Md5Util.md5("YHZHXY") + BASE_URL + IMAGE_UPLOAD_BASE_URL + PUSH_BASE_URL + MICRO_APPLICATION_BASE_URL;
                        String md5Key = Md5Util.md5(key);
                        LogUtils.log(md5Key);
                        // only switch the server addresses when the checksum matches
                        if (md5.equals(md5Key)) {
                            // These are static fields, so every request built after this point
                            // uses the new addresses; when the checksum does not match, the
                            // existing values stay in place.
                            HttpConfig.BASE_URL = BASE_URL;
                            HttpConfig.IMAGE_UPLOAD_BASE_URL = IMAGE_UPLOAD_BASE_URL;
                            HttpConfig.PUSH_BASE_URL = PUSH_BASE_URL;
                            HttpConfig.MICRO_APPLICATION_BASE_URL = MICRO_APPLICATION_BASE_URL;
                        }
                    }

                    // Only one of onError or onComplete runs, so authType is started exactly once
                    // whether the domain request succeeded or not.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.log(t.getMessage());
                        authType();
                    }

                    @Override
                    public void onComplete() {
                        authType();
                    }
                });
    }

    /**
     * Stores the auth redirect URI and auth source for the login screens. On a failed or errored
     * response it records the NONE auth type and leaves any previously saved redirect URI
     * untouched, then continues to getLoginNotice either way.
     */
    private void authType() {
        IdeaApi.getApiService().authURL(ApiParamsBuilder.getInstance().buildBaseParams())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new DefaultObserver<SuccessEntity<AuthUrlEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<AuthUrlEntity> response) {
                        AuthUrlEntity authUrlEntity = response.getContent();
                        String redirectUri = authUrlEntity.getRedirectUri();
                        SPUtils.getInstance().put("AUTH_REDIRECT_URI", redirectUri);
                        SPUtils.getInstance().put("AUTH_SOURCE", authUrlEntity.getAuthSource());
                        getLoginNotice();
                    }

                    @Override
                    public void onFail(SuccessEntity<AuthUrlEntity> response) {
                        LogUtils.log(response.getContent());
                        SPUtils.getInstance().put("AUTH_SOURCE", AuthTypeEnum.NONE.getCode());
                        getLoginNotice();
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.log(t.getMessage());
                        SPUtils.getInstance().put("AUTH_SOURCE", AuthTypeEnum.NONE.getCode());
                        getLoginNotice();
                    }

                });
    }


    /**
     * clientType is added before signing, so it is covered by the signature, which is computed
     * over the params together with the endpoint path.
     */
    public void getLoginNotice() {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("clientType", "APP");
        Map<String, Object> signature = ApiParamsBuilder.getInstance().signParams(params, "/ump/configLogin/getClientLoginPageConfig");
        IdeaApi.getApiService().getLoginNotice(signature)
                .compose(RxUtils.bindLifecycle(getLifecycleProvider()))
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<GetLoginNoticeEntity>>(this) {
                    // Copies each login-page setting into preferences under a fixed key; when the
                    // request fails or throws, the values from an earlier launch are the ones left
                    // in place.
                    @Override
                    public void onSuccess(SuccessEntity<GetLoginNoticeEntity> response) {
                        GetLoginNoticeEntity getLoginNoticeEntity = response.getContent();
                        SPUtils.getInstance().put("LOGIN_PAGE_SHOW_TEXT", getLoginNoticeEntity.getLoginPageShowText());
                        SPUtils.getInstance().put("THIRD_PARTY_AUTH", getLoginNoticeEntity.getThirdPartyAuth());
                        SPUtils.getInstance().put("PRIVACY_AGREEMENT", getLoginNoticeEntity.getPrivacyAgreement());
                        SPUtils.getInstance().put("PASSWORD_AUTH", getLoginNoticeEntity.getPasswordAuth());
                        SPUtils.getInstance().put("LOGIN_BOX_PROMPT_COPY", getLoginNoticeEntity.getLoginBoxPromptCopy());
                        SPUtils.getInstance().put("PRIVACY_POLICY", getLoginNoticeEntity.getPrivacyPolicy());
                        SPUtils.getInstance().put("SMS_AUTH", getLoginNoticeEntity.getSmsAuth());
                        SPUtils.getInstance().put("APP_LOGIN_NOTES_URL", getLoginNoticeEntity.getAppLoginNotesUrl());
                        SPUtils.getInstance().put("NEW_USER_LOGIN", getLoginNoticeEntity.getNewUserLogin());
                        SPUtils.getInstance().put("LOGIN_AUTH_SOURCE", getLoginNoticeEntity.getLoginAuthSource());
                        SPUtils.getInstance().put("FORGOT_PASSWORD_URL", getLoginNoticeEntity.getForgotPasswordUrl());
                        SPUtils.getInstance().put("CHANGE_PASSWORD_URL", getLoginNoticeEntity.getChangePasswordUrl());
                        SPUtils.getInstance().put("OFFICE_PREVIEW_PLUG_URL", getLoginNoticeEntity.getOfficePreviewPlugUrl());
                        SPUtils.getInstance().put("LOGIN_PLUGIN_AUTH_URL", getLoginNoticeEntity.getLoginPluginAuthUrl());
                        SPUtils.getInstance().put("LOGIN_PLUGIN_AUTH_INTERCEPT_URL", getLoginNoticeEntity.getLoginPluginAuthInterceptUrl());
                        getThemeAPPEnd();
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        LogUtils.log(reason);
                        getThemeAPPEnd();
                    }

                    @Override
                    public void onFail(SuccessEntity<GetLoginNoticeEntity> response) {
                        LogUtils.log(response.getContent());
                        getThemeAPPEnd();
                    }
                });
    }


    /**
     * SPUtils.getBoolean defaults to false, so on a first install, with the flag never written,
     * this goes to the guide; after that it goes straight to intentActivity.
     */
    private void getThemeAPPEnd() {
        if (SPUtils.getInstance().getBoolean("OpenGuide")) {
            intentActivity();
        } else {
            startActivity(GuideActivity.class);
        }
    }

    /**
     * A stored login session means the user info is refreshed, bound to this view model's
     * lifecycle, and what happens next is left to UserInfoManager; an empty session goes straight
     * to the login screen.
     */
    private void intentActivity() {
        if (!ObjectUtils2.getInstance().isEmpty(LoginSession.getInstance().getUserInfo())) {
            UserInfoManager.getInstance().fetchUserInfo(RxUtils.bindLifecycle(getLifecycleProvider()));
        } else {
            ActivityRouter.navigateToLogin();
        }
    }

}
