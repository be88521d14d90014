/*
 * Posts one analytics report to the main thread after a fixed delay unless stop runs first. start
 * cancels any pending report before posting a new one, so at most one is ever pending.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.wbanalytics.WBAnalyticsService;

/** Reports a verification page that stays open longer than the given time. */
public class OutOfTimeTimer {
    private final long millis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable report;

    public OutOfTimeTimer(long millis) {
        this.millis = millis;
    }

    public void start(final Context context) {
        stop();
        report = () -> WBAnalyticsService.trackCustomKVEvent(context, "facepage_out_of_time", String.valueOf(millis), null);
        handler.postDelayed(report, millis);
    }

    public void stop() {
        if (report != null) {
            // Removal matches the same Runnable instance, which is why that instance is kept in a
            // field.
            handler.removeCallbacks(report);
            report = null;
        }
    }
}
