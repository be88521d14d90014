/*
 * Hooks that ImplementApplication relays, after the base listener's hooks, to an instance it tries
 * to build from the AppTinkerApplication class name.
 */
package com.syneren.application.proxy;

import android.content.Context;
import android.content.res.Configuration;

public interface ITinkerApplicationListener {
    //重写Application的attachBaseContext
    public void onTinkerAttachTinkerContext(Context base);

    //重写Application的onConfigurationChanged
    public void onTinkerConfigurationChanged(Configuration newConfig);

    //重写Application的onCreate
    public void onTinkerCreate();
}
