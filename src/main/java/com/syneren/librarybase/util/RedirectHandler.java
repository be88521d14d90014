/*
 * Acts on a configured item according to its redirect type. APPLICATION goes to AppLauncher with
 * the item's service and widget fields. URL opens the action as a web page through WebNavigator.
 * DEFAULT maps named actions to ARouter routes. The comparisons put the constant first, so a null
 * or unknown type falls through and does nothing.
 */
package com.syneren.librarybase.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.librarybase.net.entity.ConfigEntity;

import me.andy.mvvmhabit.base.BaseApplication;

public class RedirectHandler {
    private static final RedirectHandler instance = new RedirectHandler();

    private RedirectHandler() {
    }

    public static RedirectHandler getInstance() {
        return instance;
    }

    public void handleRedirect(ConfigEntity.ListBean item) {
        me.andy.mvvmhabit.util.LogUtils.log(item);
        if ("APPLICATION".equals(item.getRedirectType())) {
            // The application's base context from BaseApplication is passed here, not an Activity.
            AppLauncher.getInstance().openApplication(BaseApplication.getInstance().getBaseContext(),item.getServiceType(), item.getRedirectAction(),item.getWidgetName(),item.getMobileVisitIdent(),item.getOnlineAndOfflineTypes());
        } else if ("URL".equals(item.getRedirectType())) {
            WebNavigator.getInstance().openWebPage(item.getRedirectAction());
        } else if ("DEFAULT".equals(item.getRedirectType())) {
            //默认类型
            handleDefaultRedirect(item.getRedirectAction());
        }
    }

    private void handleDefaultRedirect(String action) {
        // Switching on a null action throws NullPointerException. Every value but "FEEDBACK" does
        // nothing.
        switch (action) {
            case "FEEDBACK":
                //反馈中心
                ARouter.getInstance().build("/model_mine/FeedBackActivity").navigation();
                break;
            default:
                break;
        }
    }
}
