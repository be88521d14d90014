/*
 * Second link of a reflective Application chain. ProxyApplication creates this class by class
 * name, and on attach this class builds AppApplication and AppTinkerApplication by class name too.
 * It then relays attach, configuration change and create to each of them, base before Tinker,
 * after its own super call. Both listeners are created only in onProxyAttachBaseContext, so that
 * hook must run first. A class that fails to load or instantiate is logged, and its listener stays
 * null, so its hooks do nothing.
 */
package com.syneren.application.proxy;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class ImplementApplication extends Application implements IApplicationListener {

    private IBaseApplicationListener baseApplicationListener;
    private ITinkerApplicationListener tinkerApplicationListener;

    /**
     * 基类Application使用反射注入
     */
    private IBaseApplicationListener initBaseApplicationListener() {
        IBaseApplicationListener listener = null;
        try {
            // The class is loaded by name, so a renamed or removed AppApplication yields only a
            // logged exception and a null listener, not a build error.
            Class<?> clazz = Class.forName("com.syneren.application.AppApplication");
            // newInstance needs an accessible no-argument constructor and builds a fresh object on
            // every call.
            listener = (IBaseApplicationListener) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return listener;
    }

    /**
     * Tinker Application使用反射注入
     */
    private ITinkerApplicationListener initTinkerApplication() {
        ITinkerApplicationListener listener = null;
        try {
            Class<?> clazz = Class.forName("com.syneren.application.tinker.AppTinkerApplication");
            listener = (ITinkerApplicationListener) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return listener;
    }


    @Override
    public void onProxyAttachBaseContext(Context base) {
        // ContextWrapper allows one attach per instance and throws IllegalStateException on a
        // second, so this hook must run only once.
        super.attachBaseContext(base);
        baseApplicationListener = initBaseApplicationListener();
        if (baseApplicationListener != null)
            baseApplicationListener.onBaseAttachBaseContext(base);
        tinkerApplicationListener = initTinkerApplication();
        if (tinkerApplicationListener != null)
            tinkerApplicationListener.onTinkerAttachTinkerContext(base);
    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (baseApplicationListener != null)
            baseApplicationListener.onBaseConfigurationChanged(newConfig);
        // the Tinker listener created and attached at attach time
        if (tinkerApplicationListener != null)
            tinkerApplicationListener.onTinkerConfigurationChanged(newConfig);
    }

    @Override
    public void onProxyCreate() {
        super.onCreate();
        if (baseApplicationListener != null)
            baseApplicationListener.onBaseCreate();
        if (tinkerApplicationListener != null)
            tinkerApplicationListener.onTinkerCreate();
    }
}
