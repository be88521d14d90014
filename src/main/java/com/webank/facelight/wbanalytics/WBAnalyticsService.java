/*
 * Turns a tracked event into one info log line under the WBAnalyticsService tag. A null value logs
 * only the event name.
 */
package com.webank.facelight.wbanalytics;

import android.content.Context;

import com.webank.normal.tools.WLogger;

import java.util.Properties;

/** Verification events; logged here. */
public class WBAnalyticsService {
    public static void trackCustomKVEvent(Context context, String event, String value, Properties properties) {
        WLogger.i("WBAnalyticsService", event + (value == null ? "" : ": " + value));
    }
}
