/*
 * Hooks that ImplementApplication relays to the AppApplication it builds by reflection, after
 * running its own super lifecycle methods.
 */
package com.syneren.application.proxy;

import android.content.Context;
import android.content.res.Configuration;

public interface IBaseApplicationListener {
    //重写Application的attachBaseContext
    public void onBaseAttachBaseContext(Context base);

    //重写Application的onConfigurationChanged
    public void onBaseConfigurationChanged(Configuration newConfig);

    //重写Application的onCreate
    public void onBaseCreate();
}
