/*
 * Outermost Application subclass: it inherits ProxyApplication's reflective forwarding and logs
 * each lifecycle event after the forwarded work finishes. On create it registers activity
 * callbacks that keep AppManager's activity collection in step with live activities.
 */
package com.syneren.application.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import me.andy.mvvmhabit.base.AppManager;
import me.andy.mvvmhabit.util.LogUtils;

public class Multiapplication extends ProxyApplication {
    @Override
    public void attachBaseContext(Context base) {
        // The super call comes first, so the whole proxy chain, including AppApplication, is
        // attached before the log line.
        super.attachBaseContext(base);
        LogUtils.debug("attachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.debug("onConfigurationChanged");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.debug("onCreate");
        // Only the created and destroyed callbacks act: each activity instance is added when
        // created and removed when destroyed, so a recreated activity appears as a new entry.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                /*加入AppManager集合*/
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                /*从AppManager集合移除*/
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }
}
