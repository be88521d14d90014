/*
 * Handles a tap on a message. After checking that a user is logged in, it reports the click with
 * the message code to one of two server endpoints, then sends the user to the application URL in
 * the response. When the app is reported alive, it opens the main screen through ARouter and opens
 * the URL as a web page; otherwise it stores the URL in SPUtils under "url" and relaunches the
 * app's own launch activity. The class is a stateless, eagerly created singleton reached through
 * getInstance.
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.syneren.librarybase.net.DefaultObserver;
import com.syneren.librarybase.net.IdeaApi;
import com.syneren.librarybase.net.entity.SuccessEntity;
import com.syneren.librarybase.net.entity.message.ClickMessageToReadEntity;
import com.syneren.librarybase.sqlite.litepal.upsert.LoginSession;

import java.util.Map;

import me.andy.mvvmhabit.base.AppStatusManager;

import org.litepal.LitePalApplication;

public class MessageClickHandler {

    private static final MessageClickHandler INSTANCE = new MessageClickHandler();

    private MessageClickHandler() {
    }

    public static MessageClickHandler getInstance() {
        return INSTANCE;
    }

    /**
     * A null or unknown type goes to the read endpoint, because only an exact "WAIT_TO_DEAL"
     * selects the deal endpoint. Each branch signs the params with the path of the endpoint it
     * calls.
     */
    public void handleMessageClick(final Context context, String type, String code) {
        Map<String, Object> params = ApiParamsBuilder.getInstance().buildBaseParams();
        // The login check comes after building params but before any request, so missing user info
        // shows a toast and sends nothing.
        if (ObjectUtils2.getInstance().isEmpty(LoginSession.getInstance().getUserInfo())) {
            ToastHelper.showToast(LitePalApplication.getContext(), "当前用户未登录！");
            return;
        }
        if ("WAIT_TO_DEAL".equals(type)) {
            params.put("messageCode", code);
            IdeaApi.getApiService().clickMessageToDeal(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/clickMessageToDeal"))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>() {
                        @Override
                        public void onSuccess(SuccessEntity<ClickMessageToReadEntity> msg) {
                            // Only onSuccess is overridden. The response's appUrl is handled
                            // inside the running app when isAppAlive reports true, or through a
                            // relaunch otherwise.
                            if (AppStatusManager.getInstance().isAppAlive(context, AppUtils.getAppPackageName())) {
                                navigateToMain(msg.getContent().getAppUrl());
                            } else {
                                openApp(context, msg.getContent().getAppUrl());
                            }
                        }
                    });
        } else {
            params.put("messageCode", code);
            IdeaApi.getApiService().clickMessageToRead(ApiParamsBuilder.getInstance().signParams(params, "/ump/message/clickMessageToRead"))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new DefaultObserver<SuccessEntity<ClickMessageToReadEntity>>() {
                        @Override
                        public void onSuccess(SuccessEntity<ClickMessageToReadEntity> msg) {
                            if (AppStatusManager.getInstance().isAppAlive(context, AppUtils.getAppPackageName())) {
                                navigateToMain(msg.getContent().getAppUrl());
                            } else {
                                openApp(context, msg.getContent().getAppUrl());
                            }
                        }
                    });
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because context may not be an Activity. The URL is
     * written to SPUtils before startActivity, so it is already stored when the launched activity
     * starts.
     */
    private void openApp(Context context, String url) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(AppUtils.getAppPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        SPUtils.getInstance().put("url", url);
        context.startActivity(intent);
    }

    /**
     * Requests the main activity route first and then asks WebNavigator to open url, so the two
     * requests are made in that order.
     */
    private void navigateToMain(String url) {
        ARouter.getInstance().build("/model_main/MainActivity")
                .navigation();
        WebNavigator.getInstance().openWebPage(url);
    }
}
