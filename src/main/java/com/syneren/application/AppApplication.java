/*
 * Holds the application start-up work, run through hooks that ImplementApplication forwards, and
 * each hook first calls the matching Application super method. Creation then installs a logging
 * RxJava error handler, runs the ahead and low module-initializer stages, starts push, and gives
 * each non-main process its own WebView data directory suffix.
 */
package com.syneren.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import com.syneren.application.proxy.IBaseApplicationListener;
import com.syneren.librarybase.module.ModuleInitializer;
import com.syneren.libraryjpush.PushHelper;

import io.reactivex.plugins.RxJavaPlugins;

import me.andy.mvvmhabit.base.BaseApplication;
import me.andy.mvvmhabit.util.LogUtils;

public class AppApplication extends BaseApplication implements IBaseApplicationListener {
    @Override
    public void onBaseAttachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onBaseConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBaseCreate() {
        super.onCreate();
        /**捕获异常*/
        RxJavaPlugins.setErrorHandler(throwable -> LogUtils.error(throwable.toString()));
        ModuleInitializer.getInstance().initAhead(this);
        ModuleInitializer.getInstance().initLow(this);
        PushHelper pushHelper = new PushHelper(this);
        pushHelper.initPush(getApplicationContext(), false);

        initPieWebView();
    }

    /**
     * From API 28, processes of one app may not share a WebView data directory, and the suffix
     * must be set before the process creates any WebView, so this runs in onCreate.
     */
    private void initPieWebView() {
        //非主进程中的WebView使用单独的数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            LogUtils.debug(getProcessName(this));
            LogUtils.debug(getPackageName());
            LogUtils.debug(getPackageName().equals(processName));
            // Main process "com.x" keeps the default; "com.x:push" gets the suffix "com.x:push"; a
            // null name fails equals, so it gets "sampleco".
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(getString(processName, "sampleco"));
            }
        }
    }

    /**
     * Matches the current pid against the running processes; it returns null for a null context, a
     * missing service or no match.
     */
    public String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) return null;
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public String getString(String string, String alternative) {
        // Blank input falls back, e.g. getString("  ", "sampleco") returns "sampleco".
        return isEmpty(string) ? alternative : string;
    }

    public boolean isEmpty(String input) {
        if (input == null) return true;
        if (input.trim().length() == 0) return true;
        return false;
    }
}
