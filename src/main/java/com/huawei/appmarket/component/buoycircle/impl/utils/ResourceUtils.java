/*
 * Resolves a string name to an id through Resources.getIdentifier in the app's own package, using
 * the context held by AppContextHolder.
 */
package com.huawei.appmarket.component.buoycircle.impl.utils;

import android.content.Context;

import me.andy.mvvmhabit.util.AppContextHolder;

/**
 * Looks up the app's string resources by name (0 / null when there is no such string).
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getStringId(String name) {
        Context context = AppContextHolder.getAppContext();
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static String getString(String name) {
        int id = getStringId(name);
        // getIdentifier answers 0 for an unknown name, which becomes null here rather than a
        // lookup error.
        return id == 0 ? null : AppContextHolder.getAppContext().getString(id);
    }
}
