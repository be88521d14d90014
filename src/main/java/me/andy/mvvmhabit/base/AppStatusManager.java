/*
 * Answers whether a package is running. For this app it checks the open-activity stack; for other
 * apps it checks the list of running processes.
 */
package me.andy.mvvmhabit.base;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether an app is running: this app while it has an open screen, another app while it has a
 * running process.
 */
public class AppStatusManager {
    private static final AppStatusManager instance = new AppStatusManager();

    public static AppStatusManager getInstance() {
        return instance;
    }

    public boolean isAppAlive(Context context, String packageName) {
        if (context.getPackageName().equals(packageName)) {
            // This app counts as alive only while AppManager holds at least one activity.
            return !AppManager.getActivityStack().isEmpty();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // A null process list is treated as no match, so the result is false.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // The process name must equal the package name exactly, so a process named like
                // pkg:remote does not count.
                if (packageName.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
