/*
 * Lifecycle contract that ProxyApplication drives: it builds an implementation of this from a
 * class name and relays attach, configuration change and create to it.
 */
package com.syneren.application.proxy;

import android.content.Context;
import android.content.res.Configuration;

public interface IApplicationListener {
    //重写Application的attachBaseContext
    public void onProxyAttachBaseContext(Context base);

    //重写Application的onConfigurationChanged
    public void onProxyConfigurationChanged(Configuration newConfig);

    //重写Application的onCreate
    public void onProxyCreate();
}
