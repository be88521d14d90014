/*
 * First link of the reflective chain. During attachBaseContext it builds one IApplicationListener
 * from the ImplementApplication class name and keeps it for the app's lifetime. It then forwards
 * configuration changes and onCreate to that listener, each after its own super call. If the class
 * fails to load, the listener stays null and every hook runs only the framework default.
 */
package com.syneren.application.proxy;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class ProxyApplication extends Application {

    /**
     * Set once in attachBaseContext; it is null before then, or if reflection fails.
     */
    private IApplicationListener listener;

    /**
     * 使用反射实例化ImplementApplication
     *
     * @return IApplicationListener类
     */
    private IApplicationListener initProxyApplication() {
        IApplicationListener listener = null;
        try {
            Class<?> clazz = Class.forName("com.syneren.application.proxy.ImplementApplication");
            listener = (IApplicationListener) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return listener;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //实例化代理
        listener = initProxyApplication();
        //调用代理的onProxyAttachBaseContext()
        if (listener != null)
            listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //调用代理的onProxyConfigurationChanged()
        if (listener != null)
            listener.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //调用代理的onProxyCreate()
        if (listener != null)
            listener.onProxyCreate();
    }
}
