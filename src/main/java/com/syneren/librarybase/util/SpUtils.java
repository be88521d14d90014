/*
 * Keeps one wrapper per SharedPreferences file name, each opened in private mode from the
 * application context held by AppContextHolder. String reads default to "" and writes are
 * committed with apply().
 */
package com.syneren.librarybase.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import me.andy.mvvmhabit.util.AppContextHolder;

/**
 * SharedPreferences帮助类
 */
public final class SpUtils {
    /**
     * Keyed by the normalised name, so repeated calls return the same wrapper. The plain HashMap
     * has no locking.
     */
    private static Map<String, SpUtils> cache = new HashMap<>();

    /**
     * 返回默认的sp文件
     * <p>
     * spUtils
     *
     * @return {@link SpUtils}
     */
    public static SpUtils getDefault() {
        return getInstance("");
    }

    /**
     * 返回指定名称的sp文件
     *
     * @param spName sp名称,可以为空
     * @return {@link SpUtils}
     */
    public static SpUtils getInstance(String spName) {
        // Null, empty or whitespace-only names all map to "spUtils", so getDefault(),
        // getInstance(null) and getInstance("  ") share one file.
        if (isSpace(spName)) {
            spName = "spUtils";
        }
        SpUtils sp = cache.get(spName);
        if (null == sp) {
            sp = new SpUtils(spName);
            cache.put(spName, sp);
        }
        return sp;
    }

    /**
     * 判断字符串是否为 null 或只包含空白字符
     */
    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private SharedPreferences preferences;

    /**
     * 构造方法
     *
     * @param spName sp名称
     */

    private SpUtils(String spName) {
        // AppContextHolder must already hold the application context before the first getInstance
        // call for this name.
        preferences = AppContextHolder.getAppContext().getSharedPreferences(
                spName, Context.MODE_PRIVATE);
    }

    public String getString(@NonNull String key) {
        return getStringOrDefault(key, "");
    }

    public String getStringOrDefault(@NonNull String key, @NonNull String defaultString) {
        return preferences.getString(key, defaultString);
    }

    public void putString(@NonNull String key, @NonNull String value) {
        // apply() updates the in-memory values at once and writes to disk in the background,
        // without reporting success.
        preferences.edit().putString(key, value).apply();
    }


    public void putBoolean(@NonNull String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }


}
