/*
 * Keeps the Application in a static field and hands its context to helper libraries. onCreate
 * passes itself to setApplication, which other code may also call with a different Application.
 */
package me.andy.mvvmhabit.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import me.andy.mvvmhabit.util.AppContextHolder;

import org.litepal.LitePalApplication;

/**
 * Application base: keeps the instance and hands the context to the helpers that need it.
 */
public class BaseApplication extends Application {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        // getInstance returns null until this has run.
        instance = application;
        AppContextHolder.init(application);
        // The app's own Application is created by reflection and never registered, so the
        // libraries get the registered one behind its context.
        Application registered = (Application) application.getApplicationContext();
        // The cast above needs getApplicationContext() to return an Application; otherwise a
        // ClassCastException is thrown before either library is set up.
        Utils.init(registered);
        LitePalApplication.initialize(registered);
    }
}
