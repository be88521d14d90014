/*
 * Opens an application entry by choosing a launch route from its open type and visit settings.
 * Offline entries go to a guide page, and entries without settings are rebuilt from the local
 * LitePal cache. The rest are dispatched to a native ARouter page, a WeChat mini program, an
 * installed package, or a URL issued by the server. openApplication is the entry point, and every
 * route ends in dispatchByType. Its default branch calls requestAppUrl, which fetches a redirect
 * URL and opens it as an in-app H5 page, a view intent, or a parameterised app launch. Failed
 * launches fall back to the download URL or a "removed" toast.
 */
package com.syneren.librarybase.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.syneren.librarybase.enumerate.ServiceOnOffLineTyeEnum;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.GetIntentUrlEntity;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.home.ApplicationListEntity;
import com.syneren.librarybase.sqlite.litepal.home.ApplicationMobileVisitIdentLitePal;

import java.net.URLDecoder;
import java.util.Map;

import me.andy.mvvmhabit.base.BaseActivity;

import org.litepal.LitePal;

/**
 * 应用启动器：根据打开方式启动应用
 */
public class AppLauncher {
    /**
     * Lazy holder: the instance is created the first time getInstance touches this class, and JVM
     * class initialisation guarantees one instance across threads.
     */
    private static class InstanceHolder {
        private static final AppLauncher INSTANCE = new AppLauncher();
    }

    public static AppLauncher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AppLauncher() {
    }

    //-------------- 外部入口 ----------------

    /**
     * 统一 入口：根据 applicationCode + openType + mobileVisitIdent 决定启动哪种应用
     */
    public void openApplication(Context context, String openType, String applicationCode, String title, ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdentBean, String onOffLineType) {
        // The offline check comes first, so an offline entry shows the guide page even when visit
        // settings are present. The open type is passed as serviceType and the settings bean is
        // forwarded unchanged.
        if (ObjectUtils.isNotEmpty(onOffLineType) && ServiceOnOffLineTyeEnum.OFF_LINE.getCode().equals(onOffLineType)) {
            ARouter.getInstance()
                    .build("/model_explore/GuideActivity")
                    .withString("serviceType", openType)
                    .withString("applicationCode", applicationCode)
                    .withSerializable("mobileVisitIdentBean", mobileVisitIdentBean)
                    .navigation();
        } else if (ObjectUtils.isEmpty(mobileVisitIdentBean)) {
            // The caller supplied no settings, so they are looked up by applicationCode in the
            // local cache.
            openFromCache(context, openType, applicationCode, title);
        } else {
            dispatchByType(context, openType, applicationCode, title, mobileVisitIdentBean);
        }
    }


    /**
     * Rebuilds the visit settings from the first cached row for applicationCode and turns every
     * null column into an empty string. Later equals and isEmpty checks therefore see "" rather
     * than null. It then dispatches exactly as if the caller had supplied the bean.
     */
    public void openFromCache(Context context, String openType, String applicationCode, String title) {

        // 如果传入的字段都为空，走缓存
        ApplicationMobileVisitIdentLitePal applicationMobileVisitIdentLitePal = LitePal.where("applicationCode=?", applicationCode)
                .findFirst(ApplicationMobileVisitIdentLitePal.class);

        ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdentBean;

        // 处理缓存中的数据
        if (ObjectUtils2.getInstance().isEmpty(applicationMobileVisitIdentLitePal)) {
            // With no cached row the bean stays null, and dispatchByType then rejects it too.
            mobileVisitIdentBean = null;
            ToastHelper.showToast(context, "该应用已下架或删除！");
        } else {
            mobileVisitIdentBean = new ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean(
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getH5Url()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getAndroidPacketName()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getAndroidDownUrl()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getMyClassName()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getWxAppId()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getUserName()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getPath()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getEnvironment()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getH5UrlOpenWay()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getAndroidThelf()),
                    ObjectUtils2.getInstance().nullToEmpty(applicationMobileVisitIdentLitePal.getStartPage())
            );
        }
        me.andy.mvvmhabit.util.LogUtils.log(openType);
        me.andy.mvvmhabit.util.LogUtils.log(mobileVisitIdentBean);
        dispatchByType(context, openType, applicationCode, title, mobileVisitIdentBean);
    }

    //-------------- 分发入口 ----------------

    /**
     * 根据 openType 分发
     */
    public void dispatchByType(Context context, String openType, String applicationCode, String title, ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdentBean) {
        // There is nothing to open without a context, an application code and settings, so all
        // three are required before any branch below runs.
        if (context == null || TextUtils.isEmpty(applicationCode) || mobileVisitIdentBean == null) {
            ToastHelper.showToast(context, "该应用已下架或删除！");
            return;
        }

        // An empty open type is still resolved through the server. requestAppUrl then opens the
        // returned URL with a plain view intent.
        if (TextUtils.isEmpty(openType)) {
            requestAppUrl(context, applicationCode, openType, title, mobileVisitIdentBean);
            return;
        }

        // Only the three types below are handled locally. Every other value, such as MOBILE_WEB or
        // MOBILE_SCHEMA, needs a redirect URL from the server first.
        switch (openType) {
            case "MOBILE_PLATFORMAPP": // 原生页面
                openPlatformApp(context, (String) mobileVisitIdentBean.getClassName(), title);
                break;

            case "MOBILE_WXAPP": // 微信小程序
                launchMiniProgram(context, (String) mobileVisitIdentBean.getUserName(), (String) mobileVisitIdentBean.getPath(), (String) mobileVisitIdentBean.getEnvironment());
                break;

            case "MOBILE_APP": // 直接跳转 App 包名
                launchPackage(context, (String) mobileVisitIdentBean.getAndroidPacketName(), (String) mobileVisitIdentBean.getAndroidDownUrl());
                break;

            default: // 其他，接口请求url
                requestAppUrl(context, applicationCode, openType, title, mobileVisitIdentBean);
        }
    }


    //-------------- 不同启动方式 ----------------

    /**
     * mobileType == MOBILE_PLATFORMAPP
     * 跳转到原生
     */
    private void openPlatformApp(Context context, String startpage, String title) {
        // The ARouter path comes from the settings' class name, and an empty path means there is
        // nowhere to route.
        if (TextUtils.isEmpty(startpage)) {
            ToastHelper.showToast(context, "该应用已下架或删除！");
            return;
        }

        ARouter.getInstance().build(startpage)
                .withString("title", title)
                .navigation();
    }

    /**
     * mobileType == MOBILE_WXAPP
     * 跳转到微信小程序
     */
    private void launchMiniProgram(Context context, String userName, String path, String environment) {
        // Maps the configured environment name to the WeChat miniprogramType value: official gives
        // 0, develop gives 1, experience gives 2, and anything else gives -1.
        int miniProgramType;
        switch (environment) {
            case "ENV_OFFICIAL": // 正式版
                miniProgramType = 0;
                break;
            case "ENV_DEVELOP": // 开发版
                miniProgramType = 1;
                break;
            case "ENV_EXPERIENCE": // 体验版
                miniProgramType = 2;
                break;
            default:
                miniProgramType = -1;
                break;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.miniprogramType = miniProgramType;

        // Before launching, a ticket is fetched from the getApplicationUrl endpoint so it can be
        // spliced into the mini program path. The request is signed like the other calls to that
        // endpoint.
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("applicationCode", "UIVx60");
        Map<String, Object> signParams = ApiParamsBuilder.getInstance().signParams(params, "/ump/officeHall/getApplicationUrl");
        IdeaApi.getApiService().getApplicationUrl(signParams)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SuccessEntity<GetIntentUrlEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<GetIntentUrlEntity> successEntity) {
                        // 判断路径为空的时候不需要传值
                        if (!StringUtils.isEmpty(path)) {
                            // Example: path "pages/home?t={ticket}" with ticket "abc" becomes
                            // "pages/home?t=abc". A path without the placeholder is sent as it is.
                            if (path.contains("{ticket}")) {
                                req.path = path.replace("{ticket}", successEntity.getContent().getTicket());
                            } else {
                                req.path = path;
                            }
                        }
                        // The mini program is launched only after the ticket request settles,
                        // whatever its outcome. It is never launched synchronously.
                        api.sendReq(req);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 判断路径为空的时候不需要传值
                        if (!StringUtils.isEmpty(path)) {
                            // Without a ticket the path is sent unchanged, so any {ticket}
                            // placeholder stays in it.
                            req.path = path;
                        }
                        api.sendReq(req);
                    }

                    @Override
                    public void onFail(SuccessEntity<GetIntentUrlEntity> successEntity) {

                        // 判断路径为空的时候不需要传值
                        if (!StringUtils.isEmpty(path)) {
                            req.path = path;
                        }
                        api.sendReq(req);
                    }
                });

    }

    /**
     * mobileType == MOBILE_APP
     * 根据包名打开 APP，If can't jump the app, then jump to website.
     */
    private void launchPackage(Context context, String packageName, String downUrl) {
        me.andy.mvvmhabit.util.LogUtils.log(packageName + "----------" + downUrl);
        // If the package is not installed, getLaunchIntentForPackage returns null and
        // startActivity throws. Any failure here therefore ends in opening the download URL
        // instead.
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
        } catch (Exception e) {
            me.andy.mvvmhabit.util.LogUtils.log(e);
            openUrl(context, downUrl);
        }

    }

    /* 其他类型 需要请求接口 **/

    /**
     * Reports to the server that the user opened an application (its access log).
     */
    public void recordApplicationAccess(Context context, String serviceType, String applicationCode, String applicationName) {
        // Fire-and-forget: the result is ignored, so there is no hop to the main thread, and the
        // context argument is not used.
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("serviceType", serviceType);
        params.put("applicationCode", applicationCode);
        params.put("applicationName", applicationName);
        IdeaApi.getApiService().mobileApplicationAccessLog(ApiParamsBuilder.getInstance().signParams(params, "/ump/application/mobileApplicationAccessLog"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new DefaultObserver<SuccessEntity<GetIntentUrlEntity>>() {
                    @Override
                    public void onSuccess(SuccessEntity<GetIntentUrlEntity> successEntity) {
                    }
                });
    }

    /**
     * 请求应用地址，根据 openType 区分 H5 或原生应用
     */
    private void requestAppUrl(Context context, String applicationCode, String openType,
                               String title, ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdentBean) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        params.put("applicationCode", applicationCode);

        try {
            // The cast lets the request show a loading dialog and be disposed on DESTROY. If the
            // context is not a BaseActivity, or anything else in this block throws, the catch
            // below repeats the same request without the dialog or the lifecycle binding.
            BaseActivity activity = (BaseActivity) context;
            Map<String, Object> signParams = ApiParamsBuilder.getInstance().signParams(params, "/ump/officeHall/getApplicationUrl");

            IdeaApi.getApiService().getApplicationUrl(signParams)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> {
                        // The dialog opens on subscription, so every branch below must dismiss it,
                        // either directly or through openH5Page.
                        activity.showDialog("请稍后");
                    })
                    .subscribe(new DefaultObserver<SuccessEntity<GetIntentUrlEntity>>() {
                        @Override
                        public void onSuccess(SuccessEntity<GetIntentUrlEntity> successEntity) {
                            String url = successEntity.getContent().getRedirectUrl();
                            // openType is empty here only when dispatchByType routed an empty type
                            // to this method.
                            if (ObjectUtils2.getInstance().isEmpty(openType)) {
                                startViewIntent(context, url);
                                activity.dismissDialog();
                                return;
                            }
                            switch (openType) {
                                case "MOBILE_WEB": // WEB 网站
                                    // An H5UrlOpenWay of "1" opens the URL in the app's own web
                                    // page. Any other value hands it to an external viewer.
                                    if ("1".equals(mobileVisitIdentBean.getH5UrlOpenWay())) {
                                        openH5Page(url, title, activity);
                                    } else {
                                        startViewIntent(context, url);
                                        activity.dismissDialog();
                                    }

                                    break;
                                case "MOBILE_SCHEMA": // 包名 + 参数
                                    // The redirect URL carries the parameters for the target app,
                                    // and the Android download URL is the fallback if launching
                                    // fails.
                                    launchWithParams(context, url, (String) mobileVisitIdentBean.getAndroidDownUrl(), mobileVisitIdentBean);
                                    activity.dismissDialog();
                                    break;
                                default:
                                    startViewIntent(context, url);
                                    activity.dismissDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismissed after the base observer has handled the error, so the
                            // dialog never outlives the request.
                            super.onError(e);
                            activity.dismissDialog();
                        }

                        @Override
                        public void onFail(SuccessEntity<GetIntentUrlEntity> successEntity) {
                            super.onFail(successEntity);
                            activity.dismissDialog();
                        }
                    });
        } catch (Exception e) {
            // Fallback for a context that is not a BaseActivity. It uses the same request and
            // routing but has no loading dialog and no lifecycle binding, so the callbacks run
            // even after the screen is gone.
            Map<String, Object> signParams = ApiParamsBuilder.getInstance().signParams(params, "/ump/officeHall/getApplicationUrl");

            IdeaApi.getApiService().getApplicationUrl(signParams)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<SuccessEntity<GetIntentUrlEntity>>() {
                        @Override
                        public void onSuccess(SuccessEntity<GetIntentUrlEntity> successEntity) {

                            if (ObjectUtils2.getInstance().isEmpty(openType)) {
                                startViewIntent(context, successEntity.getContent().getRedirectUrl());
                                return;
                            }
                            switch (openType) {
                                case "MOBILE_WEB": // WEB 网站
                                    if ("1".equals(mobileVisitIdentBean.getH5UrlOpenWay())) {
                                        // A null activity is passed on purpose, because
                                        // dismissLoading skips null and no dialog was shown on
                                        // this path.
                                        openH5Page(successEntity.getContent().getRedirectUrl(), title, null);
                                    } else {
                                        startViewIntent(context, successEntity.getContent().getRedirectUrl());
                                    }

                                    break;
                                case "MOBILE_SCHEMA": // 包名 + 参数
                                    launchWithParams(context, successEntity.getContent().getRedirectUrl(), (String) mobileVisitIdentBean.getAndroidDownUrl(), mobileVisitIdentBean);
                                    break;
                                default:
                                    startViewIntent(context, successEntity.getContent().getRedirectUrl());
                            }
                        }


                    });
        }
    }

    /**
     * 跳转 H5 页面
     */
    private void openH5Page(String url, String title, BaseActivity activity) {
        // Hides any loading dialog before navigating, so it does not stay over the new page.
        dismissLoading(activity);
        WebNavigator.getInstance().openWebPageWithName(url, title);
    }


    /**
     * 启动原生应用并传递参数
     * 注意隐式 Intent 启动时需配置好 IntentFilter
     */
    private void launchWithParams(Context context, String urlParams, String downloadUrl,
                                  ApplicationListEntity.ListBeanX.ListBean.MobileVisitIdentBean mobileVisitIdentBean) {
        me.andy.mvvmhabit.util.LogUtils.log(mobileVisitIdentBean);
        me.andy.mvvmhabit.util.LogUtils.log(urlParams);
        Intent intent;
        // Picks one of three launch modes from androidThelf. "NO" passes the whole decoded URL as
        // data. "ComponentName" starts an explicit activity with extras. Anything else starts the
        // package's launch entry with extras.
        try {
            if ("NO".equals(mobileVisitIdentBean.getAndroidThelf())) {
                intent = context.getPackageManager().getLaunchIntentForPackage((String) mobileVisitIdentBean.getAndroidPacketName());
                // The whole redirect URL is URL-decoded and set as the intent data, because the
                // receiving app reads it from its data Uri.
                String data = URLDecoder.decode(urlParams, "utf-8");

                //携带数据必须配置Uri
                intent.setData(Uri.parse(data));
                context.startActivity(intent);
            } else if ("ComponentName".equals(mobileVisitIdentBean.getAndroidThelf())) {
                //如果是完整的module的activity 类路径
                ComponentName componentName = new ComponentName((String) mobileVisitIdentBean.getAndroidPacketName(), (String) mobileVisitIdentBean.getStartPage());
                String params = urlParams.split("\\?", 2)[1]; // "?" 之后的参数部分
                intent = new Intent();

                //绑定数据
                for (String s : params.split("&")) {
                    // Splitting with limit 2 keeps any further "=" inside the value.
                    intent.putExtra(s.split("=", 2)[0],
                            URLDecoder.decode(s.split("=", 2)[1], "utf-8"));
                }
                //构建intent
                intent.setComponent(componentName);
                //解决 Calling startActivity() from outside of an Activity  context
                // requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else {

                //获取隐式 intent
                intent = context.getPackageManager().getLaunchIntentForPackage((String) mobileVisitIdentBean.getAndroidPacketName());
                String params = urlParams.split("\\?", 2)[1]; // "?" 之后的参数部分

                //绑定数据
                for (String s : params.split("&")) {
                    intent.putExtra(s.split("=", 2)[0],
                            URLDecoder.decode(s.split("=", 2)[1], "utf-8"));
                }
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure lands here and opens the download URL: a missing package (null intent),
            // a malformed URL, or a decoding error.
            me.andy.mvvmhabit.util.LogUtils.log(e);
            e.printStackTrace();
            openUrl(context, downloadUrl);
        }

    }

    /**
     * 原始方式
     */
    private void startViewIntent(Context context, String url) {
        // Exceptions from startActivity, for example when no app can handle the URL, are not
        // caught here and reach the caller.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK allows the start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 外网链接 打开方式
     */
    private void openUrl(Context context, String downUrl) {
        // Last-resort fallback for failed launches. An empty URL and a failed start both end in
        // the "removed" toast.
        if (TextUtils.isEmpty(downUrl)) {
            ToastHelper.showToast(context, "该应用已下架或删除！");
            return;
        }
        try {
            Uri uri = Uri.parse(downUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            me.andy.mvvmhabit.util.LogUtils.log(e);
            ToastHelper.showToast(context, "该应用已下架或删除！");
        }
    }

    /**
     * 隐藏loading
     */
    private void dismissLoading(BaseActivity activity) {
        // activity is null on the fallback path of requestAppUrl, where no dialog was shown.
        if (activity != null) {
            activity.dismissDialog();
        }
    }
}
