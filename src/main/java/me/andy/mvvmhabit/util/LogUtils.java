/*
 * Each method turns its message into text with String.valueOf, so a null message logs as "null",
 * and forwards it to android.util.Log. The one-argument forms use the fixed tag, the others the
 * caller's. log, d, debug and print write at debug level, info and json at info, warn at warning,
 * error and logError at error.
 */
package me.andy.mvvmhabit.util;

import android.util.Log;

/**
 * Static logger over android.util.Log, under the names the app's callers use.
 */
public final class LogUtils {
    private static final String TAG = "mvvmhabit";

    private LogUtils() {
    }

    public static void log(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logWithTag(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void print(Object message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void json(String tag, String json) {
        // The text is logged as given, without reformatting.
        Log.i(tag, json);
    }

    public static void warn(Object message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void error(Object message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(Object message) {
        Log.e(TAG, String.valueOf(message));
    }
}
