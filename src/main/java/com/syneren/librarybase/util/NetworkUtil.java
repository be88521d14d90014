/*
 * Reads connectivity through the application context, so callers need no Activity.
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import me.andy.mvvmhabit.util.AppContextHolder;

/**
 * Whether the device has a connected network.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // The active network info is null when there is no default network. A network that is
        // connecting but not yet connected also counts as unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
