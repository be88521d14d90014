/*
 * Opens in-app web pages by routing to /library_x5/X5WebActivity through ARouter, with the URL
 * passed as the "url" extra. The second method also passes "applicationName". The holder class
 * creates the instance lazily on the first getInstance call.
 */
package com.syneren.librarybase.util;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Web页面路由管理器
 */
public class WebNavigator {
    
    private static class WebNavigatorHolder {
        private static final WebNavigator instance = new WebNavigator();
    }
    
    public static WebNavigator getInstance() {
        return WebNavigatorHolder.instance;
    }
    
    /**
     * 打开X5 Web页面
     *
     * @param url 页面URL
     */
    public void openWebPage(String url) {
        ARouter.getInstance().build("/library_x5/X5WebActivity")
                .withString("url", url)
                .navigation();
    }
    
    /**
     * 打开X5 Web页面（带应用名称）
     *
     * @param url 页面URL
     * @param applicationName 应用名称
     */
    public void openWebPageWithName(String url, String applicationName) {
        ARouter.getInstance().build("/library_x5/X5WebActivity")
                .withString("url", url)
                .withString("applicationName", applicationName)
                .navigation();
    }
}
