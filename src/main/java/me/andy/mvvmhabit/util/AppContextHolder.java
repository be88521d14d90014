/*
 * Keeps one process-wide application Context: init stores it, and getAppContext returns it, or
 * throws NullPointerException with a message if init has not run yet.
 */
package me.andy.mvvmhabit.util;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * 存储applicationContext
 */
public final class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static Context getAppContext() {
        return Objects.requireNonNull(appContext, "should be initialized in application");
    }

    public static void init(@NonNull Context applicationContext) {
        // Storing getApplicationContext() instead of the argument means that passing an Activity
        // does not leave that Activity held by the static field.
        appContext = applicationContext.getApplicationContext();
    }
}
