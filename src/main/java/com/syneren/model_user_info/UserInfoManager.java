/*
 * Runs the post-login loading chain from one lazily created shared instance: a user info request,
 * RSA decryption of its pieces, then local replacement of the stored user, navigation tabs and
 * theme before routing to the main screen. Each stage starts the next only from its success
 * callback, in the order fetchUserInfo or fetchUserInfoWithDialog, saveUserInfo, fetchMainTabs,
 * saveMainTabs, fetchTheme, navigateToMain. saveUserInfo also starts fetchMicToken as a side
 * request that nothing waits for. Failures stop the chain and are reported through showTips with
 * ActivityRouter.onLoadFailed, or through messageHolder posted on RxBus. messageHolder and
 * decryptedUserInfo belong to the instance, so overlapping requests write to the same objects.
 */
package com.syneren.model_user_info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.GetIntentUrlEntity;
import com.syneren.librarybase.net.entity.MainTabEntity;
import com.syneren.librarybase.net.entity.MicTokenEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.ThemeEntity;
import com.syneren.librarybase.net.entity.login.CheckAccountEntity;
import com.syneren.librarybase.net.entity.user_info.UserInfoEntity;
import com.syneren.librarybase.popupwindow.TipsPopup;
import com.syneren.librarybase.rsa.RsaKeys;
import com.syneren.librarybase.sqlite.litepal.Authentication;
import com.syneren.librarybase.sqlite.litepal.MainTab;
import com.syneren.librarybase.sqlite.litepal.UserInfo;
import com.syneren.librarybase.sqlite.litepal.home.ApplicationMobileVisitIdentLitePal;
import com.syneren.librarybase.sqlite.litepal.upsert.MobileVisitIdentSaver;
import com.syneren.librarybase.util.ActivityRouter;
import com.syneren.librarybase.util.ApiParamsBuilder;
import com.syneren.librarybase.util.ObjectUtils2;
import com.syneren.librarybase.util.RxUtils;
import com.syneren.librarybase.util.SpUtils;
import com.syneren.librarybase.util.ThemeColors;
import com.syneren.libraryjpush.PushHelper;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.andy.mvvmhabit.base.AppManager;
import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.base.BaseViewModel;
import me.andy.mvvmhabit.bus.RxBus;
import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePal;
import org.litepal.LitePalApplication;

public class UserInfoManager {

    /**
     * Each instance gets its own holder and buffer; getInstance always returns the one built in
     * SingletonHolder.
     */
    public UserInfoManager() {
        messageHolder = new MessageHolder();
        decryptedUserInfo = new StringBuilder();
    }

    private static class SingletonHolder {
        /**
         * Built on the first getInstance call, when the JVM initializes this holder class; class
         * initialization runs once even when the first calls come from several threads at the same
         * time.
         */
        private static final UserInfoManager instance = new UserInfoManager();
    }

    public static UserInfoManager getInstance() {
        return UserInfoManager.SingletonHolder.instance;
    }

    private MessageHolder messageHolder;

    /**
     * Reused buffer for the decrypted user JSON; each success callback empties it with
     * setLength(0) before appending, so text from an earlier response is not carried into the next
     * one.
     */
    private StringBuilder decryptedUserInfo;

    /**
     * Two chained requests: the first returns a ticket for application code UIVx60, and the second
     * exchanges that ticket for a token stored under micToken. Both subscribe and observe on the
     * io scheduler because nothing here touches the UI. onFail and onError are empty, so a failure
     * leaves any earlier micToken in place.
     */
    @SuppressLint("CheckResult")
    private void fetchMicToken() {
        Map<String, Object> maps = ApiParamsBuilder.getInstance().getCommonParams();
        maps.put("applicationCode", "UIVx60");
        IdeaApi.getApiService().getApplicationUrl(ApiParamsBuilder.getInstance().signParams(maps, "/ump/officeHall/getApplicationUrl"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DefaultObserver<SuccessEntity<GetIntentUrlEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<GetIntentUrlEntity> entity) {
                        // the ticket request reuses the parameter map of the application url request
                        IdeaApi.getApiService().getMicToken(entity.getContent().getTicket(), ApiParamsBuilder.getInstance().signParams(maps, String.format("/generalservice/auth/userInfo/%s", entity.getContent().getTicket()))).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new DefaultObserver<SuccessEntity<MicTokenEntity>>() {
                            @Override
                            public void onSuccess(SuccessEntity<MicTokenEntity> entity) {
                                SpUtils.getDefault().putString("micToken", entity.getContent().getToken());
                            }

                            @Override
                            public void onFail(SuccessEntity<MicTokenEntity> entity) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }

                    @Override
                    public void onFail(SuccessEntity<GetIntentUrlEntity> entity) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * model may be null, because fetchUserInfo passes null, which is why each failure branch
     * checks it before dismissing the dialog. needClearAlias is passed through unchanged until
     * navigateToMain reads it.
     */
    @SuppressLint("CheckResult")
    private void fetchMainTabs(BaseViewModel model, boolean needClearAlias) {
        Map<String, Object> maps = ApiParamsBuilder.getInstance().getCommonParams();
        maps.put("clientType", "MOBILE");
        IdeaApi.getApiService().listNavigation(ApiParamsBuilder.getInstance().signParams(maps, "/ump/user/front/listNavigation")).compose(RxUtils.applySchedulers()).subscribe(new DefaultObserver<SuccessEntity<MainTabEntity>>() {

            @Override
            public void onException(ExceptionReason reason) {
                if (!ObjectUtils2.getInstance().isEmpty(model)) {
                    model.dismissDialog();
                }
                showTips(setErrorText(reason));
                // Failure ends the chain here, so the stored tabs are left as they were and no
                // theme request or navigation follows.
                ActivityRouter.onLoadFailed();
            }

            @Override
            public void onFail(SuccessEntity<MainTabEntity> entity) {
                if (!ObjectUtils2.getInstance().isEmpty(model)) {
                    model.dismissDialog();
                }
                showTips(entity.getMessage());
                ActivityRouter.onLoadFailed();
            }

            @Override
            public void onSuccess(SuccessEntity<MainTabEntity> entity) {
                MainTabEntity.ExtendAttrBean extendAttrBean = entity.getContent().getExtendAttr();
                // These three values go to the blankj SPUtils store and not to SpUtils.getDefault,
                // where the other values in this class go, so readers must use the same store.
                SPUtils.getInstance().put("VIRTUAL_LINK_FUN_COUPLING", extendAttrBean.getVIRTUAL_LINK_FUN_COUPLING());
                SPUtils.getInstance().put("VIRTUAL_LINK_FUN_STATUS", extendAttrBean.getVIRTUAL_LINK_FUN_STATUS());
                SPUtils.getInstance().put("VIRTUAL_LINK_SERVER_URL", extendAttrBean.getVIRTUAL_LINK_SERVER_URL());
                saveMainTabs(entity,model,needClearAlias);
            }
        });
    }

    /**
     * Every outcome, including exceptions and failures, calls navigateToMain, so a theme error
     * never stops entry to the main screen; only success changes colors.
     */
    @SuppressLint("CheckResult")
    private void fetchTheme(BaseViewModel model, boolean needClearAlias) {
        IdeaApi.getApiService().getThemeAPPEnd(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(), "/ump/theme/getThemeAPPEnd")).compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<SuccessEntity<ThemeEntity>>() {

                    @Override
                    public void onException(ExceptionReason reason) {
                            navigateToMain(needClearAlias, model);
                    }

                    @Override
                    public void onFail(SuccessEntity<ThemeEntity> entity) {
                        navigateToMain(needClearAlias, model);
                    }

                    @Override
                    public void onSuccess(SuccessEntity<ThemeEntity> entity) {
                        // Colors and the mourning flag change only for a skin theme. Example:
                        // isSkin true with themeId "mournday" stores mourningDay true and applies
                        // the three colors; isSkin true with another id stores false and still
                        // applies them; isSkin false stores false and leaves ThemeColors as they
                        // were.
                        if (entity.getContent().isSkin()){
                            //是否是皮肤主题
                            SpUtils.getDefault().putBoolean("mourningDay", "mournday".equals(entity.getContent().getThemeId()));
                            ThemeColors.getInstance().setPrimaryColor(entity.getContent().getToolColor());
                            ThemeColors.getInstance().setTextColor(entity.getContent().getNavigateColor());
                            ThemeColors.getInstance().setBackgroundColor(entity.getContent().getBackColor());
                        }else {
                            SpUtils.getDefault().putBoolean("mourningDay", false);
                        }
                        navigateToMain(needClearAlias, model);
                    }
                });
    }

    private void navigateToMain(boolean needClearAlias, BaseViewModel model){
        // MainActivity is requested before the cleanup steps below and before finishActivities
        // runs.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/model_main/MainActivity").navigation();
        // The push alias is cleared only when needClearAlias is false. fetchUserInfoWithDialog
        // passes false, so that path clears it; fetchUserInfo passes true, so that path keeps it.
        if (!needClearAlias) {
            new PushHelper(BaseApplication.getInstance()).clearAlias();
        }
        if (!ObjectUtils2.getInstance().isEmpty(model)) {
            model.dismissDialog();
        }
        AppManager.getInstance().finishActivities();
    }


    /**
     * Replaces all stored tabs, either with the server list or with four built-in tabs when that
     * list is empty, records defaultHeaderAction, and only then starts fetchTheme.
     */
    private void saveMainTabs(SuccessEntity<MainTabEntity> entity, BaseViewModel model, boolean needClearAlias) {
        // Deleting first keeps each call from adding to the tabs saved by an earlier call.
        LitePal.deleteAll(MainTab.class);

        if (entity.getContent().getList().size() == 0) {
            // Built-in set: only tab 0, with action HEADER, is marked default; all four get
            // redirect type DEFAULT, and defaultHeaderAction is set to HEADER to match it.
            for (int i = 0; i < 4; i++) {
                MainTab mainTab1 = new MainTab();
                switch (i) {
                    case 0:
                        mainTab1.setDefault(true);
                        mainTab1.setName("首页");
                        mainTab1.setRedirectAction("HEADER");
                        break;
                    case 1:
                        mainTab1.setName("探索");
                        mainTab1.setRedirectAction("EXPLORE");
                        break;
                    case 2:
                        mainTab1.setName("消息");
                        mainTab1.setRedirectAction("MESSAGE");
                        break;
                    case 3:
                        mainTab1.setName("我的");
                        mainTab1.setRedirectAction("MYSELF");
                        break;
                }
                mainTab1.setRedirectType("DEFAULT");
                mainTab1.save();
            }

            SpUtils.getDefault().putString("defaultHeaderAction", "HEADER");
        } else {

            for (MainTabEntity.ListBean listBean : entity.getContent().getList()) {
                MainTab mainTab1 = new MainTab();
                mainTab1.setCheckedIconPath(listBean.getCheckedIconPath());
                LogUtils.debug(listBean);
                LogUtils.debug(listBean.getMobileVisitIdent());
                // A visit identifier is passed on only when present, together with the entry's
                // redirect action and service type.
                if (!ObjectUtils2.getInstance().isEmpty(listBean.getMobileVisitIdent()))
                    MobileVisitIdentSaver.getInstance().saveMobileVisitIdent(listBean.getRedirectAction(), listBean.getServiceType(), listBean.getMobileVisitIdent());
                mainTab1.setName(listBean.getName());
                mainTab1.setNavigationCode(listBean.getNavigationCode());
                mainTab1.setRedirectAction(listBean.getRedirectAction());
                mainTab1.setRedirectType(listBean.getRedirectType());
                mainTab1.setServiceType(listBean.getServiceType());
                mainTab1.setUncheckedIconPath(listBean.getUncheckedIconPath());
                // A tab is default when its action equals the server's defaultHeaderAction; equals
                // is called on that value, so it must be non-null. Example: actions HEADER and
                // MESSAGE with defaultHeaderAction MESSAGE mark only the MESSAGE tab, and if no
                // action matches, no tab is default.
                mainTab1.setDefault(entity.getContent().getDefaultHeaderAction().equals(listBean.getRedirectAction()));
                mainTab1.setOnlineAndOfflineTypes(listBean.getOnlineAndOfflineTypes());
                mainTab1.save();
            }
            SpUtils.getDefault().putString("defaultHeaderAction", entity.getContent().getDefaultHeaderAction());
        }
        LogUtils.debug("saveMainTab");
        // Called only after every tab is saved, so the theme step and the main screen see the new
        // tabs.
        fetchTheme(model, needClearAlias);
    }


    /**
     * Parses the decrypted JSON and replaces the stored UserInfo row with it. fetchMicToken starts
     * first but runs on its own, while fetchMainTabs runs only after the row is saved. A malformed
     * string makes Gson throw; an empty one yields null and then fails on the first getter. Either
     * way the error reaches the callers' try blocks.
     */
    private void saveUserInfo(String UserInfo, BaseViewModel model, boolean needClearAlias) {
        fetchMicToken();
        Gson gson = new Gson();
        UserInfoEntity.AnalysisUserInfo analysisUserInfo = gson.fromJson(UserInfo, UserInfoEntity.AnalysisUserInfo.class);
        LitePal.deleteAll(UserInfo.class);
        UserInfo userInfo = new UserInfo();
        userInfo.setClientId(analysisUserInfo.getClientId());
        userInfo.setEquipmentId(analysisUserInfo.getEquipmentId());
        userInfo.setEquipmentName(analysisUserInfo.getEquipmentName());
        userInfo.setHeadIcon(analysisUserInfo.getHeadIcon());
        userInfo.setMobilePhone(analysisUserInfo.getMobilePhone());
        userInfo.setOpenId(analysisUserInfo.getOpenId());
        userInfo.setStaffCode(analysisUserInfo.getStaffCode());
        userInfo.setUserName(analysisUserInfo.getUserName());
        userInfo.setUserType(analysisUserInfo.getUserType());
        userInfo.save();
        fetchMainTabs(model, needClearAlias);
    }


    /**
     * 获取用户信息
     */

    @SuppressLint("CheckResult")
    public void fetchUserInfo(LifecycleTransformer lifecycleProvider) {
        // The lifecycle transformer is applied before the scheduler transformer, which ties the
        // request to the caller's lifecycle. This path has no dialog: it passes a null model and
        // needClearAlias true, and reports failures through showTips and
        // ActivityRouter.onLoadFailed.
        IdeaApi.getApiService().info(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(), "/ump/user/front/info"))
                .compose(lifecycleProvider)
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<UserInfoEntity>() {

                    @Override
                    public void onException(ExceptionReason reason) {
                        showTips(setErrorText(reason));
                        ActivityRouter.onLoadFailed();
                    }

                    @Override
                    public void onFail(UserInfoEntity entity) {
                        showTips(entity.getMessage());
                        ActivityRouter.onLoadFailed();
                    }

                        @Override
                        public void onSuccess(UserInfoEntity entity) {
                            try {
                                decryptedUserInfo.setLength(0);
                                // The content arrives as several encrypted pieces. Each piece is
                                // decrypted with privateKeyAlt and appended in order, and only the
                                // joined text is parsed.
                                for (String secretUserInfoElement : entity.getContent().getSecretUserInfo()) {
                                    decryptedUserInfo.append(RsaKeys.defaultCipher.decryptWithPrivateKey(RsaKeys.privateKeyAlt, secretUserInfoElement));
                                }
                                LogUtils.info(decryptedUserInfo.toString());
                                // saveUserInfo runs inside the try, so a parse or storage error in
                                // it also reaches the catch below.
                                saveUserInfo(decryptedUserInfo.toString(), null, true);
                            } catch (Exception e) {
                                ActivityRouter.onLoadFailed();
                                LogUtils.info(e.toString());
                                messageHolder.setMessage("解析数据失败");
                            }
                        }
                    });
    }


    /**
     * 请求userInfo，含 dialog
     */
    @SuppressLint("CheckResult")
    public void fetchUserInfoWithDialog(LifecycleTransformer lifecycleProvider, BaseViewModel model) {
        // Stored mobile visit identifiers are cleared before the request; saveMainTabs later
        // passes the new ones to MobileVisitIdentSaver. model must be non-null, since every branch
        // here calls dismissDialog on it without a check.
        LitePal.deleteAll(ApplicationMobileVisitIdentLitePal.class);
        IdeaApi.getApiService().info(ApiParamsBuilder.getInstance().signParams(ApiParamsBuilder.getInstance().getCommonParams(), "/ump/user/front/info"))
                .compose(lifecycleProvider)
                .compose(RxUtils.applySchedulers())
                .subscribe(new DefaultObserver<UserInfoEntity>() {

                    @Override
                    public void onFail(UserInfoEntity entity) {
                        messageHolder.setMessage(entity.getMessage());
                        // Listeners get the same holder object on every post, with its message
                        // overwritten each time.
                        RxBus.getDefault().post(messageHolder);
                        model.dismissDialog();
                    }

                    @Override
                    public void onException(ExceptionReason reason) {
                        // A reason that matches none of these cases leaves the holder's previous
                        // message in place when it is posted.
                        switch (reason) {
                            case CONNECT_ERROR: {
                                messageHolder.setMessage("服务器连接异常");
                                break;
                            }
                            case CONNECT_TIMEOUT: {
                                messageHolder.setMessage("连接超时");
                                break;
                            }
                            case BAD_NETWORK: {
                                messageHolder.setMessage("网络异常");
                                break;
                            }
                            case PARSE_ERROR: {
                                messageHolder.setMessage("解析数据失败");
                                break;
                            }
                            case UNKNOWN_ERROR: {
                                messageHolder.setMessage("未知错误");
                                break;
                            }
                        }
                        RxBus.getDefault().post(messageHolder);
                        model.dismissDialog();
                    }

                    @Override
                    public void onSuccess(UserInfoEntity entity) {
                        try {
                            decryptedUserInfo.setLength(0);
                            for (String secretUserInfoElement : entity.getContent().getSecretUserInfo()) {
                                decryptedUserInfo.append(RsaKeys.defaultCipher.decryptWithPrivateKey(RsaKeys.privateKeyAlt, secretUserInfoElement));
                            }
                            LogUtils.info(decryptedUserInfo.toString());
                            // Passing false makes navigateToMain clear the push alias at the end
                            // of the chain.
                            saveUserInfo(decryptedUserInfo.toString(), model, false);
                        } catch (Exception e) {
                            model.dismissDialog();
                            LogUtils.info(e.toString());
                            messageHolder.setMessage("解析数据失败");
                        }
                    }
                });
    }

    /**
     * Replaces the stored Authentication row and saves the openId as operatorId. The token and the
     * refresh token are cast to String, so a value of another type throws ClassCastException after
     * the old row has already been deleted.
     */
    public void saveAuthentication(CheckAccountEntity entity) {
        //数据存储
        LitePal.deleteAll(Authentication.class);
        //操作人id
        SpUtils.getDefault().putString("operatorId", entity.getContent().getOpenId());
        Authentication authentication = new Authentication();
        authentication.setOpenId(entity.getContent().getOpenId());
        authentication.setRefreshToken((String) entity.getContent().getRefreshToken());
        authentication.setToken((String) entity.getContent().getToken());
        authentication.setUserState(entity.getContent().getUserState());
        authentication.save();
    }

    public void showTips(String msg) {
        Context mContext = LitePalApplication.getContext();
        // Returns without showing anything when the application context or the message is empty.
        if (ObjectUtils2.getInstance().isEmpty(mContext) || ObjectUtils2.getInstance().isEmpty(msg)) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posted to the main looper with a 500 ms delay, so this method can be called from any
        // thread.
        mainHandler.postDelayed(() -> new TipsPopup(mContext, msg, R.mipmap.tips_icon).showPopupWindow(), 500);
    }
}
