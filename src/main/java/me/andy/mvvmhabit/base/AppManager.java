/*
 * Tracks live activities on one static stack, with the most recently added on top, and finishes
 * them on request. A single instance fronts the static stack, and both getters return it.
 */
package me.andy.mvvmhabit.base;

import android.app.Activity;

import java.util.Stack;

/**
 * Stack of the live activities, kept by the application's lifecycle callbacks.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public static AppManager getInstance() {
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        // Duplicates are not checked, so adding the same activity twice leaves two entries.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public void finishActivity(Activity activity) {
        // Activities that are already finishing are skipped, so finish() is never called on them
        // again.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so the stack can change while the loop runs. Matching is by exact
        // class; subclasses do not match.
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishActivities() {
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            finishActivity(activity);
        }
        // The stack is emptied at once, before the finished activities are actually destroyed.
        activityStack.clear();
    }

    /**
     * Leaves the app: every activity is finished.
     */
    public void appExit() {
        // Only finishes activities; the process is not ended here.
        finishActivities();
    }
}
