/*
 * Wipes web state for both the platform WebView and the X5 engine: session cookies, all X5
 * cookies, the X5 cache, two WebView databases and the HTTP cache, all through LitePal's
 * application context.
 */
package com.syneren.library_x5.cache;

import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import me.andy.mvvmhabit.util.LogUtils;

import org.litepal.LitePalApplication;

public class WebCacheCleaner {
    public static void clear(){
        try {
            android.webkit.CookieManager.getInstance().removeSessionCookies((aBoolean)-> LogUtils.log("清除缓存："+aBoolean));


            // The sync manager is created before the X5 cookie manager is used. If any step
            // throws, the remaining steps are skipped and the error is only logged.
            CookieSyncManager.createInstance(LitePalApplication.getContext());
            com.tencent.smtt.sdk.CookieManager mX5WebViewCookieManager = com.tencent.smtt.sdk.CookieManager.getInstance();
            mX5WebViewCookieManager.removeAllCookie();
            QbSdk.clearAllWebViewCache(LitePalApplication.getContext(), true);
            LitePalApplication.getContext().deleteDatabase("webview.db");
            LitePalApplication.getContext().deleteDatabase("webviewCache.db");
            new WebView(LitePalApplication.getContext()).clearCache(true);
            new WebView(LitePalApplication.getContext()).clearCache(true);
        }catch (Exception e){
            LogUtils.log("清除缓存报错："+e.toString());
        }

    }
}
