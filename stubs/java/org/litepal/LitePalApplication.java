// Stand-in for LitePal 3.x (not served by any registry): only the members this app calls, over Android's SQLite.
package org.litepal;

import android.annotation.SuppressLint;
import android.content.Context;

/** Holds the context LitePal works with. The app's Application does not extend this class. */
public class LitePalApplication {
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    /** Same as {@link LitePal#initialize(Context)}. */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        sContext = app != null ? app : context;
    }

    /**
     * The context given to initialize, or, when nothing initialized LitePal, the process's current
     * Application (looked up each time, so a new Application, as in each Robolectric test, is seen).
     */
    public static Context getContext() {
        if (sContext != null) return sContext;
        Context app = currentApplication();
        if (app == null) throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(context) first");
        return app;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
